package be.pellatix.advertising.banner.config

/**
 * The header-bidding technologies a technology can be initialised with.
 */
sealed class HeaderBidding {
    object Criteo : HeaderBidding()

    internal companion object {
        /**
         * The init config names header bidders by name; unknown names are left out.
         */
        fun fromNames(names: List<String>): List<HeaderBidding> =
            names.mapNotNull { if (it.equals("criteo", ignoreCase = true)) Criteo else null }
    }
}
