/*
 * Serializable init-config request describing app, OS and device; the secondary constructor fills
 * the fixed fields itself.
 */
package be.pellatix.advertising.banner.config

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
internal data class InitConfigRequest(
    val sdkVersion: String,
    val appVersion: String,
    val osVersion: String,
    val os: String,
    val deviceType: String,
    val deviceModel: String,
    val fraction: Double
) {
    /**
     * Sets sdkVersion and os to constants and reads deviceModel from Build.MODEL, so callers pass
     * only the four varying values.
     */
    constructor(
        appVersion: String,
        osVersion: String,
        deviceType: String,
        fraction: Double
    ) : this(
        sdkVersion = "9.0.6",
        appVersion = appVersion,
        osVersion = osVersion,
        os = "ANDROID",
        deviceType = deviceType,
        deviceModel = Build.MODEL,
        fraction = fraction
    )
}
