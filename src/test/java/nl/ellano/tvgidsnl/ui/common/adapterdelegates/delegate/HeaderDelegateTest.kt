/*
 * Runs under Robolectric with a plain Application and checks that a header row shows its text. It
 * asks HeaderDelegate for a view holder under a throwaway FrameLayout parent, binds a
 * HeaderDisplayItem, flushes the binding, then reads the first child of the row's root.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.HeaderDisplayItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The data-binding runtime inflates a row through the app's mapper and binds its display item. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HeaderDelegateTest {

    @Test
    fun aHeaderRowShowsItsDisplayItemsText() {
        // A bare Application context carries no app theme, so the test wraps it in the app's light
        // theme before anything inflates.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme_Light)
        val delegate = HeaderDelegate(context)
        val holder = delegate.getViewHolder(FrameLayout(context)) as HeaderDelegate.ViewHolder

        holder.bind(HeaderDisplayItem("Vanavond op tv"))
        // Data binding otherwise applies variable changes on the next frame, so without this call
        // the TextView could still be empty when asserted.
        holder.binding.executePendingBindings()

        val text = (holder.binding.root as ViewGroup).getChildAt(0) as TextView
        assertEquals("Vanavond op tv", text.text.toString())
    }
}
