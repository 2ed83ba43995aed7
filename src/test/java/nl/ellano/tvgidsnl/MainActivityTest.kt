package nl.ellano.tvgidsnl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * J8: the main screen hands results of screens it started (request code 1: channel selection,
 * article detail) to the fragments of its tabs, child fragments included.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MainActivityTest {

    @Before
    fun start() {
        AppStart.allowNewStart()
    }

    class ResultFragment : Fragment() {
        val results = mutableListOf<Int>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CHILD_CONTAINER }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results.add(requestCode)
        }
    }

    @Test
    fun activityResultsReachTheTabsAndTheirChildren() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = ResultFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.main_content, tab).commitNow()
        val child = ResultFragment()
        tab.childFragmentManager.beginTransaction().add(CHILD_CONTAINER, child).commitNow()

        @Suppress("DEPRECATION")
        activity.startActivityForResult(Intent(), 7)
        org.robolectric.Shadows.shadowOf(activity).receiveResult(Intent(), Activity.RESULT_OK, Intent())

        assertEquals(listOf(7), tab.results)
        assertEquals(listOf(7), child.results)
    }

    private companion object {
        const val CHILD_CONTAINER = 0x7f0e0001
    }
}
