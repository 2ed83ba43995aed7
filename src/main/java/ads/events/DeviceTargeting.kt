/*
 * Builds ad-request targeting parameters from device state and user consents, and also converts
 * between dp and px and opens URLs. buildTargetingParams looks up each logical name, such as
 * "make" or "ifa", in deviceTargetingMappings. When the name is present, it writes a value under
 * the mapped output key into a local map, then merges that map over a copy of baseParams. Device
 * identifiers and most hardware and network fields are written only when the Consents value allows
 * device-class use. The advertising id also depends on the limit-ad-tracking check. The object
 * keeps no state between calls.
 */
package ads.events

import advertising.AdvertisingIdStore
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import be.pellatix.advertising.banner.base.model.Consents
import com.dexterous.flutterlocalnotifications.b_2
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import kotlin.math.ceil
import kotlin.math.roundToInt

object DeviceTargeting {

    fun dpToPx(context: Context, dp: Int): Int {
        val densityDpi = context.resources.displayMetrics.densityDpi
        // Integer math truncates. DENSITY_DEFAULT is 160, so 10 dp at 480 dpi gives 4800 / 160 =
        // 30 px, while 1 dp at 240 dpi gives 240 / 160 = 1 px, not 1.5.
        return (dp * densityDpi) / DisplayMetrics.DENSITY_DEFAULT
    }

    fun pxToDp(context: Context, px: Int): Int {
        val displayDensity = context.resources.displayMetrics.density
        // Int divided by Float is float division, and ceil rounds up before conversion. For
        // example, 31 px at density 3.0 gives 10.33, then 11 dp.
        return ceil(px / displayDensity).roundToInt()
    }

