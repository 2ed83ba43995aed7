// Stand-in for comScore's Analytics (com.comscore:android-analytics), not the real library: no comScore
// service can be had here. Once started, each view event goes to the Android log under the tag "comScore" as
// the publisher id and the event's labels.
package com.comscore;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Analytics {
    private static final Configuration CONFIGURATION = new Configuration();
    private static boolean started;

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void start(Context context) {
        started = true;
    }

    public static void notifyViewEvent(Map<String, String> labels) {
        if (!started) {
            return;
        }
        for (PublisherConfiguration client : CONFIGURATION.clients) {
            Map<String, String> event = new TreeMap<>(client.startLabels);
            event.putAll(labels);
            Log.i("comScore", client.publisherId + " " + event);
        }
    }
}
