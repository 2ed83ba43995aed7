package nl.ellano.tvgidsnl.analytics.osb

import android.util.Log
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category

/**
 * Stand-in for the OSB analytics service (not the real tracker): no OSB collector can be had here.
 * Page views, events and viewable impressions become hits that carry the TCF consent string last
 * set; each hit goes to the Android log under the tag "OSB" as "OSB <type> {values} consent=<string>".
 * Hits before initialize() are dropped.
 */
object OSB {
    private const val TAG = "OSB"
    private var initialized = false
    private var consent = ""

    fun initialize() {
        initialized = true
    }

    fun setConsent(tcString: String) {
        consent = tcString
    }

    fun sendPageView(title: String, meta: Map<String, Any>?) {
        track("pageview", mapOf("title" to title) + meta.orEmpty())
    }

    @JvmOverloads
    fun sendEvent(category: Category, action: Action, label: String? = null) {
        track("event", mapOf("category" to category.value, "action" to action.value, "label" to label))
    }

    fun sendViewableImpression(meta: Map<String, Any>?) {
        track("viewable_impression", meta.orEmpty())
    }

    private fun track(type: String, values: Map<String, Any?>) {
        if (!initialized) {
            Log.w(TAG, "OSB $type dropped: initialize() has not run")
            return
        }
        Log.i(TAG, "OSB $type $values consent=$consent")
    }
}
