/*
 * Serializable on-demand entry for a channel, holding WatchOptionsModel items; each field is a val
 * that starts as null.
 */
package nl.ellano.tvgidsnl.data.model

import java.io.Serializable

import nl.ellano.tvgidsnl.detail.adapter.model.WatchOptionsModel

class OnDemand : Serializable {
    val channel: NewChannel? = null
    val id: String? = null
    val items: List<WatchOptionsModel>? = null
    val type: String? = null
}
