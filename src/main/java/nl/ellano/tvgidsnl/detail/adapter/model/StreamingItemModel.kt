package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

/**
 * One streaming option on a program detail page: the service's logo and name, the colour of its
 * play button and the link that opens it.
 */
class StreamingItemModel(
    var deeplink: String? = null,
    var play_icon_color: String? = null,
    var streaming_host: String? = null,
    var streaming_logo: String? = null
) : BaseCellModel()
