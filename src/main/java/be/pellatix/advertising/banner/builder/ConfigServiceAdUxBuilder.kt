/*
 * Turns the optional UX settings from the config service into an AdUx, falling back field by field
 * to fixed defaults whenever the input or a single setting is null.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.OpenAdBehavior
import be.pellatix.advertising.banner.model.UxConfig

internal class ConfigServiceAdUxBuilder : Builder<
        UxConfig?,
        AdUx
        > {
    override fun build(input: UxConfig?): AdUx {
        // For a null input every field takes its default, e.g. both container heights 250,
        // lazy-loading threshold 400 and upward threshold 50. openAdBehavior matches the enum
        // constant whose name equals openAdBehaviorAndroid exactly, case included; no match or a
        // null value gives AdUx.defaultOpenAdBehavior.
        return AdUx(
            defaultContainerHeight = input?.defaultContainerHeight?.toInt() ?: 250,
            minimumContainerHeight = input?.minimumContainerHeight?.toInt() ?: 250,
            shouldCollapse = input?.shouldCollapse ?: true,
            showAdvertisementLabel = input?.showAdvertisementLabel ?: false,
            showLoadingLabel = input?.showLoadingLabel ?: true,
            showVideoTopBar = input?.showVideoTopBar ?: false,
            lazyLoadingEnabled = input?.lazyLoadingEnabled ?: false,
            lazyLoadingThreshold = input?.lazyLoadingThreshold?.toInt() ?: 400,
            lazyLoadingThresholdUp = input?.lazyLoadingThresholdUp?.toInt() ?: 50,
            showVideoAdText = input?.showVideoAdText ?: true,
            videoAdText = input?.videoAdText ?: "Advertentie",
            showVideoFullScreenControl = input?.showVideoFullScreenControl ?: true,
            showVideoLearnMoreControl = input?.showVideoLearnMoreControl ?: true,
            videoLearnMoreText = input?.videoLearnMoreText ?: "Meer informatie",
            showVideoVolumeControl = input?.showVideoVolumeControl ?: true,
            openAdBehavior = OpenAdBehavior.values().firstOrNull { it.name == input?.openAdBehaviorAndroid }
                ?: AdUx.defaultOpenAdBehavior,
            videoAutoPlays = input?.videoAutoPlays ?: true,
            videoStartsMuted = input?.videoStartsMuted ?: true
        )
    }
}
