/*
 * Assembles an AdManagerAdRequest.Builder in fixed steps. In debuggable builds it registers test
 * device ids globally with MobileAds. It then adds device targeting key/values, an optional
 * content URL and the npa network extra. Finally it passes the builder through each BidInjector in
 * list order.
 */
package ads.admanager.loader

import ads.events.DeviceTargeting
import adcore.PerformanceLogger
import adrequest.AdRequestInfo
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings
import be.pellatix.advertising.banner.base.model.Consents
import app.criteo.bids.BidInjector
import com.dexterous.flutterlocalnotifications.ConsentState
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.security.MessageDigest
import nl.ellano.MainActivity

class AdManagerRequestFactory(
    builders: ArrayList<BidInjector>,
) : AdRequestBuilder {

    /**
     * The injectors are kept in constructor order, which is the order in which they add bids.
     */
    private val builders: List<BidInjector> = builders

    private val targetingBuilder = DeviceTargeting()

    override suspend fun buildRequest(
        activity: MainActivity,
        adRequest: AdRequestInfo,
        consents: ConsentState<Consents>,
        logger: PerformanceLogger,
    ): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()

        // Debuggable builds register this device as an ad test device
        if ((
                activity.applicationContext.applicationInfo.flags and
                    ApplicationInfo.FLAG_DEBUGGABLE
                ) != 0
        ) {
            val androidId = Settings.Secure.getString(
                activity.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            // The test device id is the uppercase hex MD5 digest of ANDROID_ID.
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(androidId.toByteArray(charset = charset("UTF-8")))
            val hexBuffer = StringBuffer()
            for (byte in digest) {
                // The or 0x100 followed by substring(1, 3) keeps a leading zero, so byte 0x0a
                // becomes "10a" and then "0a". Every byte always yields exactly two characters.
                hexBuffer.append(Integer.toHexString((byte.toInt() and 0xff) or 0x100).substring(1, 3))
            }
            val androidIdHexDigest = hexBuffer.toString().uppercase()
            // This device's digest is listed alongside a fixed id.
            val testDevices = listOf(
                "B3EEABB8EE11C2BE770B684D95219ECB",
                androidIdHexDigest
            )
            val requestConfiguration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices)
                .build()
            // This configuration is process-wide, so it applies to all later MobileAds requests,
            // not just this one.
            MobileAds.setRequestConfiguration(requestConfiguration)
        }
        val targeting = adRequest.targeting
        val builtCustomTargeting = adRequest.customTargeting

        val deviceTargetingParams =
            targetingBuilder.buildTargetingParams(
                activity,
                consents,
                targeting,
                builtCustomTargeting
            )

        // Every targeting entry, including any content URL keys, is sent as custom targeting.
        for (device in deviceTargetingParams) {
            builder.addCustomTargeting(device.key, device.value)
        }

        // "contentUrl" wins when both keys are present, and the content URL is left unset when
        // neither is.
        val contentUrl = deviceTargetingParams["contentUrl"] ?: deviceTargetingParams["content_url"]
        if (contentUrl != null) builder.setContentUrl(contentUrl)

        val consentsShouldBeUsed = consents.shouldUseNPA.shouldUseNPAFlag
        val extras = Bundle()
        // The value is "1" when the consent state asks for non-personalized ads and "0" otherwise.
        extras.putString("npa", if (consentsShouldBeUsed) "1" else "0")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        // Each injector receives the builder returned by the previous one, so the request reflects
        // every injector in order.
        val betterBuilder: AdManagerAdRequest.Builder = builders.fold(builder) { builder, scb ->
            scb.addBidsToRequest(builder, adRequest)
        }
        return betterBuilder
    }
}
