/*
 * Builds a new AdManagerAdView on the given context each time it is called.
 */
package be.pellatix.advertising.banner.dfp

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdView

internal object AdManagerAdViewFactory {
    fun create(context: Context): AdManagerAdView = AdManagerAdView(context)
}
