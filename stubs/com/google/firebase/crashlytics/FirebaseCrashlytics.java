// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not the real library: no crash
// reporting service can be had here. Log lines go to the Android log under the tag "Crashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("Crashlytics", message);
    }
}
