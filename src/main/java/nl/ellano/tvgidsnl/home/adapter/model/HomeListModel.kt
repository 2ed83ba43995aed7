/*
 * Read-only list cell data: an optional HomeListItem list plus an itemCount. itemCount is stored
 * on its own and is not derived from items.size.
 */
package nl.ellano.tvgidsnl.home.adapter.model

import nl.ellano.tvgidsnl.data.model.HomeListItem
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel

class HomeListModel (
        val items: List<HomeListItem>? = null,
        val id: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val image: String? = null,
        val itemCount: Int? = null,
        meta: Map<String, Any>? = null): BaseMetaCellModel(meta)
