/*
 * Collects static text and system helpers: character tests and case conversion, a fatal-error
 * rethrow, a radix check, a coroutine launcher, and two ConnectivityManager queries on the active
 * network. The network methods build the system service name and each result label by running byte
 * arrays through transform and decoding them as UTF-8, so every label passes through transform
 * before use. As a ValueProvider, the shared INSTANCE returns the unwrapped current locale from
 * Locale2.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class StringUtils2 implements ValueProvider {
    public static final StringUtils2 INSTANCE = new StringUtils2();

    /**
     * The two tests differ: U+00A0 (no-break space) is a space char but not Java whitespace, while
     * '\t' is whitespace but not a space char; both count here.
     */
    public static boolean isSpaceLike(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * The int argument is ignored; each call gives a new EmptyBuffer constructed with null.
     */
    public static EmptyBuffer createEmpty(int i) {
        return new EmptyBuffer(null);
    }

    /**
     * An exact match returns at once; with ignoreCase, chars also match when their uppercase forms
     * agree or, failing that, the lowercase forms of those uppercase forms agree. Example: 'a' and
     * 'A' both uppercase to 'A' and match, but not with ignoreCase false.
     */
    public static boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Rethrows the throwable unchanged when it is a VirtualMachineError (such as
     * OutOfMemoryError), a ThreadDeath or a LinkageError; any other throwable makes the method
     * return normally so the caller can handle it.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError) throwable);
        }
        if (throwable instanceof ThreadDeath) {
            throw ((ThreadDeath) throwable);
        }
        if (throwable instanceof LinkageError) {
            throw ((LinkageError) throwable);
        }
    }

    /**
     * Uses Locale.ROOT so device-locale case rules do not apply. A one-char uppercase form defers
     * to Character.toTitleCase, e.g. 'a' gives "A"; a longer one keeps its first char and
     * lowercases the rest, e.g. 'ß' uppercases to "SS" and returns "Ss"; char 329 keeps its full
     * uppercase form.
     */
    public static String toTitleCase(char c) {
        String valueOf = String.valueOf(c);
        Locale locale = Locale.ROOT;
        valueOf.getClass();
        String upperCase = valueOf.toUpperCase(locale);
        upperCase.getClass();
        if (upperCase.length() <= 1) {
            return String.valueOf(Character.toTitleCase(c));
        }
        if (c == 329) {
            return upperCase;
        }
        char charAt = upperCase.charAt(0);
        String substring = upperCase.substring(1);
        substring.getClass();
        return charAt + substring.toLowerCase(locale);
    }

    /**
     * Wraps the continuation in a ResultHandler3 bound to the continuation's own context and runs
     * block through ScopeRunner.run, passing the handler twice and the flag true; whatever run
     * returns is returned unchanged.
     */
    public static final Object collectOnContext(Function2 block, ContinuationImpl continuation) {
        ResultHandler3 handler = new ResultHandler3<>(continuation, continuation.getContext());
        return ScopeRunner.run(handler, true, handler, block);
    }

    // Transforms the data bytes in place using the key bytes; the flow runs through a state machine.
    public static void transform(byte[] data, byte[] key) {
        // Nothing is copied: target later aliases data and keyBytes aliases key, so every write
        // lands in the caller's arrays.
        byte[] source = data;
        byte[] keyBytes = null;
        // Each pass derives a dispatch value from state in the expressions at the top of the loop
        // and runs the matching case; a value with no case, and every case that breaks, leaves
        // state at -365117735 at the bottom of the loop.
        int state = 1516727821;
        int remaining = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MixOps.blend(0x26cc2060 & ~flipped & shifted, shifted, flipped, (flipped | 0x26cc2060) & shifted);
            int sum = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // (a ^ b) + 2(a & b) equals a + b, so index is target.length - remaining;
                        // this case stores (previous | current) * 2 - (previous ^ current), which
                        // is the byte sum previous + current, into keyBytes, so key itself is
                        // modified.
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        int index = (length ^ negRemaining) + (length & negRemaining) * 2;
                        byte current = keyBytes[index];
                        int targetLength = target.length;
                        int back = 0 - negRemaining;
                        int joined = back | targetLength;
                        byte previous = keyBytes[SumOps.combine(back, 2, joined, targetLength ^ back ^ joined)];
                        keyBytes[index] = (byte) ((byte) ((byte) (previous | current) * 2) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder counts the bytes left after the whole 4-byte words; example: a
                        // 10-byte array has two words and remainder 2.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        // A remainder below 1, that is 0, moves to state -458924450; any other
                        // remainder breaks to the reset at the bottom.
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // For an offset that is a multiple of four, lowIndex works out to offset +
                        // 1 and midIndex to offset + 2; this case reads those bytes plus offset
                        // and highIndex from both key and data, builds a key word and a data word,
                        // and writes the result back with its lowest byte at offset.
                        int highIndex = MixOps.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        // Key bytes are read at the same indices as data bytes, so a key shorter
                        // than data throws ArrayIndexOutOfBoundsException once those indices are
                        // reached.
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int before = offset - 1;
                        int midIndex = before - (offset | 0xfffffffd);
                        int keyMid = keyBytes[midIndex] & 0xff;
                        int keyMidShifted = keyMid * (~keyMid & 0x10000);
                        int keyUpper = OrOps.merge(keyMidShifted, keyWord, 1, -1 - keyMidShifted | -1 - keyWord);
                        int lowIndex = before - (offset | 0xfffffffe);
                        int keyLow = keyBytes[lowIndex] & 0xff;
                        int keyLowShifted = keyLow * (~keyLow & 0x100);
                        int keyPartial = keyLowShifted - 1 - (~keyUpper | keyLowShifted);
                        int keyLast = keyBytes[offset] & 0xff;
                        int keyValue = OrOps.merge(keyPartial, keyLast, 1, -1 - keyPartial | -1 - keyLast);
                        byte dataHigh = (byte) target[highIndex];
                        int dataWord = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMid = target[midIndex] & 0xff;
                        int dataUpper = (~dataWord & dataMid * (~dataMid & 0x10000)) + dataWord;
                        int dataLow = target[lowIndex] & 0xff;
                        int dataLowShifted = dataLow * (~dataLow & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLowShifted | 0x3652d953)) - (dataLowShifted & 0x3652d953 | dataUpper));
                        int dataLast = target[offset] & 0xff;
                        int dataValue = ~((~dataPartial | 0x557285b4 | dataLast) - (dataPartial & 0x557285b4 | dataLast));
                        double keyAsDouble = keyValue;
                        int keyShifted = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyMasked = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2(a & b) equals a ^ b, so the stored word is keyMasked XOR
                        // dataValue.
                        int word = keyMasked + dataValue - (keyMasked & dataValue) * 2;
                        target[offset] = (byte) word;
                        target[lowIndex] = (byte) (word >>> 8);
                        target[midIndex] = (byte) (word >>> 16);
                        target[highIndex] = (byte) (word >>> 24);
                        // Same sum identity as above: offset advances by exactly 4, one whole word
                        // per pass.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = BoundOps.sum(length & 2 | AndOps.mask(negRemainder, -4, length), negRemainder * 3);
                        // The (x < y ? -1 : x == y ? 0 : 1) >>> 31 & 1 idiom yields 1 exactly when
                        // x < y, because only -1 has bit 31 set; the other cases use it the same
                        // way.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit from the loop; results are left in data rather than returned.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // With n = -(length % 4), the left side reduces to length + n, the bytes
                        // covered by whole words; when that is not positive (data shorter than
                        // four bytes) flag becomes 0 and a different next state is picked.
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
                        keyBytes = key;
                        target = source;
                        // offset restarts at 0 so the word passes begin at the front of data.
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        int back = 0 - negRemaining;
                        int dataLength = target.length;
                        byte dataByte = target[(dataLength | negRemaining) * 2 - (dataLength ^ negRemaining)];
                        int lengthAgain = target.length;
                        byte keyByte = keyBytes[(negRemaining ^ lengthAgain) + (lengthAgain & negRemaining) * 2];
                        // The read and write indices both reduce to target.length - remaining, and
                        // (k - d) + 2(~k & d) equals k ^ d, so one trailing byte is rewritten from
                        // itself and the key byte at the same position.
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = ShiftOps.step(remaining, 3, ~remaining * 2);
                        long remainingLong = remaining;
                        if (((remainingLong < 2L ? -1 : remainingLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // remaining takes the value of remainder, which the trailing-byte cases
                        // use to index back from the end of the array.
                        remaining = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Picks a label by checking the active network's transports in the order 1 (TRANSPORT_WIFI), 0
     * (TRANSPORT_CELLULAR), 3 (TRANSPORT_ETHERNET), 4 (TRANSPORT_VPN); the first match wins, so a
     * network reporting both Wi-Fi and VPN takes the Wi-Fi branch. No active network, missing
     * capabilities and unmatched transports each take their own branch.
     */
    public static final String getNetworkType(Context context) {
        byte[] leadBytes = {};
        transform(leadBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(leadBytes, charset).intern();
        // A null context throws NullPointerException here, before any system service is requested.
        context.getClass();
        byte[] serviceBytes = {};
        transform(serviceBytes, new byte[]{});
        Object systemService = context.getSystemService(new String(serviceBytes, charset).intern());
        byte[] trailBytes = {};
        transform(trailBytes, new byte[]{});
        new String(trailBytes, charset).intern();
        // A null service throws NullPointerException before the cast; a service of another type
        // throws ClassCastException.
        systemService.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        // Android requires the ACCESS_NETWORK_STATE permission for getActiveNetwork and
        // getNetworkCapabilities.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        String networkType;
        if (activeNetwork == null) {
            byte[] typeBytes = {};
            transform(typeBytes, new byte[]{});
            networkType = new String(typeBytes, charset);
        } else {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities == null) {
                byte[] typeBytes = {};
                transform(typeBytes, new byte[]{});
                networkType = new String(typeBytes, charset);
            } else if (capabilities.hasTransport(1)) {
                byte[] typeBytes = {};
                transform(typeBytes, new byte[]{});
                networkType = new String(typeBytes, charset);
            } else if (capabilities.hasTransport(0)) {
                byte[] typeBytes = {};
                transform(typeBytes, new byte[]{});
                networkType = new String(typeBytes, charset);
            } else if (capabilities.hasTransport(3)) {
                byte[] typeBytes = {};
                transform(typeBytes, new byte[]{});
                networkType = new String(typeBytes, charset);
            } else if (capabilities.hasTransport(4)) {
                byte[] typeBytes = {};
                transform(typeBytes, new byte[]{});
                networkType = new String(typeBytes, charset);
            } else {
                byte[] typeBytes = {};
                transform(typeBytes, new byte[]{});
                networkType = new String(typeBytes, charset);
            }
        }
        // Interning makes equal labels from repeated calls the same String instance.
        return networkType.intern();
    }

    /**
     * True only when the active network has capability 12 (NET_CAPABILITY_INTERNET) and capability
     * 16 (NET_CAPABILITY_VALIDATED); no active network or no capabilities gives false.
     */
    public static final boolean isNetworkValidated(Context context) {
        byte[] leadBytes = {};
        transform(leadBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(leadBytes, charset).intern();
        context.getClass();
        byte[] serviceBytes = {};
        transform(serviceBytes, new byte[]{});
        Object systemService = context.getSystemService(new String(serviceBytes, charset).intern());
        byte[] trailBytes = {};
        transform(trailBytes, new byte[]{});
        new String(trailBytes, charset).intern();
        systemService.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (capabilities == null) {
            return false;
        }
        return capabilities.hasCapability(12) && capabilities.hasCapability(16);
    }

    /**
     * Accepts 2 through 36 inclusive; example: 36 returns at once, while 1 or 37 goes to
     * Preconditions2.rangeError with a message built around the radix and the range 2..36 with
     * step 1.
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        Preconditions2.rangeError(TextBuilder.wrap(radix, "radix ", " was not in valid range "), new IntRange(2, 36, 1));
    }

    /**
     * Supplies the current locale by reading Locale2.current and unwrapping it.
     */
    @Override
    public Object get() {
        List list = ConfigValues.entries;
        return Locale2.current.get().unwrap();
    }
}
