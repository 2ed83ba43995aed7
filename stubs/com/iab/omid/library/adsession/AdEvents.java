/* Stand-in for the IAB Open Measurement SDK, not the real library: sessions and events are recorded, nothing is measured or sent. */
package com.iab.omid.library.adsession;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) { this.adSession = adSession; }

    public static AdEvents createAdEvents(AdSession adSession) { return new AdEvents(adSession); }

    public void loaded() { adSession.record("loaded"); }
    public void impressionOccurred() { adSession.record("impression"); }
}
