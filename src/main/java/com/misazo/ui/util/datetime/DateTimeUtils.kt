/*
 * Converts between the API's timestamp strings, Date values and display text, and turns
 * millisecond or second spans into countdown, clip-length and elapsed-time labels. Parsing goes
 * through convertStringToDate, and the display formatters then rewrite the year to the Buddhist
 * era when the locale contains "th". getDuration clamps differences at zero.
 * getCountDownTimeDuration and getCreatedTimeDuration pass it the parsed moment and the current
 * time in opposite orders, so both results come out as positive spans. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.misazo.ui.util.datetime

import android.content.Context
import com.misazo.ui.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateTimeUtils {

    private const val API_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    private const val DISPLAY_DATE_PATTERN = "dd MMM yyyy"
    private const val DISPLAY_TIME_PATTERN = "HH:mm"
    private const val DISPLAY_DATE_TIME_PATTERN = "dd MMM yyyy - HH:mm"

    /**
     * Returns null when the text does not match API_DATE_PATTERN; the pattern has no zone, so the
     * text is read in the default time zone of SimpleDateFormat.
     */
    fun String.convertStringToDate(locale: String = "th"): Date? {
        return try {
            SimpleDateFormat(API_DATE_PATTERN, Locale(locale)).parse(this)
        } catch (e: ParseException) {
            null
        }
    }

    fun Date?.convertToDateString(locale: String): String? {
        return this?.let {
            var dateText = SimpleDateFormat(DISPLAY_DATE_PATTERN, Locale(locale)).format(it)
            // This is a substring match, so any locale string containing "th" gets the Buddhist
            // year.
            if (locale.contains("th")) {
                dateText = convertToThaiBuddhistDate(dateText)
            }
            return dateText
        }
    }

    fun Date?.convertToTimeString(): String? {
        return this?.let {
            return SimpleDateFormat(DISPLAY_TIME_PATTERN, Locale("en")).format(it)
        }
    }

    /**
     * The " - " in the pattern passed by convertToDisplayDateTime is the separator that
     * convertToThaiDateTimeString splits on.
     */
    private fun Date?.convertToDateTimeString(pattern: String, locale: String): String? {
        return this?.let {
            var dateTimeText = SimpleDateFormat(pattern, Locale(locale)).format(it)
            if (locale.contains("th")) {
                dateTimeText = dateTimeText.convertToThaiDateTimeString()
            }
            return dateTimeText
        }
    }

    /**
     * Empty input and unparseable input both yield an empty string.
     */
    fun String.convertToDisplayDateTime(locale: String = "th"): String {
        if(this.isEmpty()) return ""
        else return this.convertStringToDate(locale)?.convertToDateTimeString(DISPLAY_DATE_TIME_PATTERN, locale) ?: ""
    }

    // Buddhist era year = Gregorian year + 543
    private fun String.convertToThaiBuddhistDate(): String {
        // Relies on the day, month and year being separated by spaces, as DISPLAY_DATE_PATTERN
        // writes them; a third token of 2000 becomes 2543.
        val buddhistDate = this.split(" ").toTypedArray()
        if (buddhistDate.isNotEmpty()) {
            return "${buddhistDate[0]} ${buddhistDate[1]} ${buddhistDate[2].toInt() + 543}"
        }
        return this
    }

    /**
     * Without a distinct JVM name this would clash with the String extension above, since both
     * compile to a method of this object that takes one String.
     */
    @JvmName("convertToThaiBuddhistDateOf")
    private fun convertToThaiBuddhistDate(value: String): String = value.convertToThaiBuddhistDate()

    private fun String.convertToThaiDateTimeString(): String {
        val buddhistDate = this.split(" - ").toTypedArray()
        if (buddhistDate.isNotEmpty()) {
            // Converts only the date half, keeps the time half unchanged and appends a fixed
            // suffix after it.
            return "${buddhistDate[0].convertToThaiBuddhistDate()} - ${buddhistDate[1]} น."
        }
        return this
    }

    /**
     * The receiver is in seconds, and minutes are not wrapped into hours, so 125 gives "02:05" and
     * 3700 gives "61:40".
     */
    fun Long.convertToClipDuration(): String {
        val minute = TimeUnit.SECONDS.toMinutes(this)
        val second = this.rem(60)
        return String.format(
            Locale.ENGLISH,
            "%02d:%02d",
            minute,
            second
        )
    }

    /**
     * The receiver is in milliseconds; a span of one day or more shows only the day count,
     * otherwise hours, minutes and seconds, so 3,723,000 gives "01:02:03".
     */
    fun Long.getCountDownTimeString(context: Context): String {
        val days = TimeUnit.MILLISECONDS.toDays(this)
        return if (days > 0) {
            val text = context.getText(if (days == 1L) R.string.day else R.string.days)
            "$days $text"
        } else {
            String.format(
                Locale.ENGLISH,
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(this),
                TimeUnit.MILLISECONDS.toMinutes(this) % 60,
                TimeUnit.MILLISECONDS.toSeconds(this) % 60
            )
        }
    }

    fun Long.getCountDownTimeModel(): CountdownTimeModel {
        val days = TimeUnit.MILLISECONDS.toDays(this)
        // With at least one day only days is set, so hours, minutes and seconds stay at their zero
        // defaults.
        return if (days > 0) {
            CountdownTimeModel(days = days)
        } else {
            CountdownTimeModel(
                hours = TimeUnit.MILLISECONDS.toHours(this),
                minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60,
                seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
            )
        }
    }

    /**
     * Tries the coarsest unit first and returns the first nonzero one, using 365, 30 and 7 day
     * approximations; 40 days gives 1 month and 10 days gives 1 week.
     */
    fun Long.getCreatedTimeDurationString(context: Context): String {
        var years = getNumberOfYears(this)
        if(years > 0) {
            val text = context.getText(if(years > 1) R.string.years_ago else R.string.year_ago)
            return "$years $text"
        }

        val months = getNumberOfMonths(this)
        if(months > 0) {
            val text = context.getText(if(months > 1) R.string.months_ago else R.string.month_ago)
            return "$months $text"
        }

        val weeks = getNumberOfWeeks(this)
        if(weeks > 0) {
            val text = context.getText(if(weeks > 1) R.string.weeks_ago else R.string.week_ago)
            return "$weeks $text"
        }

        val days = TimeUnit.MILLISECONDS.toDays(this)
        if(days > 0) {
            val text = context.getText(if(days == 1L) R.string.day_ago else R.string.days_ago)
            return "$days $text"
        }

        val hours = TimeUnit.MILLISECONDS.toHours(this)
        if(hours > 0) {
            return "$hours ${context.getText(R.string.hours_ago)}"
        }

        val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
        if(minutes > 0) {
            return "$minutes ${context.getText(R.string.minutes_ago)}"
        }

        return context.getText(R.string.just_now).toString()
    }

    /**
     * Returns this minus date in milliseconds, or 0 when either is null or the difference is not
     * positive.
     */
    fun Date?.getDuration(date: Date?): Long {
        if(this != null && date != null) {
            val difference = this.time - date.time
            if (difference > 0) {
                return difference
            }
        }
        return 0
    }

    fun getCountDownTimeDuration(dateTimeString: String?): Long {
        // Gives the time left until the parsed moment, or 0 once it has passed.
        return if(!dateTimeString.isNullOrEmpty()) dateTimeString.convertStringToDate().getDuration(getCurrentDateTime()) else 0
    }

    fun getCreatedTimeDuration(dateTimeString: String?): Long {
        // Gives the time elapsed since the parsed moment, or 0 if it lies in the future.
        return if(!dateTimeString.isNullOrEmpty()) getCurrentDateTime().getDuration(dateTimeString.convertStringToDate()) else 0
    }

    fun Long.formatMinSec(): String {
        return if (this <= 0) {
            "00:00"
        } else {
            // The seconds are total seconds minus whole minutes, so 65,000 ms gives "01:05".
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(this),
                TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(this)
                )
            )
        }
    }

    /**
     * Counts a year as 365 days, so leap days are ignored.
     */
    private fun getNumberOfYears(milli: Long): Long {
        return TimeUnit.MILLISECONDS.toDays(milli) / 365
    }

    private fun getNumberOfMonths(milli: Long): Long {
        return TimeUnit.MILLISECONDS.toDays(milli) / 30
    }

    private fun getNumberOfWeeks(milli: Long): Long {
        return TimeUnit.MILLISECONDS.toDays(milli) / 7
    }

    /**
     * Reads the current moment through a fresh Calendar on each call.
     */
    fun getCurrentDateTime(): Date {
        val calendar = Calendar.getInstance()
        return calendar.time
    }

    /**
     * Parses the input with "yyyy-MM-dd" in the given locale, then formats the weekday, day, month
     * and year separately.
     */
    fun String.convertToDisplayDateTimeLong(locale: String = "th"): String {
        var fromFormat = SimpleDateFormat("yyyy-MM-dd", Locale(locale))
        val date = fromFormat.parse(this)

        val dayOfWeek = SimpleDateFormat("EEEE", Locale(locale)).format(date ?: "")
        val day = SimpleDateFormat("d", Locale(locale)).format(date ?: "")
        val month = SimpleDateFormat("MMMM", Locale(locale)).format(date ?: "")
        val year = SimpleDateFormat("yyyy", Locale(locale)).format(date ?: "")

        // Only the exact value "th" takes this branch, unlike the substring checks used above; it
        // adds 543 to the year.
        return if(locale == "th") {
            "${dayOfWeek}ที่ $day $month ปี พ.ศ.${year.toInt() + 543}"

        } else {
            "$dayOfWeek, $month, $day, $year"
        }
    }
}
