/*
 * Builds the Ad Manager request for a banner: a base builder is filled from the ad config, then
 * passed through each enhancer in turn. The base step applies consent-adjusted custom targeting,
 * an optional content URL and location, and the non-personalised-ads extra. On debuggable builds
 * it also registers test device IDs with MobileAds. The ID for the running device is the uppercase
 * hex MD5 of its Android ID.
 */
package be.pellatix.advertising.banner.dfp

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultTargetingManipulator
import be.pellatix.advertising.banner.base.TargetingManipulator
import be.pellatix.advertising.banner.dfp.enhancer.DfpRequestEnhancer
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

internal class DefaultDfpRequestBuilder(private val requestEnhancers: List<DfpRequestEnhancer> = emptyList(), private val dfpTargetingManipulator: TargetingManipulator = DefaultTargetingManipulator()) : DfpRequestBuilder {

    override suspend fun create(
        context: Context,
        config: DfpAdConfig,
        listener: AdResponseListener
    ): AdManagerAdRequest.Builder {
        var adManagerAdRequestBuilder: AdManagerAdRequest.Builder = createBaseDfpAdManagerAdRequestBuilder(context, config)

        requestEnhancers.forEach {
            // Enhancers run in list order, and each receives the builder the previous one
            // returned, so a later enhancer sees and may replace earlier changes.
            adManagerAdRequestBuilder = it.enhance(context, adManagerAdRequestBuilder, config, listener)
        }

        return adManagerAdRequestBuilder
    }

    private fun createBaseDfpAdManagerAdRequestBuilder(context: Context, config: DfpAdConfig): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()

        // Test devices are set only when the app is debuggable, and the call changes the
        // process-wide MobileAds configuration, not just this request.
        if (context.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            val simulatorDeviceTestId = "B3EEABB8EE11C2BE770B684D95219ECB"
            val testDeviceIds = listOf(simulatorDeviceTestId, getTestId(context))
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())
        }

        val manipulatedTargetingMap = dfpTargetingManipulator.manipulateTargetingMap(
            context,
            config.consents,
            config.targeting,
            config.deviceTargetingMappings
        )

        for (targeting in manipulatedTargetingMap) {
            builder.addCustomTargeting(targeting.key, targeting.value)
        }

        // A contentUrl key wins over content_url when both exist. The value also stays in the
        // custom targeting added above.
        val contentUrl = manipulatedTargetingMap["contentUrl"] ?: manipulatedTargetingMap["content_url"]
        if (contentUrl != null) {
            builder.setContentUrl(contentUrl)
        }

        val location = config.location
        if (location != null) {
            builder.setLocation(location)
        }

        // Non-personalised ads flag, derived from the consents
        val extras = Bundle()
        // The extra is always added, set to "1" or "0", so the flag is present even when
        // personalised ads are allowed.
        extras.putString("npa", if (config.consents.shouldUseNPAFlag) "1" else "0")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        return builder
    }

    private fun getTestId(context: Context): String {
        val androidIdentifier: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val bytesOfMessage = androidIdentifier.toByteArray(Charset.forName("UTF-8"))
        val md = MessageDigest.getInstance("MD5")
        val theMD5digest = md.digest(bytesOfMessage)
        val sb = StringBuffer()

        for (b in theMD5digest) {
            // OR-ing in 0x100 forces three hex digits and substring keeps the last two, so byte
            // 0x0A gives "10a" and then "0a", which keeps leading zeros. The 16 digest bytes give
            // 32 characters.
            val s = Integer.toHexString(b.toInt() and 0xFF or 0x100).substring(1, 3)
            sb.append(s)
        }
        return sb.toString().uppercase(Locale.ROOT)
    }
}
