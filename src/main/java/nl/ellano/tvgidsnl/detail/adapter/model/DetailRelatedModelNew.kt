/*
 * Describes a related-news cell: an optional item array plus title, more and link strings, all
 * read-only and defaulting to null.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.data.model.NewsItems
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class DetailRelatedModelNew(
    val items: Array<NewsItems>? = null,
    val title: String? = null,
    val more: String? = null,
    val link: String? = null
) : BaseCellModel()
