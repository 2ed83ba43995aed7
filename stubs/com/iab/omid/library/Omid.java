/* Stand-in for the IAB Open Measurement SDK, not the real library: sessions and events are recorded, nothing is measured or sent. */
package com.iab.omid.library;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {}

    public static void activate(Context context) { active = true; }

    public static boolean isActive() { return active; }
}
