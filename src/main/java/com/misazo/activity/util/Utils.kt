/*
 * Gathers stateless helpers used across the app: screen and toast utilities, parsing and
 * localising ISO 8601 timestamps, choosing episodes from a list, platform capability checks, and
 * launching the two fast-track purchase activities. Most of the timestamp helpers share one step:
 * a regex rewrites an offset such as "+07:00" as "+0700" so that SimpleDateFormat's Z pattern
 * accepts it, and the result is then parsed and reformatted. formatExpireDate uses java.time on
 * API 26 and above and SimpleDateFormat below it. formatEasyDate builds its text from
 * getDayOfWeekString, getMonth and getExtraNight. The object keeps no mutable state; formatModern
 * reads the language from Config.
 */
package com.misazo.activity.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.MediaDrm
import android.os.Build
import android.view.WindowManager
import android.widget.Toast
import androidx.media3.common.C
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.tv.ui.TVFastTrackBuyOptionSelectActivity
import com.misazo.activity.tv.ui.TVFastTrackBuySingleEpisodeActivity
import com.misazo.activity.tv.ui.TVFastTrackBuySingleEpisodeActivityMode
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object Utils {

    val TAG = "Utils"

    /**
     * Fills a new Point with the pixel width and height of the default display, as reported by the
     * WindowManager of the given context.
     */
    fun getDisplaySize(context: Context): Point {
        return Point().also { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it) }
    }

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    fun showToast(context: Context, resourceId: Int) {
        Toast.makeText(context, context.getString(resourceId), Toast.LENGTH_LONG).show()
    }

    /**
     * Multiplies by the screen density and rounds to the nearest pixel, e.g. 10 dp at density 2.75
     * gives 27.5, which rounds to 28.
     */
    fun convertDpToPixel(ctx: Context, dp: Int): Int {
        val metrics = ctx.resources.displayMetrics
        val fpixels = metrics.density * dp
        return Math.round(fpixels)
    }

    /**
     * Builds H:MM:SS when at least one hour is present and MM:SS otherwise; minutes and seconds
     * are zero-padded but hours are not. For example, 3,725,000 ms gives hr 1, min 2 and sec 5, so
     * it returns "1:02:05", while 65,000 ms returns "01:05".
     */
    fun formatMillis(millis: Int): String {
        var result = ""
        val hr = millis / 3_600_000
        val min = millis % 3_600_000 / 60_000
        val sec = millis % 60_000 / 1_000
        if (hr > 0) {
            result += "$hr:"
        }
        if (min >= 0) {
            if (min > 9) {
                result += "$min:"
            } else {
                result += "0$min:"
            }
        }
        if (sec > 9) {
            result += sec
        } else {
            result += "0$sec"
        }
        return result
    }

    /**
     * Null, empty or whitespace-only input returns an empty string before any parsing. Both
     * branches also return an empty string when parsing fails, so callers never see an exception.
     */
    fun formatExpireDate(expiresAt: String?): String {
        if (expiresAt.isNullOrBlank()) return ""
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatModern(expiresAt)
        } else {
            formatLegacy(expiresAt)
        }
    }

    /**
     * The parser expects seconds precision followed by an offset written as "+07:00", "+0700" or
     * "Z". OffsetDateTime needs an offset, so a timestamp without one fails to parse and the catch
     * returns an empty string.
     */
    private fun formatModern(src: String): String {
        return try {
            val parser = DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
                .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
                .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
                .toFormatter(Locale.ENGLISH)

            // Converts to the same instant in the device's time zone before dropping the offset,
            // so "T11:45:45+00:00" shows as 18:45 on a device set to UTC+7.
            val zdt = OffsetDateTime.parse(src, parser)
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()

            Config.instanceRef.loadPersistence()
            // Any value other than the listed English spellings, including an unset language,
            // falls back to Thai.
            val locale = when (Config.instanceRef.selectedLanguageElement.toString()) {
                "th", "Thai", "thai"      -> Locale.forLanguageTag("th-TH-u-ca-gregory")
                "en", "English", "english" -> Locale.forLanguageTag("en-US-u-ca-gregory")
                else                      -> Locale.forLanguageTag("th-TH-u-ca-gregory")
            }

            // Forcing the ISO chronology keeps the Gregorian year in the output, whatever calendar
            // the locale would otherwise use.
            val out = DateTimeFormatter.ofPattern("d MMM yyyy HH:mm", locale)
                .withChronology(IsoChronology.INSTANCE)

            zdt.format(out)
        } catch (_: Throwable) {
            ""
        }
    }

    private fun formatLegacy(src: String): String {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            // Rewrites an offset such as "+07:00" as "+0700" for the Z pattern. Only offsets from
            // +00:00 to +09:00 match the regex; in the replacement, "$1" is the captured digit and
            // "00" is appended after it.
            val d = parser.parse(src.replace("\\+0([0-9]){1}:00".toRegex(), "+0$100"))
            // Unlike formatModern, this path takes the output locale from the device's default
            // language rather than from Config.
            val format = SimpleDateFormat("d MMM yyyy HH:mm", when (Locale.getDefault().language.lowercase()) {
                "th", "Thai", "thai"      -> Locale.forLanguageTag("th-TH-u-ca-gregory")
                "en", "English", "english" -> Locale.forLanguageTag("en-US-u-ca-gregory")
                else                      -> Locale.forLanguageTag("th-TH-u-ca-gregory")
            })
            format.format(d)
        } catch (_: Throwable) {
            ""
        }
    }

    /**
     * Formats with the Thai locale and then strips the pattern's quoted suffix. Nothing here
     * catches a ParseException from a malformed timestamp, so that exception reaches the caller.
     */
    fun formatExpireDateTH(expires_at: String): String {
        val prefixZeroPattern = "\\+0([0-9]){1}\\:00"
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
            Locale("th", "TH"))
        val normalized = expires_at.replace(prefixZeroPattern.toRegex(), "+0$100")
        if (expires_at.isEmpty())
            return ""
        val expireDate = parser.parse(normalized)
        val format = SimpleDateFormat("d MMM yyyy HH:mm '\u0E19.'", Locale("th", "TH"))

        var formatted: String = format.format(expireDate)

        // Drop the trailing suffix added by the pattern
        formatted = try {
            // The pattern ends with a space and a two-character quoted literal, so removing the
            // last three characters leaves the "d MMM yyyy HH:mm" part. If that fails, the
            // fallback reparses and uses Date.toLocaleString.
            formatted.substring(0, formatted.length - 3)
        } catch (e: Exception) {
            parser.parse(normalized).toLocaleString()
        }
        return formatted
    }

    /**
     * Returns whole days from now until the timestamp; empty or unparseable input yields 0.
     */
    fun daysUntilExpiresAt(expires_at: String): Int {
        var daysUntilExpired = 0
        try {
            val prefixZeroPattern = "\\+0([0-9]){1}\\:00"
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", // For example, 2021-06-14T11:45:45+00:00
                Locale.ENGLISH)
            val normalized = expires_at.replace(
                prefixZeroPattern.toRegex(),
                "+0$100"
            )
            if (expires_at.isEmpty())
                return 0

            val parsedDate: Date = parser.parse(normalized)
            val expireDate = parsedDate
            val date = Date()

            val differenceInMillisec = expireDate.time - date.time
            // TimeUnit conversion truncates toward zero. A timestamp 36 hours ahead gives 1, one
            // 12 hours past gives 0, and one 36 hours past gives -1.
            daysUntilExpired = TimeUnit.DAYS.convert(differenceInMillisec, TimeUnit.MILLISECONDS).toInt()
        } catch (e: Exception) {
            // Unparseable dates count as 0 days
        }
        return daysUntilExpired
    }

    /**
     * Produces two lines. The first holds the localised weekday, day, month name and year; the
     * second holds any night label from getExtraNight, then the "at" string and the hour and
     * minute. Calendar fields are read in the device's default time zone. Empty input returns an
     * empty string, but a ParseException is not caught.
     */
    fun formatEasyDate(context: Context, dateTimeString: String): String {
        val prefixZeroPattern = "\\+0([0-9]){1}\\:00"

        if (dateTimeString.isEmpty())
            return ""

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        val targetDate: Date? = sdf.parse(dateTimeString.replace(prefixZeroPattern.toRegex(), "+0$100")) // ex: 2021-10-26T07:47:56-04:00 or 2021-10-26T07:47:56+04:00 sdf can parse only this format
        if (targetDate != null) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = targetDate
            val dayOfWeekNum: Int = calendar.get(Calendar.DAY_OF_WEEK) // 1-7
            val dayOfMonthNum: Int = calendar.get(Calendar.DATE)
            val monthNum: Int = calendar.get(Calendar.MONTH) // 0-11
            val yearNum: Int = calendar.get(Calendar.YEAR)
            val hourOfDayNum: Int = calendar.get(Calendar.HOUR_OF_DAY)  // 24-hour clock
            val minuteNum: Int = calendar.get(Calendar.MINUTE)
            return getDayOfWeekString(context, dayOfWeekNum) + " " + dayOfMonthNum + " " + getMonth(context, monthNum) + " " + yearNum + "\n" + getExtraNight(context, hourOfDayNum, dayOfMonthNum, monthNum, dayOfWeekNum) + " " + context.getString(R.string.at_time) + " " + hourOfDayNum + ":" + minuteNum
        } else {
            return ""
        }
    }

    /**
     * Times from 00:00 to 06:59 are labelled as the night of the previous day, and later hours
     * return an empty string. For example, dayOfWeek 2, date 1 and month 2 at 03:00 give "(" + the
     * Sunday string + " 28 night)" when the language is not Thai.
     */
    fun getExtraNight(context: Context, hour: Int, date: Int, month: Int, dayOfWeek: Int): String {
        if ((hour >= 0) && (hour < 7)) {
            val iso2Language = AppLanguage.getISO2AppLanguage()
            Timber.d("iso2 language : $iso2Language")
            var nightString = if (iso2Language.contains("th", true)) "(คืน" else "("
            // Wraps Sunday (1) back to Saturday (7), matching Calendar.DAY_OF_WEEK numbering.
            val prevDayOfWeek = if (dayOfWeek - 1 > 0) (dayOfWeek - 1) else 7
            nightString += (getDayOfWeekString(context, prevDayOfWeek) + " ")
            nightString += getDateBefore(date, month)
            nightString += if (iso2Language.contains("th", true)) ")" else " night)"
            return nightString
        } else {
            return ""
        }
    }

    /**
     * For day 1 it returns the last day of the previous month, using zero-based month numbers. Any
     * other day returns date minus one, e.g. 15 gives "14". February always counts as 28 days.
     */
    fun getDateBefore(date: Int, month: Int): String =
        when (date) {
            1 -> when (month) {
                //(0 - 11) ==> 0 is January; result is the last day of the previous month
                    0, 1 -> "31"			//December, January
                    2 -> "28"				//February
                    3, 5, 10 -> "31"		//March, May, October
                    7, 8 -> "31"			//July, August
                    else -> "30"
            }
            else -> "${date - 1}"
        }

    /**
     * Numbering follows Calendar.DAY_OF_WEEK; values outside 1 to 7 return an empty string.
     */
    fun getDayOfWeekString(context: Context, dayNum: Int): String =
    // 1 - 7
        when (dayNum) {
            1 -> context.getString(R.string.Sunday)
            2 -> context.getString(R.string.Monday)
            3 -> context.getString(R.string.Tuesday)
            4 -> context.getString(R.string.Wednesday)
            5 -> context.getString(R.string.Thursday)
            6 -> context.getString(R.string.Friday)
            7 -> context.getString(R.string.Saturday)
            else -> ""
        }

    /**
     * Matches Calendar.MONTH numbering; out-of-range values return an empty string.
     */
    fun getMonth(context: Context, monthNum: Int): String =
    // 0 - 11 ; 0 = January
        when (monthNum) {
            0 -> context.getString(R.string.January)
            1 -> context.getString(R.string.February)
            2 -> context.getString(R.string.March)
            3 -> context.getString(R.string.April)
            4 -> context.getString(R.string.May)
            5 -> context.getString(R.string.June)
            6 -> context.getString(R.string.July)
            7 -> context.getString(R.string.August)
            8 -> context.getString(R.string.September)
            9 -> context.getString(R.string.October)
            10 -> context.getString(R.string.November)
            11 -> context.getString(R.string.December)
            else -> ""
        }

    /**
     * Applies the same "+0H:00" to "+0H00" rewrite as the other parsers and returns the parsed
     * Date. A malformed string throws ParseException to the caller.
     */
    fun formatISO8601DateString(iso8601String: String): Date? {
        val prefixZeroPattern = "\\+0([0-9]){1}\\:00"
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", // For example, 2021-06-14T11:45:45+00:00
            Locale.ENGLISH)

        val parsedDate = parser.parse(
            iso8601String.replace(
                prefixZeroPattern.toRegex(),
                "+0$100"
            )
        )
        return parsedDate
    }

    // true if firstDate occurs after (later than) secondDate, otherwise false.
    fun isAfterDate(firstDate: Date, secondDate: Date): Boolean {
        return (firstDate.time > secondDate.time)
    }

    /**
     * An ID of 0 or a null list returns null without searching. Otherwise the first element with a
     * matching id wins, and if nothing matches the result is null.
     */
    fun getEpisodeElementForEpisodeID(episodeID: Int, episodeList: List<EpisodeElement>?): EpisodeElement? {
        if ((episodeList == null) || (episodeID == 0)) {
            return null
        }

        episodeList.forEach { element ->
            if (element.id == episodeID) {
                return element
            }
        }

        return null
    }

    fun getResumeEpisode(episodeList: List<EpisodeElement>?): EpisodeElement? {
        if (episodeList == null) {
            return null
        }

        var resumeEpisode: EpisodeElement? = null

        episodeList.forEach { element ->
            if (element.progress != null) {
                // Any string compares greater than or equal to the empty string, so this holds for
                // every element with progress. The loop therefore ends with the last such element
                // in list order, or null when none has progress.
                if ((element.progress?.updated_at ?: "").compareTo("") >= 0) {
                    resumeEpisode = element
                }
            }
        }

        return resumeEpisode
    }

    fun getFirstEpisode(episodeList: List<EpisodeElement>?): EpisodeElement? {
        if ((episodeList == null) || episodeList.isEmpty()) {
            return null
        }

        return episodeList[0]
    }

    /**
     * Returns true only when Play services reports SUCCESS. For a user-resolvable error it also
     * calls isHMSAvailable, whose result is not used, and still returns false.
     */
    fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                isHMSAvailable(activity)
            }
            return false
        }
        return true
    }

    /**
     * Asks the platform's MediaDrm whether the Widevine crypto scheme, identified by Media3's UUID
     * constant, is supported on this device.
     */
    fun isWideVineDRMAvailable(): Boolean = MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID)

    /**
     * Matches only lowercase three-letter codes. Anything else, including "Sun" or an empty
     * string, returns the Thursday string.
     */
    fun getLocalizedDayOfWeek(context: Context, threeWords: String): String {
        return when (threeWords) {
            "sun" -> context.getString(R.string.Sunday)
            "mon" -> context.getString(R.string.Monday)
            "tue" -> context.getString(R.string.Tuesday)
            "wed" -> context.getString(R.string.Wednesday)
            "thu" -> context.getString(R.string.Thursday)
            "fri" -> context.getString(R.string.Friday)
            "sat" -> context.getString(R.string.Saturday)
            else ->  context.getString(R.string.Thursday)
        }
    }

    /**
     * Only "movie", in any letter case, maps to the Movie string; every other kind, including an
     * empty string, is labelled Series.
     */
    fun getLocalizedKind(context: Context, kind: String): String {
        return if (kind.equals("movie", ignoreCase = true)) {
            context.getString(R.string.Movie)
        } else {
            context.getString(R.string.Series)
        }
    }

    /**
     * Passes the movie JSON, the episode JSON and the mode's value as extras. Null JSON arguments
     * are still added under their keys.
     */
    fun openTVFastTrackBuySingleEpisodeActivity(context: Context,
                                                movieElementJsonString: String? = null,
                                                episodeElementJsonString: String? = null,
                                                mode: TVFastTrackBuySingleEpisodeActivityMode = TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode
    ) {
        val intentStartTVFastTrackBuySingleEpisodeActivity = Intent(context, TVFastTrackBuySingleEpisodeActivity::class.java)
        // The episode key begins with an uppercase K while the other two keys begin with a
        // lowercase k, so readers of these extras must use the exact same spelling.
        intentStartTVFastTrackBuySingleEpisodeActivity.putExtra("kMovieElementJsonString", movieElementJsonString)
        intentStartTVFastTrackBuySingleEpisodeActivity.putExtra("KEpisodeElementJsonString", episodeElementJsonString)
        intentStartTVFastTrackBuySingleEpisodeActivity.putExtra("kMode", mode.value)
        context.startActivity(intentStartTVFastTrackBuySingleEpisodeActivity)
        if (context is Activity) {
            // The fade transition can only be overridden on an Activity; other contexts start the
            // screen with the default animation.
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Uses the same three extra keys and the same fade transition as
     * openTVFastTrackBuySingleEpisodeActivity, but starts the option-select screen.
     */
    fun openTVFastTrackBuyOptionSelectActivity(context: Context,
                                               movieElementJsonString: String? = null,
                                               episodeElementJsonString: String? = null,
                                               mode: TVFastTrackBuySingleEpisodeActivityMode = TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode
    ) {
        val intentStartTVFastTrackBuyOptionSelectActivity = Intent(context, TVFastTrackBuyOptionSelectActivity::class.java)
        intentStartTVFastTrackBuyOptionSelectActivity.putExtra("kMovieElementJsonString", movieElementJsonString)
        intentStartTVFastTrackBuyOptionSelectActivity.putExtra("KEpisodeElementJsonString", episodeElementJsonString)
        intentStartTVFastTrackBuyOptionSelectActivity.putExtra("kMode", mode.value)
        context.startActivity(intentStartTVFastTrackBuyOptionSelectActivity)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Only the API level is checked: Android 10 and above count as fast enough, and the device
     * itself is not measured.
     */
    fun isFastEnoughForAnimateLogo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q	// active on Android 10 and above
    }

    /**
     * Current time in ISO 8601 to the second, with a colon in the offset,
     * e.g. yyyy-MM-ddTHH:mm:ss+07:00
     */
    fun getCurrentTimeISO8601(): String {
        // Both branches truncate to whole seconds in the device time zone. The java.time branch
        // writes a zero offset as "Z", while the legacy branch writes it as "+00:00".
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ZonedDateTime.now()
                    .truncatedTo(ChronoUnit.SECONDS)
                    .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            } else {
                val FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ"

                val sdf = SimpleDateFormat(FORMAT_ISO_8601, Locale.US).apply {
                    timeZone = TimeZone.getDefault()
                }

                val iso = sdf.format(Date())
                // SimpleDateFormat's Z writes an offset such as "+0700"; this inserts the colon to
                // give "+07:00", and only an offset at the end of the string matches.
                iso.replaceFirst(Regex("""([+-]\d{2})(\d{2})$"""), "$1:$2")
            }
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Int values pass through unchanged and strings are parsed strictly. "42" gives 42, while "
     * 42", "4.2" or a number beyond Int range gives 0; null, Long and every other type also give
     * 0.
     */
    fun parseIntOrZero(input: Any?): Int {
        val result: Int = when (input) {
            is Int -> {
                input
            }
            is String -> {
                input.toIntOrNull() ?: 0
            }
            else -> {
                0
            }
        }
        return result
    }

    /**
     * Always returns false, whatever activity is passed.
     */
    fun isHMSAvailable(activity: Activity): Boolean {
        return false
    }
}
