/*
 * Narrows the IMA SDK's ad event types to the subset this code handles, so callers can switch over
 * a closed set and ignore every other event.
 */
package be.pellatix.advertising.video.ima.events

import com.google.ads.interactivemedia.v3.api.AdEvent

enum class ImaAdEventTypes {
    LOADED,
    STARTED,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETED,
    PAUSED,
    RESUMED,
    VOLUME_CHANGE;

    companion object {

        /**
         * Convert an [AdEventType][AdEvent.AdEventType]  to one of our supported types [ImaAdEventTypes]
         */
        fun convert(type: AdEvent.AdEventType): ImaAdEventTypes? {
            // Each listed SDK type maps to the constant with the same name. Every other SDK type
            // falls to else and yields null, so callers must skip null results.
            return when (type) {
                AdEvent.AdEventType.LOADED -> LOADED
                AdEvent.AdEventType.STARTED -> STARTED
                AdEvent.AdEventType.FIRST_QUARTILE -> FIRST_QUARTILE
                AdEvent.AdEventType.MIDPOINT -> MIDPOINT
                AdEvent.AdEventType.THIRD_QUARTILE -> THIRD_QUARTILE
                AdEvent.AdEventType.COMPLETED -> COMPLETED
                AdEvent.AdEventType.PAUSED -> PAUSED
                AdEvent.AdEventType.RESUMED -> RESUMED
                else -> null
            }
        }
    }
}
