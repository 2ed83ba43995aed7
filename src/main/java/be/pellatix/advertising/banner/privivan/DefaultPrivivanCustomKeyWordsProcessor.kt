/*
 * Turns an ad config into custom keywords on a banner view. The targeting manipulator first builds
 * a map from the view's context, the consents, the targeting params and the device mappings.
 * Entries are then kept or dropped by the filter keys, values under array keys are split into one
 * keyword per item, and each request enhancer's pairs are added last.
 */
package be.pellatix.advertising.banner.privivan

import be.pellatix.advertising.banner.base.DefaultTargetingManipulator
import be.pellatix.advertising.banner.base.TargetingManipulator
import be.pellatix.advertising.banner.privivan.enhancer.PrivivanRequestEnhancer
import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig
import com.appnexus.opensdk.BannerAdView

class DefaultPrivivanCustomKeyWordsProcessor(
    private val targetingManipulator: TargetingManipulator = DefaultTargetingManipulator(),
    private val requestEnhancers: List<PrivivanRequestEnhancer>
) : PrivivanCustomKeyWordsProcessor {

    override suspend fun process(adView: BannerAdView, config: PrivivanAdConfig) {
        val targetingMap = targetingManipulator.manipulateTargetingMap(
            context = adView.context,
            consents = config.consents,
            targetingParams = config.targeting,
            deviceTargetingMappings = config.deviceTargetingMappings,
        )

        val filteredTargetingMap = buildMap<String, String> {
            targetingMap.forEach { (key, value) ->
                if (config.targetingFilterKeys?.contains(key) != false) {
                    put(key, value)
                }
            }
        }

        filteredTargetingMap.forEach { (key, value) ->
            if (config.targetingArrayKeys.contains(key)) {
                // For example, "x,y" adds two keywords under the same key; parts are not trimmed,
                // so "x, y" gives " y".
                value.split(',').forEach { arrayValue ->
                    adView.addCustomKeywords(key, arrayValue)
                }
            } else {
                adView.addCustomKeywords(key, value)
            }
        }

        requestEnhancers.forEach { enhancer ->
            enhancer.enhance(config).forEach { (key, value) ->
                adView.addCustomKeywords(key, value)
            }
        }
    }
}
