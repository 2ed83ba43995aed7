/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

import java.util.ArrayList;
import java.util.List;

public final class SDKSettings {
    private static boolean testMode;
    private static boolean preventWebViewScrolling = true;
    private static List<ANUserId> userIds = new ArrayList<>();
    private static String publisherUserId;

    private SDKSettings() {}

    public static void enableTestMode(boolean enabled) { testMode = enabled; }
    public static boolean isTestModeEnabled() { return testMode; }
    public static void setPreventWebViewScrolling(boolean prevent) { preventWebViewScrolling = prevent; }
    public static boolean getPreventWebViewScrolling() { return preventWebViewScrolling; }
    public static void setUserIds(List<ANUserId> ids) { userIds = new ArrayList<>(ids); }
    public static List<ANUserId> getUserIds() { return userIds; }
    public static void setPublisherUserId(String id) { publisherUserId = id; }
    public static String getPublisherUserId() { return publisherUserId; }
}
