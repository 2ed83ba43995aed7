/*
 * Streaming option for a channel with deeplink, id and price_label, all nullable.
 */
package nl.ellano.tvgidsnl.data.model

class NewStreaming {
    val channel: NewChannel? = null
    val deeplink: String? = null
    val id: Int? = null
    val price_label: String? = null
}
