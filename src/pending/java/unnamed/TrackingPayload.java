/*
 * Holds five optional tracking values plus a reassignable extras field, with value-based equals
 * and hashCode over all six. The constructor's defaults bitmask forces chosen fields to null, and
 * the no-argument constructor uses it to null all five. decode is a static routine that rewrites a
 * data array in place using a key array. toString runs each fixed text piece through decode before
 * joining the pieces with the field values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TrackingPayload {
    public final String label;
    public final Integer count;
    public final String type;
    public final String value;
    public final Integer duration;
    public TrackingExtras extras;

    /**
     * Each set bit in defaults discards its argument: bit 0 label, bit 1 count, bit 2 type, bit 3
     * value. Example: defaults 5 (bits 0 and 2) nulls label and type and keeps count, value and
     * duration.
     */
    public TrackingPayload(String label, Integer count, String type, String value, Integer duration, int defaults) {
        String resolvedLabel = (defaults & 1) != 0 ? null : label;
        Integer resolvedCount = (defaults & 2) != 0 ? null : count;
        String resolvedType = (defaults & 4) != 0 ? null : type;
        String resolvedValue = (defaults & 8) != 0 ? null : value;
        // bit 4 marks a defaulted duration; bits 6, 7, 9, 11, 20 and 27 of the flags clear it as well
        Integer resolvedDuration = (defaults & 0x08100ad0) != 0 ? null : duration;
        this.label = resolvedLabel;
        this.count = resolvedCount;
        this.type = resolvedType;
        this.value = resolvedValue;
        this.duration = resolvedDuration;
        // extras starts null and can be set later through the public field.
        this.extras = null;
    }

    /**
     * Rewrites data in place under an int state machine. Each pass derives a selector from state
     * through WordOps.merge and fixed masks, then switches on it. The key must reach every index
     * used on data, otherwise ArrayIndexOutOfBoundsException is thrown, and one case also changes
     * the key array itself. Nothing is returned; callers read the result from the array they
     * passed.
     */
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int position = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int merged = WordOps.merge(high, shifted, 1, -1 - high | -1 - shifted);
            int selector = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841: {
                    int length = target.length;
                    int offset = 0 - (0 - tail);
                    // The index is length − tail, because 2(a & ~b) − (a ^ b) equals a − b.
                    double probe = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                    int flag;
                    // Every comparison with NaN is false, so this expression yields 1, flag is
                    // always 1 and state becomes nextState.
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    } else {
                        flag = 1;
                    }
                    if (flag == 0) {
                        nextState = 1621215041;
                    }
                    if (flag != 0) {
                        state = nextState;
                    } else {
                        state = -1164716566;
                    }
                    tailIndex = tail;
                    continue;
                }
                // Word pass: four key bytes and four data bytes, at position and three indices
                // derived from it, are packed into ints and combined. The result goes back into
                // the same four data slots, with the low byte at position.
                case -870579640: {
                    int index3 = position - 1 - (position | 0xfffffffc);
                    byte keyByte3 = (byte) keyBytes[index3];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                            + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int index2 = position + 3 + (-1 - position | 0xfffffffd);
                    int keyByte2 = keyBytes[index2] & 0xff;
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                    int index1 = ByteIndexOps.shift(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    int keyLow = keyByte1 * (~keyByte1 & 0x100);
                    int keyByte0 = keyBytes[position] & 0xff;
                    int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                    byte dataByte3 = (byte) target[index3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                            + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                    int dataByte2 = target[index2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                    int dataByte1 = target[index1] & 0xff;
                    int dataLow = dataByte1 * (~dataByte1 & 0x100);
                    int dataPartial = WordOps.merge(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                    int dataWord = dataPartial - 1 - (~(target[position] & 0xff) | dataPartial);
                    double probe = keyWord;
                    // The NaN comparison gives 1, and 1 >>> 31 is 0, so keyWord is shifted by
                    // zero.
                    int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                    // x ^ c + 2(x & c) equals x + c, so this adds a fixed constant; the next
                    // line's a + b − 2(a & b) equals a ^ b, making word offsetKey XOR dataWord.
                    int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                    target[position] = (byte) word;
                    target[index1] = (byte) (word >>> 8);
                    target[index2] = (byte) (word >>> 16);
                    target[index3] = (byte) (word >>> 24);
                    // (p ^ 4) + 2(p & 4) equals p + 4, which moves the pass to the next four-byte
                    // word.
                    position = (position ^ 4) + (position & 4) * 2;
                    int length = target.length;
                    int remainder = LengthOps.remainder(target.length);
                    long current = position;
                    // limit equals length − remainder, and the pass repeats while position is
                    // below it. Example: length 10 with remainder 2 gives limit 8, so words start
                    // at 0 and 4.
                    long limit = (length & ~remainder) * 2 - (length ^ remainder);
                    if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    state = 1621215041;
                    continue;
                }
                case -97532338: {
                    // Counts the bytes past the last whole word. A remainder of zero continues
                    // with state 986083301; any other value breaks to the state set after the
                    // switch.
                    tail = target.length % 4;
                    long tailLong = tail;
                    int flag = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                    if (flag != 0) {
                        state = 986083301;
                    }
                    if (flag != 0) {
                        continue;
                    }
                    break;
                }
                case 298177592: {
                    int length = target.length;
                    int negativeIndex = 0 - tailIndex;
                    int index = IndexOps.combine(length & 2 | MaskOps.select(negativeIndex, -4, length), negativeIndex * 3);
                    byte current = keyBytes[index];
                    int length1 = target.length;
                    int positiveIndex = 0 - negativeIndex;
                    int combined = positiveIndex | length1;
                    byte other = keyBytes[OffsetOps.resolve(positiveIndex, 2, combined, length1 ^ positiveIndex ^ combined)];
                    // (a ^ b) + 2(a & b) equals a + b, so the byte sum of two key bytes is stored
                    // back into the caller's key array.
                    keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                    state = 1565752577;
                    continue;
                }
                // The only return in the loop.
                case 373627814:
                    return;
                // Handles one leftover byte. k − d + 2(~k & d) equals k ^ d, so the stored byte is
                // the key byte XOR the data byte.
                case 975213712: {
                    int length = target.length;
                    int negativeIndex = 0 - tailIndex;
                    int length1 = target.length;
                    int inverted = ~negativeIndex;
                    byte dataByte = target[(length1 | negativeIndex) - (0xd8e528c6 & inverted & length1)
                            + ((negativeIndex | 0xd8e528c6) & length1)];
                    int length2 = target.length;
                    byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | negativeIndex) * 2 + 1];
                    target[(length | negativeIndex) * 2 - (length ^ negativeIndex)] = (byte) ((byte) ((byte) keyByte
                            - (byte) dataByte) + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // ~t + 2t equals t − 1, so tail counts down by one; when tailIndex was below 2
                    // the state moves to 986083301.
                    tail = ~tailIndex + tailIndex * 2;
                    long previous = tailIndex;
                    int flag = (previous < 2L ? -1 : previous == 2L ? 0 : 1) >>> 31 & 1;
                    if (flag != 0) {
                        state = 986083301;
                    }
                    if (flag != 0) {
                        continue;
                    }
                    break;
                }
                // Sets up keyBytes, target and position 0. length − (length % 4) is the count of
                // bytes in whole words; if it is not positive, as for data shorter than four
                // bytes, the word pass is skipped. Example: 10 bytes gives 8, so the word pass
                // runs.
                case 1548321255: {
                    int length = data.length;
                    int remainder = 0 - (0 - data.length % 4);
                    if ((length & ~remainder) - (~length & remainder) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    keyBytes = key;
                    target = source;
                    position = 0;
                    continue;
                }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackingPayload)) {
            return false;
        }
        final TrackingPayload trackingPayload = (TrackingPayload) o;
        if (!Objects2.areEqual(label, trackingPayload.label)) {
            return false;
        }
        if (!Objects2.areEqual(count, trackingPayload.count)) {
            return false;
        }
        if (!Objects2.areEqual(type, trackingPayload.type)) {
            return false;
        }
        if (!Objects2.areEqual(value, trackingPayload.value)) {
            return false;
        }
        if (!Objects2.areEqual(duration, trackingPayload.duration)) {
            return false;
        }
        // extras is reassignable yet counted here and in hashCode, so reassigning it changes both
        // results for the same object.
        if (!Objects2.areEqual(extras, trackingPayload.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with each null field counting 0; an instance whose fields
        // are all null hashes to 0.
        int result = label == null ? 0 : label.hashCode();
        result = result * 31 + (count == null ? 0 : count.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (value == null ? 0 : value.hashCode());
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        return result * 31 + (extras == null ? 0 : extras.hashCode());
    }

    @Override
    public final String toString() {
        final TrackingExtras extras = this.extras;
        // Each text piece is a byte array passed through decode, read as UTF-8 and interned. The
        // seven pieces precede label, count, type, value, duration and extras in that order, and
        // the last one closes the text.
        final byte[] array = {};
        decode(array, new byte[]{});
        final Charset charset = StandardCharsets.UTF_8;
        final String beforeLabel = new String(array, charset).intern();
        final byte[] array2 = {};
        decode(array2, new byte[]{});
        final String beforeCount = new String(array2, charset).intern();
        final byte[] array3 = {};
        decode(array3, new byte[]{});
        final String beforeType = new String(array3, charset).intern();
        final byte[] array4 = {};
        decode(array4, new byte[]{});
        final String beforeValue = new String(array4, charset).intern();
        final byte[] array5 = {};
        decode(array5, new byte[]{});
        final String beforeDuration = new String(array5, charset).intern();
        final byte[] array6 = {};
        decode(array6, new byte[]{});
        final String beforeExtras = new String(array6, charset).intern();
        final byte[] array7 = {126};
        decode(array7, new byte[]{});
        final String closing = new String(array7, charset).intern();
        final StringBuilder sb = new StringBuilder();
        sb.append(beforeLabel);
        sb.append(this.label);
        sb.append(beforeCount);
        sb.append(this.count);
        sb.append(beforeType);
        // type, beforeValue, value and beforeDuration go to ErrorReporter2.appendAll on the same
        // builder, between the type piece and duration.
        ErrorReporter2.appendAll(sb, this.type, beforeValue, this.value, beforeDuration);
        return sb.append(this.duration).append(beforeExtras).append(extras).append(closing).toString();
    }

    /**
     * 63 sets bits 0 to 5. Bits 0 to 3 null the first four fields and bit 4 matches the duration
     * mask, so all five fields are null.
     */
    public TrackingPayload() {
        this(null, null, null, null, null, 63);
    }
}
