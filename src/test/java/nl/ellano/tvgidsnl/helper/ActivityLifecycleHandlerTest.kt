/*
 * Drives ActivityLifecycleHandler by hand with two plain Robolectric activities. The
 * LifecycleListener turns each app-level callback into a string in events, so the order of
 * started, resumed, paused and stopped can be compared as one list.
 */
package nl.ellano.tvgidsnl.helper

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLifecycleHandlerTest {

    /**
     * JUnit makes a new test instance for each test method, so this list starts empty every time.
     * Its order is the order in which the listener was called.
     */
    private val events = mutableListOf<String>()
    private val handler = ActivityLifecycleHandler(object : ActivityLifecycleHandler.LifecycleListener {
        override fun onApplicationStarted() { events.add("started") }
        override fun onApplicationStopped() { events.add("stopped") }
        override fun onApplicationPaused() { events.add("paused") }
        override fun onApplicationResumed() { events.add("resumed") }
    })

    @Test
    fun startedAndStoppedFollowTheFirstAndLastVisibleActivity() {
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()

        handler.onActivityStarted(first)
        handler.onActivityResumed(first)
        handler.onActivityPaused(first)
        handler.onActivityStarted(second)
        handler.onActivityResumed(second)
        // The second activity started before the first one stopped. The expected list therefore
        // holds no "stopped" yet: only the last visible activity's stop should produce one, as the
        // second assertion checks.
        handler.onActivityStopped(first)
        assertEquals(listOf("started", "resumed", "paused", "resumed"), events)

        handler.onActivityPaused(second)
        handler.onActivityStopped(second)
        assertEquals(listOf("started", "resumed", "paused", "resumed", "paused", "stopped"), events)
    }
}
