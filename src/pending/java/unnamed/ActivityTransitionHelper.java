/*
 * Static Android helpers for an activity: system bar colouring and hiding, a SIM-country lookup,
 * reading typed Parcelable extras, music-stream volume queries, a services availability check and
 * activity transition overrides. Most methods check Build.VERSION.SDK_INT and call the newer
 * platform API when it exists, falling back to an older call otherwise. Every method except
 * decodeBytes first runs decodeBytes over byte arrays and builds interned UTF-8 strings from the
 * results. In some methods one of these strings is the system service name. decodeBytes rewrites
 * its arrays in place and keeps no state between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;

import com.misazo.player.R;
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public final class ActivityTransitionHelper {
    /**
     * Sets both system bars to the gray_121212 colour through SystemBarsHelper.apply, passing the
     * same colour twice with mode 2. It then picks the InsetsController implementation for the
     * running SDK (35 and up, 30 and up, 26 and up, or the base one) and calls setLightBars(false)
     * on it.
     */
    public static void setupSystemBars(BaseActivity activity) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        int color = activity.getColor(R.color.gray_121212);
        BarStyleSelector selector = new BarStyleSelector(2);
        SystemBarsHelper.apply(activity, new BarStyle(color, color, 2, selector), 2);
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        DecorViewHandle handle = new DecorViewHandle(decorView);
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsController.Api35Impl(window, handle)
                : sdk >= 30 ? new InsetsController.Api30Impl(window, handle)
                        : sdk >= 26 ? new InsetsController.Api26Impl(window, handle)
                                : new InsetsController.BaseImpl(window, handle))
                .setLightBars(false);
    }

    /**
     * Returns the value of the last entry whose countryCode, upper-cased, equals the upper-cased
     * SIM country ISO; later matches overwrite earlier ones. If nothing matches, it returns the
     * string decoded just before the loop. Example: SIM "gb" with entries (GB, "x") and (gb, "y")
     * gives "y". Every element must be a CountryEntry, or the loop throws ClassCastException.
     */
    public static String findBySimCountry(Context context, List list) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        // getClass() is called only so that a null context, and below a null list, throws
        // NullPointerException early.
        context.getClass();
        byte[] secondBytes = {};
        decodeBytes(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        list.getClass();
        byte[] thirdBytes = {};
        decodeBytes(thirdBytes, new byte[]{});
        // The service name is the UTF-8 string decoded just above. The result is cast to
        // TelephonyManager, so a null result throws at getClass() and a service of another type
        // throws ClassCastException.
        Object systemService = context.getSystemService(new String(thirdBytes, charset).intern());
        byte[] fourthBytes = {};
        decodeBytes(fourthBytes, new byte[]{});
        new String(fourthBytes, charset).intern();
        systemService.getClass();
        String simCountryIso = ((TelephonyManager) systemService).getSimCountryIso();
        simCountryIso.getClass();
        // Locale.ROOT keeps the upper-casing independent of the device language, so both sides of
        // the comparison below are normalised the same way.
        String simCountry = simCountryIso.toUpperCase(Locale.ROOT);
        byte[] fifthBytes = {};
        decodeBytes(fifthBytes, new byte[]{});
        new String(fifthBytes, charset).intern();
        simCountry.getClass();
        byte[] sixthBytes = {};
        decodeBytes(sixthBytes, new byte[]{});
        String result = new String(sixthBytes, charset).intern();
        for (CountryEntry entry : (List<CountryEntry>) list) {
            String entryCountry = entry.countryCode.toUpperCase(Locale.ROOT);
            byte[] entryBytes = {};
            decodeBytes(entryBytes, new byte[]{});
            Charset entryCharset = StandardCharsets.UTF_8;
            new String(entryBytes, entryCharset).intern();
            entryCountry.getClass();
            if (entryCountry.equals(simCountry)) {
                result = entry.value;
            }
        }
        return result;
    }

    /**
     * On API 33 and up this uses the typed getParcelableExtra overload. Older releases use the
     * untyped call, which does not check the type. Both paths return null when the extra is
     * absent, and a null name throws NullPointerException at getClass().
     */
    public static Object getParcelableExtraCompat(Intent intent, String name, Class type) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decodeBytes(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        name.getClass();
        byte[] thirdBytes = {};
        decodeBytes(thirdBytes, new byte[]{});
        new String(thirdBytes, charset).intern();
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(name, type);
        }
        Parcelable parcelableExtra = intent.getParcelableExtra(name);
        return parcelableExtra == null ? null : parcelableExtra;
    }

    /**
     * Stream type 3 is AudioManager.STREAM_MUSIC. The service name is decoded just above, and the
     * service object is cast to AudioManager.
     */
    public static int getMaxMusicVolume(Context context) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decodeBytes(secondBytes, new byte[]{});
        Object systemService = context.getSystemService(new String(secondBytes, charset).intern());
        byte[] thirdBytes = {};
        decodeBytes(thirdBytes, new byte[]{});
        new String(thirdBytes, charset).intern();
        systemService.getClass();
        return ((AudioManager) systemService).getStreamMaxVolume(3);
    }

    public static int getMinMusicVolume(Context context) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        context.getClass();
        byte[] secondBytes = {};
        decodeBytes(secondBytes, new byte[]{});
        Object systemService = context.getSystemService(new String(secondBytes, charset).intern());
        byte[] thirdBytes = {};
        decodeBytes(thirdBytes, new byte[]{});
        new String(thirdBytes, charset).intern();
        systemService.getClass();
        AudioManager manager = (AudioManager) systemService;
        // getStreamMinVolume exists only from API 28, so earlier releases report 0 as the minimum.
        if (Build.VERSION.SDK_INT >= 28) {
            return manager.getStreamMinVolume(3);
        }
        return 0;
    }

    /**
     * Returns the current index of stream 3, using the same service lookup as the minimum and
     * maximum helpers.
     */
    public static int getMusicVolume(Context context) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        context.getClass();
        byte[] secondBytes = {};
        decodeBytes(secondBytes, new byte[]{});
        Object systemService = context.getSystemService(new String(secondBytes, charset).intern());
        byte[] thirdBytes = {};
        decodeBytes(thirdBytes, new byte[]{});
        new String(thirdBytes, charset).intern();
        systemService.getClass();
        return ((AudioManager) systemService).getStreamVolume(3);
    }

    /**
     * Hides the system bars. Every SDK except 30 uses an InsetsController built over the window
     * and decor view, then installs an insets listener on the decor view. API 30 alone sets a
     * fixed mask with setSystemUiVisibility.
     */
    public static void hideSystemBars(MBMonomaxPlayerActivity activity) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        if (Build.VERSION.SDK_INT != 30) {
            Window window = activity.getWindow();
            View decorView = activity.getWindow().getDecorView();
            InsetsController controller = new InsetsController(window, decorView);
            byte[] secondBytes = {};
            decodeBytes(secondBytes, new byte[]{});
            new String(secondBytes, charset).intern();
            controller.impl.hideBars();
            View rootView = activity.getWindow().getDecorView();
            // The listener wraps the same controller that just hid the bars, so insets changes on
            // the decor view reach that controller.
            InsetsListener listener = new InsetsListener(controller);
            WeakHashMap<View, ViewAnimationHandle> animators = ViewCompatHelper.animators;
            ViewCompatHelper.listenerApi.setInsetsListener(rootView, listener);
            return;
        }
        // On API 30 the legacy system UI visibility flags are used instead.
        View decorView = activity.getWindow().getDecorView();
        byte[] secondBytes = {};
        decodeBytes(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        decorView.getClass();
        decorView.setSystemUiVisibility(4871);
    }

    /**
     * Returns true only when the shared AvailabilityCheckerBase.instance reports 0 for the
     * application context and REQUIRED_VERSION. The application context is passed rather than the
     * activity itself.
     */
    public static boolean isServicesAvailable(Activity activity) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        AvailabilityChecker checker = AvailabilityCheckerBase.instance;
        byte[] secondBytes = {};
        decodeBytes(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        checker.getClass();
        return checker.check(activity.getApplicationContext(), AvailabilityChecker.REQUIRED_VERSION) == 0;
    }

    /**
     * On API 34 and up this calls overrideActivityTransition with type 0, which is
     * OVERRIDE_TRANSITION_OPEN. Earlier releases use overridePendingTransition with the same two
     * animations.
     */
    public static void overrideTransition(Activity activity, int enterAnim, int exitAnim, int transitionFlags) {
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        activity.getClass();
        if (Build.VERSION.SDK_INT >= 34) {
            activity.overrideActivityTransition(0, enterAnim, exitAnim);
            return;
        }
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    // Decodes the data in place with the key; the control flow is flattened into a state machine.
    public static void decodeBytes(byte[] data, byte[] key) {
        // Rewrites data in place. Whole 4-byte words are combined with key bytes at the same
        // positions; then the trailing length % 4 bytes are handled one by one. key is read, and
        // in one case also rewritten.
        byte[] source = data;
        byte[] keyBytes = null;
        // The loop runs from this fixed seed until the state selects the return case.
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] target = null;
        while (true) {
            // These three steps turn the current state into the case selector, so the next case
            // depends only on state.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = shifted + masked - (shifted & masked);
            int mixed = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // state is reset before each case runs, so a case that assigns nothing moves on from
            // this value.
            state = 145880015;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                // Rewrites one key byte from two key bytes whose positions come from the data
                // length and tailIndex, so key is modified as well as data.
                case -1970406716:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int inverted = ~negIndex;
                        int position = (length | negIndex) - (0x23ed3929 & inverted & length)
                                + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int otherLength = target.length;
                        byte other = keyBytes[(otherLength ^ inverted) + (negIndex | otherLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[position] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // index3, index2 and index1 work out to offset+3, offset+2 and offset+1.
                        // The four key bytes and the four data bytes are each built into an int,
                        // with the byte at offset lowest.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (0x45bca602 | ~keyMid)) - (keyMid & 0x45bca602 | keyHigh));
                        int index1 = BitMixer2.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Comparisons with NaN are always false, so the ternary yields 1. Then 1
                        // >>> 31 is 0, the shift is by zero, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so xored is keyWord XOR dataWord before
                        // the further mixing on the next line.
                        int xored = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The word is stored back little-endian into the same four positions it
                        // was read from.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 for any offset, so
                        // this moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // The limit is length - length % 4. Example: length 10 gives 8, so the
                        // words at 0 and 4 are processed and bytes 8 and 9 are left for the tail
                        // cases.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // When more is set, this second assignment replaces the state set just
                        // above.
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    // This is the only exit from the loop.
                    return;
                case 172635213:
                    {
                        // Reads keyBytes[length - tailCount]. The NaN comparison is always false
                        // and its result is 1, so the next state is always -34715366. tailIndex
                        // starts at tailCount.
                        int length = target.length;
                        int negCount = 0 - tailCount;
                        double value = (byte) keyBytes[(length ^ negCount) + (length & negCount) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 614184219:
                    {
                        // Both index expressions reduce to length - tailIndex. The written byte is
                        // keyByte XOR dataByte, since (k + d) - 2(k & d) equals k ^ d.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int combinedIndex = IndexClamp.combine(negIndex, length);
                        int dataLength = target.length;
                        byte dataByte = target[(dataLength ^ negIndex) + (dataLength & negIndex) * 2];
                        int keyLength = target.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & keyLength) * 2 - (keyLength ^ posIndex)];
                        target[IndexMath3.combine(length & 2 | combinedIndex, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so this evaluates to
                        // tailIndex - 1. Example: length 7 starts with tailCount 3, which
                        // addresses bytes 4, 5 and 6 in turn.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long index = tailIndex;
                        // The tail loop stops once tailIndex is below 2, which is after the byte
                        // at length - 1 has been handled.
                        int done = 1 & (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            // break goes to the assignment after the switch, which replaces the
                            // state set just above.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // This is the setup case. It checks whether data holds at least one whole
                        // word (length minus length % 4 is greater than zero) and chooses the next
                        // state from that. It also binds keyBytes and target and starts offset at
                        // 0.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tailCount is the number of trailing bytes, 0 to 3. When it is 0, the
                        // tail handling is skipped.
                        tailCount = target.length % 4;
                        long count = tailCount;
                        int none = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any selector without a matching case falls back to this fixed state.
                    state = 196573321;
                    continue;
            }
            // This line is reached only through a break, and it overrides the state that case had
            // set.
            state = -518432968;
        }
    }
}
