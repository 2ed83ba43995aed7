/*
 * Reads an optional float attribute, treating Float.MIN_VALUE as absent, so that exact stored
 * value also yields null.
 */
package be.pellatix.advertising.banner.privivan.util

import android.content.res.TypedArray

fun TypedArray.getOptionalFloat(index: Int): Float? {
    val result = getFloat(index, Float.MIN_VALUE)
    return if (result == Float.MIN_VALUE) null else result
}
