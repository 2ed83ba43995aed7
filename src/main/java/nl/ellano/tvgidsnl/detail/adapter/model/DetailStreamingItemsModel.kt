/*
 * Holds one streaming offer row as read-only fields; the three Boolean flags default to false, and
 * every other field is nullable and defaults to null.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class DetailStreamingItemsModel(
    val id: Int? = null,
    val channel_logo: String? = null,
    val name: String? = null,
    val price_label: String? = null,
    val color: String? = null,
    val note: String? = null,
    val deeplink: String? = null,
    val topItem: Boolean = false,
    val bottomItem: Boolean = false,
    val oneItem: Boolean = false
) : BaseCellModel()
