/*
 * Shares Dutch-locale date formats, formats a date with one of them, and computes the midnight of
 * a base date shifted by calendar offsets.
 */
package nl.ellano.tvgidsnl.helper

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateUtils {

    @JvmStatic
    val MENU_DATE_FORMAT = SimpleDateFormat("EE d MMM", Locale("NL"))

    @JvmStatic
    val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale("NL"))

    @JvmStatic
    val DATE_FORMAT_DEFAULT = SimpleDateFormat("EEEE d MMMM", Locale("NL"))

    @JvmStatic
    val DAY_TIME_FORMAT = SimpleDateFormat("EEEE HH:mm", Locale("NL"))

    @JvmStatic
    val DATE_TIME_FULL_FORMAT = SimpleDateFormat("dd-M-yyyy HH:mm", Locale("NL"))

    @JvmStatic
    val DATE_MONTH_FORMAT = SimpleDateFormat("d MMM", Locale("NL"))

    /**
     * When removeDot is set, every "." in the formatted text is removed, such as the ones ending
     * abbreviated day or month names.
     */
    @JvmStatic
    fun getFormattedDate(date: Date, format: DateFormat, removeDot: Boolean): String {
        var formattedDate = format.format(date)
        if (removeDot) {
            formattedDate = formattedDate.replace(".", "")
        }
        return formattedDate
    }

    /**
     * Returns the start of the day with added offset
     */
    @JvmStatic
    fun getStartOfDayWithOffset(
            baseDate: Date = Date(), hoursOffset: Int = 0, minutesOffset: Int = 0,
            secondsOffset: Int = 0, millisecondsOffset: Int = 0, daysOffset: Int = 0,
            weeksOffset: Int = 0, monthsOffset: Int = 0, yearsOffset: Int = 0
    ): Date = Calendar.getInstance().run {
        // Hour is set to 0 and minute, second and millisecond are cleared, which gives midnight of
        // baseDate in the default time zone before any offset is added.
        time = baseDate
        set(Calendar.HOUR_OF_DAY, 0)
        clear(Calendar.MINUTE)
        clear(Calendar.SECOND)
        clear(Calendar.MILLISECOND)
        add(Calendar.DAY_OF_MONTH, daysOffset)
        add(Calendar.HOUR, hoursOffset)
        add(Calendar.MINUTE, minutesOffset)
        add(Calendar.SECOND, secondsOffset)
        add(Calendar.MILLISECOND, millisecondsOffset)
        add(Calendar.WEEK_OF_YEAR, weeksOffset)
        // Months and years are added last, so day clamping happens only then: starting from
        // midnight on Jan 31 with monthsOffset 1 gives the last day of February.
        add(Calendar.MONTH, monthsOffset)
        add(Calendar.YEAR, yearsOffset)
        time
    }
}
