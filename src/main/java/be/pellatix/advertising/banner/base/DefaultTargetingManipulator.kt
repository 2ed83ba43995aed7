/*
 * Copies the caller's targeting map, stamps in the targeted-ads consent, drops two keys when their
 * consent is missing, then merges the device parameters built by a DeviceCustomParamsBuilder.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import be.pellatix.advertising.banner.base.model.Consents

class DefaultTargetingManipulator(private val deviceCustomParamsBuilderFactory: DeviceCustomParamsBuilder.Factory = DeviceCustomParamsBuilder.Factory) :
    TargetingManipulator {
    override fun manipulateTargetingMap(
        context: Context,
        consents: Consents,
        targetingParams: Map<String, String>,
        deviceTargetingMappings: Map<String, String>
    ): Map<String, String> {
        return targetingParams.toMutableMap().apply {
            // Any "targeted" value already in targetingParams is overwritten with the consent
            // flag.
            put("targeted", consents.isTargetedAdsEnabled.toString())

            // Without Cxense consent, cxsg and cxsg_m are dropped
            if (!consents.isCxenseAllowed) {
                remove("cxsg")
                remove("cxsg_m")
            }

            // Merged last, so device parameters replace any entries with the same names from
            // targetingParams.
            putAll(
                deviceCustomParamsBuilderFactory.create(consents.canUseDeviceClass).create(
                    context,
                    consents.isTargetedAdsEnabled,
                    consents.storeAndOrAccessInfoAllowed,
                    deviceTargetingMappings
                )
            )
        }
    }
}