    fun buildTargetingParams(
        context: Context,
        consentsManager: b_2,
        baseParams: Map<String, String>,
        deviceTargetingMappings: Map<String, String>,
    ): LinkedHashMap<String, String> {
        // Works on a fresh copy, so baseParams itself is never modified. The base keys keep their
        // insertion order, and new targeting keys follow them.
        val params = LinkedHashMap(baseParams)
        val advertisingIdStore = AdvertisingIdStore(15)
        val targeting = mutableMapOf<String, String>()

        // Each mapping entry is optional. A missing logical name writes nothing, and the mapped
        // value becomes the output key. Both device_id and udid carry the same ANDROID_ID, sent as
        // an empty string if it is null.
        deviceTargetingMappings["device_id"]?.let {
            if ((consentsManager.b as Consents).canUseDeviceClass) {
                targeting[it] =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            }
        }

        deviceTargetingMappings["udid"]?.let {
            if ((consentsManager.b as Consents).canUseDeviceClass) {
                targeting[it] =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            }
        }

        // A fetched id is cached in the store; failures fall back to an empty id without caching
        val advertisingId: String = advertisingIdStore.cachedId ?: try {
            // getAdvertisingIdInfo is a blocking call. It is skipped entirely when limit ad
            // tracking is enabled, which yields an empty id that is still cached.
            val fetchedId = if (!advertisingIdStore.isLimitAdTrackingEnabled(context)) {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
            } else {
                ""
            }
            advertisingIdStore.cachedId = fetchedId
            fetchedId
        } catch (e: GooglePlayServicesNotAvailableException) {
            LOG.w("Play services are not available. Could not get the advertising id.", null)
            ""
        } catch (e: GooglePlayServicesRepairableException) {
            LOG.w("Play services are not installed/up-to-date/enabled. Could not get the advertising id.", null)
            ""
        } catch (e: Exception) {
            // Any other failure in the fetch also becomes an empty id, so this step never throws
            // out of the method.
            LOG.w("Something happened while trying to fetch the advertising id: ${e.message}", null)
            ""
        }

        // Device-class consent alone is not enough, because limit ad tracking must also be off.
        // The check runs again here rather than reusing the result from the fetch.
        val allowDeviceClass =
            (consentsManager.b as Consents).canUseDeviceClass && !advertisingIdStore.isLimitAdTrackingEnabled(context)
        deviceTargetingMappings["ifa_available"]?.let {
            targeting[it] = if (allowDeviceClass) "1" else "0"
        }

        deviceTargetingMappings["ifa"]?.let {
            // Sends the literal text null, not an empty value, when tracking is disallowed or the
            // fetch produced an empty id.
            targeting[it] = if (allowDeviceClass && advertisingId.isNotEmpty()) {
                advertisingId
            } else {
                "null"
            }
        }

        deviceTargetingMappings["targeted"]?.let {
            // Written regardless of device-class consent, as the text true or false.
            targeting[it] = (consentsManager.b as Consents).isTargetedAdsEnabled().toString()
        }

        // Make and operating system are sent without any consent check.
        deviceTargetingMappings["make"]?.let {
            targeting[it] = Build.MANUFACTURER
        }

        deviceTargetingMappings["operating_system"]?.let {
            targeting[it] = "ANDROID"
        }

        // Everything in this block is left out, not sent empty, when device-class consent is
        // missing.
        if ((consentsManager.b as Consents).canUseDeviceClass) {
            deviceTargetingMappings["operating_system_version"]?.let {
                targeting[it] = Build.VERSION.SDK_INT.toString()
            }

            deviceTargetingMappings["model"]?.let {
                targeting[it] = Build.MODEL
            }

            deviceTargetingMappings["density"]?.let {
                val density = context.resources.displayMetrics.density.toDouble()
                // Thresholds are checked from the highest down, so density 2.625 maps to xhdpi and
                // 0.75 maps to ldpi.
                targeting[it] = when {
                    density >= 4.0 -> "xxxhdpi"
                    density >= 3.0 -> "xxhdpi"
                    density >= 2.0 -> "xhdpi"
                    density >= 1.5 -> "hdpi"
                    density >= 1.0 -> "mdpi"
                    else -> "ldpi"
                }
            }

            deviceTargetingMappings["connection_type"]?.let {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when there is no active network. The null type then
                // falls to the outer else branch and an empty value.
                val networkInfo = connectivityManager.activeNetworkInfo
                targeting[it] = when (networkInfo?.type) {
                    ConnectivityManager.TYPE_WIFI -> "wifi"
                    ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS -> "gprs"
                        TelephonyManager.NETWORK_TYPE_EDGE -> "edge"
                        TelephonyManager.NETWORK_TYPE_UMTS -> "umts"
                        TelephonyManager.NETWORK_TYPE_CDMA -> "cdma"
                        TelephonyManager.NETWORK_TYPE_EVDO_0 -> "evdo_0"
                        TelephonyManager.NETWORK_TYPE_EVDO_A -> "evdo_a"
                        TelephonyManager.NETWORK_TYPE_1xRTT -> "1xrtt"
                        TelephonyManager.NETWORK_TYPE_HSDPA -> "hsdpa"
                        TelephonyManager.NETWORK_TYPE_HSUPA -> "hsupa"
                        TelephonyManager.NETWORK_TYPE_HSPA -> "hspa"
                        TelephonyManager.NETWORK_TYPE_IDEN -> "iden"
                        TelephonyManager.NETWORK_TYPE_EVDO_B -> "evdo_b"
                        TelephonyManager.NETWORK_TYPE_LTE -> "lte"
                        TelephonyManager.NETWORK_TYPE_EHRPD -> "ehrpd"
                        TelephonyManager.NETWORK_TYPE_HSPAP -> "hspap"
                        else -> {
                            LOG.d("Unknown network type ${networkInfo.subtype}")
                            ""
                        }
                    }
                    else -> {
                        LOG.d("Unknown connectivity type ${networkInfo?.type}")
                        ""
                    }
                }
            }

            deviceTargetingMappings["carrier"]?.let {
                val telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE)
                var carrierName = ""
                // The carrier stays empty if the service is not a TelephonyManager or reports no
                // operator name.
                if (telephonyService is TelephonyManager) {
                    carrierName = telephonyService.networkOperatorName ?: ""
                }
                targeting[it] = carrierName
            }
        }

        // Targeting is merged last, so a mapped key that equals a base key overwrites the base
        // value.
        params.putAll(targeting)
        return params
    }

    /**
     * Returns false only when no app can handle the view intent. Any other exception thrown while
     * parsing or starting the activity propagates to the caller.
     */
    fun openUrl(context: Context, url: String): Boolean {
        return try {
            val uri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets the activity start from a non-Activity context, such as an application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // Handle the exception when no handler apps are available
            LOG.w("Failed to launch activity with $url", e)
            false
        }
    }

}
