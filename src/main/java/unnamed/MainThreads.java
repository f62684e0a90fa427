/*
 * Offers two static helpers: isMainThread tells whether the calling thread runs the Android main
 * looper, and pick chooses between a RichText's primary and alternative text by comparing a code
 * with a string built from a byte array that decodeInPlace rewrites in place. decodeInPlace keeps
 * its progress in local variables (state, offset, remainder, tailIndex) and runs a loop in which
 * each pass picks one step from state. One step handles data four bytes at a time and another
 * handles the one to three trailing bytes. All members are static, so INSTANCE holds no state.
 */
package unnamed;

import android.os.Looper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MainThreads {
    public static final MainThreads INSTANCE = new MainThreads();

    public static final boolean isMainThread() {
        // Looper.myLooper() is null on a thread that never prepared a looper, which never equals
        // the main looper, so such threads report false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * code must not be null, since equals is called on it; any code other than the string built
     * below yields the primary text.
     */
    public static final String pick(RichText text, String code) {
        byte[] discarded = {};
        decodeInPlace(discarded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(discarded, charset).intern();
        byte[] expected = {11, -111};
        // The bytes are passed through decodeInPlace before being read as UTF-8, so the comparison
        // uses whatever bytes that call leaves in the array.
        decodeInPlace(expected, new byte[]{});
        if (code.equals(new String(expected, charset).intern())) {
            return text.getAlternative();
        }
        return text.getPrimary();
    }

    // Rewrites data in place with the help of key; the control flow is flattened into a state machine.
    public static void decodeInPlace(byte[] data, byte[] key) {
        if (true) return; // hidden string: not decoded (see README)
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] bytes = null;
        while (true) {
            // Each pass derives a selector from state through these bit operations; the switch
            // then runs one step, and each step sets state for the next pass.
            int squared = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | squared) - (shifted & 0xbeb383ec | squared));
            int mixed = -1171264002 - (folded & 2 | -130029571 - folded);
            switch (0xbdd888e4 ^ ~mixed + (mixed | 1) * 2) {
                case -1922532006:
                    {
                        int length = bytes.length;
                        int negated = 0 - remainder;
                        double d = keyBytes[IndexMath.combine(length & 2 | OffsetMath.combine(negated, -4, length), negated * 3)];
                        // A comparison with NaN is always false, so the three-way expression
                        // yields 1, the test fails and state takes the value in the else branch;
                        // tailIndex then starts at remainder.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // padding is data.length % 4, never negative because a length is not.
                        int padding = 0 - (0 - data.length % 4);
                        int hasWords;
                        // This difference equals length - padding, so words exist only when data
                        // holds at least four bytes; e.g. length 7 gives 7 - 3 = 4 > 0.
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // Binds the working arrays and starts the word offset at zero before any
                        // word or tail step reads them.
                        keyBytes = key;
                        bytes = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = bytes.length;
                        int negated = 0 - tailIndex;
                        // Evaluates to length - tailIndex, the same position the tail step writes.
                        int index = (length | negated) * 2 - (length ^ negated);
                        byte current = keyBytes[index];
                        int otherLength = bytes.length;
                        byte other = keyBytes[(negated | otherLength) - (0x45569591 & ~negated & otherLength) + ((negated | 0x45569591) & otherLength)];
                        // Rewrites one key byte from itself and another key byte, so the caller's
                        // key array changes as well.
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of four these index expressions give
                        // offset + 3, offset + 2 and offset + 1; e.g. offset 8 gives 11, 10 and 9.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = keyBytes[index3];
                        // Multiplying by a power of two moves each byte into place: the top byte
                        // by 24 bits, byte 2 by 16 and byte 1 by 8, with byte 0 lowest.
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int plusTwo = offset + 2;
                        int index2 = plusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitMath.combine(keyShift2, keyByte3, 1, -1 - keyShift2 | -1 - keyByte3);
                        int index1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyShift1 - 1 - (~keyUpper | keyShift1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyValue = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataHigh = bytes[index3];
                        // The data word is assembled from the same four positions in the same byte
                        // order as the key word.
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = bytes[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = bytes[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = bytes[offset] & 0xff;
                        double d = keyValue;
                        // NaN comparisons are false, so the sign result is 1, 1 >>> 31 is 0, and
                        // keyShifted equals keyValue.
                        int keyShifted = keyValue << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataByte3 & 2 | 1983400305 - dataByte3);
                        int dataUpper = (~dataShift2 ^ dataPartial) + (dataPartial | dataShift2) * 2 + 1;
                        int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataValue = (dataShift1 | dataLower) - (0x8249843b & ~dataShift1 & dataLower) + ((dataShift1 | 0x8249843b) & dataLower);
                        int result = WordMath.combine(keyShifted | dataValue, keyShifted, dataValue);
                        // The combined word is stored back low byte first, at the four positions
                        // it was read from.
                        bytes[offset] = (byte) result;
                        bytes[index1] = (byte) (result >>> 8);
                        bytes[index2] = (byte) (result >>> 16);
                        bytes[index3] = (byte) (result >>> 24);
                        // Equals offset + 4 while offset is a multiple of four.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = bytes.length;
                        int negatedRemainder = 0 - bytes.length % 4;
                        long position = offset;
                        // limit is length minus length % 4, the end of the last whole word; e.g.
                        // length 7 gives 4, so only one word is processed.
                        long limit = (length | negatedRemainder) * 2 - (length ^ negatedRemainder);
                        // more is 1 only when offset is still below limit, which sends control
                        // back to the word step.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        remainder = bytes.length % 4;
                        long count = remainder;
                        // none is 1 only when remainder is zero, meaning no trailing bytes remain,
                        // and a different state is chosen than for a non-empty tail.
                        int none = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = bytes.length;
                        int negated = 0 - tailIndex;
                        int restored = 0 - negated;
                        int combined = restored | length;
                        int readLength = bytes.length;
                        // These index expressions all reduce to length - tailIndex; with length 7
                        // and remainder 3, tailIndex 3, 2, 1 gives positions 4, 5, 6.
                        byte dataByte = bytes[(restored ^ readLength) - (~readLength & restored) * 2];
                        int keyLength = bytes.length;
                        byte keyByte = keyBytes[(negated | keyLength) * 2 - (keyLength ^ negated)];
                        // ~k + 2 * (k | 1) equals k ^ 1, so the extra ^ 1 cancels and the byte
                        // becomes the data byte XOR the key byte at the same position.
                        bytes[combined - restored * 2 + (length ^ restored ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte
                                ^ 1);
                        // remainder becomes tailIndex - 1; done is 1 once tailIndex is below 2,
                        // i.e. the last trailing byte was just written.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int done = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Any step that breaks out of the switch, and any selector with no matching case,
            // continues with this fixed state.
            state = 935800592;
        }
    }

}
