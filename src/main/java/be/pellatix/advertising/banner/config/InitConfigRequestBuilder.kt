/*
 * Builds the init request from the SDK and app versions, the Device's OS, type and model, and a
 * fraction kept in shared preferences. The version providers are parameters with defaults, so they
 * can be replaced.
 */
package be.pellatix.advertising.banner.config

import android.content.Context
import be.pellatix.advertising.banner.base.Device
import be.pellatix.advertising.banner.builder.util.AppVersionProvider
import be.pellatix.advertising.banner.builder.util.SdkVersionProvider
import kotlin.math.roundToInt
import kotlin.random.Random

internal object InitConfigRequestBuilder {
    fun build(
        context: Context,
        device: Device,
        sdkVersionProvider: SdkVersionProvider = SdkVersionProvider,
        appVersionProvider: AppVersionProvider = AppVersionProvider,
    ): InitConfigRequest =
        InitConfigRequest(
            sdkVersion = sdkVersionProvider.version,
            appVersion = appVersionProvider.version(context),
            osVersion = device.systemVersion,
            os = device.os,
            deviceType = device.type(context),
            deviceModel = device.model,
            fraction = fraction(context)
        )

    /**
     * Drawn once per install, 4 decimals, and kept in the preferences under
     * advertising_config_fraction, as the init request expects.
     */
    private fun fraction(context: Context): Double {
        // The preferences file is private to the app, and this key is the only one read or written
        // here.
        val preferences = context.getSharedPreferences("advertisingsdk", Context.MODE_PRIVATE)
        if (!preferences.contains(FRACTION_KEY)) {
            // The draw lies in [0, 1) but can round up to 1.0, for example 0.99996 × 10000 rounds
            // to 10000. Likewise 0.123456 becomes 1235 and is stored as 0.1235f.
            preferences.edit().putFloat(FRACTION_KEY, (Random.nextDouble() * 10000).roundToInt() / 10000f).apply()
        }
        // The float is widened to Double for the request. Because the value was written just
        // above, the 0f default applies only if the write did not take effect.
        return preferences.getFloat(FRACTION_KEY, 0f).toDouble()
    }

    private const val FRACTION_KEY = "advertising_config_fraction"
}
