/*
 * Read-only data for a collection cell: a nullable id, title, description and image, with meta
 * passed to BaseMetaCellModel.
 */
package nl.ellano.tvgidsnl.home.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel

class HomeCollectionModel (
        val id: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val image: String? = null,
        meta: Map<String, Any>? = null
): BaseMetaCellModel(meta)
