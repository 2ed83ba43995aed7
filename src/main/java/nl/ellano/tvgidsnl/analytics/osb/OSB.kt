package nl.ellano.tvgidsnl.analytics.osb

import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category
import timber.log.Timber

/**
 * The app's OSB tracker. Page views, events and viewable impressions become hits that carry the
 * TCF consent string last set; a hit is logged as "OSB <type> {values} consent=<string>". No OSB
 * collector exists in this build, so the log line is where a hit ends. Hits before initialize()
 * are dropped.
 */
object OSB {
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
            Timber.w("OSB %s dropped: initialize() has not run", type)
            return
        }
        Timber.tag("OSB").i("OSB %s %s consent=%s", type, values, consent)
    }
}
