/*
 * Static helpers that apply version-dependent Android behaviour: styling an activity's system
 * bars, reading the SIM country, music-stream volumes, typed intent extras, a Play Services check
 * and activity transitions. Several helpers first pass a byte array through transformBytes, then
 * build a UTF-8 string from it, intern it and use it as the service name for getSystemService.
 * transformBytes is a loop-driven state machine. Each pass derives a case from an int state: one
 * case works through four-byte words, others work through the leftover tail bytes and adjust key
 * bytes, and one returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.view.Window;

import com.misazo.player.R;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/** Static utilities for system services, intents and activity setup. */
public final class SystemUtils {
    /**
     * Both system-bar color arguments get the same gray_121212 color. The first SDK threshold the
     * device meets picks the StatusBarController implementation; for example, SDK 33 gets
     * Api30Impl and SDK 25 gets BaseImpl.
     */
    public static void configureSystemBars(OfflineDownloadActivity activity) {
        int color = activity.getColor(R.color.gray_121212);
        EdgeToEdgeSetup.apply(activity, new SystemBarColors(color, color, 2, new DarkThemeDetector()), 2);
        Window window = activity.getWindow();
        DecorViewHelper decorViewHelper = new DecorViewHelper(activity.getWindow().getDecorView());
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new StatusBarController.Api35Impl(window, decorViewHelper)
                : sdk >= 30 ? new StatusBarController.Api30Impl(window, decorViewHelper)
                : sdk >= 26 ? new StatusBarController.Api26Impl(window, decorViewHelper)
                : new StatusBarController.BaseImpl(window, decorViewHelper))
                .setAppearanceLight(false);
    }

    /** Returns the name of the last entry whose code matches the SIM's country code, or a default value. */
    public static String findCountryName(Context context, List<CountryCode> codes) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        // The ISO code is upper-cased with Locale.ROOT so that the comparison with each entry does
        // not depend on the device's default locale.
        final String localeCode = ((TelephonyManager) context.getSystemService(new String(encoded, StandardCharsets.UTF_8).intern())).getSimCountryIso().toUpperCase(Locale.ROOT);
        byte[] encodedDefault = {};
        transformBytes(encodedDefault, new byte[]{});
        String toReturn = new String(encodedDefault, StandardCharsets.UTF_8).intern();
        // Every match overwrites toReturn, so with duplicate codes the last matching entry wins.
        // An empty list or no match keeps the default string.
        for (CountryCode code : codes) {
            if (code.isoCode.toUpperCase(Locale.ROOT).equals(localeCode))
                toReturn = code.name;
        }

        return toReturn;
    }

    /**
     * The class-typed getParcelableExtra overload exists only from API 33. Older devices use the
     * untyped overload.
     */
    public static Object getParcelableExtraCompat(Intent intent, String key, Class type) {
        if (Build.VERSION.SDK_INT >= 33)
            return intent.getParcelableExtra(key, type);
        Parcelable extra = intent.getParcelableExtra(key);
        return extra == null ? null : extra;
    }

    public static int getMaxMusicVolume(Context context) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        return ((AudioManager) context.getSystemService(new String(encoded, StandardCharsets.UTF_8).intern())).getStreamMaxVolume(3);
    }

    public static int getMinMusicVolume(Context context) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        AudioManager audioManager = (AudioManager) context.getSystemService(new String(encoded, StandardCharsets.UTF_8).intern());
        // getStreamMinVolume exists only from API 28, so older devices report 0.
        return Build.VERSION.SDK_INT >= 28 ? audioManager.getStreamMinVolume(3) : 0;
    }

    public static int getMusicVolume(Context context) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        return ((AudioManager) context.getSystemService(new String(encoded, StandardCharsets.UTF_8).intern())).getStreamVolume(3);
    }

    /** Returns {@code true} if this device has the ability to use Play Services. {@code false} is returned otherwise. */
    public static boolean isPlayServicesAvailable(Context context) {
        PlayServicesChecker checker = PlayServicesAvailability.checker;
        // Returns true only when the checker returns 0 for the application context and the
        // required version.
        return checker.check(context.getApplicationContext(), PlayServicesChecker.requiredVersion) == 0;
    }

    public static void overrideTransition(Activity activity, int enterAnimation, int exitAnimation, boolean enterAfterFinish) {
        // overrideActivityTransition exists from API 34. Type 0 is the platform's open-transition
        // override and 1 its close-transition override.
        if (Build.VERSION.SDK_INT >= 34) {
            int transitionType = enterAfterFinish ? 1 : 0;
            activity.overrideActivityTransition(transitionType, enterAnimation, exitAnimation);
        }
        else {
            // Before API 34 the animations apply to the next pending transition.
            activity.overridePendingTransition(enterAnimation, exitAnimation);
        }
    }

    /** Transforms {@code data} in place using {@code key}; {@code key} is modified as well. */
    public static void transformBytes(
      byte[] data,
      byte[] key
    ) {
        // output is later pointed at this same array, so all writes change data in place.
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int count = 0;
        int pos = 0;
        int rem = 0;
        byte[] output = null;
        // Each pass turns state into a case selector, resets state to a fallback and runs one
        // case. Only the case -625567707 branch leaves the loop.
        while (true) {
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + highBits - (shifted & highBits);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Cases that set no new state continue from this fallback value.
            state = 145880015;
            // Cleared only by the setup case when the input holds no complete four-byte word.
            int hasWords = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                // Rewrites one key byte from two key bytes, which is how the key array itself gets
                // modified.
                case -1970406716: {
                    int length = output.length;
                    int negCount = 0 - count;
                    int inverted = ~negCount;
                    int target = (length | negCount) - (0x23ed3929 & inverted & length) + ((negCount | 0x23ed3929) & length);
                    byte current = keyBytes[target];
                    int length1 = output.length;
                    byte previous = keyBytes[(length1 ^ inverted) + (negCount | length1) * 2 + 1];
                    int negated = 0 - (byte) current;
                    // 2·(a & ~b) − (a ^ b) equals a − b, so the stored byte is previous + current,
                    // wrapped to a byte.
                    keyBytes[target] = (byte) ((byte) ((byte) (previous & ~negated) * 2) - (byte) (previous ^ negated));
                    state = -34715366;
                    continue;
                }
                // Handles one four-byte word at pos: it assembles a key word and a data word from
                // the same four positions, mixes them and writes the result back.
                case -1882653318: {
                    // For a multiple of four, these expressions give pos + 3 and pos + 2; for
                    // example, pos 0 gives offsets 3 and 2.
                    int offset3 = pos - 1 - (pos | 0xfffffffc);
                    byte keyByte3 = (byte) keyBytes[offset3];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int offset2 = pos + 3 + (-1 - pos | 0xfffffffd);
                    int keyByte2 = keyBytes[offset2] & 0xff;
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((keyHigh | (0x45bca602 | ~keyMid)) - (keyMid & 0x45bca602 | keyHigh));
                    int offset1 = IndexMixer.mix(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                    int keyByte1 = keyBytes[offset1] & 0xff;
                    int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                    int keyWord = keyPartial - 1 - (~(keyBytes[pos] & 0xff) | keyPartial);
                    byte dataByte3 = (byte) output[offset3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                    int dataByte2 = output[offset2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                    int dataByte1 = output[offset1] & 0xff;
                    int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = output[pos] & 0xff;
                    // For a byte value b below 256, ~b & 0x100 is 0x100, so b × (~b & 0x100) is b
                    // shifted left by 8. The byte at pos therefore forms the low eight bits and
                    // the next offsets the higher bits.
                    int dataWord = (dataShifted1 + dataUpper - (dataShifted1 & dataUpper) & ~dataByte0) + dataByte0;
                    double keyValue = keyWord;
                    // Every comparison with NaN is false, so the ternary yields 1, and 1 >>> 31 is
                    // 0. The key word is shifted by zero.
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b − 2·(a & b) equals a ^ b, so combined is the XOR of the key and data
                    // words.
                    int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int result = 659933421 - (combined & 2 | -1983400303 - combined);
                    // The result is stored back low byte first: bits 0–7 go to pos and bits 24–31
                    // go to offset3.
                    output[pos] = (byte) result;
                    output[offset1] = (byte) (result >>> 8);
                    output[offset2] = (byte) (result >>> 16);
                    output[offset3] = (byte) (result >>> 24);
                    // (a ^ 4) + 2·(a & 4) equals a + 4, which moves to the next word.
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int length = output.length;
                    int negRem = 0 - output.length % 4;
                    long current = pos;
                    // The limit is length − length % 4, the end of the last complete word; for
                    // example, a 10-byte array gives 8, so words start at 0 and 4.
                    long limit = (length ^ negRem) + (length & negRem) * 2;
                    // more is 1 only while pos is still below the limit.
                    int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = 196573321;
                    } else {
                        state = 145880015;
                    }
                    if (more != 0) {
                        state = -826922365;
                    }
                    continue;
                }
                case -625567707:
                    return;
                case 172635213: {
                    int length = output.length;
                    int negRem = 0 - rem;
                    // The index is length − rem.
                    double value = (byte) keyBytes[(length ^ negRem) + (length & negRem) * 2];
                    // The NaN comparisons are false, so the ternary yields 1 and the else branch
                    // is the one taken.
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    count = rem;
                    continue;
                }
                // Handles one tail byte, XORing the data byte at length − count with the key byte
                // at the same index.
                case 614184219: {
                    int length = output.length;
                    int negCount = 0 - count;
                    int blended = IndexBlender.blend(negCount, length);
                    int length1 = output.length;
                    // (a ^ −c) + 2·(a & −c) equals a − c, so this reads index length − count.
                    byte dataByte = output[(length1 ^ negCount) + (length1 & negCount) * 2];
                    int length2 = output.length;
                    int posCount = 0 - negCount;
                    byte keyByte = keyBytes[(~posCount & length2) * 2 - (length2 ^ posCount)];
                    // keyByte + dataByte − 2·(keyByte & dataByte) is their XOR.
                    output[ArrayIndexHelper.index(length & 2 | blended, negCount * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                            - (byte) ((byte) (keyByte & dataByte) * 2));
                    // The two constants are bitwise complements, so the expression reduces to
                    // count − 1.
                    rem = (0xebda5001 | count) + (0x1425affe | count);
                    long current = count;
                    // done is 1 once count is below 2, after the byte at length − 1 has been
                    // handled; for example, a 10-byte array with count 2 works on index 8, then 9.
                    int done = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                    if (done != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (done != 0) {
                        // Leaving the switch goes to the state assignment after it.
                        break;
                    }
                    continue;
                }
                // Setup: it checks for at least one complete word, then points keyBytes at key and
                // output at data and starts pos at 0.
                case 835516413: {
                    int length = data.length;
                    int tail = 0 - (0 - data.length % 4);
                    // (a ^ t) − 2·(~a & t) equals a − t, so this tests whether length minus its
                    // remainder is at most 0, meaning fewer than four bytes.
                    if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                        hasWords = 0;
                    }
                    if (hasWords != 0) {
                        state = 196573321;
                    }
                    if (hasWords != 0) {
                        state = -826922365;
                    }
                    keyBytes = key;
                    output = input;
                    pos = 0;
                    continue;
                }
                case 1888416065: {
                    // rem is the number of bytes left over after the complete words, 0 to 3.
                    rem = output.length % 4;
                    long current = rem;
                    // noTail is 1 when rem is 0, meaning there are no tail bytes to process.
                    int noTail = 1 & (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31;
                    if (noTail != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (noTail != 0) {
                        break;
                    }
                    continue;
                }
                default:
                    // Any selector without a case falls back to this state and the loop goes on.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }
}
