package app.support

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the screens show them, in the default time zone.
 */
object DateDiffUtils {

    fun dateFormat(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * An empty string for no date.
     */
    fun toString(date: Date?, pattern: String): String = date?.let { dateFormat(it, pattern) } ?: ""

    /**
     * Whole calendar days from [from] to [to]: 0 on the same day, negative once [to] is past.
     */
    fun daysBetween(from: Date, to: Date): Int =
        Math.round((startOfDay(to) - startOfDay(from)) / 86_400_000.0).toInt()

    private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
