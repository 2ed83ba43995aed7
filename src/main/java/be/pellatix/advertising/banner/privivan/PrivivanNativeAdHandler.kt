package be.pellatix.advertising.banner.privivan

import com.appnexus.opensdk.NativeAdResponse

/**
 * Renders a native response that a banner request returned.
 */
interface PrivivanNativeAdHandler {
    fun onNativeAdResponse(nativeAdResponse: NativeAdResponse)
}
