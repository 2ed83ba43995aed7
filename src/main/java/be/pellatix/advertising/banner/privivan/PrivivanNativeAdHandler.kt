package be.pellatix.advertising.banner.privivan

import com.appnexus.opensdk.NativeAdResponse

/**
 * Renders the native ads that a Privivan banner request returns.
 */
interface PrivivanNativeAdHandler {
    fun onNativeAdResponse(nativeAdResponse: NativeAdResponse)
}
