/*
 * Immutable data for an article cell: an optional id, text fields and image, with the meta map
 * passed to BaseMetaCellModel.
 */
package nl.ellano.tvgidsnl.home.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel

class HomeArticleModel (
        val id: Int? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val category: String? = null,
        val description: String? = null,
        val image: String? = null,
        meta: Map<String, Any>? = null
): BaseMetaCellModel(meta)
