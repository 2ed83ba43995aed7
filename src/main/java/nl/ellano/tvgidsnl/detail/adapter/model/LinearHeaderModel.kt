/*
 * Holds a broadcast header's data and builds the channel logo address from the current app theme.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.data.model.NewChannel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.ThemeUtil
import nl.ellano.tvgidsnl.theme.AppTheme

class LinearHeaderModel(
    var id: Int? = null,
    var channel: NewChannel? = null,
    var relative: String? = null,
    var labels: Array<String>? = null,
    var start: Long? = null,
    var end: Long? = null,
    var season: String? = null,
    var episode: String? = null,
    var short: String? = null,
    var long: String? = null,
    var hasMore: Boolean = false,
    var streamingAvailable: Boolean = false
) : BaseCellModel() {

    /**
     * Formats the base address, the size path and the channel id, appending _dark only for the
     * dark theme; a null channel or id is formatted as the text null.
     */
    fun channelLogoUrl(): String {
        // For channel id 7 in the dark theme the path ends in img/channels/140x140/7_dark.png,
        // while any other theme gives 7.png.
        return if (ThemeUtil.getCurrentAppTheme() == AppTheme.Dark)
            String.format("%1\$simg/channels/140x140/%2\$s_dark.png", "https://media-cdn.example/", channel?.id)
        else
            String.format("%1\$simg/channels/140x140/%2\$s.png", "https://media-cdn.example/", channel?.id)
    }
}
