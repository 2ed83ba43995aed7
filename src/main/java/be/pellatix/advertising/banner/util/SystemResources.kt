/*
 * Reads the display metrics of the system Resources, not the app's, once per instance on first
 * use.
 */
package be.pellatix.advertising.banner.util

import android.content.res.Resources
import android.util.DisplayMetrics

internal class SystemResources {
    private val source: () -> Resources = { Resources.getSystem() }

    val displayMetrics: DisplayMetrics by lazy { source().displayMetrics }
}
