// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia), not the real library: the
// ad event types the project maps.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    enum AdEventType {
        LOADED,
        STARTED,
        FIRST_QUARTILE,
        MIDPOINT,
        THIRD_QUARTILE,
        COMPLETED,
        PAUSED,
        RESUMED,
        VOLUME_CHANGED,
        CLICKED,
        ALL_ADS_COMPLETED
    }
}
