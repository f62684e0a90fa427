/*
 * Binds an AccountSettings entity into a twelve-parameter insert statement for InsertionAdapter,
 * and createQuery supplies the statement text from a byte array. unscramble is a state-driven loop
 * that rewrites its data array in place, reading from the table array, with one step for whole
 * four-byte words and one for single tail bytes. bind and createQuery call it before turning bytes
 * into UTF-8 strings. The parameter order matches the column order that LocalDao.bindMessages
 * reads back.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MessageInsertAdapter extends InsertionAdapter {
    // Deobfuscates the data bytes in place, using the table bytes as key material.
    public static void unscramble(byte[] data, byte[] table) {
        byte[] dataCopy = data;
        byte[] buffer = null;
        // Entry state. Each pass derives the switch key from it and then presets state to a fixed
        // value, so a case that assigns nothing continues with that preset.
        int state = -1389089525;
        int index = 0;
        int offset = 0;
        int remainder = 0;
        byte[] source = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int inverted = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int rotation = inverted & 2 | -2104218099 - inverted;
            state = -2024148284;
            int nextState = 1522413725;
            // The key depends only on the state value at the top of the pass.
            switch (1911905970 - rotation + (~(1643061898 - rotation) & 0xeff9c3d8) * 2) {
                // Word step. Because notIndex | 0xfffffffd equals ~(index & 2), pos2 and pos1
                // reduce to index + 2 − (index & 2) and index + 1 − (index & 1), which are index +
                // 2 and index + 1 for a multiple of 4. The result is written back low byte first
                // at index, pos1, pos2 and pos3.
                case -1823706763:
                    {
                        int pos3 = BitSelector.select(0x7ef3fee8 & index, index, 3, 0x7ef3feeb & index);
                        byte byteA = (byte) source[pos3];
                        int notIndex = -1 - index;
                        int pos2 = index + 3 + (notIndex | 0xfffffffd);
                        int v2 = source[pos2] & 0xff;
                        // For any v in 0..255, ~v keeps the 0x10000 bit set, so this is v << 16;
                        // the 0x100 form below is likewise v << 8.
                        int shiftedV2 = v2 * (~v2 & 0x10000);
                        int mixA = shiftedV2 - 1
                                - (~((byteA & 0x1000000) * (byteA | 0x1000000) + (byteA & 0xfeffffff) * (~byteA & 0x1000000)) | shiftedV2);
                        int pos1 = index + 2 + (notIndex | 0xfffffffe);
                        int v1 = source[pos1] & 0xff;
                        int shiftedV1 = v1 * (~v1 & 0x100);
                        int mixB = ~((~shiftedV1 | 0x7003ce98 | mixA) - (shiftedV1 & 0x7003ce98 | mixA));
                        int v0 = source[index] & 0xff;
                        int combinedA = BitMixer.mix(mixB, v0, 1, -1 - mixB | -1 - v0);
                        byte byteB = (byte) buffer[pos3];
                        int mixC = (byteB & 0x1000000) * (byteB | 0x1000000) + (byteB & 0xfeffffff) * (~byteB & 0x1000000);
                        int v2b = buffer[pos2] & 0xff;
                        int shifted2b = v2b * (~v2b & 0x10000);
                        int mixD = ~((mixC | (0x6d04865b | ~shifted2b)) - (shifted2b & 0x6d04865b | mixC));
                        int v1b = buffer[pos1] & 0xff;
                        int shifted1b = v1b * (~v1b & 0x100);
                        int sel = BitSelector.select(~mixD & 0xa2169ab9 & shifted1b, shifted1b, mixD, (mixD | 0xa2169ab9) & shifted1b);
                        int v0b = buffer[index] & 0xff;
                        int mixE = ~((~sel | 0xcb4557bf | v0b) - (sel & 0xcb4557bf | v0b));
                        double dbl = combinedA;
                        // Every comparison with NaN is false, so the ternary gives 1, the shift
                        // count is 1 >>> 31 = 0, and shiftedSum equals combinedA.
                        int shiftedSum = combinedA << ((dbl < Double.NaN ? -1 : dbl == Double.NaN ? 0 : 1) >>> 31);
                        int result = BitCombiner.combine(shiftedSum, mixE, (~mixE | shiftedSum) * 2);
                        buffer[index] = (byte) result;
                        buffer[pos1] = (byte) (result >>> 8);
                        buffer[pos2] = (byte) (result >>> 16);
                        buffer[pos3] = (byte) (result >>> 24);
                        // x ^ 4 plus twice x & 4 equals x + 4, so index advances one word: 4
                        // becomes 0 + 8 = 8.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = buffer.length;
                        int negTail = 0 - buffer.length % 4;
                        long indexLong = index;
                        long limit = LongMath.compute(IntMath.compute(negTail, -4, length) | length & 2, negTail * 3);
                        // The comparison gives −1 only while index is below limit, and −1 >>> 31 &
                        // 1 is 1, so cond is 1 only in that case.
                        int cond = (indexLong < limit ? -1 : indexLong == limit ? 0 : 1) >>> 31 & 1;
                        if (cond != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (cond != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                // Both reads reach source[buffer.length − offset] through the x − y identity. With
                // a as that byte, (a ^ a) + 2(a & a) stores 2a truncated to a byte back into the
                // table array. No state is set, so the preset stays.
                case -1116522636:
                    {
                        int length = buffer.length;
                        int pos = 0 - (0 - offset);
                        int notPos = ~pos;
                        int target = (length & notPos) * 2 - (length ^ pos);
                        byte byteA = source[target];
                        int length1 = buffer.length;
                        byte byteB = source[(notPos & length1) - (pos & ~length1)];
                        source[target] = (byte) ((byte) (byteB ^ byteA) + (byte) ((byte) (byteB & byteA) * 2));
                        continue;
                    }
                // The NaN comparison yields 1, never ≤ −1, so flag stays 1 and both state
                // assignments are skipped. offset takes remainder, the count of tail bytes.
                case -743683086:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double dbl = (byte) source[(length | negRemainder) - (0x62a9adf9 & ~negRemainder & length) + ((negRemainder | 0x62a9adf9) & length)];
                        if ((dbl < Double.NaN ? -1 : dbl == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        offset = remainder;
                        continue;
                    }
                case 52657964:
                    {
                        // remainder is from 0 to 3. When it is 0 there is no tail, and state is
                        // set before continuing; otherwise the break leads to the assignment after
                        // the switch.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                // Setup step. Because x ^ ~y equals −(x ^ y) − 1, the test reduces to data.length
                // − data.length % 4, so flag is 0 when data has fewer than four bytes: length 3
                // gives 0 and length 9 gives 8. The step then aliases buffer to data and source to
                // table and sets index to 0.
                case 82963314:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        source = table;
                        buffer = dataCopy;
                        index = 0;
                        continue;
                    }
                // The only exit from the loop.
                case 773710557:
                    return;
                // Tail byte step. The stored position reduces to buffer.length − offset, and (a |
                // b)·2 − b − a equals a ^ b, so that byte becomes byteA XOR byteB.
                case 1276874167:
                    {
                        int length = buffer.length;
                        int negOffset = 0 - offset;
                        int pos = 0 - negOffset;
                        int length1 = buffer.length;
                        int orValue = pos | length1;
                        byte byteA = buffer[BitMaskB.compute(pos, 2, orValue, length1 ^ pos ^ orValue)];
                        int length2 = buffer.length;
                        byte byteB = source[LongMath.compute(IntMath.compute(negOffset, -4, length2) | length2 & 2, negOffset * 3)];
                        buffer[(length & ~pos) * 2 - (length ^ pos)] = (byte) ((byte) ((byte) ((byte) (byteB | byteA) * 2)
                                - (byte) byteB) - (byte) byteA);
                        // The two constants are bitwise complements, and the whole expression
                        // reduces to offset − 1: offset 3 gives remainder 2.
                        remainder = (0xc8b636a ^ offset) + (offset | 0xf3749c95) * 2 - -210461547;
                        long offsetLong = offset;
                        // An offset below 2 sets state and continues; any other offset breaks to
                        // the fixed assignment after the switch.
                        if (((offsetLong < 2L ? -1 : offsetLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            // Runs only after a case breaks and replaces the preset state.
            state = -90985124;
        }
    }

    /**
     * The cast accepts only AccountSettings and raises ClassCastException for anything else.
     * Parameters 1 to 12 take the fields in the order of the constructor that bindMessages uses,
     * with bindNull for each null optional field.
     */
    @Override
    public final void bind(SqlStatement statement, Object object) {
        AccountSettings entity = (AccountSettings) object;
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // getClass throws NullPointerException on null, so a null statement, and below a null
        // entity, fails before any parameter is bound.
        statement.getClass();
        byte[] table = {};
        unscramble(table, new byte[]{});
        new String(table, charset).intern();
        entity.getClass();
        statement.bindText(1, entity.accountName);
        statement.bindText(2, entity.displayName);
        Long expiresAt = entity.expiresAt;
        if (expiresAt == null) statement.bindNull(3);
        else statement.bindLong(3, expiresAt);
        Integer buildNumber = entity.buildNumber;
        if (buildNumber == null) statement.bindNull(4);
        else statement.bindLong(4, buildNumber.intValue());
        statement.bindText(5, entity.host);
        statement.bindText(6, entity.path);
        statement.bindText(7, entity.encoding);
        String checksum = entity.checksum;
        if (checksum == null) statement.bindNull(8);
        else statement.bindText(8, checksum);
        Long timestamp = entity.timestamp;
        if (timestamp == null) statement.bindNull(9);
        else statement.bindLong(9, timestamp);
        // The boolean is stored as 1 or 0, and LocalDao.bindMessages reads any nonzero value back
        // as true.
        statement.bindLong(10, entity.enabled ? 1 : 0);
        Integer level = entity.level;
        if (level == null) statement.bindNull(11);
        else statement.bindLong(11, level.intValue());
        String locale = entity.locale;
        if (locale == null) statement.bindNull(12);
        else statement.bindText(12, locale);
    }

    /**
     * Returns the interned UTF-8 text of a byte array rewritten by unscramble, as this adapter's
     * query text.
     */
    @Override
    public final String createQuery() {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset).intern();
    }
}
