/*
 * Models the outcomes an ad component can report as one sealed hierarchy: Event for lifecycle and
 * playback notifications, Failure for errors. Each instance stamps a UTC time string when it is
 * constructed, using one shared formatter that is locked while in use. Event subtypes override an
 * abstract numeric code, while Failure subtypes pass their code to the constructor. Because the
 * branches are sealed, a when over AdResponse, Event or Failure can be exhaustive, and toString
 * supplies the human-readable message for each case.
 */
package be.pellatix.advertising.banner.base

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@InDocumentation([DocumentedCode.CLASS_NAME])
sealed class AdResponse {

    companion object {
        /**
         * One formatter is shared by all instances, and SimpleDateFormat is not thread-safe, so
         * every use is wrapped in synchronized on this object. Locale.UK keeps the digits and
         * separators fixed whatever the device locale is.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK).apply {
            // The pattern writes a literal 'Z' instead of a real offset, so the zone must be UTC
            // or the suffix would not match the printed time.
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * Computed once, when the instance is created. For the object singletons this happens on first
     * access, so every later use of that object reports the same timestamp. It is outside any data
     * class constructor, so it takes no part in equals or hashCode.
     */
    val dateTime: String = synchronized(dateFormat) { dateFormat.format(Date()) }

    /**
     * Event codes are unique within this branch by default, but they are not in declaration order:
     * AdLeftApplication is 11 and AdBrowserClosed is 10. They also overlap with Failure codes, so
     * a code only identifies a response together with its branch.
     */
    sealed class Event : AdResponse() {
        abstract val code: Int

        object OnFullscreenOpen : Event() {
            override val code = 2

            override fun toString(): String {
                return "Fullscreen Ad opened"
            }
        }

        object OnFullscreenClose : Event() {
            override val code = 3

            override fun toString(): String {
                return "Fullscreen Ad closed"
            }
        }

        object AdClicked : Event() {
            override val code = 4

            override fun toString(): String {
                return "Ad was clicked"
            }
        }

        object AdImpression : Event() {
            override val code = 5

            override fun toString(): String {
                return "Ad impression recorded"
            }
        }

        /**
         * The suffix is built once at construction. With creativeId "abc" the message is "Ad is
         * received. Creative ID: abc"; with null it is just "Ad is received.". Equality compares
         * creativeId only.
         */
        data class AdLoaded(val creativeId: String? = null) : Event() {
            private val creativeIdString = if (creativeId != null) " Creative ID: $creativeId" else ""
            override val code = 6

            override fun toString(): String {
                return "Ad is received.$creativeIdString"
            }
        }

        object AdClosed : Event() {
            override val code = 7

            override fun toString(): String {
                return "User is about to return to the application after clicking on an Ad."
            }
        }

        object AdOpened : Event() {
            override val code = 8

            override fun toString(): String {
                return "Ad opens overlay covering the screen."
            }
        }

        object AdLeftApplication : Event() {
            override val code = 11

            override fun toString(): String {
                return "Ad leaves the application (e.g., to go to the browser)."
            }
        }

        object AdBrowserClosed : Event() {
            override val code = 10

            override fun toString(): String {
                return "Ad browser closed"
            }
        }

        /**
         * The code defaults to 0 but callers may pass another, and it is part of data class
         * equality. For widthDp 320 and heightDp 50 the message ends "width:320dp height:50dp".
         */
        data class AdChangedSize(val widthDp: Int, val heightDp: Int, override val code: Int = 0) : Event() {
            override fun toString() = "Ad changed size event received. width:${widthDp}dp height:${heightDp}dp"
        }

        /**
         * The only property is the code, which defaults to 1, so two instances are equal exactly
         * when their codes match.
         */
        data class AdRatioChanged(override val code: Int = 1) : Event() {
            override fun toString() = "Ad changed ratio"
        }

        /**
         * Nests the playback states under Event, so a handler can match Playback as a group or
         * each state on its own.
         */
        sealed class Playback : Event() {
            object Paused : Playback() {
                override val code = 16

                override fun toString(): String {
                    return "Playback.Paused"
                }
            }

            object Started : Playback() {
                override val code = 14

                override fun toString(): String {
                    return "Playback.Started"
                }
            }

            object Complete : Playback() {
                override val code = 22

                override fun toString(): String {
                    return "Playback.Complete"
                }
            }
        }

        object AdLoadedFromCache : Event() {
            override val code: Int = 27

            override fun toString(): String {
                return "Ad was loaded from the cache"
            }
        }

        object AdLoading : Event() {
            override val code: Int = 30

            override fun toString(): String {
                return "Ad is loading"
            }
        }

        /**
         * The message contains a newline, and a null fallbackUrl is printed as the word null.
         */
        data class UnhandledAdClick(val url: String, val fallbackUrl: String? = null) : Event() {
            override val code: Int = 31

            override fun toString(): String {
                return "Unhandled ad click url = $url \n fallbackUrl = $fallbackUrl"
            }
        }

        object AdInViewport : Event() {
            override val code: Int = 32

            override fun toString(): String {
                return "Ad in viewport"
            }
        }

        object AdDidCollapse : Event() {
            override val code: Int = 33

            override fun toString(): String {
                return "Ad did collapse"
            }
        }

        /**
         * This is a plain class rather than a data class, so two events with the same type are not
         * equal unless they are the same instance.
         */
        class ImaAdEvent(val type: String) : Event() {
            override val code: Int = 37

            override fun toString(): String {
                return "IMA ad event: $type"
            }
        }

        /**
         * The IMA error code is private and can only be seen through toString. Equality is by
         * identity.
         */
        class ImaAdError(private val adErrorCode: Int) : Event() {
            override val code: Int = 38

            override fun toString(): String {
                return "The IMA ad had the following error: $adErrorCode"
            }
        }
    }

    /**
     * Codes run 0 to 23, unique within Failure, but TechnologyDisabled (18) is declared before
     * LowMemoryDetected (17). Subtypes that take a nullable message put it straight into a string
     * template, so null appears as the text null.
     */
    sealed class Failure(val code: Int) : AdResponse() {
        object InternalError : Failure(0) {
            override fun toString(): String {
                return "ERROR_CODE_INTERNAL_ERROR: Something happened internally; for instance, an invalid response was received from the ad server."
            }
        }

        object InvalidRequest : Failure(1) {
            override fun toString(): String {
                return "ERROR_CODE_INVALID_REQUEST: The ad request was invalid; for instance, the ad unit ID was incorrect."
            }
        }

        object NetworkError : Failure(2) {
            override fun toString(): String {
                return "ERROR_CODE_NETWORK_ERROR: The ad request was unsuccessful due to network connectivity."
            }
        }

        object NoFill : Failure(3) {
            override fun toString(): String {
                return "ERROR_CODE_NO_FILL: The ad request was successful, but no ad was returned due to lack of ad inventory."
            }
        }

        /**
         * Equality compares errorMessage only; the code is fixed by the subtype.
         */
        data class NoSlot(private val errorMessage: String?) : Failure(4) {
            override fun toString(): String {
                return "No slot was found for this add. $errorMessage"
            }
        }

        data class BadResponse(private val errorMessage: String?) : Failure(5) {
            override fun toString(): String {
                return "The server returned a bad response. $errorMessage"
            }
        }

        data class VastError(private val errorMessage: String?) : Failure(6) {
            override fun toString(): String {
                return "The VAST is wrong. $errorMessage"
            }
        }

        /**
         * Unlike the other failures, the message is returned verbatim, with no prefix, so the
         * caller's text is the whole description.
         */
        data class Generic(private val errorMessage: String) : Failure(7) {
            override fun toString(): String {
                return errorMessage
            }
        }

        data class UserIdMissing(private val errorMessage: String?) : Failure(8) {
            override fun toString(): String {
                return "Missing user id: $errorMessage"
            }
        }

        data class AppDisabled(private val errorMessage: String?) : Failure(9) {
            override fun toString(): String {
                return "The app was disabled: $errorMessage"
            }
        }

        object BrandSafety : Failure(10) {
            override fun toString(): String {
                return "Brand Safety detected. This ad should not be displayed!"
            }
        }

        object AdNotPreLoaded : Failure(11) {
            override fun toString(): String {
                return "The ad was not preloaded and could not be shown. If you are loading an interstitial make sure you called `loadAd` first before calling show."
            }
        }

        object AdHasBeenUsed : Failure(12) {
            override fun toString(): String {
                return "The ad was already shown to the user. You can only show an ad once."
            }
        }

        object AdFailedToPresent : Failure(13) {
            override fun toString(): String {
                return "The ad failed to be shown to the user."
            }
        }

        object NoValidDFPConsentGiven : Failure(14) {
            override fun toString(): String {
                return "storeAndOrAccessInfoAllowed -, selectBasicAdsAllowed -, measureAdPerformanceAllowed -, applyMarketResearchAllowed - , developAndImproveProductsAllowed consents be given to show Google Ads."
            }
        }

        /**
         * This is a plain class, so two failures with the same message are not equal.
         */
        class InvalidConfig(private val message: String) : Failure(15) {
            override fun toString(): String {
                return "Something went wrong while trying to parse the Ad configuration: $message"
            }
        }

        /**
         * Code 16 is a low memory error that was received, with no detail; LowMemoryDetected (17)
         * carries a message describing the condition.
         */
        object LowMemoryError : Failure(16) {
            override fun toString(): String {
                return "A low memory error was received."
            }
        }

        object TechnologyDisabled : Failure(18) {
            override fun toString(): String {
                return "The selected technology is disabled."
            }
        }

        /**
         * The message gets a trailing period. For "heap at 90%" the result is "A low memory
         * condition was detected: heap at 90%.".
         */
        data class LowMemoryDetected(private val message: String) : Failure(17) {
            override fun toString(): String {
                return "A low memory condition was detected: $message."
            }
        }

        object NotANativeAdViewModel : Failure(19) {
            override fun toString(): String {
                return "The received model is not a native ad view model."
            }
        }

        object RegisterNativeViewError : Failure(20) {
            override fun toString(): String {
                return "An error occurred while registering the native view."
            }
        }

        object NativeAdNoFallbackTemplate : Failure(21) {
            override fun toString(): String {
                return "No fallback template defined for the native view."
            }
        }
        object TechnologyIsNotInitialized : Failure(22) {
            override fun toString(): String {
                return "Technology is not initialized."
            }
        }

        /**
         * Code 23 is the highest Failure code defined here.
         */
        object Disabled: Failure(23) {
            override fun toString(): String {
                return "The slot provider is disabled."
            }
        }
    }
}
