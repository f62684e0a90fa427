/*
 * Groups colour token constants, timestamp formatting, an in-place XOR byte routine and a umg
 * implementation that screens bundles. formatTimestamp turns seconds into a date string in the
 * default time zone, using a pattern built by decodeBytes. formatCurrentTime is formatTimestamp
 * with no timestamp. The a method passes either the bundle or null to c4i.e, depending on a key
 * check.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class MessageParser implements umg {
    /**
     * Each later constant copies an earlier one, so every value is one of the yf2 entries Primary,
     * OnSurface, Error, OnSurfaceVariant or Outline. The chain depends on declaration order,
     * because static fields initialise top to bottom and a reference to a field declared further
     * down would read null.
     */
    public static final yf2 PRIMARY_TOKEN = yf2.Primary;
    public static final yf2 ON_SURFACE_TOKEN = yf2.OnSurface;
    public static final yf2 ON_SURFACE_TOKEN_2 = MessageParser.ON_SURFACE_TOKEN;
    public static final yf2 ON_SURFACE_TOKEN_3 = MessageParser.ON_SURFACE_TOKEN_2;
    public static final yf2 ON_SURFACE_TOKEN_4 = MessageParser.ON_SURFACE_TOKEN_3;
    public static final yf2 ON_SURFACE_TOKEN_5 = MessageParser.ON_SURFACE_TOKEN_4;
    public static final yf2 ON_SURFACE_TOKEN_6 = MessageParser.ON_SURFACE_TOKEN_5;
    public static final yf2 ERROR_TOKEN = yf2.Error;
    public static final yf2 ON_SURFACE_TOKEN_7 = MessageParser.ON_SURFACE_TOKEN_6;
    public static final yf2 ERROR_TOKEN_2 = MessageParser.ERROR_TOKEN;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN = yf2.OnSurfaceVariant;
    public static final yf2 ERROR_TOKEN_3 = MessageParser.ERROR_TOKEN_2;
    public static final yf2 ERROR_TOKEN_4 = MessageParser.ERROR_TOKEN_3;
    public static final yf2 ERROR_TOKEN_5 = MessageParser.ERROR_TOKEN_4;
    public static final yf2 ON_SURFACE_TOKEN_8 = MessageParser.ON_SURFACE_TOKEN_7;
    public static final yf2 PRIMARY_TOKEN_2 = MessageParser.PRIMARY_TOKEN;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_2 = MessageParser.ON_SURFACE_VARIANT_TOKEN;
    public static final yf2 PRIMARY_TOKEN_3 = MessageParser.PRIMARY_TOKEN_2;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_3 = MessageParser.ON_SURFACE_VARIANT_TOKEN_2;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_4 = MessageParser.ON_SURFACE_VARIANT_TOKEN_3;
    public static final yf2 ON_SURFACE_TOKEN_9 = MessageParser.ON_SURFACE_TOKEN_8;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_5 = MessageParser.ON_SURFACE_VARIANT_TOKEN_4;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_6 = MessageParser.ON_SURFACE_VARIANT_TOKEN_5;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_7 = MessageParser.ON_SURFACE_VARIANT_TOKEN_6;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_8 = MessageParser.ON_SURFACE_VARIANT_TOKEN_7;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_9 = MessageParser.ON_SURFACE_VARIANT_TOKEN_8;
    public static final yf2 OUTLINE_TOKEN = yf2.Outline;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_10 = MessageParser.ON_SURFACE_VARIANT_TOKEN_9;
    public static final yf2 ON_SURFACE_VARIANT_TOKEN_11 = MessageParser.ON_SURFACE_VARIANT_TOKEN_10;
    public static final MessageParser INSTANCE = new MessageParser();

    public static String formatTimestamp(Long timestamp) {
        // timestamp is given in seconds
        Date date = timestamp != null
            ? new Date(timestamp.longValue() * 1000L)
            : new Date();
        try {
            byte[] data = {};
            decodeBytes(data, new byte[]{});
            String pattern = new String(data, StandardCharsets.UTF_8).intern();

            // Formatting follows US locale rules whatever the device locale, but it uses the
            // device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
            formatter.setTimeZone(TimeZone.getDefault());
            String result = formatter.format(date);
            return result;
        } catch (Exception e) {
            byte[] data = {};
            decodeBytes(data, new byte[]{});
            String pattern = new String(data, StandardCharsets.UTF_8).intern();

            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
            formatter.setTimeZone(TimeZone.getDefault());
            String result = formatter.format(date);
            return result;
        }
    }

    public static String formatCurrentTime() {
        return formatTimestamp(null);
    }

    /**
     * XORs out in place with key at the same positions. key must be at least as long as out, or an
     * ArrayIndexOutOfBoundsException is thrown, and an empty out is left as is.
     */
    public static void decodeBytes(byte[] out, byte[] key) {
        // Rounds the length down to a multiple of four: length 7 gives 4, so the word loop covers
        // indices 0 to 3 and the tail loop covers 4, 5 and 6.
        int wholeLength = out.length - out.length % 4;
        // XOR four bytes at a time as little-endian words
        for (int offset = 0; offset < wholeLength; offset += 4) {
            // The top byte needs no mask because shifting left by 24 drops its sign-extension
            // bits. XOR over packed little-endian words gives the same bytes as XOR on each byte
            // alone.
            int keyWord = (key[offset] & 0xff)
                | (key[offset + 1] & 0xff) << 8
                | (key[offset + 2] & 0xff) << 16
                | key[offset + 3] << 24;
            int dataWord = (out[offset] & 0xff)
                | (out[offset + 1] & 0xff) << 8
                | (out[offset + 2] & 0xff) << 16
                | out[offset + 3] << 24;
            int word = keyWord ^ dataWord;
            out[offset] = (byte) word;
            out[offset + 1] = (byte) (word >>> 8);
            out[offset + 2] = (byte) (word >>> 16);
            out[offset + 3] = (byte) (word >>> 24);
        }

        // XOR the trailing bytes one at a time
        for (int back = out.length % 4; back >= 1; back--) {
            out[out.length - back] = (byte) (out[out.length - back] ^ key[out.length - back]);
        }
    }

    @Override
    public q3i a(Object msg) {
        BaseBundle bundle = (Bundle) msg;
        int flags = eve.h;
        // A bundle with the google.messenger key is replaced by null, and a null bundle also
        // reaches c4i.e as null, so only bundles without that key are passed on.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return c4i.e(null);
        }
        return c4i.e(bundle);
    }
}
