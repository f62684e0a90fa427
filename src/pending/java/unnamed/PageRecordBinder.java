/*
 * Supplies the SQL text and the per-row parameter binding that RowBinder uses to store PageRecord
 * values. The query text is held as byte arrays that decrypt rewrites in place before they are
 * read as UTF-8 and interned. decrypt is a loop in which a state value picks one step per pass:
 * setup, one step for each whole 4-byte group, steps for the 1 to 3 trailing bytes, and exit. bind
 * must be given a PageRecord and fills parameters 1 through 9 in a fixed order, sending SQL null
 * for the nullable fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Holds no fields; decrypt is static and the two overrides read only their arguments, so one
 * instance can serve any number of rows.
 */
public final class PageRecordBinder extends RowBinder {
    // Decodes an obfuscated string buffer in place with the given key bytes.
    public static void decrypt(byte[] data, byte[] key) {
        // target aliases data, so every write through dataBuf changes the caller's array and
        // nothing is returned. keyBuf is indexed at the same positions as dataBuf, so key must be
        // at least as long as data.
        byte[] target = data;
        byte[] keyBuf = null;
        // Start state. Each pass turns it into the switch selector, and each case sets the state
        // for the next pass; the loop returns only from the case that holds the return.
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tailLength = 0;
        byte[] dataBuf = null;
        while (true) {
            // For any int this sum equals state << 24: bit 24 decides which product is non-zero,
            // and either way the low byte ends up in the top 8 bits. The next two lines OR it with
            // state >>> 8, which rotates state right by 8 bits.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Default for the next pass; a case that assigns no state keeps this value, which is
            // also the state chosen when no whole group is left.
            state = 145880015;
            int flag = 1;
            // The case labels are values of this selector, not states, so following a transition
            // means repeating the arithmetic above.
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Updates the key at the current tail byte. Both index formulas reduce to
                        // length + back, that is length - tailIndex, so current and other are the
                        // same byte, and other - (-current) stores twice that byte, mod 256.
                        int length = dataBuf.length;
                        int back = 0 - tailIndex;
                        int inverted = ~back;
                        int swapIndex = (length | back) - (0x23ed3929 & inverted & length) + ((back | 0x23ed3929) & length);
                        byte current = keyBuf[swapIndex];
                        int lengthB = dataBuf.length;
                        byte other = keyBuf[(lengthB ^ inverted) + (back | lengthB) * 2 + 1];
                        int negated = 0 - (byte) current;
                        keyBuf[swapIndex] = (byte) ((byte) ((byte) (other & ~negated) * 2) - (byte) (other ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // offset | 0xfffffffc equals (offset & 3) - 4, so hiIndex is offset + 3 -
                        // (offset & 3), which is offset + 3 at a group start; midIndex reduces to
                        // offset + 2 in the same way.
                        int hiIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuf[hiIndex];
                        // Equals keyHigh << 24 for negative and positive bytes alike. The mid and
                        // low bytes are masked to 0..255, and ~b always has bit 16 (or bit 8) set
                        // for such a b, so their products are b << 16 and b << 8.
                        int keyHighWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int midIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMid = keyBuf[midIndex] & 0xff;
                        int keyMidWord = keyMid * (~keyMid & 0x10000);
                        // Reduces to keyHighWord | keyMidWord: every bit of the subtrahend is also
                        // set in the minuend, so the subtraction never borrows and the constant
                        // cancels.
                        int keyUpper = ~((keyHighWord | (0x45bca602 | ~keyMidWord)) - (keyMidWord & 0x45bca602 | keyHighWord));
                        int lowIndex = OffsetMath.nextIndex(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyLow = keyBuf[lowIndex] & 0xff;
                        int keyPartial = (~keyUpper & keyLow * (~keyLow & 0x100)) + keyUpper;
                        // a - 1 - (~b | a) equals a | b, so keyWord holds the four key bytes as
                        // one little-endian int, with keyBuf[offset] in the lowest byte.
                        int keyWord = keyPartial - 1 - (~(keyBuf[offset] & 0xff) | keyPartial);
                        byte dataHigh = (byte) dataBuf[hiIndex];
                        int dataHighWord = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataMid = dataBuf[midIndex] & 0xff;
                        int dataMidWord = dataMid * (~dataMid & 0x10000);
                        int dataUpper = ~((dataHighWord | (~dataMidWord | 0xe56f6087)) - (dataMidWord & 0xe56f6087 | dataHighWord));
                        int dataLow = dataBuf[lowIndex] & 0xff;
                        int dataLowWord = dataLow * (~dataLow & 0x100);
                        int dataFirst = dataBuf[offset] & 0xff;
                        // The data bytes are packed the same way; (x + y - (x & y)) is x | y, and
                        // adding the first byte under ~first is an OR as well.
                        int dataWord = (dataLowWord + dataUpper - (dataLowWord & dataUpper) & ~dataFirst) + dataFirst;
                        double d = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1 and the shift
                        // count 1 >>> 31 is 0; keyWord passes through unchanged.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so combined is the key word XOR the data
                        // word, which the next line folds with two constants into the output word.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (combined & 2 | -1983400303 - combined);
                        // Stored in the same byte order it was read in, so the group is replaced
                        // in place.
                        dataBuf[offset] = (byte) word;
                        dataBuf[lowIndex] = (byte) (word >>> 8);
                        dataBuf[midIndex] = (byte) (word >>> 16);
                        dataBuf[hiIndex] = (byte) (word >>> 24);
                        // x ^ 4 plus twice (x & 4) equals x + 4, which moves offset to the next
                        // group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negTail = 0 - dataBuf.length % 4;
                        long pos = offset;
                        // limit = length + negTail = length - length % 4, the end of the last
                        // whole group. For length 10 the limit is 8, so groups start at 0 and 4
                        // and two bytes are left for the tail steps.
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        // The three-way compare gives -1 only when pos < limit, and -1 >>> 31 & 1
                        // is 1, so more means another whole group remains.
                        int more = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // When a group remains, the final state is the same one the setup case
                        // picks for input of 4 bytes or more; otherwise the default from the top
                        // of the pass stays.
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    // The only exit from the loop.
                    return;
                case 172635213:
                    {
                        // Copies tailLength into tailIndex. The NaN comparison makes the ternary
                        // 1, so the test is never true and the else state is always chosen, the
                        // same state the key update sets.
                        int length = dataBuf.length;
                        int back = 0 - tailLength;
                        double d = (byte) keyBuf[(length ^ back) + (length & back) * 2];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailLength;
                        continue;
                    }
                case 614184219:
                    {
                        // This tail step reads dataBuf and keyBuf at length - tailIndex and stores
                        // their XOR, a + b - 2(a & b), at the index the helpers compute. For
                        // example, with length 10 and tailIndex 2 both reads use index 8.
                        int length = dataBuf.length;
                        int back = 0 - tailIndex;
                        int blended = MaskMath.blend(back, -4, length);
                        int lengthB = dataBuf.length;
                        byte current = dataBuf[(lengthB ^ back) + (lengthB & back) * 2];
                        int lengthC = dataBuf.length;
                        int forward = 0 - back;
                        byte keyByte = keyBuf[(~forward & lengthC) * 2 - (lengthC ^ forward)];
                        dataBuf[IndexMath.combine(length & 2 | blended, back * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two constants are bitwise complements, so (C | t) + (~C | t) equals
                        // t - 1, and tailLength becomes the next, smaller tail index.
                        tailLength = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long l = tailIndex;
                        // below is 1 when tailIndex < 2, meaning this was the last tail byte.
                        // break then leaves the switch, and the assignment after it overwrites the
                        // state.
                        int below = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // (x ^ r) - 2(~x & r) equals x - r, so the test is length - length % 4 <=
                        // 0. Input under 4 bytes (length 3 gives 0) keeps the default state and
                        // skips the group steps.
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
                        // The working buffers are set only here, and every other case dereferences
                        // them, so this case has to run first.
                        keyBuf = key;
                        dataBuf = target;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // The tail size is 0 to 3. When it is 0, break ends the switch and the
                        // assignment after it chooses the state.
                        tailLength = dataBuf.length % 4;
                        long l = tailLength;
                        int below = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // A selector that matches no case falls back to a fixed state and the loop
                    // tries again.
                    state = 196573321;
                    continue;
            }
            // Reached only by a break out of the switch; it replaces whatever state the case set.
            state = -518432968;
        }
    }

    @Override // unnamed.RowBinder
    public final String createQuery() {
        // The SQL starts as bytes and is rewritten by decrypt, then read as UTF-8 and interned, so
        // repeated calls share one String.
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return new String(bs, charset).intern();
    }

    @Override // unnamed.RowBinder
    public final void bind(SqlStatement statement, Object obj) {
        // The cast throws ClassCastException for anything other than a PageRecord.
        PageRecord pageRecord = (PageRecord) obj;
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        decrypt(bs1, new byte[]{});
        new String(bs1, charset).intern();
        // Parameter indexes are 1-based. name, count, path and label are bound directly, and the
        // fields that follow check for null first.
        statement.bindText(1, pageRecord.name);
        statement.bindLong(2, pageRecord.count);
        statement.bindText(3, pageRecord.path);
        statement.bindText(4, pageRecord.label);
        String str = pageRecord.tag;
        if (str == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, str);
        }
        Long l = pageRecord.size;
        if (l == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, l);
        }
        // The boolean is stored as 1 or 0.
        statement.bindLong(7, (long) (pageRecord.enabled ? 1 : 0));
        Integer num = pageRecord.level;
        if (num == null) {
            statement.bindNull(8);
        } else {
            // level is unboxed and widened from int to long for bindLong.
            statement.bindLong(8, num.intValue());
        }
        String str2 = pageRecord.note;
        if (str2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, str2);
        }
    }
}
