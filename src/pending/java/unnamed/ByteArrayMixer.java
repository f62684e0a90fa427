/*
 * Rewrites a byte array in place against a key, first over whole four-byte words and then over the
 * one to three trailing bytes one at a time. Key bytes are read at the same positions that are
 * written, so the key must be at least as long as the data. mix drives a loop in which the state
 * integer becomes a switch selector on each pass. Each case does one step and sets the next state,
 * and a break drops to the shared assignment below the switch. The class initializer runs mix over
 * three new arrays and interns the UTF-8 strings built from them before publishing INSTANCE.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ByteArrayMixer {
    public static final ByteArrayMixer INSTANCE;

    static {
        // Each array is passed to mix with a fresh key, then decoded as UTF-8 and interned, and no
        // reference to the resulting strings is kept.
        byte[] first = {};
        mix(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        mix(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        mix(third, new byte[]{});
        new String(third, charset).intern();
        INSTANCE = new ByteArrayMixer();
    }

    // Transforms data in place with key; the control flow is flattened into a state machine.
    public static void mix(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int index = 0;
        int wordIndex = 0;
        int tailIndex = 0;
        byte[] target = null;
        while (true) {
            // The selector is recomputed from state on every pass, so each case must leave state
            // set before it continues or breaks.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = shifted + masked - (shifted & masked);
            int folded = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // Resetting state here gives each pass a default next state for steps that assign
            // none, such as the setup step when there are no whole words.
            state = 145880015;
            // proceed is reset to 1 on every pass, and only the setup step clears it.
            int proceed = 1;
            switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Overwrites one key byte from two other key bytes, so the caller's key
                        // array is changed as well as data.
                        int length = target.length;
                        int negIndex = 0 - index;
                        int invNegIndex = ~negIndex;
                        int position = (length | negIndex) - (0x23ed3929 & invNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int targetLength = target.length;
                        byte other = keyBytes[(targetLength ^ invNegIndex) + (negIndex | targetLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[position] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a word starting at a multiple of four, wordIndex | 0xfffffffc is -4,
                        // so byte3Pos works out to wordIndex + 3; byte2Pos likewise becomes
                        // wordIndex + 2.
                        int byte3Pos = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[byte3Pos];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Pos = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Pos] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                        int byte1Pos = IndexArithmetic.offset(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBytes[byte1Pos] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[wordIndex] & 0xff) | keyPartial);
                        byte dataByte3 = (byte) target[byte3Pos];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[byte2Pos] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[byte1Pos] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Every ordered comparison with NaN is false, so the ternary yields 1 and
                        // 1 >>> 31 is 0; the key word is therefore used unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so this is the key word XORed with the
                        // data word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result is written back low byte first into the same four positions
                        // it was read from.
                        target[wordIndex] = (byte) result;
                        target[byte1Pos] = (byte) (result >>> 8);
                        target[byte2Pos] = (byte) (result >>> 16);
                        target[byte3Pos] = (byte) (result >>> 24);
                        // (w ^ 4) + (w & 4) * 2 equals w + 4, which moves to the next word.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = wordIndex;
                        // x ^ y plus twice x & y equals x + y, so limit is the length rounded down
                        // to a multiple of four. With 10 bytes, words start at 0 and 4, and the
                        // loop stops at 8.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // more is 1 only while another full word remains, and it then picks the
                        // same state the setup step uses to enter this block.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    // This is the only exit; the effect of mix is the change it leaves in data and
                    // key.
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // The NaN comparison is always false, so the else branch is taken whatever
                        // the key byte holds; the read still fails if the position is out of
                        // range.
                        double probe = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // index takes over the tail counter for the per-byte step.
                        index = tailIndex;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negIndex = 0 - index;
                        int blended = BitOps.blend(negIndex, length);
                        int targetLength = target.length;
                        // targetLength ^ negIndex plus twice their AND is targetLength - index,
                        // the byte that is index positions from the end.
                        byte dataByte = target[(targetLength ^ negIndex) + (targetLength & negIndex) * 2];
                        int keyLength = target.length;
                        int restored = 0 - negIndex;
                        // This index also reduces to length - index, so each tail byte pairs with
                        // the key byte at the same position. The sum minus twice the AND below is
                        // an XOR.
                        byte keyByte = keyBytes[(~restored & keyLength) * 2 - (keyLength ^ restored)];
                        target[IntOps.merge(length & 2 | blended, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bit complements that sum to -1, so for small index
                        // this sets tailIndex to index - 1.
                        tailIndex = (0xebda5001 | index) + (0x1425affe | index);
                        long position = index;
                        // Stops once index 1 has been handled; with length 7, the tail starts at 3
                        // and covers positions 4, 5 and 6.
                        int done = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so remainder is the tail length, and the test below is
                        // length - remainder <= 0, which is true when there are fewer than four
                        // bytes.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            proceed = 0;
                        }
                        if (proceed != 0) {
                            state = 196573321;
                        }
                        if (proceed != 0) {
                            state = -826922365;
                        }
                        // Setup binds the working key and target arrays and restarts the word
                        // offset at zero, whichever branch was taken.
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // The tail length ranges from 0 to 3; done is set when it is 0, so no
                        // per-byte pass runs.
                        tailIndex = target.length % 4;
                        long position = tailIndex;
                        int done = 1 & (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // A selector that matches no step falls back to a fixed state.
                    state = 196573321;
                    continue;
            }
            // Reached only through break, from the two steps that finish the tail.
            state = -518432968;
        }
    }
}
