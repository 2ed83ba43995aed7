package nl.ellano.tvgidsnl.ext

import java.util.Date
import nl.ellano.tvgidsnl.helper.DateUtils

/**
 * Formats epoch seconds given as decimal text as HH:mm ("5400" is 01:30 in UTC). Text that is not a
 * number gives "".
 */
fun String.getTimeText(): String {
    val seconds = toLongOrNull() ?: return ""
    return DateUtils.getFormattedDate(Date(seconds * 1000), DateUtils.TIME_FORMAT, false)
}

/**
 * The same as [String.getTimeText], in the form `getTimeText(start)`.
 */
@JvmName("getTimeTextOf")
fun getTimeText(epochSeconds: String): String = epochSeconds.getTimeText()
