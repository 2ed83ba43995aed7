/*
 * Routes taps on a native ad, including taps on single carousel slides, to the ad listener and to
 * a browser. The click lambda stores the tapped slide index and then triggers the main view's
 * click. The URL variant of onAdWasClicked then prefers that slide's display URL and clears the
 * index. In carousel mode the AppNexus response is set to hand back the click URL instead of
 * opening it itself. URLs open through an ACTION_VIEW intent, with the fallback URL tried when no
 * activity handles the first.
 */
package be.pellatix.advertising.banner.privivan.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.IntentFactory
import be.pellatix.advertising.banner.base.model.OpenAdBehavior
import be.pellatix.advertising.banner.privivan.CarouselEventListener
import be.pellatix.advertising.banner.privivan.R
import be.pellatix.advertising.banner.privivan.model.NativeAdResponseModel
import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.ANNativeAdResponse
import com.appnexus.opensdk.utils.Clog

internal class PrivivanNativeAdClickHandler(
    private val nativeAdResponseModel: NativeAdResponseModel,
    private val mainView: View,
    private val adResponseListener: AdResponseListener,
    private val adConfig: PrivivanAdConfig,
    private val carouselEventListener: CarouselEventListener,
    private val intentFactory: IntentFactory = IntentFactory()
) {
    internal object Factory {
        fun create(
            nativeAdResponseModel: NativeAdResponseModel,
            mainView: View,
            adResponseListener: AdResponseListener,
            adConfig: PrivivanAdConfig,
            carouselEventListener: CarouselEventListener,
        ) = PrivivanNativeAdClickHandler(
            nativeAdResponseModel = nativeAdResponseModel,
            mainView = mainView,
            adResponseListener = adResponseListener,
            adConfig = adConfig,
            carouselEventListener = carouselEventListener
        )
    }

    /**
     * Only clickHandler sets this; null means the click did not come from a slide.
     */
    private var currentCarouselSlideClickedIndex: Int? = null

    /**
     * The index is stored before performClick, so the click path that follows can read it.
     */
    val clickHandler: (slideClickedIndex: Int?) -> Unit = { slideClickedIndex ->
        currentCarouselSlideClickedIndex = slideClickedIndex
        slideClickedIndex?.let { carouselEventListener.onSlideClick(it) }
        mainView.performClick()
    }

    fun updateToCarouselMode(carouselMode: Boolean) {
        val nativeAdResponse = nativeAdResponseModel.nativeAdResponse

        if (carouselMode && nativeAdResponse is ANNativeAdResponse) {
            nativeAdResponse.setClickThroughAction(ANClickThroughAction.RETURN_URL)
        }
    }

    /**
     * Reports the click without opening anything.
     */
    fun onAdWasClicked() {
        adResponseListener.onAdResponse(AdResponse.Event.AdClicked)
    }

    fun onAdWasClicked(context: Context, url: String, fallbackUrl: String?) {
        adResponseListener.onAdResponse(AdResponse.Event.AdClicked)

        // For example, index 1 with three sub-items picks the second one's displayUrl. Index 5
        // gives null from getOrNull, so the passed url is used, as it is for an empty displayUrl.
        val currentSlideUrl = currentCarouselSlideClickedIndex?.let {
            nativeAdResponseModel.subItems.getOrNull(it)?.displayUrl
        }

        val finalUrl = if (currentSlideUrl.isNullOrEmpty()) {
            url
        } else {
            currentSlideUrl
        }

        // openPlatformBrowser only hands the URL to the listener. A null behavior opens nothing
        // beyond the AdClicked event above.
        when (adConfig.adUx.openAdBehavior) {
            OpenAdBehavior.openPlatformBrowser -> adResponseListener.onAdResponse(
                AdResponse.Event.UnhandledAdClick(
                    url = finalUrl,
                    fallbackUrl = fallbackUrl
                )
            )
            OpenAdBehavior.openSDKBrowser, OpenAdBehavior.openExternalBrowser ->
                if (!context.openIntent(finalUrl)) {
                    // Whether the fallback opened is not checked.
                    fallbackUrl?.let { context.openIntent(it) }
                }
            null -> Unit
        }

        // Cleared so a later click that is not on a slide does not reuse this slide's URL.
        currentCarouselSlideClickedIndex = null
    }

    private fun Context.openIntent(url: String): Boolean {
        val intent = intentFactory.create(
            action = Intent.ACTION_VIEW,
            uri = Uri.parse(url)
        ).apply {
            // Starting an activity from a context that is not an Activity requires a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        return try {
            startActivity(intent)
            true
        } catch (ex: ActivityNotFoundException) {
            Clog.w(
                Clog.baseLogTag,
                Clog.getString(R.string.opening_url_failed, url)
            )
            false
        }
    }
}
