package nl.ellano.tvgidsnl.ads

/**
 * The app pages that carry ads; path is the page's segment in the ad config URL
 * (/v6/ads/{path}/{id}/{channel}).
 */
enum class Ad(val path: String) {

    HOME("home"),
    NU_STRAKS("nustraks"),
    FILMS_SERIES("filmseries"),
    STREAMING("streaming"),
    COLLECTION("collection"),
    LIST("list");

    companion object {

        /**
         * The ads of a channel's guide row are those of the guide page.
         */
        @JvmStatic
        fun getAdByChannelId(channelId: String?): Ad = NU_STRAKS
    }
}
