/*
 * Keeps one FirebaseAnalytics handle in static fields behind a singleton wrapper.
 * initFirebaseAnalytics must be called first, after which getInstance returns the wrapper used to
 * log events and set the user ID.
 */
package nl.ellano.tvgidsnl.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

public class FirebaseAnalyticsUtil {
    private static FirebaseAnalyticsUtil mInstance;
    private static FirebaseAnalytics mFirebaseAnalytics;

    private FirebaseAnalyticsUtil() {}

    public static void initFirebaseAnalytics(Context instance) {
        mInstance = new FirebaseAnalyticsUtil();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(instance);
    }

    /**
     * Throws a RuntimeException when called before initFirebaseAnalytics.
     */
    public static FirebaseAnalyticsUtil getInstance() {
        if(mInstance == null) {
            throw new RuntimeException("Use initFirebaseAnalytics(Context) before fetching the instance!");
        }else{
            return mInstance;
        }
    }

    /**
     * An empty bundle is sent as null parameters, and a null name skips both the event and the
     * debug line.
     */
    public void logEvent(String screenName, Bundle screenClass) {
        if (screenName!=null) {
            if (screenClass.isEmpty())
                mFirebaseAnalytics.logEvent(screenName, null);
            else
                mFirebaseAnalytics.logEvent(screenName, screenClass);
            Timber.d("FirebaseAnalytics - name:" + screenName + ", " + screenClass.toString());
        }
    }

    /**
     * Null or empty IDs are ignored, so no call reaches Firebase for them.
     */
    public void setUserId(String userId) {
        if (userId!=null && !userId.isEmpty()) {
            mFirebaseAnalytics.setUserId(userId);
        }
    }

}
