package nl.ellano.tvgidsnl.ext

/**
 * Converts dp to pixels, as [px] does: `16.getPx()`.
 */
fun Int.getPx(): Int = px

/**
 * Converts dp to pixels, as [px] does, in the form `getPx(16)`.
 */
@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.px
