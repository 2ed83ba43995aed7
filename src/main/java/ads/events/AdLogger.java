/*
 * Static logging helpers for ad code. Debug and warning output is dropped unless debugEnabled is
 * set. When it is set, output goes to standard output if a kotest frame is on the current thread's
 * stack, and otherwise to Android Log under one fixed tag. toNonNullMap strips null values before
 * building a map: for {a=1, b=null}, only a is put into the builder.
 */
package ads.events;

import android.util.Log;

import collect.BuildableMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import textsearch.TextSearch;

public abstract class AdLogger {
    public static boolean debugEnabled = false;
    public static final DeviceTargeting instance = new DeviceTargeting(0);

    // Copies only the entries whose value is not null.
    public static final BuildableMap toNonNullMap(LinkedHashMap linkedHashMap) {
        BuildableMap result = new BuildableMap();
        // Entries are visited in the LinkedHashMap's insertion order, so non-null entries reach
        // the builder in that order.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object k = entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                result.put(k, value);
            }
        }
        return result.build();
    }

    // A kotest frame on the stack means the code runs inside a test, where Log is unavailable.
    public static final boolean isRunningInTest() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {
            String className = stackTraceElement.getClassName();
            if (TextSearch.matches(className, "io.kotest.", false)) {
                return true;
            }
        }
        return false;
    }

    public static final void logDebug(String message) {
        // The stack walk in isRunningInTest runs on each logged call, but only after this flag
        // check passes.
        if (debugEnabled) {
            if (isRunningInTest()) {
                System.out.println((Object) ("debug: " + message));
            } else {
                Log.d("TAR.GET()", message);
            }
        }
    }

    public static final void logWarning(String message, Exception exception) {
        if (debugEnabled) {
            // In the test branch only the message is printed; the exception reaches output only
            // through Log.w.
            if (isRunningInTest()) {
                System.out.println((Object) ("warn: " + message));
            } else {
                Log.w("TAR.GET()", message, exception);
            }
        }
    }
}
