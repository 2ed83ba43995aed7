// Stand-in for the Xandr/AppNexus SDK (com.appnexus.opensdk), not the real library: its logger.
// getString has no resources of its own here and gives the argument it formats.
package com.appnexus.opensdk.utils;

import android.util.Log;

public final class Clog {
    public static String baseLogTag = "OPENSDK";

    private Clog() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static String getString(int id, String argument) {
        return argument;
    }
}
