/*
 * Provides an abstract component base that stores a task callback, plus a static routine,
 * decryptBytes, that rewrites a data array in place using a key array. decryptBytes loops over one
 * state integer. Each pass mixes the state into a switch selector, and the chosen case updates the
 * shared locals target, keyBytes, offset, tail and remaining and then sets the next state. One
 * case processes the data in four-byte words, other cases handle the last length % 4 bytes one at
 * a time, and one case returns. The static initializer and the constructor each run decryptBytes
 * on a buffer and intern the UTF-8 string.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class AbstractDelegatingBase extends BaseComponent {

    /**
     * Callback given to the constructor; it is final, so it stays fixed for the life of the
     * object.
     */
    public final TaskCallback delegate;

    /**
     * Both arrays are written to: data receives the result, and one trailing-byte case rewrites
     * key bytes, so a key array comes back changed.
     */
    public static void decryptBytes(byte[] data, byte[] key) {
        // target later points at this same array, so the output overwrites the input rather than
        // going into a copy.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // Derives the switch selector from the current state, so the state alone decides which
            // case runs next.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ProtoHelper.mixHash(shifted, high, 1, -1 - shifted | -1 - high);
            int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int resumeState = 1565752577;
            // Fallback next state for any case that leaves state untouched, the default case
            // included.
            state = 1621215041;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int count = 0 - (0 - tail);
                        // The index expression equals length - count, that is target.length -
                        // tail, so key must be longer than that index or an
                        // ArrayIndexOutOfBoundsException is thrown.
                        double value = (byte) keyBytes[(length & ~count) * 2 - (length ^ count)];
                        int notNegative;
                        // Any comparison with NaN is false, so this ternary yields 1 and
                        // notNegative is 1; state therefore takes resumeState, which is still
                        // 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            notNegative = 0;
                        } else {
                            notNegative = 1;
                        }
                        if (notNegative == 0) {
                            resumeState = 1621215041;
                        }
                        if (notNegative != 0) {
                            state = resumeState;
                        } else {
                            state = -1164716566;
                        }
                        // remaining starts at tail, the number of trailing bytes still to be
                        // handled by the byte-at-a-time cases.
                        remaining = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // Combines four key bytes and four data bytes as little-endian words
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // With offset a multiple of 4, this equals offset + 2 and index3 just
                        // above equals offset + 3; for offset 8 they are 10 and 11.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyShifted2 | keyHigh) - (keyShifted2 & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexMath.advance(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyShifted1 + keyUpper - (keyShifted1 & keyUpper)) + keyByte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataShifted2 | 0xaf2f3113)) - (dataShifted2 & 0xaf2f3113 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMixed = ProtoHelper.mixHash(dataShifted1, dataUpper, 1, -1 - dataShifted1 | -1 - dataUpper);
                        int dataWord = dataMixed - 1 - (~(target[offset] & 0xff) | dataMixed);
                        double keyValue = keyWord;
                        // Comparing with NaN is always false, so the ternary is 1, 1 >>> 31 is 0,
                        // and keyWord is shifted by nothing.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + 2 * (x & c) equals x + c, so this adds the constant to the key
                        // word with ordinary int wraparound.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so the data word is XORed with the
                        // adjusted key word.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Writes the result back in little-endian order at the same four positions
                        // it was read from.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, which moves on to the
                        // next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tailLength = LengthMath.tail(target.length);
                        long position = offset;
                        // This equals length - tailLength, the end of the whole-word part; the
                        // word case repeats while offset is below it.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // tail counts the bytes after the last full word; a 10-byte array gives 2.
                        tail = target.length % 4;
                        long tailCount = tail;
                        // belowOne is 1 only when tail is 0, so with no trailing bytes the loop
                        // goes to state 986083301 instead of taking the break.
                        int belowOne = (tailCount < 1L ? -1 : tailCount == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        int index = OffsetMath.resolve(length & 2 | MaskMath.blend(negRemaining, length), negRemaining * 3);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        int back = 0 - negRemaining;
                        int combined = back | otherLength;
                        byte other = keyBytes[MergeMath.combine(back, 2, combined, otherLength ^ back ^ combined)];
                        // (x ^ y) + 2 * (x & y) equals x + y, so this writes the byte sum of two
                        // key bytes back into the caller's key array.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        int secondLength = target.length;
                        int inverted = ~negRemaining;
                        byte dataByte = target[(secondLength | negRemaining) - (0xd8e528c6 & inverted & secondLength) + ((negRemaining | 0xd8e528c6) & secondLength)];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[(thirdLength ^ inverted) + (thirdLength | negRemaining) * 2 + 1];
                        // Both the key index and the write index reduce to target.length -
                        // remaining, and k - d + 2 * (~k & d) equals k ^ d, so the written byte is
                        // keyByte XOR dataByte.
                        target[(length | negRemaining) * 2 - (length ^ negRemaining)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~r + 2r equals r - 1, so tail counts down by one byte per pass;
                        // remaining 2 leaves tail 1.
                        tail = ~remaining + remaining * 2;
                        long previous = remaining;
                        // belowTwo is 1 when remaining was 0 or 1, the last trailing byte, and
                        // sends the loop to state 986083301; otherwise the break sets the next
                        // state.
                        int belowTwo = (previous < 2L ? -1 : previous == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int dataTail = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this tests whether data.length -
                        // data.length % 4 <= 0, meaning no full word; length 3 gives 0 and length
                        // 10 gives 8.
                        if ((length & ~dataTail) - (~length & dataTail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // target aliases data and keyBytes aliases key, so every later write lands
                        // in the caller's arrays.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // An unmatched selector keeps the fallback state that was set before the switch.
                default:
                    continue;
            }
            // Reached only through a break, which only the two trailing-byte cases take.
            state = -1138188205;
        }
    }

    static {
        // Runs decryptBytes in place on the buffer, decodes the result as UTF-8 and interns it in
        // the JVM string pool.
        byte[] bytes = new byte[0];
        decryptBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
    }

    /**
     * Passes the context up first, runs the same in-place decode and intern step on two separate
     * buffers, and then stores the callback.
     */
    public AbstractDelegatingBase(ComponentContext context, TaskCallback callback) {
        super(context);
        byte[] bytes = new byte[0];
        decryptBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        byte[] moreBytes = new byte[0];
        decryptBytes(moreBytes, new byte[0]);
        new String(moreBytes, StandardCharsets.UTF_8).intern();
        this.delegate = callback;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        // Likewise reports non-empty unconditionally and is final.
        return false;
    }
}
