/*
 * Carries the container and video settings that each technology's config exposes as adUx, and the
 * config-service builders fill it from a slot's ux section.
 */
package be.pellatix.advertising.banner.base.model

/**
 * How the ad container looks and behaves. Heights and lazy-loading distances are in dp.
 */
data class AdUx(
    val defaultContainerHeight: Int = 250,
    val minimumContainerHeight: Int = 250,
    val shouldCollapse: Boolean = true,
    val showAdvertisementLabel: Boolean = false,
    val showLoadingLabel: Boolean = true,
    val showVideoTopBar: Boolean = false,
    val lazyLoadingEnabled: Boolean = false,
    val lazyLoadingThreshold: Int = 400,
    val lazyLoadingThresholdUp: Int = 50,
    val showVideoAdText: Boolean = true,
    val videoAdText: String = "Advertentie",
    val showVideoFullScreenControl: Boolean = true,
    val showVideoLearnMoreControl: Boolean = true,
    val videoLearnMoreText: String = "Meer informatie",
    val showVideoVolumeControl: Boolean = true,
    val openAdBehavior: OpenAdBehavior = defaultOpenAdBehavior,
    val videoAutoPlays: Boolean = true,
    val videoStartsMuted: Boolean = true
) {
    /**
     * The constructor's openAdBehavior default reads this value, openExternalBrowser.
     */
    companion object {
        val defaultOpenAdBehavior = OpenAdBehavior.openExternalBrowser
    }
}
