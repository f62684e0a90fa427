/*
 * Supplies the SQL text and the parameter binding that RowBinder uses to store SessionConfig
 * values. Query text starts as byte arrays that decrypt rewrites in place before they are read as
 * UTF-8 and interned. decrypt here follows the same steps, states and constants as
 * QueryStore.decrypt: setup, packing and combining of 4-byte little-endian groups, a 1 to 3 byte
 * tail, and exit. bind fills parameters 1 to 12 in the column order that
 * QueryStore.loadSessionConfigs reads back, sending SQL null for the nullable fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SessionConfigBinder extends RowBinder {
    // Decodes an obfuscated string buffer in place with the given key bytes.
    public static void decrypt(byte[] data, byte[] key) {
        // Writes go straight into the caller's array through this alias. The key is indexed
        // alongside the data, so it must be at least as long as the data.
        byte[] target = data;
        byte[] keyBuf = null;
        int tailLength = 0;
        int offset = 0;
        int tailIndex = 0;
        // Initial state. The only return sits in one case, and every other case sets the state for
        // the next pass.
        int state = 1180709023;
        byte[] dataBuf = null;
        while (true) {
            // state << 24, whatever the value of bit 24; it is then merged with state >>> 8 and
            // offset by a constant to form the selector.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = BitMath.merge(shifted, high, 1, -1 - shifted | -1 - high);
            int mixed = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            // Reset on every pass, so a case that sets no state falls back to 1621215041.
            int nextState = 1565752577;
            state = 1621215041;
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                // Tail setup step. The key index (length & ~back) * 2 - (length ^ back) is length
                // - tailLength. Because the NaN comparison is never true, flag is always 1, and
                // tailIndex takes the current tailLength.
                case -2000520841:
                    {
                        int length = dataBuf.length;
                        int back = 0 - (0 - tailLength);
                        double d = (byte) keyBuf[(length & ~back) * 2 - (length ^ back)];
                        int flag;
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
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
                        tailIndex = tailLength;
                        continue;
                    }
                case -870579640:
                    {
                        // At a group start, where offset & 3 is 0, hiIndex is offset + 3 and
                        // midIndex is offset + 2.
                        int hiIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuf[hiIndex];
                        // Gives keyHigh << 24 for any byte value. Each lower byte is masked and
                        // then multiplied by the bit that ~b always keeps, placing it at bit 16 or
                        // bit 8.
                        int keyHighWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int midIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMid = keyBuf[midIndex] & 0xff;
                        int keyMidWord = keyMid * (~keyMid & 0x10000);
                        // The bits of the subtrahend are a subset of the minuend's, so no borrow
                        // occurs and the result is keyHighWord | keyMidWord.
                        int keyUpper = ~((0xb46b5cf6 | ~keyMidWord | keyHighWord) - (keyMidWord & 0xb46b5cf6 | keyHighWord));
                        int lowIndex = OffsetMath.nextIndex(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyLow = keyBuf[lowIndex] & 0xff;
                        int keyLowWord = keyLow * (~keyLow & 0x100);
                        int keyFirst = keyBuf[offset] & 0xff;
                        // Both additions act as ORs on disjoint bits, so the four key bytes form
                        // one int with keyBuf[offset] in the low byte.
                        int keyWord = (~keyFirst & keyLowWord + keyUpper - (keyLowWord & keyUpper)) + keyFirst;
                        byte dataHigh = (byte) dataBuf[hiIndex];
                        int dataHighWord = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataMid = dataBuf[midIndex] & 0xff;
                        int dataMidWord = dataMid * (~dataMid & 0x10000);
                        int dataUpper = ~((dataHighWord | (~dataMidWord | 0xaf2f3113)) - (dataMidWord & 0xaf2f3113 | dataHighWord));
                        int dataLow = dataBuf[lowIndex] & 0xff;
                        int dataLowWord = dataLow * (~dataLow & 0x100);
                        int dataPartial = BitMath.merge(dataLowWord, dataUpper, 1, -1 - dataLowWord | -1 - dataUpper);
                        // The data word is packed the same way, ending with the byte at offset as
                        // the lowest byte.
                        int dataWord = dataPartial - 1 - (~(dataBuf[offset] & 0xff) | dataPartial);
                        double d = keyWord;
                        // The ternary is 1, because comparisons with NaN are false, and the shift
                        // count 1 >>> 31 is 0.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // Adds the constant to the key word, since (x ^ c) + 2(x & c) equals x +
                        // c; the following line XORs the sum with the data word.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = salted + dataWord - (salted & dataWord) * 2;
                        // The byte order matches the read order, so each group is overwritten in
                        // place.
                        dataBuf[offset] = (byte) word;
                        dataBuf[lowIndex] = (byte) (word >>> 8);
                        dataBuf[midIndex] = (byte) (word >>> 16);
                        dataBuf[hiIndex] = (byte) (word >>> 24);
                        // Steps to the next group start: x ^ 4 + 2(x & 4) equals x + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negTail = RemainderMath.negatedRemainder(dataBuf.length);
                        long pos = offset;
                        // The loop over groups runs while offset < length - negTail.
                        long limit = (length & ~negTail) * 2 - (length ^ negTail);
                        // Uses the same two states as setup, so both choose "another group" or
                        // "groups done" the same way.
                        if (((pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Computes the number of trailing bytes (0 to 3). Zero continues with the
                        // state set here; a tail breaks out and is picked up by the assignment
                        // after the switch.
                        tailLength = dataBuf.length % 4;
                        long l = tailLength;
                        int below = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // Adds the byte at a second helper index to the key byte at swapIndex,
                        // since (a ^ b) + 2(a & b) equals a + b mod 256.
                        int length = dataBuf.length;
                        int back = 0 - tailIndex;
                        int swapIndex = IndexMath.combine(length & 2 | MaskMath.blend(back, -4, length), back * 3);
                        byte current = keyBuf[swapIndex];
                        int lengthB = dataBuf.length;
                        int forward = 0 - back;
                        int orMask = forward | lengthB;
                        byte other = keyBuf[SumMath.fold(forward, 2, orMask, lengthB ^ forward ^ orMask)];
                        keyBuf[swapIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Data read, key read and data write all land on length - tailIndex, and
                        // the stored value reduces to keyByte ^ dataByte. For length 5 and
                        // tailIndex 1, index 4 is rewritten.
                        int length = dataBuf.length;
                        int back = 0 - tailIndex;
                        int lengthB = dataBuf.length;
                        int inverted = ~back;
                        byte dataByte = dataBuf[(lengthB | back) - (0xd8e528c6 & inverted & lengthB) + ((back | 0xd8e528c6) & lengthB)];
                        int lengthC = dataBuf.length;
                        byte keyByte = keyBuf[(lengthC ^ inverted) + (lengthC | back) * 2 + 1];
                        dataBuf[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // tailLength becomes tailIndex - 1, because ~t + 2t equals t - 1.
                        tailLength = ~tailIndex + tailIndex * 2;
                        long l = tailIndex;
                        // The last tail byte (tailIndex < 2) sets the state and continues; a
                        // larger index breaks out of the switch.
                        int below = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // The test is length - length % 4 <= 0. For example, length 2 gives 0, so
                        // the group steps are skipped.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Sets the buffers every other step dereferences, so this step must come
                        // first.
                        keyBuf = key;
                        dataBuf = target;
                        offset = 0;
                        continue;
                    }
                default:
                    // An unmatched selector keeps the default state from the top of the pass.
                    continue;
            }
            // Runs only after a break and replaces the state that the case chose.
            state = -1138188205;
        }
    }

    @Override // unnamed.RowBinder
    public final String createQuery() {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Decoded bytes are read as UTF-8 and interned, so repeated calls return the same String
        // instance.
        return new String(bs, charset).intern();
    }

    @Override // unnamed.RowBinder
    public final void bind(SqlStatement statement, Object obj) {
        // Any other type of row makes this cast throw ClassCastException.
        SessionConfig sessionConfig = (SessionConfig) obj;
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        decrypt(bs1, new byte[]{});
        new String(bs1, charset).intern();
        // Indexes are 1-based. key, iv, host, path and code bind directly, and the nullable fields
        // check for null first.
        statement.bindText(1, sessionConfig.key);
        statement.bindText(2, sessionConfig.iv);
        Long l = sessionConfig.timestamp;
        if (l == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, l);
        }
        Integer num = sessionConfig.count;
        if (num == null) {
            statement.bindNull(4);
        } else {
            // count is unboxed and widened to long.
            statement.bindLong(4, num.intValue());
        }
        statement.bindText(5, sessionConfig.host);
        statement.bindText(6, sessionConfig.path);
        statement.bindText(7, sessionConfig.code);
        String str = sessionConfig.authToken;
        if (str == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, str);
        }
        Long l2 = sessionConfig.expiresAt;
        if (l2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, l2);
        }
        // Stored as 1 or 0, which loadSessionConfigs reads back by testing for non-zero.
        statement.bindLong(10, (long) (sessionConfig.enabled ? 1 : 0));
        Integer num2 = sessionConfig.port;
        if (num2 == null) {
            statement.bindNull(11);
        } else {
            // port is widened from int to long for bindLong.
            statement.bindLong(11, num2.intValue());
        }
        String str2 = sessionConfig.label;
        if (str2 == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, str2);
        }
    }
}
