/*
 * Maps a banner Size to a Google AdSize with the same width and height.
 */
package be.pellatix.advertising.banner.dfp.model

import be.pellatix.advertising.banner.base.Size
import com.google.android.gms.ads.AdSize

val Size.toAdSize: AdSize
    get() = AdSize(width, height)
