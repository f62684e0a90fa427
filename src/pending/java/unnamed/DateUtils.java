/*
 * Parses and formats dates, durations, elapsed time and clock strings for an Android app, reading
 * plural and string resources through a Context. Each pattern, separator and locale tag is rebuilt
 * at call time from a byte array by decrypted, which runs decrypt on a fresh array and interns the
 * result. Timestamps are parsed by parseDate and then reformatted. For locale tags that match a
 * decoded prefix, 543 is added to the year. Parse failures are not caught in most methods and
 * leave through rethrow as unchecked exceptions, so callers must expect SimpleDateFormat errors
 * from non-empty input.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.misazo.player.R;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateUtils {

    /**
     * Shared instance used to reach the instance methods timeUntil and timeSince; every other
     * member is static.
     */
    public static final DateUtils INSTANCE = new DateUtils();

    /**
     * Returns whatever SimpleDateFormat.parse yields for the decoded pattern and the locale built
     * from localeTag.
     */
    public static Date parseDate(String s, String localeTag) {
        try {
            String pattern = new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern();
            Locale locale = Locale.forLanguageTag(localeTag);
            return new SimpleDateFormat(pattern, locale).parse(s);
        } catch (Throwable throwable) {
            // Any failure, including the checked ParseException, is thrown on unchanged and not
            // wrapped.
            throw rethrow(throwable);
        }
    }

    public static Date parseDateDefaultLocale(DateUtils dateUtils, String str) {
        // Uses the tag from LocaleHelper.currentLanguage() instead of one passed in by the caller.
        String localeTag = LocaleHelper.currentLanguage();
        return parseDate(str, localeTag);
    }

    public static String formatSecondsAsClock(long j) {
        // Splits whole seconds into minutes and leftover seconds, so 125 gives 2 and 5; a negative
        // input gives a negative remainder, since Java's % keeps the sign.
        long minutes = j / 60;
        String format = new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern();
        // Locale.ENGLISH keeps the number formatting the same whatever the device locale is.
        return String.format(Locale.ENGLISH, format, new Object[] {minutes, j % 60});
    }

    public static String localizeDate(String inputTime, String locale) {
        String formattedDate = null;

        // Empty input skips parsing and ends at the final return "". Non-empty text that cannot be
        // parsed throws instead.
        if (inputTime.length() != 0) {
            Date parsedDate = parseDate(inputTime, locale);

            if (parsedDate != null) {
                String pattern = new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern();
                formattedDate = new SimpleDateFormat(pattern, Locale.forLanguageTag(locale)).format(parsedDate);

                // The extra rewrite runs only when the locale tag starts with the decoded prefix.
                // It splits the formatted text, converts the year in the first piece and joins the
                // result back with decoded separators.
                if (StringUtils.startsWith(locale, new String(decrypted(new byte[] {
                        -43, 60
                }, new byte[0]), StandardCharsets.UTF_8).intern(), false)) {
                    String[] splitDate = (String[]) StringUtils.split(formattedDate, new String[] {
                            new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern()
                    }, 0, 6).toArray(new String[0]);

                    // Both splitDate[0] and splitDate[1] are read, so this path needs the split to
                    // give at least two pieces.
                    if (splitDate.length != 0) {
                        String head = toBuddhistYear(splitDate[0]);
                        String tail = PairConcat.join(splitDate[1],
                                new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern());
                        formattedDate = TripleConcat.join(head,
                                new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern(), tail);
                    }
                }
            }

            if (formattedDate != null) {
                return formattedDate;
            }
        }

        return "";
    }

    public static String formatDuration(Context context, long durationSeconds) {
        // Builds a duration value from the second count through DurationBuilder, so the whole-hour
        // and minute parts below can be read from it.
        long duration = DurationBuilder.toDuration(durationSeconds, TimeUnit2.SECONDS);

        long hours = TimeConverter.inWholeUnits(duration, TimeUnit2.HOURS);
        int totalMinutes = TimeConverter.minutesComponent(duration);
        // The seconds component is computed but not used; the seconds branch below takes its count
        // from durationSeconds instead.
        TimeConverter.secondsComponent(duration);

        // Picks one of four shapes: hours with minutes, hours only, seconds only or minutes only.
        // For example, hours 1 with totalMinutes 30 takes the first one.
        if (hours > 0) {
            // getQuantityString chooses the plural form that fits the count; hours is narrowed to
            // int for it.
            String hourUnit = context.getResources().getQuantityString(R.plurals.hours, (int) hours);

            if (totalMinutes > 0) {
                String minuteUnit = context.getResources().getQuantityString(R.plurals.minutes_wording,
                        totalMinutes);
                String prefix = new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern();
                // The format string is put together from decoded text and the two plural unit
                // words, then filled with hours and totalMinutes in that order.
                String format = QuadConcat.join(prefix, hourUnit,
                        new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern(), minuteUnit);
                return String.format(Locale.ENGLISH, format, new Object[] {
                        Long.valueOf(hours), Integer.valueOf(totalMinutes)
                });
            } else {
                String format = PairConcat.join(
                        new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern(), hourUnit);
                return String.format(Locale.ENGLISH, format, new Object[] {
                        Long.valueOf(hours)
                });
            }
        } else {
            Resources resources = context.getResources();
            if (totalMinutes == 0) {
                // With no whole hours or minutes, the whole input is the seconds count; it is cast
                // to int for the plural lookup and the argument.
                int seconds = (int) durationSeconds;
                String secondUnit = resources.getQuantityString(R.plurals.seconds, seconds);
                String format = PairConcat.join(
                        new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern(), secondUnit);
                return String.format(Locale.ENGLISH, format, new Object[] {
                        seconds
                });
            } else {
                String minuteUnit = resources.getQuantityString(R.plurals.minutes_wording, totalMinutes);
                String format = PairConcat.join(
                        new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern(), minuteUnit);
                return String.format(Locale.ENGLISH, format, new Object[] {
                        Integer.valueOf(totalMinutes)
                });
            }
        }
    }

    public static String formatDate(Date date, String pattern, String localeTag) {
        Locale locale = Locale.forLanguageTag(localeTag);
        // Formats with the caller's pattern and no other processing; a null date is passed
        // straight to SimpleDateFormat.
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    public static String formatFullDate(DateUtils dateUtils, String isoTimestamp) {
        SimpleDateFormat format;
        // Parses and later formats with the current app language. Empty input returns "".
        String localeTag = LocaleHelper.currentLanguage();

        if (isoTimestamp.length() != 0) {
            Date date = parseDate(isoTimestamp, localeTag);

            if (date != null) {
                // The isThaiLocale flag chooses both the output locale and the day/month order
                // used below.
                boolean isThaiLocale = StringUtils.startsWith(localeTag, new String(decrypted(new byte[]{41, -66}, new byte[0]), StandardCharsets.UTF_8).intern(), false);
                Locale locale = Locale.forLanguageTag(isThaiLocale ? new String(decrypted(new byte[]{104, 94}, new byte[0]), StandardCharsets.UTF_8).intern() : new String(decrypted(new byte[]{-87, 110}, new byte[0]), StandardCharsets.UTF_8).intern());
                String day = new SimpleDateFormat(new String(decrypted(new byte[]{-97}, new byte[0]), StandardCharsets.UTF_8).intern(), locale).format(date);
                String month = new SimpleDateFormat(new String(decrypted(new byte[0], new byte[0]), StandardCharsets.UTF_8).intern(), locale).format(date);
                String year = new SimpleDateFormat(new String(decrypted(new byte[0], new byte[0]), StandardCharsets.UTF_8).intern(), locale).format(date);
                // The year is formatted with a decoded pattern and then read back as a number so
                // it can be shifted. Text that is not purely numeric throws NumberFormatException.
                int yearInt = Integer.parseInt(year);
                format = new SimpleDateFormat(new String(decrypted(new byte[0], new byte[0]), StandardCharsets.UTF_8).intern(), locale);
                String suffix = format.format(date);

                String yearSeparator;
                String suffixSeparator;
                StringBuilder builder;
                // The flagged branch puts day before month. The other branch puts month before
                // day, each with its own decoded separators.
                if (isThaiLocale) {
                    // Buddhist-era year
                    yearInt += 543;
                    String separator = new String(decrypted(new byte[]{29}, new byte[0]), StandardCharsets.UTF_8).intern();
                    yearSeparator = new String(decrypted(new byte[]{32}, new byte[0]), StandardCharsets.UTF_8).intern();
                    suffixSeparator = new String(decrypted(new byte[]{-37}, new byte[0]), StandardCharsets.UTF_8).intern();
                    builder = new StringBuilder();
                    builder.append(day);
                    builder.append(separator);
                    builder.append(month);
                } else {
                    String separator = new String(decrypted(new byte[]{-21}, new byte[0]), StandardCharsets.UTF_8).intern();
                    yearSeparator = new String(decrypted(new byte[]{-97, 48}, new byte[0]), StandardCharsets.UTF_8).intern();
                    suffixSeparator = new String(decrypted(new byte[]{111}, new byte[0]), StandardCharsets.UTF_8).intern();
                    builder = new StringBuilder();
                    builder.append(month);
                    builder.append(separator);
                    builder.append(day);
                }
                // Appends the year separator, the year as a number, the suffix separator and the
                // separately formatted suffix to the builder.
                return BuilderConcat.join(builder.append(yearSeparator).append(yearInt), suffixSeparator, suffix);
            }
        }
        return "";
    }

    public static String toBuddhistYear(String date) {
        // Splits the date on a decoded one-character delimiter. The method expects at least three
        // pieces, with the year in the third.
        String[] parts = (String[]) StringUtils.split(date, new String[] {
                new String(decrypted(new byte[] {
                        125
                }, new byte[0]), StandardCharsets.UTF_8).intern()
        }, 0, 6).toArray(new String[0]);

        // Nothing to convert when the split produced no pieces, so the input is returned as it
        // came.
        if (parts.length == 0) {
            return date;
        }

        // Adds 543 to the third piece. Any pieces after the third are dropped from the rebuilt
        // string, and a non-numeric third piece throws NumberFormatException.
        int year = Integer.parseInt(parts[2]) + 543;
        return parts[0] + new String(decrypted(new byte[] {
                59
        }, new byte[0]), StandardCharsets.UTF_8).intern() + parts[1] + new String(decrypted(new byte[] {
                -128
        }, new byte[0]), StandardCharsets.UTF_8).intern() + year;
    }

    public static String formatDefaultDate(Date date) {
        // A null date yields null rather than an empty string, unlike the other formatters here.
        return date != null ? new SimpleDateFormat(new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern(), Locale.forLanguageTag(new String(decrypted(new byte[] {
                -104, 126
        }, new byte[0]), StandardCharsets.UTF_8).intern())).format(date)
                : null;
    }

    public static String normalizeDate(String dateStr, String localeTag) {
        // Null or blank input returns ""; text that no pattern can parse is returned unchanged at
        // the end.
        if (dateStr != null && !StringUtils.isBlank(dateStr)) {
            String[] patterns = new String[] {
                    new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern(),
                    new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern(),
                    new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern(),
                    new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern(),
                    new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern()
            };

            // Output goes into a decoded locale when the tag matches the decoded prefix, and into
            // Locale.ENGLISH otherwise. Input is always parsed in Locale.ENGLISH.
            Locale target = StringUtils.startsWith(localeTag, new String(decrypted(new byte[] {
                    -76, -94
            }, new byte[0]), StandardCharsets.UTF_8).intern(), false)
                    ? Locale.forLanguageTag(new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern())
                    : Locale.ENGLISH;

            // Patterns are tried in array order and the first one that parses wins, so a more
            // general pattern placed earlier would shadow the ones after it.
            for (String pattern : patterns) {
                try {
                    Date parsedDate = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(dateStr);
                    if (parsedDate != null) {
                        return new SimpleDateFormat(new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern(), target).format(parsedDate);
                    }
                } catch (Exception e) {
                    // Ignored
                }
            }
            return dateStr;
        }
        return "";
    }

    public static String formatMillisAsClock(long j) {
        // Zero and negative millisecond values all get the same decoded fallback text.
        if (j < 1) {
            return new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern();
        }
        String format = new String(decrypted(new byte[] { }, new byte[0]), StandardCharsets.UTF_8).intern();
        Object[] objArr = new Object[2];
        // Minutes are whole 60000 ms units, and seconds are the whole seconds left over; for
        // example, 125000 ms gives 2 and 5, with the sub-second part dropped.
        long j2 = j / 60000;
        objArr[0] = j2;
        objArr[1] = (j / 1000) - TimeUnit.MINUTES.toSeconds(j2);
        // Unlike formatSecondsAsClock, no Locale is passed here, so the default locale decides the
        // number formatting.
        return String.format(format, objArr);
    }

    public final long timeUntil(String theEndDate) {
        // Null or empty input counts as no time left.
        if (theEndDate == null || theEndDate.length() == 0) {
            return 0;
        }

        Date endDate = parseDateDefaultLocale(this, theEndDate);
        // Milliseconds from now until the end date, clamped at 0 once the end date has passed; a
        // string that cannot be parsed throws.
        return positiveDifference(endDate, currentDate());
    }

    public final long timeSince(String startDateString) {
        // Null or empty input counts as no elapsed time.
        if (startDateString == null || startDateString.length() == 0) {
            return 0;
        }

        Date startDate = parseDateDefaultLocale(this, startDateString);
        // Milliseconds elapsed since the start date, clamped at 0 when the start date lies in the
        // future.
        return positiveDifference(currentDate(), startDate);
    }

    public static LongQuad toDuration(long j) {
        // Whole days in the millisecond input. From one full day upward, only the day count is
        // kept and the smaller fields are zero.
        long j2 = j / 86400000;
        if (j2 > 0) {
            return new LongQuad(j2, 0, 0, 0, 14);
        }
        // Below one day, gives hours, minutes mod 60 and seconds mod 60; for example, 3723000 ms
        // gives 1, 2 and 3.
        return new LongQuad(0L, j / 3600000, (j / 60000) % 60,
                (j / 1000) % 60, 1);
    }

    public static String formatTimeAgo(Context context, long durationMs) {
        // Every calendar bucket starts from whole days, using a 365-day year, a 30-day month and a
        // 7-day week. The first non-zero bucket wins, so 40 days reports 1 month.
        long days = durationMs / 86400000;

        long years = days / 365;
        if (years > 0) {
            String timeUnitRes = context.getResources().getQuantityString(R.plurals.years_ago, (int) years);
            // The count, a decoded separator and the plural word for that count are joined
            // together.
            return years + new String(decrypted(new byte[] {57}, new byte[0]), StandardCharsets.UTF_8).intern() + timeUnitRes;
        }

        long months = days / 30;
        if (months > 0) {
            String timeUnitRes = context.getResources().getQuantityString(R.plurals.months_ago, (int) months);
            return months + new String(decrypted(new byte[] {123}, new byte[0]), StandardCharsets.UTF_8).intern() + timeUnitRes;
        }

        long weeks = days / 7;
        if (weeks > 0) {
            String timeUnitRes = context.getResources().getQuantityString(R.plurals.weeks_ago, (int) weeks);
            return weeks + new String(decrypted(new byte[] {85}, new byte[0]), StandardCharsets.UTF_8).intern() + timeUnitRes;
        }

        if (days > 0) {
            String dayUnitRes = context.getResources().getQuantityString(R.plurals.days_ago, (int) days);
            return days + new String(decrypted(new byte[] {68}, new byte[0]), StandardCharsets.UTF_8).intern() + dayUnitRes;
        }

        // Hours and minutes are counted from the raw milliseconds and are reached only when the
        // duration is less than one day.
        long hours = durationMs / 3600000;
        if (hours > 0) {
            String hourUnitRes = context.getResources().getQuantityString(R.plurals.hours_ago, (int) hours);
            return hours + new String(decrypted(new byte[] {
                    -115
            }, new byte[0]), StandardCharsets.UTF_8).intern() + hourUnitRes;
        }

        long minutes = durationMs / 60000;
        if (minutes > 0) {
            String minuteUnitRes = context.getResources().getQuantityString(R.plurals.minutes_ago, (int) minutes);
            return minutes + new String(decrypted(new byte[] {
                    -104
            }, new byte[0]), StandardCharsets.UTF_8).intern() + minuteUnitRes;
        }

        // Durations under one minute, and any negative input, fall through to the just_now text.
        return context.getText(R.string.just_now).toString();
    }

    public static Date currentDate() {
        // The current moment, taken from a Calendar in the default time zone and locale.
        return Calendar.getInstance().getTime();
    }

    public static long positiveDifference(Date date1, Date date2) {
        // A missing date on either side gives 0 rather than an exception.
        if (date1 == null || date2 == null) {
            return 0;
        }
        long diff = date1.getTime() - date2.getTime();
        // Returns date1 minus date2 in milliseconds, or 0 when date2 is not earlier.
        return diff > 0 ? diff : 0;
    }

    public static int getWeekdayStringRes(String weekday) {
        // A null weekday throws from hashCode. The case labels are compared with the hash first.
        switch (weekday.hashCode()) {
            case 101661:
                // equals confirms the match, because different strings can share a hash code; a
                // collision breaks out and the method returns -1.
                if (!weekday.equals(new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern())) {
                    break;
                }
                return R.string.Friday;
            case 108300:
                if (!weekday.equals(new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern())) {
                    break;
                }
                return R.string.Monday;
            case 113638:
                if (!weekday.equals(new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern())) {
                    break;
                }
                return R.string.Saturday;
            case 114252:
                if (!weekday.equals(new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern())) {
                    break;
                }
                return R.string.Sunday;
            case 114817:
                if (!weekday.equals(new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern())) {
                    break;
                }
                return R.string.Thursday;
            case 115204:
                if (!weekday.equals(new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern())) {
                    break;
                }
                return R.string.Tuesday;
            case 117590:
                if (!weekday.equals(new String(decrypted(new byte[] {}, new byte[0]), StandardCharsets.UTF_8).intern())) {
                    break;
                }
                return R.string.Wednesday;
            default:
                break;
        }
        // -1 is returned for any text that matches none of the cases.
        return -1;
    }

    // Decodes the data bytes in place and returns the same array.
    private static byte[] decrypted(byte[] data, byte[] key) {
        // Each call site passes a newly built array literal, so changing it in place never affects
        // another caller.
        decrypt(data, key);
        return data;
    }

    // Decodes the data bytes in place using the key bytes; driven by a state machine.
    public static void decrypt(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        // The starting state. On each pass the switch selector is derived from state through the
        // arithmetic below, and any case that breaks, like any selector with no matching label,
        // ends at the assignment after the switch.
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int combined = QuadTermMixer.mix(0x26cc2060 & ~stateMask & stateShifted, stateShifted, stateMask, (stateMask | 0x26cc2060) & stateShifted);
            int partial = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~partial + (partial | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // (a ^ b) + 2(a & b) equals a + b, so index is buffer.length - tailIndex,
                        // the position counted tailIndex places back from the end.
                        int index = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBytes[index];
                        int otherLength = buffer.length;
                        int posIndex = 0 - negIndex;
                        int merged = posIndex | otherLength;
                        byte other = keyBytes[TripleTermMixer.mix(posIndex, merged, otherLength ^ posIndex ^ merged)];
                        // 2(a | b) - (a ^ b) equals a + b, so the key byte becomes its own value
                        // plus the other key byte, truncated to a byte. This writes into the
                        // caller's key array.
                        keyBytes[index] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // tailCount is the number of bytes left after the last whole four-byte
                        // word. The test is true only when that count is zero, which sends control
                        // to state -458924450; otherwise the break leads to the default state.
                        tailCount = buffer.length % 4;
                        long count = tailCount;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int highIndex = QuadTermMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = keyBytes[highIndex];
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int previous = offset - 1;
                        // With offset a multiple of four, offset | 0xfffffffd is -3 and offset |
                        // 0xfffffffe is -2. So secondIndex is offset + 2 and thirdIndex is offset
                        // + 1; for example, offset 8 gives 10 and 9.
                        int secondIndex = previous - (offset | 0xfffffffd);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        // keySecond is at most 255, so bit 16 of its complement is always set and
                        // the product equals keySecond << 16. The products for keyThird and
                        // dataThird work the same way with bit 8.
                        int keySecondShifted = keySecond * (~keySecond & 0x10000);
                        int keyUpper = OrTermMixer.mix(keySecondShifted, keyHighShifted, -1 - keySecondShifted | -1 - keyHighShifted);
                        int thirdIndex = previous - (offset | 0xfffffffe);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x100);
                        int keyUpperThree = keyThirdShifted - 1 - (~keyUpper | keyThirdShifted);
                        // The byte at offset itself supplies the lowest eight bits of the key
                        // word.
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = OrTermMixer.mix(keyUpperThree, keyLow, -1 - keyUpperThree | -1 - keyLow);
                        byte dataHigh = buffer[highIndex];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataSecond = buffer[secondIndex] & 0xff;
                        int dataUpper = (dataSecond * (~dataSecond & 0x10000) & ~dataHighShifted) + dataHighShifted;
                        int dataThird = buffer[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x100);
                        int dataUpperThree = ~((~dataThirdShifted | 0x3652d953 | dataUpper) - (dataThirdShifted & 0x3652d953 | dataUpper));
                        // The data word is built from the four data bytes at the same indexes as
                        // the key bytes.
                        int dataLow = buffer[offset] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLow) - (dataUpperThree & 0x557285b4 | dataLow));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, the shift
                        // distance is 0 and keyWordShifted equals keyWord.
                        int keyWordShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyWordMixed = -1254002618 - (keyWordShifted & 2 | -1672003491 - keyWordShifted);
                        // a + b - 2(a & b) equals a ^ b, so resultWord is the data word XORed with
                        // the mixed key word.
                        int resultWord = keyWordMixed + dataWord - (keyWordMixed & dataWord) * 2;
                        // The word is written back with its lowest byte at offset and its top byte
                        // at highIndex, the reverse of how it was assembled.
                        buffer[offset] = (byte) resultWord;
                        buffer[thirdIndex] = (byte) (resultWord >>> 8);
                        buffer[secondIndex] = (byte) (resultWord >>> 16);
                        buffer[highIndex] = (byte) (resultWord >>> 24);
                        // This is offset + 4, the start of the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = SumTermMixer.mix(length & 2 | AndTermMixer.mix(negRemainder, length), negRemainder * 3);
                        // belowLimit is 1 only while offset is below limit. In that case state
                        // goes back to nextState for another word; otherwise the word loop ends at
                        // state -169475207.
                        int belowLimit = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (belowLimit == 0) {
                            nextState = -365117735;
                        }
                        if (belowLimit != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only return from the loop, taken when the derived selector matches this
                // label.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression equals length - length % 4, the number of bytes in whole
                        // words; for example, length 6 gives 4. When it is zero or less, flag
                        // clears and the word loop is skipped.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // From here on, buffer and keyBytes refer to the caller's arrays, so every
                        // write changes them directly; offset starts at the first word.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int posIndex = 0 - negIndex;
                        int dataLength = buffer.length;
                        // Each index reduces to buffer.length - tailIndex. keyByte - current +
                        // 2(~keyByte & current) equals keyByte ^ current, so that data byte is
                        // XORed with the key byte at the same position; for example, length 6 with
                        // tailIndex 1 changes index 5.
                        byte current = buffer[(dataLength | negIndex) * 2 - (dataLength ^ negIndex)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex ^ keyLength) + (keyLength & negIndex) * 2];
                        buffer[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        tailCount = StepTermMixer.mix(tailIndex, ~tailIndex * 2);
                        long count = tailIndex;
                        // While tailIndex is below 2, control goes to state -458924450; otherwise
                        // it moves to state -365117735.
                        if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negCount = 0 - tailCount;
                        double keyValue = (byte) keyBytes[(length | negCount) - (0x9dab291 & ~negCount & length) + ((negCount | 0x9dab291) & length)];
                        // keyValue is compared with NaN, which is always false, so the result is
                        // 1. Flag therefore stays 1, state becomes -746753280, and tailIndex takes
                        // the tail count.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
