/*
 * Counts started activities to report when the app as a whole enters or leaves the foreground, and
 * passes every activity resume and pause straight on.
 */
package nl.ellano.tvgidsnl.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Turns the activities' lifecycle callbacks into application-wide events: started/stopped when the
 * first activity starts and the last one stops, resumed/paused with every activity.
 */
class ActivityLifecycleHandler(private val listener: LifecycleListener) : Application.ActivityLifecycleCallbacks {

    interface LifecycleListener {
        fun onApplicationStarted()
        fun onApplicationStopped()
        fun onApplicationPaused()
        fun onApplicationResumed()
    }

    /**
     * When one activity opens another, the new one starts before the old one stops, so the count
     * stays above zero and no stop is reported.
     */
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) {
            listener.onApplicationStarted()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going below zero on an unmatched stop.
        if (startedActivities > 0 && --startedActivities == 0) {
            listener.onApplicationStopped()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        listener.onApplicationResumed()
    }

    override fun onActivityPaused(activity: Activity) {
        listener.onApplicationPaused()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
