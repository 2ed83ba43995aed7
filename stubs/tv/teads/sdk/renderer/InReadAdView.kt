/* Stand-in for the Teads inRead SDK, not the real library: a request is answered on the main thread with a plain 16:9 ad view. */
package tv.teads.sdk.renderer

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

class InReadAdView(context: Context) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.LTGRAY)
    }

    fun clean() {
        removeAllViews()
    }
}
