/*
 * Parses and formats dates, clock strings, elapsed durations and relative "ago" phrases, using
 * SimpleDateFormat with locales built from language tags and Android plural resources for the
 * worded forms. Patterns, separators and format strings are not literals: each is a byte array
 * passed through decryptString and then turned into an interned UTF-8 string just before use, and
 * many such strings are built and then dropped. On the parse path, parseDateInDefaultLocale calls
 * parseDate, and millisUntil and millisSince feed that result with now() into millisBetween.
 * formatThaiDate reuses parseDate and hands the first piece of its split output to
 * convertBuddhistYear. Every method is static except millisUntil and millisSince, which pass the
 * instance on to the default-locale parser.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateTimeFormatting
{
  /**
   * Single shared instance, created at the very end of class initialization after four decoded
   * strings have been built and interned; the default-locale helpers take such an instance only to
   * null-check it.
   */
  public static final DateTimeFormatting instance;

  /**
   * Runs once, when the class is first used. Each decoded entry becomes a string that is interned
   * and dropped, so only the interning remains as an effect before the instance is made.
   */
  static
  {
    byte[] entry = {};
    decryptString(entry, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(entry, charset).intern();
    byte[] nextEntry = {};
    decryptString(nextEntry, new byte[]{});
    new String(nextEntry, charset).intern();
    byte[] thirdEntry = {};
    decryptString(thirdEntry, new byte[]{});
    new String(thirdEntry, charset).intern();
    byte[] lastEntry = {};
    decryptString(lastEntry, new byte[]{});
    new String(lastEntry, charset).intern();
    instance = new DateTimeFormatting();
  }

  /**
   * Parses text with a decoded pattern in the locale named by languageTag. text.getClass() makes a
   * null text fail at once with NullPointerException. A failed parse raises ParseException, a
   * checked exception; the catch hands it to sneakyThrow, so it leaves unchanged and undeclared
   * rather than wrapped. A fresh SimpleDateFormat per call means no formatter state is shared
   * between threads.
   */
  public static Date parseDate(String text, String languageTag)
  {
    try
    {
      byte[] textNote = {};
      decryptString(textNote, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(textNote, charset).intern();
      text.getClass();
      byte[] languageNote = {};
      decryptString(languageNote, new byte[]{});
      new String(languageNote, charset).intern();
      byte[] patternBytes = {};
      decryptString(patternBytes, new byte[]{});
      String pattern = new String(patternBytes, charset).intern();
      Locale locale = Locale.forLanguageTag(languageTag);
      return (new SimpleDateFormat(pattern, locale)).parse(text);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Looks up the current language tag before checking the instance, then parses with that tag. The
   * instance is only null-checked, so any DateTimeFormatting gives the same result.
   */
  public static Date parseDateInDefaultLocale(DateTimeFormatting datetimeformatting, String text)
  {
    String languageTag = LocaleProvider.currentLanguageTag();
    datetimeformatting.getClass();
    return parseDate(text, languageTag);
  }

  /**
   * Splits whole seconds into minutes and leftover seconds and fills them into a decoded format in
   * the English locale, so the digit shapes do not follow the device locale. Example: 125 gives 2
   * and 5. Minutes are not capped, so 3725 gives 62 and 5. Java division truncates toward zero, so
   * -65 gives -1 and -5.
   */
  public static String formatSecondsAsClock(long seconds)
  {
    Object[] args = new Object[2];
    long minutes = seconds / 60L;
    long remainder = seconds % 60L;
    Locale locale = Locale.ENGLISH;
    byte[] formatBytes = {};
    decryptString(formatBytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    String format = new String(formatBytes, charset).intern();
    args[0] = minutes;
    args[1] = remainder;
    String result = String.format(locale, format, Arrays.copyOf(args, 2));
    byte[] resultNote = {};
    decryptString(resultNote, new byte[]{});
    new String(resultNote, charset).intern();
    return result;
  }

  /**
   * Parses text in the locale of languageTag and writes it out again with a second decoded
   * pattern. Empty text, and a null date, both return an empty string. A null text throws
   * NullPointerException, and unparsable text throws the ParseException from parseDate instead of
   * returning empty.
   */
  public static String formatThaiDate(String text, String languageTag)
  {
    byte[] textNote = {};
    decryptString(textNote, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(textNote, charset).intern();
    text.getClass();
    byte[] languageNote = {};
    decryptString(languageNote, new byte[]{});
    new String(languageNote, charset).intern();
    if (text.length() != 0)
    {
      Date date = parseDate(text, languageTag);
      String formatted;
      if (date != null)
      {
        byte[] patternBytes = {};
        decryptString(patternBytes, new byte[]{});
        String pattern = new String(patternBytes, charset).intern();
        Locale locale = Locale.forLanguageTag(languageTag);
        formatted = (new SimpleDateFormat(pattern, locale)).format(date);
        byte[] prefixBytes = {-99, -103};
        decryptString(prefixBytes, new byte[]{});
        // The formatted text is split further only when the tag starts with the decoded prefix;
        // any other tag gets the reformatted date as it is.
        if (StringUtils2.startsWith(languageTag, new String(prefixBytes, charset).intern(), false))
        {
          formatted.getClass();
          String[] delimiters = new String[1];
          byte[] delimiterBytes = {};
          decryptString(delimiterBytes, new byte[]{});
          delimiters[0] = new String(delimiterBytes, charset).intern();
          // The text is cut at a decoded delimiter. The first piece gets its year shifted by
          // convertBuddhistYear, the second gets a decoded suffix, and the two are joined with a
          // decoded separator. Any pieces after the second are dropped.
          String[] parts = (String[]) StringUtils2.split(formatted, delimiters, 0, 6).toArray(new String[0]);
          if (parts.length != 0)
          {
            String datePart = convertBuddhistYear(parts[0]);
            String secondPart = parts[1];
            byte[] suffixBytes = {};
            decryptString(suffixBytes, new byte[]{});
            String joined = AuthHeaders.concat(secondPart, new String(suffixBytes, charset).intern());
            byte[] separatorBytes = {};
            decryptString(separatorBytes, new byte[]{});
            formatted = RegisterRequestBuilder.concat(datePart, new String(separatorBytes, charset).intern(), joined);
          }
        }
      } else
      {
        formatted = null;
      }
      if (formatted != null)
        return formatted;
    }
    return "";
  }

  /**
   * Works like formatThaiDate but takes the current language tag from LocaleProvider; the instance
   * is null-checked only after that lookup.
   */
  public static String formatThaiDateInDefaultLocale(DateTimeFormatting datetimeformatting, String text)
  {
    String languageTag = LocaleProvider.currentLanguageTag();
    datetimeformatting.getClass();
    return formatThaiDate(text, languageTag);
  }

  /**
   * Turns a count of seconds into worded text from plural resources, in one of four shapes: hours
   * and minutes, hours only, minutes only, or seconds only. Seconds appear only when there are no
   * whole hours and no minutes. Minutes are left out whenever hours exist and the minute part is
   * zero. The worded pieces become part of the format string, which String.format fills in the
   * English locale.
   */
  public static String formatElapsedDuration(Context context, long seconds)
  {
    byte[] contextNote = {};
    decryptString(contextNote, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(contextNote, charset).intern();
    context.getClass();
    DurationCompanion.Companion companion = DurationCompanion.companion;
    // The seconds go through Duration2.toDuration into a long duration value. hours is the
    // whole-hour count and minutes the minute component; the seconds component is read and
    // discarded.
    long duration = Duration2.toDuration(seconds, TimeUnitKind.SECONDS);
    long hours = DurationCompanion.toLong(duration, TimeUnitKind.HOURS);
    int minutes = DurationCompanion.minutesComponent(duration);
    DurationCompanion.secondsComponent(duration);
    String result;
    String trailing;
    if (hours > 0L)
    {
      // getQuantityString picks the plural form from the count. hours is cast to int here, so a
      // count beyond int range wraps before the plural rule sees it.
      String hoursText = context.getResources().getQuantityString(R.plurals.hours, (int) hours);
      byte[] hoursNote = {};
      decryptString(hoursNote, new byte[]{});
      new String(hoursNote, charset).intern();
      hoursText.getClass();
      if (minutes > 0)
      {
        String minutesText = context.getResources().getQuantityString(R.plurals.minutes_wording, minutes);
        byte[] minutesNote = {};
        decryptString(minutesNote, new byte[]{});
        new String(minutesNote, charset).intern();
        minutesText.getClass();
        Locale locale = Locale.ENGLISH;
        byte[] prefixBytes = {};
        decryptString(prefixBytes, new byte[]{});
        String prefix = new String(prefixBytes, charset).intern();
        byte[] middleBytes = {};
        decryptString(middleBytes, new byte[]{});
        // The format string is built from the decoded prefix, the hours text, the decoded middle
        // and the minutes text. The hours and minutes values then fill whatever format specifiers
        // those pieces hold, in that order.
        result = String.format(locale,
            LogFormatter.concat(prefix, hoursText, new String(middleBytes, charset).intern(), minutesText),
            Arrays.copyOf(new Object[] {
                Long.valueOf(hours), Integer.valueOf(minutes)
            }, 2));
        // The decoded trailing text is only interned after the branches and never becomes part of
        // the result.
        byte[] trailingBytes = {};
        decryptString(trailingBytes, new byte[]{});
        trailing = new String(trailingBytes, charset);
      } else
      {
        Locale locale = Locale.ENGLISH;
        byte[] prefixBytes = {};
        decryptString(prefixBytes, new byte[]{});
        result = String.format(locale, AuthHeaders.concat(new String(prefixBytes, charset).intern(), hoursText),
            Arrays.copyOf(new Object[] {
                Long.valueOf(hours)
            }, 1));
        byte[] trailingBytes = {};
        decryptString(trailingBytes, new byte[]{});
        trailing = new String(trailingBytes, charset);
      }
    } else
    {
      Resources resources = context.getResources();
      if (minutes == 0)
      {
        Object[] args = new Object[1];
        // Here the raw seconds argument, cast to int, is the count, not a seconds component of the
        // duration.
        int count = (int) seconds;
        String secondsText = resources.getQuantityString(R.plurals.seconds, count);
        byte[] secondsNote = {};
        decryptString(secondsNote, new byte[]{});
        new String(secondsNote, charset).intern();
        secondsText.getClass();
        Locale locale = Locale.ENGLISH;
        byte[] prefixBytes = {};
        decryptString(prefixBytes, new byte[]{});
        String format = AuthHeaders.concat(new String(prefixBytes, charset).intern(), secondsText);
        args[0] = count;
        result = String.format(locale, format, Arrays.copyOf(args, 1));
        byte[] trailingBytes = {};
        decryptString(trailingBytes, new byte[]{});
        trailing = new String(trailingBytes, charset);
      } else
      {
        String minutesText = resources.getQuantityString(R.plurals.minutes_wording, minutes);
        byte[] minutesNote = {};
        decryptString(minutesNote, new byte[]{});
        new String(minutesNote, charset).intern();
        minutesText.getClass();
        Locale locale = Locale.ENGLISH;
        byte[] prefixBytes = {};
        decryptString(prefixBytes, new byte[]{});
        result = String.format(locale, AuthHeaders.concat(new String(prefixBytes, charset).intern(), minutesText),
            Arrays.copyOf(new Object[] {
                Integer.valueOf(minutes)
            }, 1));
        byte[] trailingBytes = {};
        decryptString(trailingBytes, new byte[]{});
        trailing = new String(trailingBytes, charset);
      }
    }
    trailing.intern();
    return result;
  }

  /**
   * Formats date with the caller's pattern in the locale of languageTag; the two decoded notes
   * before it are built and dropped and do not affect the output.
   */
  public static String formatDate(Date date, String pattern, String languageTag)
  {
    byte[] dateNote = {};
    decryptString(dateNote, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(dateNote, charset).intern();
    byte[] patternNote = {};
    decryptString(patternNote, new byte[]{});
    new String(patternNote, charset).intern();
    Locale locale = Locale.forLanguageTag(languageTag);
    return (new SimpleDateFormat(pattern, locale)).format(date);
  }

  // Splits the date into three parts and shifts the year to the Buddhist Era (+543).
  public static String convertBuddhistYear(String date)
  {
    // Cuts date at a decoded delimiter; when the split yields no pieces, the input is returned
    // unchanged.
    String[] delimiters = new String[1];
    byte[] delimiterBytes = {-114};
    decryptString(delimiterBytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    delimiters[0] = new String(delimiterBytes, charset).intern();
    String[] parts = (String[]) StringUtils2.split(date, delimiters, 0, 6).toArray(new String[0]);
    if (parts.length == 0)
    {
      return date;
    }
    String first = parts[0];
    String second = parts[1];
    // The third piece must be an integer, or Integer.parseInt throws NumberFormatException. For
    // example "2020" becomes 2563. Pieces past the third are dropped.
    int year = Integer.parseInt(parts[2]) + 543;
    byte[] separatorBytes = {120};
    decryptString(separatorBytes, new byte[]{});
    String separator = new String(separatorBytes, charset).intern();
    byte[] spaceBytes = {32};
    decryptString(spaceBytes, new byte[]{});
    // The result is rebuilt from the first piece, a decoded separator, the second piece, a second
    // decoded join and the year. These joins need not match the delimiter that was split on.
    return first + separator + second + new String(spaceBytes, charset).intern() + year;
  }

  /**
   * A null date gives null. Otherwise the date is written with a decoded pattern in the locale of
   * a decoded language tag, so this output does not use LocaleProvider's tag.
   */
  public static String formatDateLocalized(Date date)
  {
    if (date != null)
    {
      byte[] patternBytes = {};
      decryptString(patternBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      String pattern = new String(patternBytes, charset).intern();
      byte[] languageBytes = {-95, -55};
      decryptString(languageBytes, new byte[]{});
      Locale locale = Locale.forLanguageTag(new String(languageBytes, charset).intern());
      return (new SimpleDateFormat(pattern, locale)).format(date);
    }
    return null;
  }

  /**
   * Writes milliseconds as minutes and leftover seconds in a decoded format. Inputs below 1 ms,
   * zero and negatives included, return a separate decoded string instead. Example: 125,900 ms
   * gives minutes 2 and seconds 125 - 120 = 5, because integer division drops the 900 ms. Unlike
   * formatSecondsAsClock, String.format here uses the default locale.
   */
  public static String formatMillisAsClock(long millis)
  {
    if (millis < 1L)
    {
      byte[] emptyBytes = {};
      decryptString(emptyBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      return new String(emptyBytes, charset).intern();
    }
    byte[] formatBytes = {};
    decryptString(formatBytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    String format = new String(formatBytes, charset).intern();
    Object[] args = new Object[2];
    long minutes = millis / 60000L;
    args[0] = minutes;
    args[1] = millis / 1000L - TimeUnit.MINUTES.toSeconds(minutes);
    String result = String.format(format, Arrays.copyOf(args, 2));
    byte[] resultNote = {};
    decryptString(resultNote, new byte[]{});
    new String(resultNote, charset).intern();
    return result;
  }

  public static LongQuad splitDuration(long millis)
  {
    // 0x5265c00 is 86,400,000, the milliseconds in a day. Any duration of a day or more keeps only
    // the day count and zeros the other parts. The last LongQuad argument differs between the two
    // shapes.
    long days = millis / 0x5265c00L;
    if (days > 0L)
      return new LongQuad(days, 0L, 0L, 0L, 14);
    // 0x36ee80 is 3,600,000, the milliseconds in an hour. hours needs no modulo here because days
    // is zero, so it is under 24: 3,725,000 ms gives 1 h, 2 min, 5 s. Negative input also reaches
    // this point and gives negative parts.
    long hours = millis / 0x36ee80L;
    long minutes = millis / 60000L % 60L;
    long seconds = millis / 1000L % 60L;
    return new LongQuad(0L, hours, minutes, seconds, 1);
  }

  /**
   * Picks the largest unit with a nonzero count, from years down to minutes, and returns that
   * count, a decoded separator and the plural "ago" text. Below one minute, or for negative input,
   * it returns the just_now string. Years are days / 365 and months are days / 30, so 40 days
   * gives years 0 and months 1 and takes the months branch, while 10 days gives weeks 1.
   */
  public static String formatTimeAgo(Context context, long millis)
  {
    byte[] contextNote = {};
    decryptString(contextNote, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(contextNote, charset).intern();
    context.getClass();
    long days = millis / 0x5265c00L;
    long years = days / 365L;
    if (years > 0L)
    {
      String quantityString = context.getResources().getQuantityString(R.plurals.years_ago, (int) years);
      byte[] quantityNote = {};
      decryptString(quantityNote, new byte[]{});
      new String(quantityNote, charset).intern();
      quantityString.getClass();
      // Each unit decodes its own separator, so the join between number and text can differ by
      // unit. The plural count is cast to int, while the printed number is the long value.
      byte[] separatorBytes = {-108};
      decryptString(separatorBytes, new byte[]{});
      String separator = new String(separatorBytes, charset).intern();
      return (new StringBuilder()).append(years).append(separator).append(quantityString).toString();
    }
    long months = days / 30L;
    if (months > 0L)
    {
      String quantityString = context.getResources().getQuantityString(R.plurals.months_ago, (int) months);
      byte[] quantityNote = {};
      decryptString(quantityNote, new byte[]{});
      new String(quantityNote, charset).intern();
      quantityString.getClass();
      byte[] separatorBytes = {-64};
      decryptString(separatorBytes, new byte[]{});
      String separator = new String(separatorBytes, charset).intern();
      return (new StringBuilder()).append(months).append(separator).append(quantityString).toString();
    }
    long weeks = days / 7L;
    if (weeks > 0L)
    {
      String quantityString = context.getResources().getQuantityString(R.plurals.weeks_ago, (int) weeks);
      byte[] quantityNote = {};
      decryptString(quantityNote, new byte[]{});
      new String(quantityNote, charset).intern();
      quantityString.getClass();
      byte[] separatorBytes = {-20};
      decryptString(separatorBytes, new byte[]{});
      String separator = new String(separatorBytes, charset).intern();
      return (new StringBuilder()).append(weeks).append(separator).append(quantityString).toString();
    }
    if (days > 0L)
    {
      String quantityString = context.getResources().getQuantityString(R.plurals.days_ago, (int) days);
      byte[] quantityNote = {};
      decryptString(quantityNote, new byte[]{});
      new String(quantityNote, charset).intern();
      quantityString.getClass();
      byte[] separatorBytes = {-91};
      decryptString(separatorBytes, new byte[]{});
      String separator = new String(separatorBytes, charset).intern();
      return (new StringBuilder()).append(days).append(separator).append(quantityString).toString();
    }
    // Reached only when days is zero, so hours is under 24 here and the minutes below are under
    // 60.
    long hours = millis / 0x36ee80L;
    if (hours > 0L)
    {
      String quantityString = context.getResources().getQuantityString(R.plurals.hours_ago, (int) hours);
      byte[] quantityNote = {};
      decryptString(quantityNote, new byte[]{});
      new String(quantityNote, charset).intern();
      quantityString.getClass();
      byte[] separatorBytes = {-74};
      decryptString(separatorBytes, new byte[]{});
      String separator = new String(separatorBytes, charset).intern();
      return (new StringBuilder()).append(hours).append(separator).append(quantityString).toString();
    }
    long minutes = millis / 60000L;
    if (minutes > 0L)
    {
      String quantityString = context.getResources().getQuantityString(R.plurals.minutes_ago, (int) minutes);
      byte[] quantityNote = {};
      decryptString(quantityNote, new byte[]{});
      new String(quantityNote, charset).intern();
      quantityString.getClass();
      byte[] separatorBytes = {-119};
      decryptString(separatorBytes, new byte[]{});
      String separator = new String(separatorBytes, charset).intern();
      return (new StringBuilder()).append(minutes).append(separator).append(quantityString).toString();
    }
    return context.getText(R.string.just_now).toString();
  }

  /**
   * Takes the current time from a default Calendar; getClass is a null check on the returned Date.
   */
  public static Date now()
  {
    Date date = Calendar.getInstance().getTime();
    byte[] dateNote = {};
    decryptString(dateNote, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(dateNote, charset).intern();
    date.getClass();
    return date;
  }

  /**
   * Returns date minus date1 in milliseconds when both are non-null and the difference is
   * positive, else 0, so the result is never negative. Example: times 5000 and 2000 give 3000;
   * swapped, they give 0.
   */
  public static long millisBetween(Date date, Date date1)
  {
    if (date != null && date1 != null)
    {
      long l = date.getTime() - date1.getTime();
      if (l > 0L)
        return l;
    }
    return 0L;
  }

  // Decodes data in place using the given key; the control flow is flattened into a state machine.
  public static void decryptString(byte[] data, byte[] key)
  {
    // data is changed in place through buffer. key is used through keyBuf by reference, so writes
    // to keyBuf change the caller's key array.
    byte[] input = data;
    byte[] keyBuf = null;
    int state = -894652659;
    int tailIndex = 0;
    int offset = 0;
    int nextIndex = 0;
    byte[] buffer = null;
    while (true)
    {
      // Each turn mixes the current state into a switch value. state is then reset to 145880015,
      // so a case that sets no state of its own goes on from that value.
      int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int merged = shifted + high - (shifted & high);
      int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
      state = 145880015;
      int flag = 1;
      switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2)
      {
        case -1970406716:
        {
          // Rewrites one key byte from two key bytes chosen by tailIndex and the buffer length, so
          // the key array changes while the tail is handled.
          int length = buffer.length;
          int negIndex = 0 - tailIndex;
          int notNegIndex = ~negIndex;
          int target = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
          byte current = keyBuf[target];
          int otherLength = buffer.length;
          byte other = keyBuf[(otherLength ^ notNegIndex) + (negIndex | otherLength) * 2 + 1];
          int negCurrent = 0 - (byte) current;
          keyBuf[target] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
          state = -34715366;
          continue;
        }
        case -1882653318:
        {
          // For a word-aligned offset, index3 works out to offset + 3 and index2 to offset + 2.
          // Four key bytes and four buffer bytes at these places are gathered into 32-bit words.
          int index3 = offset - 1 - (offset | 0xfffffffc);
          byte keyTop = (byte) keyBuf[index3];
          int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
          int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
          int keyByte2 = keyBuf[index2] & 0xff;
          int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
          int keyMixed = ~((keyTopBits | (0x45bca602 | ~keyByte2Bits)) - (keyByte2Bits & 0x45bca602 | keyTopBits));
          int index1 = BitOps.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
          int keyByte1 = keyBuf[index1] & 0xff;
          int keyPartial = (~keyMixed & keyByte1 * (~keyByte1 & 0x100)) + keyMixed;
          int keyWord = keyPartial - 1 - (~(keyBuf[offset] & 0xff) | keyPartial);
          byte bufferTop = (byte) buffer[index3];
          int bufferTopBits = (bufferTop & 0x1000000) * (bufferTop | 0x1000000) + (0xfeffffff & bufferTop) * (~bufferTop & 0x1000000);
          int bufferByte2 = buffer[index2] & 0xff;
          int bufferByte2Bits = bufferByte2 * (~bufferByte2 & 0x10000);
          int bufferMixed = ~((bufferTopBits | (~bufferByte2Bits | 0xe56f6087)) - (bufferByte2Bits & 0xe56f6087 | bufferTopBits));
          int bufferByte1 = buffer[index1] & 0xff;
          int bufferByte1Bits = bufferByte1 * (~bufferByte1 & 0x100);
          int bufferByte0 = buffer[offset] & 0xff;
          int bufferWord = (bufferByte1Bits + bufferMixed - (bufferByte1Bits & bufferMixed) & ~bufferByte0) + bufferByte0;
          double keyValue = keyWord;
          // Any comparison with NaN is false, so the ternary yields 1 and 1 >>> 31 is 0; the key
          // word is shifted by zero.
          int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
          // a + b - 2(a & b) equals a ^ b, so xored is the key word XOR the buffer word, which
          // then gets one more mixing step.
          int xored = shiftedKey + bufferWord - (shiftedKey & bufferWord) * 2;
          int word = 659933421 - (xored & 2 | -1983400303 - xored);
          // The resulting word is written back over the same four bytes, low byte first.
          buffer[offset] = (byte) word;
          buffer[index1] = (byte) (word >>> 8);
          buffer[index2] = (byte) (word >>> 16);
          buffer[index3] = (byte) (word >>> 24);
          // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, which moves to the next word.
          offset = (offset ^ 4) + (offset & 4) * 2;
          int length = buffer.length;
          int negTail = 0 - buffer.length % 4;
          long position = offset;
          // limit is length - length % 4, the end of the last whole word. The next state depends
          // on whether offset is still below it, and the 0 to 3 trailing bytes are left for the
          // byte cases.
          long limit = (length ^ negTail) + (length & negTail) * 2;
          int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
          if (more != 0)
          {
            state = 196573321;
          } else
          {
            state = 145880015;
          }
          if (more != 0)
          {
            state = -826922365;
          }
          continue;
        }
        // The only exit from the loop.
        case -625567707:
          return;
        case 172635213:
        {
          int length = buffer.length;
          int negIndex = 0 - nextIndex;
          double value = (byte) keyBuf[(length ^ negIndex) + (length & negIndex) * 2];
          if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1)
          {
            state = 196573321;
          } else
          {
            state = -34715366;
          }
          tailIndex = nextIndex;
          continue;
        }
        case 614184219:
        {
          int length = buffer.length;
          int negIndex = 0 - tailIndex;
          int mixedIndex = IntMixer.mix(negIndex, length);
          int readLength = buffer.length;
          // (n ^ -t) + (n & -t) * 2 equals n - t, so this reads the buffer byte tailIndex places
          // from the end. The key index works out to the same position, and the sum minus twice
          // the AND is the XOR of the two bytes.
          byte current = buffer[(readLength ^ negIndex) + (readLength & negIndex) * 2];
          int keyLength = buffer.length;
          int posIndex = 0 - negIndex;
          byte keyByte = keyBuf[(~posIndex & keyLength) * 2 - (keyLength ^ posIndex)];
          buffer[IndexMixer.mix(length & 2 | mixedIndex, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
              - (byte) ((byte) (keyByte & current) * 2));
          // 0xebda5001 and 0x1425affe share no bits and add up to 0xffffffff, so nextIndex becomes
          // tailIndex - 1. Once tailIndex is below 2, the switch is left with break.
          nextIndex = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
          long indexValue = tailIndex;
          int done = 1 & (indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31;
          if (done != 0)
          {
            state = 196573321;
          } else
          {
            state = 1298988808;
          }
          if (done != 0)
          {
            break;
          }
          continue;
        }
        case 835516413:
        {
          int length = data.length;
          // tail is length % 4, and the test is length - tail <= 0. It holds when data has fewer
          // than four bytes, so inputs with no whole word take a different next state. Either way
          // buffer, keyBuf and offset are set here.
          int tail = 0 - (0 - data.length % 4);
          if ((length ^ tail) - (~length & tail) * 2 <= 0)
          {
            flag = 0;
          }
          if (flag != 0)
          {
            state = 196573321;
          }
          if (flag != 0)
          {
            state = -826922365;
          }
          keyBuf = key;
          buffer = input;
          offset = 0;
          continue;
        }
        case 1888416065:
        {
          // nextIndex counts the bytes after the last whole word. When it is zero, the switch is
          // left with break and state becomes -518432968.
          nextIndex = buffer.length % 4;
          long count = nextIndex;
          int none = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
          if (none != 0)
          {
            state = 196573321;
          } else
          {
            state = 1298988808;
          }
          if (none != 0)
          {
            break;
          }
          continue;
        }
        default:
          state = 196573321;
          continue;
      }
      // Reached only by a break out of the switch; cases that continue skip this assignment.
      state = -518432968;
    }
  }

  /**
   * Milliseconds from now until the parsed time. Returns 0 when text is null or empty, or when the
   * time is not after now. A parse failure propagates from parseDate.
   */
  public final long millisUntil(String text)
  {
    if (text != null && text.length() != 0)
    {
      return millisBetween(parseDateInDefaultLocale(this, text), now());
    }
    return 0L;
  }

  /**
   * Milliseconds since the parsed time, worked out as in millisUntil with the arguments to
   * millisBetween swapped, so a future time gives 0.
   */
  public final long millisSince(String text)
  {
    if (text != null && text.length() != 0)
    {
      return millisBetween(now(), parseDateInDefaultLocale(this, text));
    }
    return 0L;
  }

  /**
   * Rethrows any Throwable without wrapping it. The cast to T is erased at run time and T is
   * inferred as RuntimeException at the call site, so checked exceptions need no throws clause. It
   * never returns; the RuntimeException return type lets callers put throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
