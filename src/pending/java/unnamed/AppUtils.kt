/*
 * Builds localized date, time and duration strings, and answers a few device checks: API level,
 * Google Play services, Widevine-style DRM support, and display density. Date input follows one
 * path: parse, convert to local time, pick a locale tag, then format. formatExpireDate sends each
 * input to formatModern (java.time, API 26+) or formatLegacy (SimpleDateFormat). formatEasyDate
 * splits a parsed date into Calendar fields and hands them to getDayOfWeekString, getMonth and
 * getExtraNight, which in turn uses getDateBefore. Every literal string comes from decode, which
 * XORs a byte array in place with a key before building a UTF-8 string.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.misazo.activity.SessionStore
import com.google.android.gms.common.ConnectionResult
import java.nio.charset.StandardCharsets
import java.text.ParseException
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
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object AppUtils {

    /**
     * Returns text only for early-morning hours (0 to 6). It names the previous weekday, followed
     * by the previous day's date. Example: hour 3 on a Monday the 15th gives the Sunday resource
     * string, then "14", plus separators and language-dependent suffixes.
     */
    fun getExtraNight(
        context: Context,
        hour: Int,
        date: Int,
        month: Int,
        dayOfWeek: Int
    ): String {
        val defaultReturn = ""
        var extraNight2 = decode(byteArrayOf(-86), byteArrayOf())
        var extraNight3 = ""


        // Any hour outside 0..6, including negatives, ends here with an empty string, so callers
        // can concatenate the result without checking.
        if (hour < 0 || hour >= 7) return defaultReturn

        val iso2AppLanguage = LanguageUtils.getISO2AppLanguage()
        vih.a.a(decode(byteArrayOf(), byteArrayOf()) + iso2AppLanguage)
        // The match ignores case, so the language code is compared regardless of how LanguageUtils
        // capitalises it.
        if (iso2AppLanguage.equals(decode(byteArrayOf(46, -3), byteArrayOf()), true)) {
            extraNight2 += decode(byteArrayOf(), byteArrayOf())
        }

        // Calendar numbers weekdays 1 (SUNDAY) to 7 (SATURDAY). Stepping back from SUNDAY gives 0,
        // which wraps to 7 so that Sunday's previous day is Saturday.
        var dow_min: Int = dayOfWeek - 1
        if (dow_min <= 0) {
            dow_min = 7
        }
        val strDow = getDayOfWeekString(context, dow_min)

        extraNight3 += extraNight2 + strDow + decode(byteArrayOf(-9), byteArrayOf())
        // getDateBefore expects month in Calendar's 0-based numbering, the same value
        // formatEasyDate reads from Calendar.MONTH.
        extraNight3 += getDateBefore(date, month)

        // The suffix depends on the same app language read above, so both language checks stay
        // consistent within one call.
        val extraNight1 = if (!iso2AppLanguage.equals(decode(byteArrayOf(-5, 83), byteArrayOf()), true)) {
            decode(byteArrayOf(), byteArrayOf())
        } else {
            decode(byteArrayOf(28), byteArrayOf())
        }
        extraNight3 += extraNight1

        return extraNight3
    }

    /**
     * Expects Calendar day constants, 1 for SUNDAY through 7 for SATURDAY. Any other number, such
     * as 0 or 8, returns an empty string rather than throwing.
     */
    fun getDayOfWeekString(context: Context, dayNum: Int): String {
        return when (dayNum) {
            Calendar.SUNDAY -> context.getString(R.string.Sunday)
            Calendar.MONDAY -> context.getString(R.string.Monday)
            Calendar.TUESDAY -> context.getString(R.string.Tuesday)
            Calendar.WEDNESDAY -> context.getString(R.string.Wednesday)
            Calendar.THURSDAY -> context.getString(R.string.Thursday)
            Calendar.FRIDAY -> context.getString(R.string.Friday)
            Calendar.SATURDAY -> context.getString(R.string.Saturday)
            else -> {
                ""
            }
        }
    }

    /**
     * Takes the 0-based Calendar.MONTH value, so 0 maps to January and 11 to December.
     * Out-of-range numbers return an empty string.
     */
    fun getMonth(context: Context, monthNum: Int): String {
        return when (monthNum) {
            Calendar.JANUARY -> context.getString(R.string.January)
            Calendar.FEBRUARY -> context.getString(R.string.February)
            Calendar.MARCH -> context.getString(R.string.March)
            Calendar.APRIL -> context.getString(R.string.April)
            Calendar.MAY -> context.getString(R.string.May)
            Calendar.JUNE -> context.getString(R.string.June)
            Calendar.JULY -> context.getString(R.string.July)
            Calendar.AUGUST -> context.getString(R.string.August)
            Calendar.SEPTEMBER -> context.getString(R.string.September)
            Calendar.OCTOBER -> context.getString(R.string.October)
            Calendar.NOVEMBER -> context.getString(R.string.November)
            Calendar.DECEMBER -> context.getString(R.string.December)
            else -> {
                ""
            }
        }
    }

    /**
     * Returns the previous day-of-month as digits, for example date 15 gives "14". The first of a
     * month is the only case that needs the month, because the day before it falls in the prior
     * month.
     */
    fun getDateBefore(date: Int, month: Int): String {
        if (date == 1) {
            return when (month) {
                Calendar.JANUARY -> {
                    decode(byteArrayOf(89, 19), byteArrayOf())
                }
                Calendar.FEBRUARY -> {
                    decode(byteArrayOf(-32, 100), byteArrayOf())
                }
                Calendar.MARCH -> {
                    decode(byteArrayOf(-41, -4), byteArrayOf())
                }
                Calendar.APRIL -> {
                    decode(byteArrayOf(13, 96), byteArrayOf())
                }
                Calendar.MAY -> {
                    decode(byteArrayOf(-42, 18), byteArrayOf())
                }
                Calendar.JUNE -> {
                    decode(byteArrayOf(-89, -8), byteArrayOf())
                }
                Calendar.JULY -> {
                    decode(byteArrayOf(15, -56), byteArrayOf())
                }
                Calendar.AUGUST -> {
                    decode(byteArrayOf(-87, 89), byteArrayOf())
                }
                Calendar.SEPTEMBER -> {
                    decode(byteArrayOf(36, 26), byteArrayOf())
                }
                Calendar.OCTOBER -> {
                    decode(byteArrayOf(114, -41), byteArrayOf())
                }
                Calendar.NOVEMBER -> {
                    decode(byteArrayOf(-108, 90), byteArrayOf())
                }
                Calendar.DECEMBER -> {
                    decode(byteArrayOf(-47, -33), byteArrayOf())
                }
                else -> {
                    // Reached only when date is 1 and month is outside Calendar's 0..11 range.
                    decode(byteArrayOf(48, -102), byteArrayOf())
                }
            }
        }
        // No range check is done here, so date 0 would yield "-1".
        return "${date - 1}"
    }




    /**
     * Compares epoch milliseconds strictly, so two equal instants return false.
     */
    fun isAfterDate(firstDate: Date, secondDate: Date): Boolean {
        return firstDate.time > secondDate.time
    }

    fun isFastEnoughForAnimateLogo(): Boolean {
        // True only on Android 10 (API 29) and above; the decision rests on API level alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }


    @Suppress("DEPRECATION")
    fun formatExpireDate(expiresAt: String?): String {
        if (expiresAt.isNullOrBlank()) return ""

        // java.time needs API 26, so older devices fall back to the SimpleDateFormat path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return formatModern(expiresAt)
        }
        else {
            return formatLegacy(expiresAt)
        }
    }

    @RequiresApi(26)
    private fun formatModern(expires_at: String?): String {
        return try {
            // Both offset sections are optional, so the input parses with or without a zone
            // offset. The instant is then moved into the device's default zone before formatting.
            val time = OffsetDateTime
                .parse(
                    expires_at,
                    DateTimeFormatterBuilder().appendPattern(decode(byteArrayOf(), byteArrayOf())).optionalStart()
                        .appendOffset(decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(-114), byteArrayOf()))
                        .optionalEnd()
                        .optionalStart()
                        .appendOffset(decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(48), byteArrayOf()))
                        .optionalEnd().toFormatter(Locale.ENGLISH)
                )
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
            // The persisted session is loaded before the selected language is read, so the
            // language reflects stored state rather than an unloaded default.
            SessionStore.instanceRef.loadPersistence()
            val selectedLanguage = SessionStore.instanceRef.getSelectedLanguageElement().toString()
            // Maps the selected app language to the locale tag used for formatting
            val languageTag = when (selectedLanguage) {
                decode(byteArrayOf(-8, -128), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()) -> decode(byteArrayOf(), byteArrayOf())
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(-61, -90), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()) -> decode(byteArrayOf(), byteArrayOf())
                else -> decode(byteArrayOf(), byteArrayOf())
            }
            // The output is pinned to the ISO calendar, so the locale only affects names and
            // ordering, not which calendar system the year is counted in.
            DateTimeFormatter.ofPattern(
                decode(byteArrayOf(), byteArrayOf()),
                Locale.forLanguageTag(languageTag)
            ).withChronology(IsoChronology.INSTANCE)
                .format(time)
        } catch (exp: Throwable) {
            return ""
        }
    }

    /**
     * The pre-API-26 path reads the device default language instead of the session's selected
     * language, so the two paths can pick different locale tags for the same user.
     */
    private fun formatLegacy(expires_at: String?): String {
        return try {
            val date = SimpleDateFormat(
                decode(byteArrayOf(), byteArrayOf()),
                Locale.ENGLISH
            )
            // The input is rewritten with a regex before SimpleDateFormat parses it. parse may
            // return null, which the non-null assertion below turns into an exception that the
            // catch reports as an empty string.
            val parsed = date.parse(
                Pattern.compile(decode(byteArrayOf(), byteArrayOf())).matcher(expires_at)
                    .replaceAll(decode(byteArrayOf(), byteArrayOf()))
            )
            val language = Locale.getDefault().language.lowercase(Locale.ROOT)
            // Maps the device language to the locale tag used for formatting
            val languageTag = when (language) {
                decode(byteArrayOf(78, 6), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()) -> decode(byteArrayOf(), byteArrayOf())
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(-15, -62), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()) -> decode(byteArrayOf(), byteArrayOf())
                else -> decode(byteArrayOf(), byteArrayOf())
            }

            SimpleDateFormat(
                decode(byteArrayOf(), byteArrayOf()),
                Locale.forLanguageTag(languageTag)
            ).format(
                parsed!!
            )
        } catch (exp: Throwable) {
            return ""
        }
    }


    /**
     * Unlike formatExpireDate, nothing is caught here: a malformed string throws ParseException to
     * the caller.
     */
    fun formatISO8601DateString(iso8601String: String): Date? {
        val date = SimpleDateFormat(
            decode(byteArrayOf(), byteArrayOf()),
            Locale.ENGLISH
        )
        return date.parse(
            Pattern.compile(decode(byteArrayOf(), byteArrayOf())).matcher(iso8601String)
                .replaceAll(decode(byteArrayOf(), byteArrayOf()))
        )
    }

    /**
     * The regex cleanup runs before the emptiness check, and the check looks at the raw input
     * rather than the cleaned text. Parse failures are not caught and propagate to the caller.
     */
    fun formatExpireDateTH(expires_at: String): String {
        val f = SimpleDateFormat(
            decode(byteArrayOf(), byteArrayOf()),
            Locale(decode(byteArrayOf(-113, -90), byteArrayOf()), decode(byteArrayOf(21, -2), byteArrayOf()))
        )
        val cleaned = Pattern.compile(decode(byteArrayOf(), byteArrayOf())).matcher(expires_at)
            .replaceAll(decode(byteArrayOf(), byteArrayOf()))
        if (expires_at.isEmpty()) return ""
        val date = f.parse(cleaned)
        val localTime = SimpleDateFormat(
            decode(byteArrayOf(), byteArrayOf()),
            Locale(decode(byteArrayOf(-92, 24), byteArrayOf()), decode(byteArrayOf(90, -17), byteArrayOf()))
        )
            .format(date)

        return try {
            // Drops the last three characters of the formatted text. If it is shorter than three,
            // substring throws and the catch below builds the result another way.
            localTime.substring(
                0,
                localTime.length - 3
            )
        } catch (exp: Exception) {
            // The fallback re-parses the same cleaned text and uses the deprecated
            // Date.toLocaleString, so its layout follows the device locale.
            f.parse(cleaned).toLocaleString()
        }
    }

    /**
     * Returns an empty string for empty input or when parse yields null. A malformed string throws
     * ParseException, as the annotation declares.
     */
    @Throws(ParseException::class)
    fun formatEasyDate(context: Context, dateTimeString: String): String {
        if (dateTimeString.isEmpty()) return ""
        val format = SimpleDateFormat(
            decode(byteArrayOf(), byteArrayOf()),
            Locale.ENGLISH
        )
        val date = format.parse(
            Pattern.compile(decode(byteArrayOf(), byteArrayOf()))
                .matcher(dateTimeString).replaceAll(decode(byteArrayOf(), byteArrayOf()))
        ) ?: return ""
        // Calendar.getInstance uses the default zone and locale, so the fields read below are
        // local wall-clock values.
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // MONTH is 0-based, matching what getMonth and getDateBefore expect.
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val dayOfWeek2 = getDayOfWeekString(context, dayOfWeek)
        val month2 = getMonth(context, month)
        // Adds the previous-night text only when hour is 0 to 6; otherwise in1 is empty.
        val in1 = getExtraNight(context, hour, day, month, dayOfWeek)
        val atTime = context.getString(R.string.at_time)

        // hour and minute are appended as plain Int values, with no zero padding.
        return dayOfWeek2 + decode(byteArrayOf(97), byteArrayOf()) + day +
                decode(byteArrayOf(56), byteArrayOf()) + month2 +
                decode(byteArrayOf(-75), byteArrayOf()) + year +
                decode(byteArrayOf(-50), byteArrayOf()) + in1 +
                decode(byteArrayOf(-3), byteArrayOf()) + atTime +
                decode(byteArrayOf(-61), byteArrayOf()) + hour +
                decode(byteArrayOf(108), byteArrayOf()) + minute

    }


    /**
     * Always returns false in this form, so callers never take an HMS branch.
     */
    fun isHMSAvailable(activity: Activity): Boolean {
        return false
    }

    /**
     * Returns true only when the availability check reports SUCCESS. Every other result code,
     * including the four listed below, leads to false whichever branch runs.
     */
    fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        val googleApiAvailability = mn6.e
        val resultCode = googleApiAvailability.c(activity, nn6.a)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (resultCode == ConnectionResult.SERVICE_MISSING
                || resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || resultCode == ConnectionResult.SERVICE_DISABLED
                || resultCode == ConnectionResult.SERVICE_INVALID
            ) {
                if (isHMSAvailable(activity)) {
                    return false
                } else {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    fun convertDpToPixel(ctx: Context, dp: Int): Int {
        val metrics: DisplayMetrics = ctx.resources.displayMetrics
        // Rounds to the nearest pixel, for example 16 dp at density 2.625 gives 42.0, which rounds
        // to 42.
        return Math.round(dp * metrics.density)
    }


    /**
     * Returns null for both a null list and an empty list, so callers have a single case to
     * handle.
     */
    fun getFirstEpisode(episodeList: List<EpisodeInfo>?): EpisodeInfo? {
        return if (episodeList.isNullOrEmpty()) null
        else episodeList[0]
    }


    /**
     * The support check runs on a separate thread and waits at most one second for it. A timeout,
     * an execution error or an interruption is caught, logged, and reported as false.
     */
    fun isWideVineDRMAvailable(): Boolean {
        return try {
            val multiThreadedExecutor = Executors.newSingleThreadExecutor()
            val pingFuture = multiThreadedExecutor.submit(Callable { MediaDrm.isCryptoSchemeSupported(xf1.d) })
            pingFuture.get(1, TimeUnit.SECONDS) as Boolean
        } catch (e: Exception) {
            vih.a.h(e, decode(byteArrayOf(), byteArrayOf()))
            false
        }
    }

    /**
     * The comparison ignores case, and every value that does not match, including an empty one,
     * maps to the series string.
     */
    fun getLocalizedKind(context: Context, kind: String): String {
        return context.getString(
            if (kind.equals(decode(byteArrayOf(), byteArrayOf()), true)) R.string.movie else R.string.series
        )
    }

    /**
     * Each branch is an exact, case-sensitive match tried in order, so the first equal key wins.
     * Unmatched input falls back to the Thursday string.
     */
    fun getLocalizedDayOfWeek(context: Context, threeWords: String): String {
        return context.getString(

            when (threeWords) {
                decode(byteArrayOf(), byteArrayOf()) -> R.string.Monday
                decode(byteArrayOf(), byteArrayOf()) -> R.string.Tuesday
                decode(byteArrayOf(), byteArrayOf()) -> R.string.Wednesday
                decode(byteArrayOf(), byteArrayOf()) -> R.string.Thursday
                decode(byteArrayOf(), byteArrayOf()) -> R.string.Friday
                decode(byteArrayOf(), byteArrayOf()) -> R.string.Saturday
                decode(byteArrayOf(), byteArrayOf()) -> R.string.Sunday
                else -> R.string.Thursday
            }

        )
    }

    /**
     * Int passes through unchanged and a numeric String is parsed, for example "42" gives 42. A
     * String such as "1.5", a Long, or null all give 0.
     */
    fun parseIntOrZero(input: Any?): Int = when ( input ) {
        is Int -> input
        is String -> input.toIntOrNull() ?: 0
        else -> 0
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. Example: 3,725,000 ms gives hours 1,
     * minutes 2 and seconds 5. Hours appear only when they are positive.
     */
    fun formatMillis(millis: Int): String {

        val hours = (millis / (1000 * 60 * 60))
        val minutes = (millis % (1000 * 60 * 60) / (1000 * 60))
        val seconds = (millis % (1000 * 60 * 60) % (1000 * 60) / 1000)

        var timeStr = ""
        if (hours > 0) {
            timeStr += "${hours}${decode(byteArrayOf(98), byteArrayOf())}"
        }
        // minutes can only be negative when millis is, so for any non-negative input a minutes
        // part is always written.
        if (minutes >= 0) {
            if (minutes > 9) {
                timeStr += "$minutes${decode(byteArrayOf(-121), byteArrayOf())}"
            } else {
                timeStr += "${decode(byteArrayOf(-127), byteArrayOf())}$minutes${decode(byteArrayOf(-9), byteArrayOf())}"
            }
        }
        // Seconds of 0 to 9 get a prefix, so the seconds field keeps a fixed width.
        if (seconds > 9) {
            timeStr += "$seconds"
        } else {
            timeStr += "${decode(byteArrayOf(87), byteArrayOf())}$seconds"
        }
        return timeStr
    }


    /**
     * On API 26+ the current zoned time is truncated to whole seconds and printed with its offset.
     * Older devices format with SimpleDateFormat and rewrite the first regex match. Any exception
     * gives an empty string.
     */
    fun getCurrentTimeISO8601(): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val isoInstant =
                    ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(
                        DateTimeFormatter.ISO_OFFSET_DATE_TIME
                    )
                isoInstant
            } else {
                val isoDate = SimpleDateFormat(
                    decode(byteArrayOf(), byteArrayOf()),
                    Locale.US
                ).apply { timeZone = TimeZone.getDefault() }
                    .format(Date())
                Pattern
                    .compile(decode(byteArrayOf(), byteArrayOf()))
                    .matcher(isoDate).replaceFirst(decode(byteArrayOf(), byteArrayOf()))
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Both overloads show a long-duration toast on the given context.
     */
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The resource id is resolved to text first, so an unknown id throws from getString before any
     * toast is made.
     */
    fun showToast(context: Context, resourceId: Int) {
        Toast.makeText(context, context.getString(resourceId), Toast.LENGTH_LONG).show()
    }

    /**
     * The XOR runs on the caller's array in place, so data holds the decoded bytes afterwards.
     * intern returns the shared JVM instance for equal strings.
     */
    private fun decode(data: ByteArray, key: ByteArray): String {
        xorInplace_Decrypt_01(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    // XORs each data byte in place with the key byte at the same index
    private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
        // Only data's indices are visited, so key bytes beyond data.size are never read.
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }

}
