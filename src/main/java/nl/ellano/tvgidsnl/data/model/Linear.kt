/*
 * Programme slot on a linear channel that reports one hour as its cache time and builds its
 * channel logo URL to suit the current app theme.
 */
package nl.ellano.tvgidsnl.data.model

import nl.ellano.tvgidsnl.helper.ThemeUtil
import nl.ellano.tvgidsnl.theme.AppTheme

class Linear : BaseModel() {
    val channel: NewChannel? = null
    val end: Long? = null
    val episode: String? = null
    val id: Int? = null
    val labels: Array<String>? = null
    val long: String? = null
    val relative: String? = null
    val season: String? = null
    val short: String? = null
    val start: Long? = null


    /**
     * One hour is 60 × 60 × 1000 = 3,600,000 ms, the same value LinearResponse returns.
     */
    override fun getCacheTime(): Long {
        return 3600000//1hour
    }

    fun channelLogoUrl(): String {
        return when (ThemeUtil.getCurrentAppTheme()) {
            AppTheme.Dark -> String.format(
                "%1\$simg/channels/140x140/%2\$s_dark.png",
                "https://tvgidsassets.nl/",
                this.channel?.id
            )

            else -> String.format(
                "%1\$simg/channels/140x140/%2\$s.png",
                "https://tvgidsassets.nl/",
                this.channel?.id
            )
        }
    }
}
