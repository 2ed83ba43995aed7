/* Stand-in for the IAB Open Measurement SDK, not the real library: sessions and events are recorded, nothing is measured or sent. */
package com.iab.omid.library.adsession;

public enum ImpressionType {
    BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, LOADED
}
