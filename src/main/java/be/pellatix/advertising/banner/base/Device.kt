/*
 * Reads device and network facts for ad targeting: static build values, screen traits,
 * connectivity and carrier, and the advertising id and limit-ad-tracking flag. The advertising
 * lookups are cached per instance, and failed lookups are logged with a fallback value.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

class Device(private val advertisingInfo: AdvertisingInfo = AdvertisingInfo) {

    val os: String = "ANDROID"

    val systemVersion: String
        get() = Build.VERSION.SDK_INT.toString()

    val model: String
        get() = Build.MODEL

    val manufacturer: String
        get() = Build.MANUFACTURER

    /**
     * Set once a lookup completes without throwing, so the cached value can be an empty string; it
     * stays null after an exception, and later calls retry.
     */
    private var cachedAdvertisingId: String? = null

    /**
     * Stays null when the lookup throws, so each later call asks the advertising source again.
     */
    private var cachedLimitAdTrackingEnabled: Boolean? = null

    fun type(context: Context): String {
        val screenLayout = context.resources.configuration.smallestScreenWidthDp
        // The cutoff is a smallest width of 600 dp: a 600 dp device counts as a tablet and a 599
        // dp one as a phone.
        return if (screenLayout >= 600) "tablet" else "phone"
    }

    fun advertisingId(context: Context): String {
        cachedAdvertisingId?.let { return it }

        var advertisingId = ""
        try {
            // isLimitAdTrackingEnabled returns true when its own lookup fails, so the id is
            // skipped and the empty string is cached.
            if (!isLimitAdTrackingEnabled(context)) {
                advertisingId = advertisingInfo.getAdvertisingId(context)
            }
            cachedAdvertisingId = advertisingId
        } catch (_: GooglePlayServicesNotAvailableException) {
            warn("Play services are not available. Could not get the advertising id.")
        } catch (_: GooglePlayServicesRepairableException) {
            warn("Play services are not installed/up-to-date/enabled. Could not get the advertising id.")
        } catch (error: Exception) {
            warn("Something happened while trying to fetch the advertising id: ${error.message}")
        }

        return advertisingId
    }

    fun isLimitAdTrackingEnabled(context: Context): Boolean {
        cachedLimitAdTrackingEnabled?.let { return it }

        // Starts as true so that a failed lookup is treated as limited tracking.
        var limitAdTrackingEnabled = true
        try {
            limitAdTrackingEnabled = advertisingInfo.isLimitAdTrackingEnabled(context)
            cachedLimitAdTrackingEnabled = limitAdTrackingEnabled
        } catch (_: GooglePlayServicesNotAvailableException) {
            warn("Play services are not available. Could not get is limit ad tracking enabled.")
        } catch (_: GooglePlayServicesRepairableException) {
            warn("Play services are not installed/up-to-date/enabled. Could not get is limit ad tracking enabled.")
        } catch (error: Exception) {
            warn("Something happened while trying to fetch is limit ad tracking enabled: ${error.message}")
        }

        return limitAdTrackingEnabled
    }

    fun carrierName(context: Context): String {
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""
    }

    fun connectionType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // A missing active network gives a null type, which falls to the else branch and logs
        // "null".
        return when (networkInfo?.type) {
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_MOBILE -> {
                // Mobile subtypes map to lowercase names, and any subtype not listed yields an
                // empty string.
                when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> "1xrtt"
                    TelephonyManager.NETWORK_TYPE_CDMA -> "cdma"
                    TelephonyManager.NETWORK_TYPE_EDGE -> "edge"
                    TelephonyManager.NETWORK_TYPE_EHRPD -> "ehrpd"
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> "evdo_0"
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> "evdo_a"
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> "evdo_b"
                    TelephonyManager.NETWORK_TYPE_GPRS -> "gprs"
                    TelephonyManager.NETWORK_TYPE_HSDPA -> "hsdpa"
                    TelephonyManager.NETWORK_TYPE_HSPA -> "hspa"
                    TelephonyManager.NETWORK_TYPE_HSPAP -> "hspap"
                    TelephonyManager.NETWORK_TYPE_HSUPA -> "hsupa"
                    TelephonyManager.NETWORK_TYPE_IDEN -> "iden"
                    TelephonyManager.NETWORK_TYPE_LTE -> "lte"
                    TelephonyManager.NETWORK_TYPE_UMTS -> "umts"
                    else -> {
                        log("Unknown network type ${networkInfo.subtype}")
                        ""
                    }
                }
            }
            else -> {
                log("Unknown connectivity type ${networkInfo?.type}")
                ""
            }
        }
    }

    fun density(context: Context): String {
        val density = context.resources.displayMetrics.density
        // The first matching threshold wins, so a density of 2.625 gives "xhdpi" and 0.75 gives
        // "ldpi".
        return when {
            density >= 4.0 -> "xxxhdpi"
            density >= 3.0 -> "xxhdpi"
            density >= 2.0 -> "xhdpi"
            density >= 1.5 -> "hdpi"
            density >= 1.0 -> "mdpi"
            else -> "ldpi"
        }
    }

    fun deviceId(context: Context): String {
        // Returns an empty string when the secure setting lookup gives null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Read once, when the instance is built.
     */
    val userAgent: String = System.getProperty("http.agent") ?: ""
}
