/*
 * Decoder and Encoder constructors each run a state machine over a pair of byte arrays and end by
 * building a UTF-8 string from data and interning it. Each pass derives a case label from the int
 * state, resets state to a per-class fallback value and runs one case. Cases chain by assigning
 * state, and a break falls through to the assignment after the switch. A setup case points target
 * at data and source at key. A word case then combines four bytes per pass up to the last whole
 * word, and byte cases handle the remaining length % 4 bytes with index counting down. Only
 * Encoder keeps anything: its text field.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class StringDecoder2 {

    public static final class Decoder extends StringDecoder2 {
        public Decoder(String input) {
            byte[] data = {};
            byte[] key = {};
            byte[] source = null;
            // The loop has no exit other than the return in case 373627814; every other case ends
            // with continue or break.
            int state = 1180709023;
            int tail = 0;
            int offset = 0;
            int index = 0;
            byte[] target = null;
            // Control-flow-flattened loop; the string it builds at the end is discarded.
            while (true) {
                // With m = 2^24, the identity x*m = (x&m)*(x|m) + (x&~m)*(~x&m) makes spread equal
                // state << 24.
                int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shiftedState = state >>> 8;
                int mixed = BitMixer.mix(shiftedState, spread, 1, -1 - shiftedState | -1 - spread);
                // Because (a ^ c) + (a & c) * 2 equals a + c, selector is mixed plus a fixed
                // constant, wrapping on overflow.
                int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
                // Fallback: a case that continues without assigning state leads to the case this
                // value selects.
                state = 1565752577;
                switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                    case -2000520841:
                        {
                            int length = target.length;
                            int back = 0 - (0 - tail);
                            // Here back equals tail, and (a & ~b) * 2 - (a ^ b) equals a - b, so
                            // probe reads source[length - tail].
                            double probe = (byte) source[(length & ~back) * 2 - (length ^ back)];
                            int flag;
                            // Every comparison with NaN is false, so the ternary yields 1 and flag
                            // is always 1. Neither reassignment runs, and the fallback 1565752577
                            // becomes the next state.
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            } else {
                                flag = 1;
                            }
                            if (flag == 0) {
                                state = 1621215041;
                            }
                            if (flag == 0) {
                                state = -1164716566;
                            }
                            // index starts at tail, the number of bytes past the last whole word,
                            // for the byte-by-byte pass.
                            index = tail;
                            continue;
                        }
                    case -870579640:
                        {
                            // pos3 is offset + 3 and pos2 is offset + 2 while offset is a multiple
                            // of 4, which holds from 0 in steps of 4. For example, offset 4 gives
                            // 4 - 1 - (-4) = 7.
                            int pos3 = offset - 1 - (offset | 0xfffffffc);
                            byte srcByte3 = (byte) source[pos3];
                            // Each byte is moved into its lane. srcPart3 is the byte << 24 by the
                            // multiply identity. srcPart2 and srcPart1 are shifted by 16 and 8,
                            // because the 0x10000 and 0x100 bits of ~b are always set for an
                            // unmasked value of 0 to 255.
                            int srcPart3 = (srcByte3 & 0x1000000) * (srcByte3 | 0x1000000) + (srcByte3 & 0xfeffffff) * (~srcByte3 & 0x1000000);
                            int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int srcByte2 = source[pos2] & 0xff;
                            int srcPart2 = srcByte2 * (~srcByte2 & 0x10000);
                            int srcUpper = ~((srcPart3 | (~srcPart2 | 0xb46b5cf6)) - (srcPart2 & 0xb46b5cf6 | srcPart3));
                            int pos1 = IndexMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                            int srcByte1 = source[pos1] & 0xff;
                            int srcPart1 = srcByte1 * (~srcByte1 & 0x100);
                            int srcByte0 = source[offset] & 0xff;
                            int srcWord = (~srcByte0 & srcPart1 + srcUpper - (srcPart1 & srcUpper)) + srcByte0;
                            byte dstByte3 = (byte) target[pos3];
                            int dstPart3 = (dstByte3 & 0x1000000) * (dstByte3 | 0x1000000) + (dstByte3 & 0xfeffffff) * (~dstByte3 & 0x1000000);
                            int dstByte2 = target[pos2] & 0xff;
                            int dstPart2 = dstByte2 * (~dstByte2 & 0x10000);
                            int dstUpper = ~((dstPart3 | (~dstPart2 | 0xaf2f3113)) - (dstPart2 & 0xaf2f3113 | dstPart3));
                            int dstByte1 = target[pos1] & 0xff;
                            int dstPart1 = dstByte1 * (~dstByte1 & 0x100);
                            int dstHigh = BitMixer.mix(dstPart1, dstUpper, 1, -1 - dstPart1 | -1 - dstUpper);
                            int dstWord = dstHigh - 1 - (~(target[offset] & 0xff) | dstHigh);
                            double srcValue = srcWord;
                            // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift is by
                            // zero and shifted equals srcWord.
                            int shifted = srcWord << ((srcValue < Double.NaN ? -1 : srcValue == Double.NaN ? 0 : 1) >>> 31);
                            int salted = (shifted ^ 0xe715d017) + (shifted & 0xe715d017) * 2;
                            // salted is shifted plus a fixed constant, and a + b - (a & b) * 2
                            // equals a ^ b. So word = (srcWord + constant) ^ dstWord, written back
                            // to the same four target positions in the same lane order.
                            int word = salted + dstWord - (salted & dstWord) * 2;
                            target[offset] = (byte) word;
                            target[pos1] = (byte) (word >>> 8);
                            target[pos2] = (byte) (word >>> 16);
                            target[pos3] = (byte) (word >>> 24);
                            // (a ^ 4) + (a & 4) * 2 equals a + 4, which advances one word.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = target.length;
                            int remainder = LengthMixer.mix(target.length);
                            long position = offset;
                            // limit is length - remainder by the a - b identity. While offset <
                            // limit the next state is 1910359311, the same one the setup case
                            // picks; after that it is 1621215041.
                            long limit = (length & ~remainder) * 2 - (length ^ remainder);
                            if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1910359311;
                                continue;
                            }
                            state = 1621215041;
                            continue;
                        }
                    case -97532338:
                        {
                            // tail is 0 to 3. With tail 0 the next state is 986083301. Otherwise
                            // the break makes -1138188205 the next state, replacing the 1621215041
                            // set just before it.
                            tail = target.length % 4;
                            long tailValue = tail;
                            int flag = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                            if (flag != 0) {
                                state = 986083301;
                            } else {
                                state = 1621215041;
                            }
                            if (flag != 0) {
                                continue;
                            }
                            break;
                        }
                    case 298177592:
                        {
                            int length = target.length;
                            int back = 0 - index;
                            int pos = OffsetMixer.mix(length & 2 | ArithmeticHelper.mix(back, length), back * 3);
                            byte current = source[pos];
                            int targetLength = target.length;
                            int forward = 0 - back;
                            int combined = forward | targetLength;
                            byte other = source[PositionMixer.mix(forward, 2, combined, targetLength ^ forward ^ combined)];
                            // (x ^ y) + (x & y) * 2 equals x + y, so the source byte at the
                            // OffsetMixer position gets the other byte added, modulo 256. No state
                            // is assigned, so the fallback state follows.
                            source[pos] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                            continue;
                        }
                    case 373627814:
                        {
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset).intern();
                            return;
                        }
                    case 975213712:
                        {
                            int length = target.length;
                            int back = 0 - index;
                            int currentLength = target.length;
                            int inverted = ~back;
                            // Both indices reduce to length - index; for example (a | b) * 2 - (a
                            // ^ b) is a + b with b = -index. Since (o - c) + 2(~o & c) equals o ^
                            // c, target[length - index] becomes source[length - index] ^
                            // target[length - index].
                            byte current = target[(currentLength | back) - (inverted & 0xd8e528c6 & currentLength) + ((back | 0xd8e528c6) & currentLength)];
                            int otherLength = target.length;
                            byte other = source[(inverted ^ otherLength) + (otherLength | back) * 2 + 1];
                            target[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) other - (byte) current)
                                    + (byte) ((byte) (~other & current) * 2));
                            // ~index + index * 2 is index - 1, which becomes index again in case
                            // -2000520841. Once index is below 2 the next state is 986083301, the
                            // same as for tail 0; otherwise the break supplies -1138188205.
                            tail = ~index + index * 2;
                            long indexValue = index;
                            int flag = (indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31 & 1;
                            if (flag != 0) {
                                state = 986083301;
                            } else {
                                state = 1621215041;
                            }
                            if (flag != 0) {
                                continue;
                            }
                            break;
                        }
                    case 1548321255:
                        // Setup: from here on target aliases data and source aliases key, so later
                        // writes change those arrays in place.
                        target = data;
                        source = key;
                        offset = 0;
                        state = 1910359311;
                        continue;
                    default:
                        // Any label without a case routes to 1621215041.
                        state = 1621215041;
                        continue;
                }
                // Reached only through break, and it overrides whatever state the breaking case
                // set.
                state = -1138188205;
            }
        }
    }

    public static final class Encoder extends StringDecoder2 {
        public final String text;

        public Encoder(String text) {
            byte[] data = {};
            byte[] key = {};
            byte[] source = null;
            int index = 0;
            int offset = 0;
            int tail = 0;
            int state = -894652659;
            byte[] target = null;
            // Control-flow-flattened loop; the string it builds at the end is discarded.
            while (true) {
                int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shiftedState = state >>> 8;
                // a + b - (a & b) equals a | b, and spread is state << 24, so mixed is state
                // rotated right by 8 bits.
                int mixed = shiftedState + spread - (shiftedState & spread);
                int selector = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
                // Fallback next state for cases that continue without assigning one.
                state = 1298988808;
                switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                    case -1970406716:
                        {
                            int length = target.length;
                            int back = 0 - index;
                            int inverted = ~back;
                            // pos reduces to length - index. The second index, (a ^ ~b) + (a | b)
                            // * 2 + 1, is also a + b, so both bytes come from the same position.
                            int pos = (length | back) - (0x23ed3929 & inverted & length) + ((back | 0x23ed3929) & length);
                            byte current = source[pos];
                            int otherLength = target.length;
                            byte other = source[(otherLength ^ inverted) + (back | otherLength) * 2 + 1];
                            int negated = 0 - (byte) current;
                            // 2(o & ~n) - (o ^ n) equals o - n, which is other + current. Both
                            // bytes come from one position, so that byte is doubled modulo 256;
                            // for example, 0x41 becomes 0x82.
                            source[pos] = (byte) ((byte) ((byte) (other & ~negated) * 2) - (byte) (other ^ negated));
                            state = -34715366;
                            continue;
                        }
                    case -1882653318:
                        {
                            int pos3 = offset - 1 - (offset | 0xfffffffc);
                            byte srcByte3 = (byte) source[pos3];
                            int srcPart3 = (srcByte3 & 0x1000000) * (srcByte3 | 0x1000000) + (srcByte3 & 0xfeffffff) * (~srcByte3 & 0x1000000);
                            int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int srcByte2 = source[pos2] & 0xff;
                            int srcPart2 = srcByte2 * (~srcByte2 & 0x10000);
                            int srcUpper = ~((~srcPart2 | 0x45bca602 | srcPart3) - (srcPart2 & 0x45bca602 | srcPart3));
                            int pos1 = IndexMixer.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                            int srcByte1 = source[pos1] & 0xff;
                            int srcHigh = (~srcUpper & srcByte1 * (~srcByte1 & 0x100)) + srcUpper;
                            // srcHigh is srcUpper | srcPart1, and srcWord ORs in the byte at
                            // offset. The bytes at offset, pos1, pos2 and pos3 land in bits 0-7,
                            // 8-15, 16-23 and 24-31.
                            int srcWord = srcHigh - 1 - (~(source[offset] & 0xff) | srcHigh);
                            byte dstByte3 = (byte) target[pos3];
                            int dstPart3 = (dstByte3 & 0x1000000) * (dstByte3 | 0x1000000) + (dstByte3 & 0xfeffffff) * (~dstByte3 & 0x1000000);
                            int dstByte2 = target[pos2] & 0xff;
                            int dstPart2 = dstByte2 * (~dstByte2 & 0x10000);
                            int dstUpper = ~((dstPart3 | (~dstPart2 | 0xe56f6087)) - (dstPart2 & 0xe56f6087 | dstPart3));
                            int dstByte1 = target[pos1] & 0xff;
                            int dstPart1 = dstByte1 * (~dstByte1 & 0x100);
                            int dstByte0 = target[offset] & 0xff;
                            // dstWord is built the same way from target: ((p1 | upper) & ~b0) + b0
                            // equals p1 | upper | b0.
                            int dstWord = (dstPart1 + dstUpper - (dstPart1 & dstUpper) & ~dstByte0) + dstByte0;
                            double srcValue = srcWord;
                            int shifted = srcWord << ((srcValue < Double.NaN ? -1 : srcValue == Double.NaN ? 0 : 1) >>> 31);
                            // The shift is by zero as in Decoder, so mixedWord is srcWord ^
                            // dstWord. A fixed arithmetic step then gives word.
                            int mixedWord = shifted + dstWord - (shifted & dstWord) * 2;
                            int word = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                            target[offset] = (byte) word;
                            target[pos1] = (byte) (word >>> 8);
                            target[pos2] = (byte) (word >>> 16);
                            target[pos3] = (byte) (word >>> 24);
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = target.length;
                            int negativeTail = 0 - target.length % 4;
                            long position = offset;
                            // limit is length - length % 4. For example, length 10 gives limit 8:
                            // words start at 0 and 4, and bytes 8 and 9 are left for the byte
                            // pass.
                            long limit = (length ^ negativeTail) + (length & negativeTail) * 2;
                            int flag = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            if (flag != 0) {
                                state = 196573321;
                            } else {
                                state = 145880015;
                            }
                            if (flag != 0) {
                                // While offset < limit, the 196573321 set above is replaced by
                                // -826922365, the state the setup case chooses; after that the
                                // next state is 145880015.
                                state = -826922365;
                            }
                            continue;
                        }
                    case -625567707:
                        {
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset).intern();
                            // The only place text is assigned, immediately before the constructor
                            // returns.
                            this.text = text;
                            return;
                        }
                    case 172635213:
                        {
                            int length = target.length;
                            int back = 0 - tail;
                            double probe = (byte) source[(length ^ back) + (length & back) * 2];
                            // The index reduces to length - tail. The NaN comparison yields 1, so
                            // the first branch never runs and the next state is always -34715366.
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                state = 196573321;
                            } else {
                                state = -34715366;
                            }
                            index = tail;
                            continue;
                        }
                    case 614184219:
                        {
                            int length = target.length;
                            int back = 0 - index;
                            int mixedIndex = ArithmeticHelper.mix(back, length);
                            int currentLength = target.length;
                            byte current = target[(currentLength ^ back) + (currentLength & back) * 2];
                            int otherLength = target.length;
                            int forward = 0 - back;
                            // Both reads reduce to position length - index, and (o + c) - 2(o & c)
                            // is o ^ c, so the byte stored at the OffsetMixer position is their
                            // XOR.
                            byte other = source[(otherLength & ~forward) * 2 - (otherLength ^ forward)];
                            target[OffsetMixer.mix(length & 2 | mixedIndex, back * 3)] = (byte) ((byte) ((byte) other + (byte) current)
                                    - (byte) ((byte) (other & current) * 2));
                            // (c | i) + (~c | i) equals i - 1 for any c, and these two constants
                            // are bitwise complements, so tail is index - 1.
                            tail = (0xebda5001 | index) + (0x1425affe | index);
                            long indexValue = index;
                            int flag = (indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31 & 1;
                            if (flag != 0) {
                                state = 196573321;
                            } else {
                                state = 1298988808;
                            }
                            if (flag != 0) {
                                // For index below 2 the break makes -518432968 the next state;
                                // otherwise the fallback 1298988808 stays.
                                break;
                            }
                            continue;
                        }
                    case 835516413:
                        target = data;
                        offset = 0;
                        source = key;
                        state = -826922365;
                        continue;
                    case 1888416065:
                        {
                            tail = target.length % 4;
                            long tailValue = tail;
                            // A tail of 0 breaks to -518432968, and a nonzero tail continues with
                            // the fallback 1298988808.
                            int flag = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                            if (flag != 0) {
                                state = 196573321;
                            }
                            if (flag != 0) {
                                break;
                            }
                            continue;
                        }
                    default:
                        state = 196573321;
                        continue;
                }
                // Reached only through break, overriding any state the case set.
                state = -518432968;
            }
        }
    }
}
