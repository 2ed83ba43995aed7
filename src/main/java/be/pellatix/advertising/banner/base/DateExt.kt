/*
 * Parses timestamps like 2020-01-02T03:04:05.000+0100 through one shared formatter, returning null
 * instead of throwing on text it cannot parse.
 */
package be.pellatix.advertising.banner.base

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val iso8601DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT)

fun String.asDate(): Date? {
    return try {
        iso8601DateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}
