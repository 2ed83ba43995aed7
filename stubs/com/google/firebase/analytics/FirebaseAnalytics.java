// Stand-in for Google Analytics for Firebase's FirebaseAnalytics (com.google.firebase:firebase-analytics), not
// the real library: no analytics service can be had here. Each logged event goes to the Android log under the
// tag "FirebaseAnalytics" as "<name> <params>", with the user id once one is set.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private String userId;

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder(name).append(" {");
        if (params != null) {
            for (String key : params.keySet()) {
                line.append(line.charAt(line.length() - 1) == '{' ? "" : ", ").append(key).append('=').append(params.get(key));
            }
        }
        line.append('}');
        if (userId != null) {
            line.append(" user=").append(userId);
        }
        Log.i(TAG, line.toString());
    }

    public void setUserId(String id) {
        userId = id;
    }
}
