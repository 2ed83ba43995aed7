package be.pellatix.advertising.banner.base.view

import android.content.res.Resources
import android.util.TypedValue

/**
 * The attribute's value in this theme; an unresolved attribute gives an empty TypedValue.
 */
internal fun Resources.Theme.resolveAttribute(attr: Int): TypedValue =
    TypedValue().also { resolveAttribute(attr, it, true) }
