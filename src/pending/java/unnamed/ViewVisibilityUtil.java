/*
 * Static helpers for view visibility, a hash-algorithm name lookup, two in-place byte-mixing
 * routines, a UTF-8 byte test, and a ValueProvider that returns FlagSource's current value. Each
 * visibility helper first runs scrambleBytes on two empty arrays and interns a String decoded from
 * that array, discarding it. It then sets visibility using Android's codes 8 (GONE) and 0
 * (VISIBLE). Both mixing routines share one shape: a loop derives a case label from a state
 * integer through arithmetic, each case does one step and sets the next state, and one case
 * returns.
 */
package unnamed;

import android.view.View;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;

public final class ViewVisibilityUtil implements ValueProvider {
    public static final ViewVisibilityUtil INSTANCE = new ViewVisibilityUtil();

    public static final void hideView(View view) {
        byte[] encoded = {};
        scrambleBytes(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        // getClass() dereferences view, so a null view throws NullPointerException before any
        // visibility change.
        view.getClass();
        // 8 is View.GONE: the view is hidden and takes no layout space.
        view.setVisibility(8);
    }

    public static String digestAlgorithmName(HashAlgorithm hashAlgorithm) throws GeneralSecurityException {
        // The result depends on HashAlgorithm's declaration order: ordinals 0 to 4 give SHA-1
        // through SHA-512, names that MessageDigest.getInstance accepts, so reordering the
        // constants changes the mapping.
        int ordinal = hashAlgorithm.ordinal();
        if (ordinal == 0) {
            return "SHA-1";
        }
        if (ordinal == 1) {
            return "SHA-224";
        }
        if (ordinal == 2) {
            return "SHA-256";
        }
        if (ordinal == 3) {
            return "SHA-384";
        }
        if (ordinal == 4) {
            return "SHA-512";
        }
        // Any other ordinal is logged and null is returned, so callers must handle null.
        ErrorLogger.log("Unsupported hash ", hashAlgorithm);
        return null;
    }

    public static final void showView(View view) {
        byte[] encoded = {};
        scrambleBytes(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        view.getClass();
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public static final void setViewVisible(View view, boolean z) {
        byte[] encoded = {};
        scrambleBytes(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        view.getClass();
        // true maps to View.VISIBLE (0) and false to View.GONE (8).
        view.setVisibility(z ? 0 : 8);
    }

    /**
     * Mixes data with key byte by byte, writing into both arrays without copying them. Case
     * 585276366 binds the arrays and restarts the index, case 1733787683 combines one byte and
     * advances, case -1940167324 rewrites a key byte, and case 399486784 returns.
     */
    public static void scrambleBytes(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // state is overwritten before the switch, so every case that continues must set its
            // own next state.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        // (a & ~b) - (~a & b) equals a - b. With b = -value this stores 2 * value
                        // truncated to a byte; for example, 0x41 becomes 0x82.
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[nextIndex];
                        // Both comparisons with Double.NaN are false, so the ternary gives 1, flag
                        // stays 1 and state becomes 614229416; index then takes nextIndex.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data selects -1396193641 instead of 1985663266. In both branches the
                    // arrays are bound and nextIndex restarts at 0.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = dataBytes[index];
                        byte keyValue = keyBytes[index];
                        // k + v - 2 * (k & v) equals k ^ v, so each data byte is XORed with the
                        // key byte at the same index. A key shorter than the visited range throws
                        // ArrayIndexOutOfBoundsException.
                        dataBytes[index] = (byte) ((byte) ((byte) keyValue + (byte) value) - (byte) ((byte) (keyValue & value) * 2));
                        // (index ^ 1) + (index & 1) * 2 equals index + 1: 2 gives 3 + 0 = 3, and 3
                        // gives 2 + 2 = 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = dataBytes.length;
                        // Shifting the -1/0/1 comparison right by 31 and masking leaves 1 only for
                        // -1, so the loop continues while nextIndex < length and otherwise breaks
                        // to the reset below.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached by every case that breaks, including the default, and each one gets this
            // same state.
            state = -1396193641;
        }
    }

    /**
     * Combines data with key in place. It first works in four-byte little-endian words from index
     * 0, then on bytes addressed as length - index, with index starting from length % 4. Case
     * -1350640889 binds the arrays and case 783648904 handles one word. Cases 2013813686,
     * 1758587480, -1819084085 and -477594107 handle the trailing bytes, and case 769572960
     * returns. Like scrambleBytes, it writes into both arrays it receives.
     */
    public static void unscrambleBytes(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] dataBytes = null;
        int state = -585497720;
        int index = 0;
        int wordIndex = 0;
        int tailIndex = 0;
        byte[] keyBytes = null;
        while (true) {
            // Same dispatch shape as scrambleBytes, except the label goes through BitMixer2.mix
            // and unknown labels set -897645243 in the default case.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = ~((~shifted | 0xf1cb17fb | masked) - (shifted & 0xf1cb17fb | masked));
            int selector = -1081514022 - (combined & 2 | -10362931 - combined);
            int next = BitMixer2.mix(selector | 0xe67a7917, selector, -428181225);
            // This preset is the next state for every case that continues without setting its own.
            state = 2100390411;
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - index;
                        int readLength = dataBytes.length;
                        int offset = 0 - negIndex;
                        // (a & ~b) - (~a & b) is a - b, so the read position is readLength -
                        // index. The store position below reduces to the same value, since 2 * (a
                        // | b) - (a ^ b) is a + b.
                        byte value = dataBytes[(readLength & ~offset) - (~readLength & offset)];
                        int keyLength = dataBytes.length;
                        byte keyValue = keyBytes[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                        // 2 * (k | v) - k - v equals k ^ v, so the trailing byte is XORed with the
                        // key byte at the same position.
                        dataBytes[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyValue | value) * 2)
                                - (byte) keyValue) - (byte) value);
                        tailIndex = 4 - (5 - index | index & 2);
                        long position = index;
                        // While index is below 2 the loop continues with the preset 2100390411;
                        // otherwise it breaks, and the bottom line sets -2079636786.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b, so this tests
                        // length - length % 4, the bytes in whole words. Length 10 gives 8; length
                        // 3 gives 0 and clears flag.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // A nonzero flag ends as -1469476344, a zero flag as 1251644638.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        dataBytes = input;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - index;
                        // Reduces to length - index by the same addition identity. The second read
                        // and the store use that same key position, so the caller's key array
                        // changes in place.
                        int target = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte value = keyBytes[target];
                        int otherLength = dataBytes.length;
                        byte otherValue = keyBytes[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                        int negated = 0 - (byte) value;
                        int merged = negated | otherValue;
                        keyBytes[target] = (byte) ((byte) ((byte) merged - (byte) ((byte) negated * 2)) + (byte) (otherValue ^ negated ^ merged));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For a word start that is a multiple of 4, these offsets are wordIndex +
                        // 3, + 2 and + 1; wordIndex 4 gives 7, 6 and 5.
                        int offset3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[offset3];
                        // (x & c) * (x | c) + (x & ~c) * (~x & c) equals x * c, so with c =
                        // 0x1000000 the byte lands in the top eight bits. The keyHigh and keyMid
                        // products below equal multiplying by 0x10000 and 0x100, since a value
                        // under 256 leaves those bits of its complement set.
                        int keyTopMixed = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int twoBit = wordIndex & 2;
                        int offset2 = wordIndex + 2 - twoBit;
                        int keyHigh = keyBytes[offset2] & 0xff;
                        int keyHighShifted = keyHigh * (~keyHigh & 0x10000);
                        int keyUpper = ~((~keyHighShifted | 0x1bdaa809 | keyTopMixed) - (keyHighShifted & 0x1bdaa809 | keyTopMixed));
                        int offset1 = wordIndex + 1 - (wordIndex & 1);
                        int keyMid = keyBytes[offset1] & 0xff;
                        int keyMidShifted = keyMid * (~keyMid & 0x100);
                        int keyPartial = ~((keyUpper | (~keyMidShifted | 0x4f34c9ef)) - (keyMidShifted & 0x4f34c9ef | keyUpper));
                        int keyLow = keyBytes[wordIndex] & 0xff;
                        int keyWord = BitCombiner.combine(keyPartial, keyLow, -1 - keyPartial | -1 - keyLow);
                        byte dataTop = (byte) dataBytes[offset3];
                        int dataTopMixed = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataHigh = dataBytes[offset2] & 0xff;
                        int dataHighShifted = dataHigh * (~dataHigh & 0x10000);
                        int dataUpper = MaskedCombiner.combine(~dataTopMixed & 0x622bed86 & dataHighShifted, dataHighShifted, dataTopMixed, (dataTopMixed | 0x622bed86) & dataHighShifted);
                        int dataMid = dataBytes[offset1] & 0xff;
                        int dataMidShifted = dataMid * (~dataMid & 0x100);
                        int dataPartial = ~((dataUpper | (~dataMidShifted | 0x853f6546)) - (dataMidShifted & 0x853f6546 | dataUpper));
                        int dataLow = dataBytes[wordIndex] & 0xff;
                        int dataWord = BitCombiner.combine(dataPartial, dataLow, -1 - dataPartial | -1 - dataLow);
                        double keyAsDouble = keyWord;
                        // The NaN comparisons give 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b. The resulting word is written back low
                        // byte first, from wordIndex through offset3.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        dataBytes[wordIndex] = (byte) result;
                        dataBytes[offset1] = (byte) (result >>> 8);
                        dataBytes[offset2] = (byte) (result >>> 16);
                        dataBytes[offset3] = (byte) (result >>> 24);
                        // With twoBit 0 this is wordIndex + 4: 0 becomes 4, and 4 becomes 8.
                        wordIndex = -11 - (-15 - wordIndex | twoBit);
                        int length = dataBytes.length;
                        int adjust = LengthAdjuster.adjust(dataBytes.length);
                        long position = wordIndex;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so the word loop continues while
                        // wordIndex < length - LengthAdjuster.adjust(length).
                        long limit = (length & ~adjust) * 2 - (length ^ adjust);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        // While below, state ends at -1469476344; otherwise it ends at 1251644638.
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        // Reads key at length - tailIndex. The NaN comparison gives 1, so
                        // -1057239115 is chosen, and index takes tailIndex.
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        index = tailIndex;
                        continue;
                    }
                case 2013813686:
                    {
                        // tailIndex is length % 4; for example, 10 bytes give 2. A remainder of 0
                        // continues with the preset 2100390411, while 1 to 3 breaks, and the
                        // bottom line sets -2079636786.
                        tailIndex = dataBytes.length % 4;
                        long remainder = tailIndex;
                        int below = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotContinuationByte(byte b) {
        // Signed bytes 0x80 to 0xBF are -128 to -65, so b > -65 rejects exactly those: 0xBF (-65)
        // gives false and 0xC0 (-64) gives true.
        return b > -65;
    }

    @Override
    public Object value() {
        List flags = FlagList.ENTRIES;
        // Returns FlagSource's current value as it is, without the int cast used in
        // TextPaintAlphaUtil.
        return FlagSource.SUPPLIER.get().currentValue();
    }
}
