/*
 * Holds an immutable pair of ints with value equality, a hash and a text form. The text form is
 * built from three byte arrays. decodeBytes rewrites each array in place with a key array, and the
 * results become interned UTF-8 strings placed around the two ints. decodeBytes is a loop whose
 * int state is remixed each pass into a selector that picks one switch case. Its cases set up the
 * arrays, process four bytes at a time, then handle leftover bytes one at a time; the loop leaves
 * only through the case that returns.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class IntPair2 {
    public final int first;
    public final int second;

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    // Decodes str in place with the key bytes in kp; the value of state selects the next step.
    public static final void decodeBytes(final byte[] str, final byte[] kp) {
        // input aliases str, so once the setup case points dst at it, every write through dst
        // changes the caller's array.
        byte[] input = str;
        byte[] src = null;
        // Starting state; since each pass derives the case from state alone, the order of cases
        // follows only from the values the cases store.
        int state = 1180709023;
        int remainder = 0;
        int pos = 0;
        int tail = 0;
        byte[] dst = null;
        while (true) {
            // Folds state through a fixed chain of bit operations into selector, so a given state
            // always leads to the same case.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = WordMix.combine(shifted, mixed, -1 - shifted | -1 - mixed);
            int selector = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // Reset value that stays in force for any case that does not assign state itself.
            state = 1565752577;
            // Selector values that match no case fall to default and then to the reset at the
            // loop's end.
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841 -> {
                    int length = dst.length;
                    int offset = 0 - (0 - remainder);
                    double value = (byte) src[(length & ~offset) * 2 - (length ^ offset)];
                    int sign;
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        sign = 0;
                    } else {
                        sign = 1;
                    }
                    if (sign == 0) {
                        state = 1621215041;
                    }
                    if (sign == 0) {
                        state = -1164716566;
                    }
                    // tail keeps the leftover count so the single-byte cases can index backwards
                    // from the end of dst.
                    tail = remainder;
                    continue;
                }
                case -870579640 -> {
                    // When pos is a multiple of 4, idx3 works out to pos + 3 and idx2 to pos + 2;
                    // for example, pos 8 gives 11 and 10.
                    int idx3 = pos - 1 - (pos | 0xfffffffc);
                    byte srcByte3 = (byte) src[idx3];
                    int srcPart3 = (srcByte3 & 0x1000000) * (srcByte3 | 0x1000000) + (srcByte3 & 0xfeffffff) * (~srcByte3 & 0x1000000);
                    int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                    int srcByte2 = src[idx2] & 0xff;
                    int srcPart2 = srcByte2 * (~srcByte2 & 0x10000);
                    int srcHigh = ~((srcPart3 | (0xb46b5cf6 | ~srcPart2)) - (srcPart2 & 0xb46b5cf6 | srcPart3));
                    int idx1 = BitOps2.combine(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                    int srcByte1 = src[idx1] & 0xff;
                    int srcPart1 = srcByte1 * (~srcByte1 & 0x100);
                    int srcByte0 = src[pos] & 0xff;
                    // srcWord packs the four key bytes from pos up to idx3 into one int; dstWord
                    // below does the same for the data bytes.
                    int srcWord = (~srcByte0 & srcPart1 + srcHigh - (srcPart1 & srcHigh)) + srcByte0;
                    byte dstByte3 = (byte) dst[idx3];
                    int dstPart3 = (dstByte3 & 0x1000000) * (dstByte3 | 0x1000000) + (0xfeffffff & dstByte3) * (~dstByte3 & 0x1000000);
                    int dstByte2 = dst[idx2] & 0xff;
                    int dstPart2 = dstByte2 * (~dstByte2 & 0x10000);
                    int dstHigh = ~((dstPart3 | (~dstPart2 | 0xaf2f3113)) - (dstPart2 & 0xaf2f3113 | dstPart3));
                    int dstByte1 = dst[idx1] & 0xff;
                    int dstPart1 = dstByte1 * (~dstByte1 & 0x100);
                    int dstUpper = WordMix.combine(dstPart1, dstHigh, -1 - dstPart1 | -1 - dstHigh);
                    int dstWord = dstUpper - 1 - (~(dst[pos] & 0xff) | dstUpper);
                    double srcValue = srcWord;
                    // A comparison with NaN is false both ways, so the ternary gives 1, and its
                    // unsigned shift by 31 gives 0, leaving srcWord unshifted.
                    int shiftedWord = srcWord << ((srcValue < Double.NaN ? -1 : srcValue == Double.NaN ? 0 : 1) >>> 31);
                    int salted = (shiftedWord ^ 0xe715d017) + (shiftedWord & 0xe715d017) * 2;
                    int word = salted + dstWord - (salted & dstWord) * 2;
                    // The result goes back little-endian: low byte at pos, high byte at idx3.
                    dst[pos] = (byte) word;
                    dst[idx1] = (byte) (word >>> 8);
                    dst[idx2] = (byte) (word >>> 16);
                    dst[idx3] = (byte) (word >>> 24);
                    // (a ^ b) + 2 * (a & b) equals a + b, so pos advances by 4; for example, 4
                    // becomes 8.
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int length = dst.length;
                    int tailSize = AlignUp.of(dst.length);
                    long position = pos;
                    // By the same identity, limit is dst.length minus AlignUp.of(dst.length); the
                    // word case repeats while pos is below it.
                    long limit = (length & ~tailSize) * 2 - (length ^ tailSize);
                    if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    break;
                }
                case -97532338 -> {
                    // Number of bytes left after whole words; a length of 7 gives 3.
                    remainder = dst.length % 4;
                    long rest = remainder;
                    // below is 1 only when remainder is 0, which leads to a different state than
                    // when there are leftover bytes.
                    int below = 1 & (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31;
                    if (below != 0) {
                        state = 986083301;
                    } else {
                        state = 1621215041;
                    }
                    if (below != 0) {
                        continue;
                    }
                    state = -1138188205;
                    continue;
                }
                case 298177592 -> {
                    int length = dst.length;
                    int negTail = 0 - tail;
                    int targetIndex = IndexMix.combine(length & 2 | PairMix.combine(negTail, length), negTail * 3);
                    byte current = src[targetIndex];
                    int otherLength = dst.length;
                    int back = 0 - negTail;
                    int merged = back | otherLength;
                    byte other = src[TripleMix.combine(back, merged, otherLength ^ back ^ merged)];
                    // (x ^ y) + 2 * (x & y) is x + y, so src[targetIndex] becomes the byte sum of
                    // other and current, wrapping past 127.
                    src[targetIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                    state = 1565752577;
                    continue;
                }
                case 373627814 -> {
                    // The only normal exit from the loop.
                    return;
                }
                case 975213712 -> {
                    int length = dst.length;
                    int negTail = 0 - tail;
                    int readLength = dst.length;
                    int inverted = ~negTail;
                    byte current = dst[(readLength | negTail) - (0xd8e528c6 & inverted & readLength) + ((negTail | 0xd8e528c6) & readLength)];
                    int keyLength = dst.length;
                    byte keyByte = src[(keyLength ^ inverted) + (keyLength | negTail) * 2 + 1];
                    // keyByte - current + 2 * (~keyByte & current) reduces to keyByte ^ current,
                    // so the leftover data byte is XORed with a key byte.
                    dst[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                            + (byte) ((byte) (~keyByte & current) * 2));
                    // ~tail + 2 * tail is tail - 1, so the count of leftover bytes steps down by
                    // one.
                    remainder = ~tail + tail * 2;
                    long rest = tail;
                    int below = 1 & (rest < 2L ? -1 : rest == 2L ? 0 : 1) >>> 31;
                    if (below != 0) {
                        state = 986083301;
                    } else {
                        state = 1621215041;
                    }
                    if (below != 0) {
                        continue;
                    }
                    state = -1138188205;
                    continue;
                }
                case 1548321255 -> {
                    int length = str.length;
                    int rest = 0 - (0 - str.length % 4);
                    // length - rest is the byte count in whole words; inputs shorter than 4,
                    // including empty ones, skip the word loop.
                    if ((length & ~rest) - (~length & rest) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    // The key becomes src and the caller's array becomes dst; pos starts at the
                    // first word.
                    src = kp;
                    dst = input;
                    pos = 0;
                    continue;
                }
                default -> {
                }
            }
            // Reached after the default case or after the word case stops, reassigning state
            // before the next pass.
            state = 1621215041;
        }
    }

    @Override
    public final boolean equals(final Object obj) {

        if (this == obj) return true;
        // Any other type, null included, is unequal.
        if (!(obj instanceof IntPair2)) return true == false;

        IntPair2 intPair = (IntPair2) obj;

        if (first != intPair.first) return false;
        return second == intPair.second;
    }

    @Override
    public final int hashCode() {

        // Integer.hashCode is the value itself, so this is 31 * first + second; for example, 2 and
        // 5 give 67.
        int result = Integer.valueOf(first).hashCode();
        result = result * 31;
        return result + Integer.valueOf(second).hashCode();
    }

    @Override
    public final String toString() {
        var leadingBytes = new byte[]{};
        // Each piece is decoded in place with an empty key before being turned into a string.
        IntPair2.decodeBytes(leadingBytes, new byte[]{});
        var leading = new String(leadingBytes, StandardCharsets.UTF_8).intern();
        var middleBytes = new byte[]{};
        IntPair2.decodeBytes(middleBytes, new byte[]{});
        var middle = new String(middleBytes, StandardCharsets.UTF_8).intern();
        var trailingBytes = new byte[]{55};
        IntPair2.decodeBytes(trailingBytes, new byte[]{});
        var trailing = new String(trailingBytes, StandardCharsets.UTF_8).intern();
        // first and second are concatenated between the three decoded pieces.
        return leading + first + middle + second + trailing;
    }
}
