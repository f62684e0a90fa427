/*
 * Holds four long values with value equality and a matching hash. toString builds its text by
 * running decode on byte arrays and interleaving the results with the four values. decode rewrites
 * data in place as a loop over state codes, where each case handles one step. One step combines a
 * 4-byte little-endian word of data with the key word at the same position. Others cover the 1 to
 * 3 trailing bytes and adjust key bytes in place, so key is modified too.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Key4 {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public Key4(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Reverses the string obfuscation of data in place, using key.
    public static void decode(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailIndex = 0;
        int pos = 0;
        int tailCount = 0;
        byte[] buffer = null;
        while (true) {
            int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int merged = high + flipped - (high & flipped);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Each pass resets state before the switch; every case then assigns its own next
            // state.
            state = 145880015;
            int hasWords = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int bufferLength = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int keyIndex = (bufferLength | negIndex) - (0x23ed3929 & notNegIndex & bufferLength)
                                + ((negIndex | 0x23ed3929) & bufferLength);
                        byte current = keyBytes[keyIndex];
                        int sameLength = buffer.length;
                        byte other = keyBytes[(sameLength ^ notNegIndex) + (negIndex | sameLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // Because 2*(a & ~b) - (a ^ b) equals a - b and negCurrent is the negated
                        // current byte, this stores other plus current, wrapped to a byte, into
                        // key.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For pos a multiple of 4 this is pos + 3. For example, pos = 4 gives 4 |
                        // 0xfffffffc = -4, so 4 - 1 + 4 = 7; offset2 likewise comes to pos + 2.
                        int offset3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[offset3];
                        // For a sign-extended byte this product sum equals keyTop << 24.
                        // Nonnegative bytes take the second term, negative bytes take the first.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offset2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyThird = keyBytes[offset2] & 0xff;
                        // keyThird is at most 0xff, so bit 16 of ~keyThird is always set and this
                        // is keyThird << 16; the same holds for the 0x100 form as << 8.
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyTopBits | (0x45bca602 | ~keyThirdBits)) - (keyThirdBits & 0x45bca602 | keyTopBits));
                        int offset1 = IndexMixer.mix(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int keySecond = keyBytes[offset1] & 0xff;
                        int keyWithSecond = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        // a - 1 - (~b | a) equals a | b, so the low byte is ORed in to complete
                        // the little-endian key word.
                        int keyWord = keyWithSecond - 1 - (~(keyBytes[pos] & 0xff) | keyWithSecond);
                        byte dataTop = (byte) buffer[offset3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = buffer[offset2] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTopBits | (~dataThirdBits | 0xe56f6087)) - (dataThirdBits & 0xe56f6087 | dataTopBits));
                        int dataSecond = buffer[offset1] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataLow = buffer[pos] & 0xff;
                        int dataWord = (dataSecondBits + dataUpper - (dataSecondBits & dataUpper) & ~dataLow) + dataLow;
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the expression yields 1, and 1
                        // >>> 31 is 0; keyWord is therefore not shifted.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        buffer[pos] = (byte) word;
                        buffer[offset1] = (byte) (word >>> 8);
                        buffer[offset2] = (byte) (word >>> 16);
                        buffer[offset3] = (byte) (word >>> 24);
                        // (pos ^ 4) + 2*(pos & 4) is pos + 4. limit is length minus length % 4:
                        // for length 10 it is 8, so words start at 0 and 4 only.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int bufferLength = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long current = pos;
                        long limit = (bufferLength ^ negRemainder) + (bufferLength & negRemainder) * 2;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (below != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int bufferLength = buffer.length;
                        int negCount = 0 - tailCount;
                        double keyValue = (byte) keyBytes[(bufferLength ^ negCount) + (bufferLength & negCount) * 2];
                        // The NaN comparison always yields 1, so this test is never true and the
                        // second state is always chosen.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 614184219:
                    {
                        int bufferLength = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int start = IndexCombiner.combine(negIndex, bufferLength);
                        int sameLength = buffer.length;
                        // (a ^ b) + 2*(a & b) is a + b, so this reads the byte at length -
                        // tailIndex; the key byte index below uses the a - b form to reach the
                        // same position.
                        byte dataByte = buffer[(sameLength ^ negIndex) + (sameLength & negIndex) * 2];
                        int lengthAgain = buffer.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBytes[(~index & lengthAgain) * 2 - (lengthAgain ^ index)];
                        buffer[IndexBlender.blend(bufferLength & 2 | start, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (x | t) + (~x | t) equals t - 1 here because the two constants are
                        // bitwise complements, so the tail count steps down by one. The loop stops
                        // once tailIndex is below 2.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long current = tailIndex;
                        int below = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (below != 0) {
                            // break leaves the switch, so the line after it overwrites the state
                            // just chosen with -518432968.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int dataLength = data.length;
                        // (len ^ r) - 2*(~len & r) equals len - r. hasWords becomes 0 when data
                        // holds fewer than 4 bytes: length 3 gives 0, while length 6 gives 4.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((dataLength ^ remainder) - (~dataLength & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            state = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        buffer = input;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        tailCount = buffer.length % 4;
                        long count = tailCount;
                        int below = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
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
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Key4)) {
            return false;
        }
        Key4 key4 = (Key4) obj;
        if (this.first != key4.first) {
            return false;
        }
        if (this.second != key4.second) {
            return false;
        }
        if (this.third != key4.third) {
            return false;
        }
        return this.fourth == key4.fourth;
    }

    @Override
    public final int hashCode() {
        // The fields enter in the order first, second, third, fourth, so Key4 values that equals
        // accepts hash alike.
        int partial = HashOutlines.combine(HashOutlines.combine(Long.hashCode(this.first) * 31, this.second, 31), this.third, 31);
        return Long.hashCode(this.fourth) + partial;
    }

    @Override
    public final String toString() {
        byte[] firstBytes = {};
        decode(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Each decoded array is turned into text as UTF-8 and interned.
        String firstPart = new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decode(secondBytes, new byte[]{});
        String secondPart = new String(secondBytes, charset).intern();
        byte[] thirdBytes = {};
        decode(thirdBytes, new byte[]{});
        String thirdPart = new String(thirdBytes, charset).intern();
        byte[] fourthBytes = {};
        decode(fourthBytes, new byte[]{});
        String fourthPart = new String(fourthBytes, charset).intern();
        byte[] fifthBytes = {-104};
        decode(fifthBytes, new byte[]{});
        String fifthPart = new String(fifthBytes, charset).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(firstPart);
        sb.append(this.first);
        sb.append(secondPart);
        sb.append(this.second);
        // The third and fourth values are appended through helpers, and StringOutlines.finish
        // returns the final string.
        SharedOutlines.appendLongBetween(sb, thirdPart, this.third, fourthPart);
        return StringOutlines.finish(this.fourth, fifthPart, sb);
    }
}
