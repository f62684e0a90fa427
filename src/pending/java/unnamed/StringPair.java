/*
 * Pairs two strings with value equality and a byte transform that builds the text around them in
 * toString. transform runs a switch-driven state loop: on each pass a case number is derived from
 * state. The cases set up the buffers, XOR whole four-byte words with key words, work through the
 * trailing bytes, or return. hashCode also runs a state loop, but its result is the usual 31-based
 * mix of the two field hashes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    // Rewrites data in place, mixing it with key in four-byte words
    public static void transform(byte[] data, byte[] key) {
        // After the setup case, buffer is data and keyBytes is key, so every write lands in the
        // caller's arrays, including the key bytes rewritten in the byte-sum case.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int pos = 0;
        int index = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            // Each pass recomputes the case from state and presets state to 1621215041 and
            // fallback to 1565752577, so a case that continues without assigning state, default
            // included, goes next to 1621215041, while a case that breaks gets -1138188205.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitMixer.mix(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int fallback = 1565752577;
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        // offset equals tail, and the index expression reduces to length - tail,
                        // the first byte after the last whole word.
                        int offset = 0 - (0 - tail);
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        int flag;
                        // Every ordered comparison with NaN is false, so the expression is 1, flag
                        // is always 1 and state becomes fallback.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            fallback = 1621215041;
                        }
                        if (flag != 0) {
                            state = fallback;
                        } else {
                            state = -1164716566;
                        }
                        // index starts the trailing-byte countdown at tail.
                        index = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // pos is always a multiple of 4 here, so idx3 reduces to pos + 3 and idx2
                        // to pos + 2; idx1 comes from BitSelector.select.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int idx1 = BitSelector.select(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataTop = (byte) buffer[idx3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = buffer[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BitMixer.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(buffer[pos] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // Since (a ^ b) + (a & b) * 2 is a + b and a + b - (a & b) * 2 is a ^ b,
                        // result = (keyWord + 0xe715d017) ^ dataWord.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // The word is stored back little-endian, with the low byte at pos and the
                        // high byte at idx3.
                        buffer[pos] = (byte) result;
                        buffer[idx1] = (byte) (result >>> 8);
                        buffer[idx2] = (byte) (result >>> 16);
                        buffer[idx3] = (byte) (result >>> 24);
                        // pos advances by 4, because (pos ^ 4) + (pos & 4) * 2 is pos + 4, and the
                        // word loop repeats while pos is below length minus BlockTail.of(length).
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = buffer.length;
                        int tailLength = BlockTail.of(buffer.length);
                        long position = pos;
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
                        // tail counts the bytes after the last whole word; 0 sends state to
                        // 986083301, while a 6-byte array gives tail 2 and reaches the break.
                        tail = buffer.length % 4;
                        long remaining = tail;
                        int flag = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (flag != 0) {
                            state = 986083301;
                        }
                        if (flag != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int offset = 0 - index;
                        // The key byte at target becomes the byte sum of itself and a second key
                        // byte, since (x ^ y) + (x & y) * 2 is x + y; both indices come from
                        // OffsetMath, OffsetMask and OffsetFold.
                        int target = OffsetMath.combine(length & 2 | OffsetMask.apply(offset, -4, length), offset * 3);
                        byte current = keyBytes[target];
                        int otherLength = buffer.length;
                        int negated = 0 - offset;
                        int merged = negated | otherLength;
                        byte other = keyBytes[OffsetFold.apply(negated, 2, merged, otherLength ^ negated ^ merged)];
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                // The only exit from the loop.
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int offset = 0 - index;
                        int sourceLength = buffer.length;
                        int inverted = ~offset;
                        byte current = buffer[(sourceLength | offset) - (0xd8e528c6 & inverted & sourceLength)
                                + ((offset | 0xd8e528c6) & sourceLength)];
                        int keyLength = buffer.length;
                        // Both this index and the written index reduce to length - index, so
                        // buffer[length - index] becomes keyBytes[length - index] XOR a buffer
                        // byte, because k - c + (~k & c) * 2 equals k ^ c.
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | offset) * 2 + 1];
                        buffer[(length | offset) * 2 - (length ^ offset)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // tail becomes index - 1; index 2 or more reaches the break, while index 1
                        // sends state to 986083301.
                        tail = ~index + index * 2;
                        long remaining = index;
                        int flag = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
                        if (flag != 0) {
                            state = 986083301;
                        }
                        if (flag != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) is a - b, giving the byte count in whole words; 0,
                        // as for a 3-byte array, picks 1621215041, and anything else picks
                        // 1910359311.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        buffer = source;
                        pos = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair that = (StringPair) other;
        if (!o48.b(first, that.first)) {
            return false;
        }
        if (!o48.b(second, that.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Trace: first null and second "b" give 0 * 31 + 98 = 98, while first "a" and second null
        // give 97 * 31 = 3007; default falls back to the null-first path.
        int state = 98590815;
        int firstHash = 0;
        int partial = 0;
        int secondHash = 0;
        while (true) {
            String second = this.second;
            String first = this.first;
            switch (state) {
                case -954230774:
                    firstHash = first.hashCode();
                    break;
                case -206030652:
                    partial = firstHash * 31;
                    state = second == null ? 344171151 : -174660565;
                    continue;
                case -174660565:
                    secondHash = second.hashCode();
                    state = 37857738;
                    continue;
                case 37857738:
                    return partial + secondHash;
                case 98590815:
                    if (first == null) {
                        state = 938677855;
                        continue;
                    }
                    state = -954230774;
                    continue;
                case 344171151:
                    secondHash = 0;
                    state = 37857738;
                    continue;
                case 938677855:
                    firstHash = 0;
                    break;
                default:
                    state = 938677855;
                    continue;
            }
            state = -206030652;
        }
    }

    @Override
    public final String toString() {
        // The three fixed pieces come from transform on byte arrays, read as UTF-8 and interned,
        // and ConcatHelper.concat places them around first and second.
        byte[] leadingBytes = {};
        transform(leadingBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String leading = new String(leadingBytes, charset).intern();
        byte[] middleBytes = {};
        transform(middleBytes, new byte[]{});
        String middle = new String(middleBytes, charset).intern();
        byte[] trailingBytes = {22};
        transform(trailingBytes, new byte[]{});
        String trailing = new String(trailingBytes, charset).intern();
        return ConcatHelper.concat(leading, first, middle, second, trailing);
    }
}
