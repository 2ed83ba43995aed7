/*
 * Builds device-related targeting parameters from a mapping whose keys are DeviceTargeting values
 * and whose values are the output parameter names. An entry is written only when its key is in the
 * mapping. Identifier entries depend on both device-class permission and targeted-ads consent,
 * while descriptive entries depend only on device-class permission. Device supplies every value.
 */
package be.pellatix.advertising.banner.base

import android.content.Context

class DeviceCustomParamsBuilder(
    private val canUseDeviceClass: Boolean,
    private val device: Device = Device()
) : CustomParamsBuilder {
    /**
     * These values are the keys looked up in the mapping; for example {"ifa" to "adid"} writes the
     * advertising id under "adid".
     */
    enum class DeviceTargeting(val value: String) {
        CARRIER("carrier"),
        CONNECTION_TYPE("connection_type"),
        MAKE("make"),
        MODEL("model"),
        OPERATING_SYSTEM("operating_system"),
        OPERATING_SYSTEM_VERSION("operating_system_version"),
        DEVICE_ID("device_id"),
        UDID("udid"),
        DENSITY("density"),
        IFA("ifa"),
        IFA_AVAILABLE("ifa_available"),
        CXID("cxid")
    }

    /**
     * DefaultTargetingManipulator uses this companion as its default factory, and each call
     * creates a builder with a new Device.
     */
    companion object Factory {
        fun create(canUseDeviceClass: Boolean) = DeviceCustomParamsBuilder(canUseDeviceClass)
    }

    override fun create(
        context: Context,
        isTargetedAdsEnabled: Boolean,
        storeAndOrAccessInfoAllowed: Boolean,
        mappings: Map<String, String>
    ): Map<String, String> {
        return buildMap<String, String> {
            // Both flags must be true before real identifiers are written; otherwise identifier
            // entries are filled with placeholder values.
            val targetingAllowed = canUseDeviceClass && isTargetedAdsEnabled

            mappings[DeviceTargeting.DEVICE_ID.value]?.let { deviceId ->
                put(deviceId, if (targetingAllowed) device.deviceId(context) else "")
            }

            mappings[DeviceTargeting.UDID.value]?.let { udid ->
                put(udid, if (targetingAllowed) device.deviceId(context) else "")
            }

            // Fetched even when neither IFA nor CXID is mapped, and shared by both entries.
            val adsId = device.advertisingId(context)
            mappings[DeviceTargeting.IFA.value]?.let { ifa ->
                put(ifa, if (targetingAllowed && adsId.isNotEmpty()) adsId else "null")
            }

            mappings[DeviceTargeting.IFA_AVAILABLE.value]?.let { ifaAvailable ->
                put(
                    ifaAvailable,
                    if (device.isLimitAdTrackingEnabled(context) || !storeAndOrAccessInfoAllowed) "0" else "1"
                )
            }

            mappings[DeviceTargeting.CXID.value]?.let { cxid ->
                put(cxid, if (targetingAllowed) adsId else "")
            }

            // Descriptive fields ignore targeted-ads consent; without device-class permission they
            // are left out entirely rather than blanked.
            if (canUseDeviceClass) {
                mappings[DeviceTargeting.OPERATING_SYSTEM_VERSION.value]?.let { osVersion ->
                    put(osVersion, device.systemVersion)
                }

                mappings[DeviceTargeting.MODEL.value]?.let { model ->
                    put(model, device.model)
                }

                mappings[DeviceTargeting.MAKE.value]?.let { make ->
                    put(make, device.manufacturer)
                }

                mappings[DeviceTargeting.DENSITY.value]?.let { density ->
                    put(density, device.density(context))
                }

                mappings[DeviceTargeting.CONNECTION_TYPE.value]?.let { conType ->
                    put(conType, device.connectionType(context))
                }

                mappings[DeviceTargeting.CARRIER.value]?.let { carrier ->
                    put(carrier, device.carrierName(context))
                }

                mappings[DeviceTargeting.OPERATING_SYSTEM.value]?.let { os ->
                    put(os, device.os)
                }
            }
        }
    }
}
