/*
 * Turns date-time strings into display text, and also holds a few small UI and device-capability
 * helpers in one stateless singleton. Every pattern, regex, locale tag and separator is stored as
 * a byte array that decryptInPlace turns into text in place just before use, so each formatter
 * decodes its parts, then parses, then formats. formatExpireDate sends input to formatModern
 * (java.time) on API 26 and up and to formatLegacy (SimpleDateFormat) below that, and both return
 * an empty string on any failure. formatEasyDate builds a long date sentence from
 * getDayOfWeekString, getMonth and getExtraNight, and getExtraNight relies on getDateBefore.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.widget.Toast
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets
import java.text.DateFormat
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

object DateFormatHelper {

    /**
     * Pre-API-26 path of formatExpireDate. It rewrites the input with a decoded regex, parses it
     * with an English SimpleDateFormat, and reformats it in a locale chosen from the device
     * language. runCatching catches every exception, including ParseException or a malformed
     * pattern, and turns it into an empty string.
     */
    private fun formatLegacy(src: String): String {
        return runCatching {
            val charset = StandardCharsets.UTF_8
            val inputPatternBytes = byteArrayOf()
            decryptInPlace(inputPatternBytes, byteArrayOf())
            // Locale.ENGLISH means any month or day names in the input are matched in English,
            // whatever the device locale.
            val format: DateFormat = SimpleDateFormat(String(inputPatternBytes, charset).intern(), Locale.ENGLISH)
            val regexBytes = byteArrayOf()
            decryptInPlace(regexBytes, byteArrayOf())
            val pattern = Pattern.compile(String(regexBytes, charset).intern())
            val replacementBytes = byteArrayOf()
            decryptInPlace(replacementBytes, byteArrayOf())
            val replacement = String(replacementBytes, charset).intern()
            // replaceAll runs before parsing, so the decoded SimpleDateFormat pattern only has to
            // match the rewritten text, not the raw input.
            val date = format.parse(pattern.matcher(src).replaceAll(replacement))
            // Lower-casing with Locale.ROOT keeps the comparison below independent of
            // locale-specific case rules, such as the Turkish dotted i.
            val language = Locale.getDefault().language.lowercase(Locale.ROOT)
            // Picks one of three output locale tags for the device language
            val tagChoice = when (language.hashCode()) {
                -1603757456 -> {
                    // Each branch switches on the String hash first and then checks exact equality
                    // with the decoded candidate. A language that only shares a hash therefore
                    // falls back to choice 1.
                    val candidate = byteArrayOf()
                    decryptInPlace(candidate, byteArrayOf())
                    if (language == String(candidate, charset).intern()) 2 else 1
                }
                3241 -> {
                    val candidate = byteArrayOf(125, 31)
                    decryptInPlace(candidate, byteArrayOf())
                    if (language == String(candidate, charset).intern()) 2 else 1
                }
                3700 -> {
                    val candidate = byteArrayOf(-114, -102)
                    decryptInPlace(candidate, byteArrayOf())
                    if (language == String(candidate, charset).intern()) 0 else 1
                }
                2605500 -> {
                    val candidate = byteArrayOf()
                    decryptInPlace(candidate, byteArrayOf())
                    if (language == String(candidate, charset).intern()) 0 else 1
                }
                3558812 -> {
                    val candidate = byteArrayOf()
                    decryptInPlace(candidate, byteArrayOf())
                    if (language == String(candidate, charset).intern()) 0 else 1
                }
                60895824 -> {
                    val candidate = byteArrayOf()
                    decryptInPlace(candidate, byteArrayOf())
                    if (language == String(candidate, charset).intern()) 2 else 1
                }
                else -> 1
            }
            val tagBytes: ByteArray
            // Choices 0, 1 and 2 each select one decoded tag for Locale.forLanguageTag. Choice 1
            // is the default for every language not matched above.
            when (tagChoice) {
                0 -> {
                    tagBytes = byteArrayOf()
                    decryptInPlace(tagBytes, byteArrayOf())
                }
                1 -> {
                    tagBytes = byteArrayOf()
                    decryptInPlace(tagBytes, byteArrayOf())
                }
                else -> {
                    tagBytes = byteArrayOf()
                    decryptInPlace(tagBytes, byteArrayOf())
                }
            }
            // forLanguageTag does not throw on an ill-formed tag. It keeps whatever subtags it can
            // read, so a bad tag changes the naming in the output but does not make the method
            // fail.
            val locale = Locale.forLanguageTag(String(tagBytes, charset).intern())
            val outputPatternBytes = byteArrayOf()
            decryptInPlace(outputPatternBytes, byteArrayOf())
            // The output names follow the chosen locale. The fields come from the parsed Date as
            // seen in the formatter's default time zone, which is the device zone.
            SimpleDateFormat(String(outputPatternBytes, charset).intern(), locale).format(date)
        }.getOrDefault("")
    }

    /**
     * API 26+ path of formatExpireDate. It builds a java.time parser from a base pattern plus two
     * optional offset sections and parses the input to an OffsetDateTime. It then moves the value
     * to the device zone and formats the local date-time in a locale picked from the app's
     * selected language. Any failure returns an empty string.
     */
    private fun formatModern(src: String): String {
        return runCatching {
            val charset = StandardCharsets.UTF_8
            val patternBytes = byteArrayOf()
            decryptInPlace(patternBytes, byteArrayOf())
            // optionalStart/optionalEnd bracket each offset section, so an offset written in
            // either of the two decoded styles can be parsed. OffsetDateTime.parse still needs
            // some offset, so input with none fails and yields an empty string.
            val withPattern = DateTimeFormatterBuilder().appendPattern(String(patternBytes, charset).intern()).optionalStart()
            val firstOffsetPatternBytes = byteArrayOf()
            decryptInPlace(firstOffsetPatternBytes, byteArrayOf())
            val firstOffsetPattern = String(firstOffsetPatternBytes, charset).intern()
            val firstNoOffsetTextBytes = byteArrayOf(-51)
            decryptInPlace(firstNoOffsetTextBytes, byteArrayOf())
            // The second argument of appendOffset is the text that stands for a zero offset when
            // parsing or printing.
            val withFirstOffset = withPattern.appendOffset(firstOffsetPattern, String(firstNoOffsetTextBytes, charset).intern())
                .optionalEnd().optionalStart()
            val secondOffsetPatternBytes = byteArrayOf()
            decryptInPlace(secondOffsetPatternBytes, byteArrayOf())
            val secondOffsetPattern = String(secondOffsetPatternBytes, charset).intern()
            val secondNoOffsetTextBytes = byteArrayOf(113)
            decryptInPlace(secondNoOffsetTextBytes, byteArrayOf())
            // atZoneSameInstant keeps the moment and changes only the wall-clock fields, and
            // toLocalDateTime then drops the zone. For example, 10:00 at +00:00 on a device at
            // +07:00 becomes 17:00.
            val time = OffsetDateTime.parse(
                src,
                withFirstOffset.appendOffset(secondOffsetPattern, String(secondNoOffsetTextBytes, charset).intern()).optionalEnd()
                    .toFormatter(Locale.ENGLISH)
            ).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            // loadPersistence runs first so that selectedLanguageElement is read after the session
            // state has been loaded.
            AppSession.instanceRef.loadPersistence()
            // Unlike formatLegacy, the language comes from the app setting rather than the device
            // locale, and it is compared as-is without lower-casing.
            val selectedLanguage = AppSession.instanceRef.selectedLanguageElement.toString()
            // Picks one of three output locale tags for the selected app language
            val tagChoice = when (selectedLanguage.hashCode()) {
                -1603757456 -> {
                    val candidate = byteArrayOf()
                    decryptInPlace(candidate, byteArrayOf())
                    if (selectedLanguage == String(candidate, charset).intern()) 2 else 1
                }
                3241 -> {
                    val candidate = byteArrayOf(-25, -92)
                    decryptInPlace(candidate, byteArrayOf())
                    if (selectedLanguage == String(candidate, charset).intern()) 2 else 1
                }
                3700 -> {
                    val candidate = byteArrayOf(29, 114)
                    decryptInPlace(candidate, byteArrayOf())
                    if (selectedLanguage == String(candidate, charset).intern()) 0 else 1
                }
                2605500 -> {
                    val candidate = byteArrayOf()
                    decryptInPlace(candidate, byteArrayOf())
                    if (selectedLanguage == String(candidate, charset).intern()) 0 else 1
                }
                3558812 -> {
                    val candidate = byteArrayOf()
                    decryptInPlace(candidate, byteArrayOf())
                    if (selectedLanguage == String(candidate, charset).intern()) 0 else 1
                }
                60895824 -> {
                    val candidate = byteArrayOf()
                    decryptInPlace(candidate, byteArrayOf())
                    if (selectedLanguage == String(candidate, charset).intern()) 2 else 1
                }
                else -> 1
            }
            // Same three-way tag selection as in formatLegacy; only the source of the language
            // string differs.
            val tagBytes: ByteArray
            when (tagChoice) {
                0 -> {
                    tagBytes = byteArrayOf()
                    decryptInPlace(tagBytes, byteArrayOf())
                }
                1 -> {
                    tagBytes = byteArrayOf()
                    decryptInPlace(tagBytes, byteArrayOf())
                }
                else -> {
                    tagBytes = byteArrayOf()
                    decryptInPlace(tagBytes, byteArrayOf())
                }
            }
            val locale = Locale.forLanguageTag(String(tagBytes, charset).intern())
            val outputPatternBytes = byteArrayOf()
            decryptInPlace(outputPatternBytes, byteArrayOf())
            // withChronology pins the ISO calendar. The chosen locale can change names and text,
            // but not the calendar system used for the fields.
            DateTimeFormatter.ofPattern(String(outputPatternBytes, charset).intern(), locale)
                .withChronology(IsoChronology.INSTANCE).format(time)
        }.getOrDefault("")
    }

    // Decodes an obfuscated string buffer in place with the given key
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        // source is the same array as data, not a copy, so every write through target changes the
        // caller's array. All callers here read the decoded text back from the array they passed
        // in.
        val source = data
        var target: ByteArray? = null
        // state drives a dispatch loop. Each pass derives a selector from state, runs one branch,
        // and that branch sets the next state. Only the branch with the return ends the loop.
        var state = -585497720
        var tailCount = 0
        var offset = 0
        var remainder = 0
        var keyBytes: ByteArray? = null
        while (true) {
            // Bit 24 of state is set in exactly one of the two products, so the sum equals state
            // with that bit unchanged. This feeds the fold below.
            val highBit = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or highBit) - ((shifted and 0xf1cb17fb.toInt()) or highBit)).inv()
            val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
            // The selector is whatever StateMixer.mix returns for the value derived from state.
            // Which branch follows a given state is decided there, so the branch constants must
            // equal its outputs exactly.
            val next = StateMixer.mix(seed or 0xe67a7917.toInt(), 2, seed, -428181225)
            // This reset applies before the branch runs. A branch that ends with continue keeps
            // the state it set, but a branch that finishes without continue reaches the assignment
            // after the when, which overrides it.
            state = 2100390411
            var flag = 1
            when (next) {
                -1819084085 -> {
                    // Tail step for the trailing bytes that do not fill a whole word. (size and
                    // b.inv()) - (size.inv() and b) equals size - b, so the byte read and written
                    // is at index size - tailCount.
                    val out = target!!
                    val size = out.size
                    val negTail = 0 - tailCount
                    val posTail = 0 - negTail
                    val current = out[(size and posTail.inv()) - (size.inv() and posTail)]
                    val keyByte = keyBytes!![(size or negTail) - ((0x9bfb9859.toInt() and negTail.inv()) and size) +
                        ((negTail or 0x9bfb9859.toInt()) and size)]
                    // ((k or c) * 2 - k - c) equals k xor c, so the tail byte is XORed with the
                    // key byte read above.
                    out[(size or negTail) * 2 - (size xor negTail)] =
                        ((((keyByte.toInt() or current.toInt()).toByte().toInt() * 2).toByte().toInt() -
                            keyByte.toInt()).toByte().toInt() - current.toInt()).toByte()
                    // Steps the tail count down: tailCount 3 gives 4 - (2 or 2) = 2, 2 gives 4 -
                    // (3 or 2) = 1, and 1 gives 4 - (4 or 0) = 0.
                    remainder = 4 - ((5 - tailCount) or (tailCount and 2))
                    val count = tailCount.toLong()
                    // (a.compareTo(b) ushr 31) and 1 is 1 exactly when a < b, because only a
                    // negative compare result has its sign bit set. The same idiom appears in the
                    // other branches.
                    val below = (count.compareTo(2L) ushr 31) and 1
                    if (below == 0) {
                        state = -897645243
                    }
                    if (below != 0) {
                        continue
                    }
                }
                -1350640889 -> {
                    // Entry step: it tests the length, then binds target to the caller's array and
                    // keyBytes to key and sets the word offset to 0.
                    val size = data.size
                    val negRemainder = 0 - data.size % 4
                    if ((size or negRemainder) - ((0x3831aa16 and negRemainder.inv()) and size) +
                        ((negRemainder or 0x3831aa16) and size) <= 0
                    ) {
                        flag = 0
                    }
                    // When flag is still 1, the state chosen here is replaced by -1469476344, the
                    // same value the word step sets while offset is below its limit.
                    state = if (flag != 0) -897645243 else 1251644638
                    if (flag != 0) {
                        state = -1469476344
                    }
                    keyBytes = key
                    target = source
                    offset = 0
                    continue
                }
                -477594107 -> {
                    // Key-adjust step: it rewrites one key byte from itself and the key byte at (b
                    // or size) * 2 - (size xor b), which equals size - tailCount. The key array
                    // passed in is modified in place.
                    val keyArray = keyBytes!!
                    val size = target!!.size
                    val negTail = 0 - tailCount
                    val index = (size or negTail) - ((0xe14783f0.toInt() and negTail.inv()) and size) +
                        ((negTail or 0xe14783f0.toInt()) and size)
                    val first = keyArray[index]
                    val second = keyArray[(negTail or size) * 2 - (size xor negTail)]
                    val negFirst = 0 - first.toInt()
                    val merged = negFirst or second.toInt()
                    keyArray[index] = ((merged.toByte().toInt() - (2 * negFirst.toByte().toInt()).toByte().toInt()).toByte().toInt() +
                        (second.toInt() xor negFirst xor merged).toByte().toInt()).toByte()
                    state = -1057239115
                    continue
                }
                769572960 -> return
                783648904 -> {
                    // Word step: it reads four key bytes and four data bytes starting at offset,
                    // combines them into words, and writes the XOR back lowest byte first.
                    val out = target!!
                    val keyArray = keyBytes!!
                    // For an offset that is a multiple of 4, (-1 - offset) or -4 is -1, so index3
                    // is offset + 3; offset 8 gives 11. In the same case index2 is offset + 2 and
                    // index1 is offset + 1.
                    val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                    val key3 = keyArray[index3].toInt()
                    // A byte held in an Int has bit 24 set exactly when it is negative, so one
                    // product vanishes and the other equals key3 shl 24. For example, key3 = 1
                    // gives 0x01000000.
                    val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) +
                        (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                    val offsetBit = offset and 2
                    val index2 = offset + 2 - offsetBit
                    val key2 = keyArray[index2].toInt()
                    // The masked byte never reaches bit 16, so (b.inv() and 0x10000) is always
                    // 0x10000. keyMid is the unsigned byte shifted left by 16, just as keyLow
                    // below is shifted by 8.
                    val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                    val index1 = offset + 1 - (offset and 1)
                    val key1 = keyArray[index1].toInt()
                    val keyLow = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                    val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                    val key0 = keyArray[offset].toInt() and 0xff
                    val keyWord = ByteCombiner.combine(keyPartial, key0, 1, (-1 - keyPartial) or (-1 - key0))
                    val data3 = out[index3].toInt()
                    val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) +
                        (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                    val data2 = out[index2].toInt()
                    val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                    val dataUpper = WordMerger.merge(
                        (dataHigh.inv() and 0x622bed86) and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid
                    )
                    val data1 = out[index1].toInt()
                    val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                    val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) -
                        ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                    val data0 = out[offset].toInt() and 0xff
                    val dataWord = ByteCombiner.combine(dataPartial, data0, 1, (-1 - dataPartial) or (-1 - data0))
                    val keyAsDouble = keyWord.toDouble()
                    // The shift count is 0. Every comparison with NaN is false, so the conditional
                    // yields 1, 1 ushr 31 is 0, and keyWord stays unshifted.
                    val shiftedKey = keyWord shl
                        ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    // a + b - 2 * (a and b) equals a xor b, so the data word is XORed with the key
                    // word.
                    val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    out[offset] = word.toByte()
                    out[index1] = (word ushr 8).toByte()
                    out[index2] = (word ushr 16).toByte()
                    out[index3] = (word ushr 24).toByte()
                    // Advances one word: with offsetBit 0, -11 - (-15 - offset) is offset + 4.
                    offset = -11 - ((-15 - offset) or offsetBit)
                    val size = out.size
                    val sizeRemainder = LengthMath.compute(out.size, 4, 0, 0)
                    val position = offset.toLong()
                    // (a and b.inv()) * 2 - (a xor b) equals a - b, so limit is size minus the
                    // LengthMath.compute result. The loop stays in word mode while offset is below
                    // it.
                    val limit = ((size and sizeRemainder.inv()) * 2 - (size xor sizeRemainder)).toLong()
                    val before = (position.compareTo(limit) ushr 31) and 1
                    state = if (before != 0) -897645243 else 1251644638
                    if (before != 0) {
                        state = -1469476344
                    }
                    continue
                }
                1758587480 -> {
                    // Tail setup: it reads a key byte, tests its sign and passes remainder to
                    // tailCount for the tail steps. Because NaN comparisons are false, the test
                    // never clears flag here, and state becomes -1057239115.
                    val size = target!!.size
                    val negRemainder = 0 - remainder
                    val probe = keyBytes!![(size or negRemainder) - ((0x310b7971 and negRemainder.inv()) and size) +
                        ((negRemainder or 0x310b7971) and size)].toInt().toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    state = if (flag != 0) -1057239115 else -897645243
                    tailCount = remainder
                    continue
                }
                2013813686 -> {
                    // Counts the bytes left after whole words. empty is 1 only when remainder < 1,
                    // which means the length is a multiple of 4.
                    remainder = target!!.size % 4
                    val count = remainder.toLong()
                    val empty = (count.compareTo(1L) ushr 31) and 1
                    if (empty == 0) {
                        state = -897645243
                    }
                    if (empty != 0) {
                        continue
                    }
                }
                else -> {
                    // Any other selector falls back to -897645243, the value the other branches
                    // set on their exit paths.
                    state = -897645243
                    continue
                }
            }
            state = -2079636786
        }
    }

    fun convertDpToPixel(ctx: Context, dp: Int): Int {
        // Rounds instead of truncating: at density 2.75, 10 dp is 27.5 px, and Math.round gives
        // 28.
        return Math.round(dp * ctx.resources.displayMetrics.density)
    }

    /**
     * Builds a long date sentence. It parses the input the same way formatLegacy does, splits it
     * into Calendar fields, then joins day name, day, month name, year, optional night text, the
     * at-time word, hour and minute with decoded separators. Unlike the expiry formatters, it lets
     * ParseException reach the caller.
     */
    @Throws(ParseException::class)
    fun formatEasyDate(context: Context, dateTimeString: String): String {
        val charset = StandardCharsets.UTF_8
        // Empty input returns early, before any pattern is decoded or parse runs.
        if (dateTimeString.length == 0) return ""
        val inputPatternBytes = byteArrayOf()
        decryptInPlace(inputPatternBytes, byteArrayOf())
        val formatter: DateFormat = SimpleDateFormat(String(inputPatternBytes, charset).intern(), Locale.ENGLISH)
        val regexBytes = byteArrayOf()
        decryptInPlace(regexBytes, byteArrayOf())
        val pattern = Pattern.compile(String(regexBytes, charset).intern())
        val replacementBytes = byteArrayOf()
        decryptInPlace(replacementBytes, byteArrayOf())
        val replacement = String(replacementBytes, charset).intern()
        // The Elvis guard returns an empty string if parse yields null.
        val date = formatter.parse(pattern.matcher(dateTimeString).replaceAll(replacement)) ?: return ""
        // Calendar.getInstance uses the default zone, so the fields are wall-clock values on this
        // device. MONTH is 0-based, which is the numbering getMonth expects.
        val clnd = Calendar.getInstance()
        clnd.time = date
        val dayOfWeek = clnd.get(Calendar.DAY_OF_WEEK)
        val day = clnd.get(Calendar.DAY_OF_MONTH)
        val month = clnd.get(Calendar.MONTH)
        val year = clnd.get(Calendar.YEAR)
        val hour = clnd.get(Calendar.HOUR_OF_DAY)
        val minut = clnd.get(Calendar.MINUTE)
        val dayOfWeekString = getDayOfWeekString(context, dayOfWeek)
        val monthString = getMonth(context, month)
        // getExtraNight gets the raw hour, day, month and weekday, so it can name the previous day
        // for hours 0 to 6 and return an empty string otherwise.
        val nightStr = getExtraNight(context, hour, day, month, dayOfWeek)
        val atTimeStr = context.getString(StringResourceIds.at_time)
        val afterDayOfWeekBytes = byteArrayOf(-12)
        decryptInPlace(afterDayOfWeekBytes, byteArrayOf())
        val afterDayOfWeek = String(afterDayOfWeekBytes, charset).intern()
        val afterDayBytes = byteArrayOf(-68)
        decryptInPlace(afterDayBytes, byteArrayOf())
        val afterDay = String(afterDayBytes, charset).intern()
        val afterMonthBytes = byteArrayOf(1)
        decryptInPlace(afterMonthBytes, byteArrayOf())
        val afterMonth = String(afterMonthBytes, charset).intern()
        val afterYearBytes = byteArrayOf(60)
        decryptInPlace(afterYearBytes, byteArrayOf())
        val afterYear = String(afterYearBytes, charset).intern()
        val afterNightBytes = byteArrayOf(-59)
        decryptInPlace(afterNightBytes, byteArrayOf())
        val afterNight = String(afterNightBytes, charset).intern()
        val afterAtTimeBytes = byteArrayOf(56)
        decryptInPlace(afterAtTimeBytes, byteArrayOf())
        val afterAtTime = String(afterAtTimeBytes, charset).intern()
        val afterHourBytes = byteArrayOf(-36)
        decryptInPlace(afterHourBytes, byteArrayOf())
        // The builder holds everything up to the hour. BuilderConcat.appendAndBuild is handed the
        // minute and the trailing decoded separator together with that builder.
        return BuilderConcat.appendAndBuild(
            minut, String(afterHourBytes, charset).intern(),
            StringBuilder().append(dayOfWeekString).append(afterDayOfWeek).append(day).append(afterDay).append(monthString)
                .append(afterMonth).append(year).append(afterYear).append(nightStr).append(afterNight).append(atTimeStr)
                .append(afterAtTime).append(hour)
        )
    }

    /**
     * Entry point for expiry text. Null or blank input gives an empty string; otherwise API 26 and
     * later use formatModern and older devices use formatLegacy, and both also return an empty
     * string on failure.
     */
    fun formatExpireDate(expiresAt: String?): String {

        return if (expiresAt == null || expiresAt.isBlank()) {
            ""
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatModern(expiresAt)
        } else {
            formatLegacy(expiresAt)
        }

    }

    /**
     * Parses and reformats using explicit language and country locales built from decoded codes,
     * then trims the last three characters from the formatted text.
     */
    fun formatExpireDateTH(expires_at: String): String {
        val charset = StandardCharsets.UTF_8
        val inputPatternBytes = byteArrayOf()
        decryptInPlace(inputPatternBytes, byteArrayOf())
        val inputPattern = String(inputPatternBytes, charset).intern()
        val inputLanguageBytes = byteArrayOf(52, -68)
        decryptInPlace(inputLanguageBytes, byteArrayOf())
        val inputLanguage = String(inputLanguageBytes, charset).intern()
        val inputCountryBytes = byteArrayOf(53, 95)
        decryptInPlace(inputCountryBytes, byteArrayOf())
        val inputCountry = String(inputCountryBytes, charset).intern()
        val sdf1: DateFormat = SimpleDateFormat(inputPattern, Locale(inputLanguage, inputCountry))
        val regexBytes = byteArrayOf()
        decryptInPlace(regexBytes, byteArrayOf())
        val regx = Pattern.compile(String(regexBytes, charset).intern())
        val replacementBytes = byteArrayOf()
        decryptInPlace(replacementBytes, byteArrayOf())
        val replacement = String(replacementBytes, charset).intern()
        val formattedStr = regx.matcher(expires_at).replaceAll(replacement)
        // The empty check comes after the regex rewrite but before parse, so empty input returns
        // an empty string instead of reaching the parser.
        if (expires_at.length == 0) {
            return ""
        }
        // A parse failure throws ParseException to the caller, because no catch surrounds this
        // call.
        val d1 = sdf1.parse(formattedStr)
        val outputPatternBytes = byteArrayOf()
        decryptInPlace(outputPatternBytes, byteArrayOf())
        val outputPattern = String(outputPatternBytes, charset).intern()
        val outputLanguageBytes = byteArrayOf(50, 58)
        decryptInPlace(outputLanguageBytes, byteArrayOf())
        val outputLanguage = String(outputLanguageBytes, charset).intern()
        val outputCountryBytes = byteArrayOf(-88, 75)
        decryptInPlace(outputCountryBytes, byteArrayOf())
        val outputCountry = String(outputCountryBytes, charset).intern()
        val strDate = SimpleDateFormat(outputPattern, Locale(outputLanguage, outputCountry)).format(d1)
        val result = try {
            // Drops the final three characters, so a 10-character result keeps its first 7. A
            // result shorter than 3 makes substring throw, and the catch then returns the reparsed
            // Date's toLocaleString text instead.
            strDate.substring(0, strDate.length - 3)
        } catch (e: Exception) {
            sdf1.parse(formattedStr).toLocaleString()
        }
        return result
    }

    /**
     * Parses with an English SimpleDateFormat after the same kind of regex rewrite used elsewhere.
     * A mismatch throws ParseException, since nothing here catches it.
     */
    fun formatISO8601DateString(iso8601String: String): Date {
        val charset = StandardCharsets.UTF_8
        val inputPatternBytes = byteArrayOf()
        decryptInPlace(inputPatternBytes, byteArrayOf())
        val sdfFrom: DateFormat = SimpleDateFormat(String(inputPatternBytes, charset).intern(), Locale.ENGLISH)
        val regexBytes = byteArrayOf()
        decryptInPlace(regexBytes, byteArrayOf())
        val regx = Pattern.compile(String(regexBytes, charset).intern())
        val replacementBytes = byteArrayOf()
        decryptInPlace(replacementBytes, byteArrayOf())
        val formattedStr = regx.matcher(iso8601String).replaceAll(String(replacementBytes, charset).intern())
        return sdfFrom.parse(formattedStr)

    }

    /**
     * Formats a duration with decoded separators and padding. For example, 3723000 ms gives 1
     * hour, a remainder of 123000, 2 minutes and 3 seconds. Integer division drops fractions of a
     * second.
     */
    fun formatMillis(millis: Int): String {
        val hours = millis / 3600000
        val remaining = millis % 3600000
        val minutes = remaining / 60000
        val seconds = remaining % 60000 / 1000

        val charset = StandardCharsets.UTF_8
        var toRet = ""
        // Hours appear only when at least one full hour is present; below 3600000 ms the text
        // starts at the minutes.
        if (hours > 0) {
            val hourSeparatorBytes = byteArrayOf(-6)
            decryptInPlace(hourSeparatorBytes, byteArrayOf())
            toRet = IntFormatting.wrap(hours, "", String(hourSeparatorBytes, charset).intern())
        }
        // Minutes above 9 get one decoded suffix. Minutes 0 to 9 get a decoded padding piece
        // before them and a different separator after. Negative input skips this block.
        if (minutes >= 0) {
            val minuteBytes = ByteArray(1)
            if (minutes > 9) {
                minuteBytes[0] = (-9).toByte()
                decryptInPlace(minuteBytes, byteArrayOf())
                toRet = toRet + minutes + String(minuteBytes, charset).intern()
            } else {
                minuteBytes[0] = 119.toByte()
                decryptInPlace(minuteBytes, byteArrayOf())
                val padding = String(minuteBytes, charset).intern()
                val minuteSeparatorBytes = byteArrayOf(-94)
                decryptInPlace(minuteSeparatorBytes, byteArrayOf())
                toRet = toRet + padding + minutes + String(minuteSeparatorBytes, charset).intern()
            }
        }

        // Two-digit seconds go to IntSuffixing.appendTo. One-digit seconds are appended after a
        // decoded padding piece, so 3 seconds appear as that piece followed by 3.
        if (seconds > 9) {
            return IntSuffixing.appendTo(seconds, toRet)
        }
        val secondPaddingBytes = byteArrayOf(48)
        decryptInPlace(secondPaddingBytes, byteArrayOf())
        return toRet + String(secondPaddingBytes, charset).intern() + seconds
    }

    /**
     * Returns the current time as ISO-8601 text with a zone offset, or an empty string if anything
     * throws.
     */
    fun getCurrentTimeISO8601(): String {
        return try {
            val result: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Truncating to seconds removes the fraction, so ISO_OFFSET_DATE_TIME prints no
                // nanosecond part.
                result = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            } else {
                val charset = StandardCharsets.UTF_8
                val patternBytes = byteArrayOf()
                decryptInPlace(patternBytes, byteArrayOf())
                val format: DateFormat = SimpleDateFormat(String(patternBytes, charset).intern(), Locale.US)
                // The system default zone is set explicitly, which matches the zone
                // ZonedDateTime.now() uses in the other branch.
                format.timeZone = TimeZone.getDefault()
                val now = format.format(Date())
                val regexBytes = byteArrayOf()
                decryptInPlace(regexBytes, byteArrayOf())
                val pattern = Pattern.compile(String(regexBytes, charset).intern())
                val replacementBytes = byteArrayOf()
                decryptInPlace(replacementBytes, byteArrayOf())
                // replaceFirst rewrites only the first match in the formatted text, unlike the
                // replaceAll applied to input strings elsewhere.
                result = pattern.matcher(now).replaceFirst(String(replacementBytes, charset).intern())
            }
            result
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Gives the day-of-month before date as text. For the 1st, the result depends on month
     * (0-based, as in Calendar), so a decoded per-month string is returned. Any other day just
     * subtracts one, so 15 gives 14.
     */
    fun getDateBefore(date: Int, month: Int): String {
        if (date == 1) {
            val monthBytes: ByteArray
            when (month) {
                0 -> {
                    monthBytes = byteArrayOf(9, -23)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                1 -> {
                    monthBytes = byteArrayOf(121, 57)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                2 -> {
                    monthBytes = byteArrayOf(35, 121)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                3 -> {
                    monthBytes = byteArrayOf(-21, 15)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                4 -> {
                    monthBytes = byteArrayOf(-9, 74)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                5 -> {
                    monthBytes = byteArrayOf(38, 57)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                6 -> {
                    monthBytes = byteArrayOf(43, -11)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                7 -> {
                    monthBytes = byteArrayOf(-97, -8)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                8 -> {
                    monthBytes = byteArrayOf(-94, 34)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                9 -> {
                    monthBytes = byteArrayOf(-25, 32)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                10 -> {
                    monthBytes = byteArrayOf(43, -46)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                11 -> {
                    monthBytes = byteArrayOf(-67, -86)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
                else -> {
                    // Months outside 0 to 11 use this last decoded value.
                    monthBytes = byteArrayOf(-28, 117)
                    decryptInPlace(monthBytes, byteArrayOf())
                }
            }
            return String(monthBytes, StandardCharsets.UTF_8).intern()
        }
        return (date - 1).toString()
    }

    /**
     * dayNum follows Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday; any other value
     * gives an empty string.
     */
    fun getDayOfWeekString(context: Context, dayNum: Int): String {
        return when (dayNum) {
            1 -> context.getString(StringResourceIds.Sunday)
            2 -> context.getString(StringResourceIds.Monday)
            3 -> context.getString(StringResourceIds.Tuesday)
            4 -> context.getString(StringResourceIds.Wednesday)
            5 -> context.getString(StringResourceIds.Thursday)
            6 -> context.getString(StringResourceIds.Friday)
            7 -> context.getString(StringResourceIds.Saturday)
            else -> ""
        }
    }

    /**
     * For hours 0 to 6, builds text from a decoded prefix, the previous weekday and the previous
     * day-of-month, ending with a language-dependent piece. Any other hour returns an empty
     * string.
     */
    fun getExtraNight(context: Context, hour: Int, date: Int, month: Int, dayOfWeek: Int): String {
        val charset = StandardCharsets.UTF_8
        val extraNightBytes = byteArrayOf(117)
        decryptInPlace(extraNightBytes, byteArrayOf())
        var extraNight = String(extraNightBytes, charset).intern()

        if (hour >= 0 && hour < 7) {

            val currentLang = AppLanguageProvider.getISO2AppLanguage()
            val logPrefixBytes = byteArrayOf()
            decryptInPlace(logPrefixBytes, byteArrayOf())
            // Logs the app language with a decoded prefix each time the early-hour path runs.
            Logger.d(TextConcat.concat(String(logPrefixBytes, charset).intern(), currentLang))

            val firstLanguageBytes = byteArrayOf(-69, -103)
            decryptInPlace(firstLanguageBytes, byteArrayOf())
            // A case-insensitive match against a decoded language code adds a decoded suffix to
            // the prefix, but only for that language.
            if (currentLang.equals(String(firstLanguageBytes, charset).intern(), ignoreCase = true)) {
                val suffixBytes = byteArrayOf()
                decryptInPlace(suffixBytes, byteArrayOf())
                extraNight = TextConcat.concat(extraNight, String(suffixBytes, charset).intern())
            }

            val previousDay = dayOfWeek - 1
            // Wraps Sunday back to Saturday: dayOfWeek 1 gives previousDay 0, which is replaced by
            // 7.
            val dayOfWeekString = getDayOfWeekString(context, if (previousDay <= 0) 7 else previousDay)
            val separatorBytes = byteArrayOf(-22)
            decryptInPlace(separatorBytes, byteArrayOf())
            val withDate = TextConcat.concat(
                TripleConcat.concat(extraNight, dayOfWeekString, String(separatorBytes, charset).intern()),
                getDateBefore(date, month)
            )
            // The one-byte decoded ending is used only when the language matches this second code;
            // every other language gets the other decoded ending.
            val secondLanguageBytes = byteArrayOf(54, 61)
            decryptInPlace(secondLanguageBytes, byteArrayOf())
            val ending: String
            if (!currentLang.equals(String(secondLanguageBytes, charset).intern(), ignoreCase = true)) {
                val endingBytes = byteArrayOf()
                decryptInPlace(endingBytes, byteArrayOf())
                ending = String(endingBytes, charset)
            } else {
                val endingBytes = byteArrayOf(36)
                decryptInPlace(endingBytes, byteArrayOf())
                ending = String(endingBytes, charset)
            }
            return TextConcat.concat(withDate, ending.intern())
        }

        return ""
    }

    /**
     * Maps a three-letter day abbreviation to its localized string using a hash switch plus an
     * exact equality check. The match is case-sensitive, because String.hashCode and == both are.
     */
    fun getLocalizedDayOfWeek(context: Context, threeWords: String): String {
        val charset = StandardCharsets.UTF_8
        val dayResId: Int? = when (threeWords.hashCode()) {
            101661 -> {
                val candidate = byteArrayOf()
                decryptInPlace(candidate, byteArrayOf())
                if (threeWords == String(candidate, charset).intern()) StringResourceIds.Friday else null
            }
            108300 -> {
                val candidate = byteArrayOf()
                decryptInPlace(candidate, byteArrayOf())
                if (threeWords == String(candidate, charset).intern()) StringResourceIds.Monday else null
            }
            113638 -> {
                val candidate = byteArrayOf()
                decryptInPlace(candidate, byteArrayOf())
                if (threeWords == String(candidate, charset).intern()) StringResourceIds.Saturday else null
            }
            114252 -> {
                val candidate = byteArrayOf()
                decryptInPlace(candidate, byteArrayOf())
                if (threeWords == String(candidate, charset).intern()) StringResourceIds.Sunday else null
            }
            114817 -> {
                val candidate = byteArrayOf()
                decryptInPlace(candidate, byteArrayOf())
                if (threeWords == String(candidate, charset).intern()) StringResourceIds.Thursday else null
            }
            115204 -> {
                val candidate = byteArrayOf()
                decryptInPlace(candidate, byteArrayOf())
                if (threeWords == String(candidate, charset).intern()) StringResourceIds.Tuesday else null
            }
            117590 -> {
                val candidate = byteArrayOf()
                decryptInPlace(candidate, byteArrayOf())
                if (threeWords == String(candidate, charset).intern()) StringResourceIds.Wednesday else null
            }
            else -> null
        }
        // Unmatched abbreviations fall back to Thursday
        return context.getString(dayResId ?: StringResourceIds.Thursday)
    }

    /**
     * Returns the movie string only when kind equals the decoded value, ignoring case; any other
     * kind yields the series string.
     */
    fun getLocalizedKind(context: Context, kind: String): String {
        val movieKindBytes = byteArrayOf()
        decryptInPlace(movieKindBytes, byteArrayOf())
        return context.getString(
            if (kind.equals(String(movieKindBytes, StandardCharsets.UTF_8).intern(), ignoreCase = true))
                StringResourceIds.movie
            else
                StringResourceIds.series
        )
    }

    /**
     * monthNum uses Calendar.MONTH numbering, 0 for January through 11 for December; out-of-range
     * values give an empty string.
     */
    fun getMonth(context: Context, monthNum: Int): String {
        return when (monthNum) {
            0 -> context.getString(StringResourceIds.January)
            1 -> context.getString(StringResourceIds.February)
            2 -> context.getString(StringResourceIds.March)
            3 -> context.getString(StringResourceIds.April)
            4 -> context.getString(StringResourceIds.May)
            5 -> context.getString(StringResourceIds.June)
            6 -> context.getString(StringResourceIds.July)
            7 -> context.getString(StringResourceIds.August)
            8 -> context.getString(StringResourceIds.September)
            9 -> context.getString(StringResourceIds.October)
            10 -> context.getString(StringResourceIds.November)
            11 -> context.getString(StringResourceIds.December)
            else -> ""
        }
    }

    /**
     * A null or empty list gives null. The contract of isNullOrEmpty lets the compiler treat the
     * list as non-null in the first branch.
     */
    fun getFirstEpisode(episodeList: List<VideoEpisode>?): VideoEpisode? {
        return if (!episodeList.isNullOrEmpty())
            episodeList.get(0)
        else
            null
    }

    /**
     * Strictly later: equal millisecond timestamps return false.
     */
    fun isAfterDate(firstDate: Date, secondDate: Date): Boolean {
        return firstDate.time > secondDate.time
    }

    fun isFastEnoughForAnimateLogo(): Boolean {
        // True from API 29 upward; this checks only the OS level and measures nothing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Returns true only when the status is 0. Statuses 1, 2, 3 and 9 also call isHMSAvailable, and
     * every non-zero status returns false.
     */
    fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        val googleApiAvailability = au6.e
        val status = googleApiAvailability.c(activity, bu6.a)
        if (status != 0) {
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                isHMSAvailable(activity)
            }
            return false
        }
        return true
    }

    // HMS detection is disabled; always reports unavailable
    fun isHMSAvailable(activity: Activity): Boolean {
        return false
    }

    /**
     * Runs the MediaDrm scheme query on a new single-thread executor and waits at most one second.
     * A timeout, an interruption or a failure inside the call is logged with a decoded message and
     * reported as false.
     */
    fun isWideVineDRMAvailable(): Boolean {
        return try {
            Executors.newSingleThreadExecutor()
                .submit(Callable { MediaDrm.isCryptoSchemeSupported(dg1.d) })
                .get(1L, TimeUnit.SECONDS)
        } catch (se: Exception) {
            val messageBytes = byteArrayOf()
            decryptInPlace(messageBytes, byteArrayOf())
            Logger.logError(se, String(messageBytes, StandardCharsets.UTF_8).intern())
            false
        }
    }

    /**
     * Returns an Int unchanged, or a String that parses as a base-10 Int. Everything else gives 0,
     * including null, a Long, "1.5", or a numeric String outside the Int range.
     */
    fun parseIntOrZero(input: Any?): Int {
        if (input is Int) {
            return input
        }
        if (input is String) {
            val value = input.toIntOrNull()
            if (value != null) {
                return value
            }
        }
        return 0
    }

    /**
     * Both overloads show a long-duration toast; this one takes literal text.
     */
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Resolves the resource id to text first; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    fun showToast(context: Context, resourceId: Int) {
        Toast.makeText(context, context.getString(resourceId), Toast.LENGTH_LONG).show()
    }
}
