package be.pellatix.advertising.banner.base

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The advertising id from Google Play services. The lookup blocks, so it must run off the main
 * thread.
 */
object AdvertisingInfo {
    fun getAdvertisingId(context: Context): String =
        AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""

    fun isLimitAdTrackingEnabled(context: Context): Boolean =
        AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
}
