package be.pellatix.advertising.banner.features.advancedads

/**
 * Switches on what a technology needs for advanced (interactive, scrolling) creatives.
 */
interface AdvancedAdTechnologyEnabler {
    fun enableAdvancedAds()
}
