/* Stand-in for the IAB Open Measurement SDK, not the real library: sessions and events are recorded, nothing is measured or sent. */
package com.iab.omid.library.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdSession {
    private final List<String> events = new ArrayList<>();
    private View adView;

    private AdSession() {}

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    public void registerAdView(View adView) { this.adView = adView; }
    public void start() { events.add("start"); }
    public void finish() { events.add("finish"); }

    void record(String event) { events.add(event); }

    /** What happened in this session, in order. */
    public List<String> getEvents() { return events; }
    public View getAdView() { return adView; }
}
