/*
 * Base for transforms that run an in-place byte routine, where transformBytes is a loop over an
 * int state whose mixed value selects the next case of a switch. The setup case binds buffer, key
 * and position. A word case combines the buffer with the key four bytes at a time, tail cases
 * handle leftover bytes when the length is not a multiple of four, and an exit case returns. Here
 * only the callback is kept, and both access queries answer false.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class ByteTransformBase extends BaseTransform {
    public final TaskCallback callback;

    static {
        transformBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
    }

    public ByteTransformBase(TransformOptions options, TaskCallback callback) {
        super(options);
        transformBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        transformBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        // The callback is assigned only after super(options) has run, since Java requires the
        // superclass constructor to run first.
        this.callback = callback;
    }

    // Flattened state machine: each pass mixes the state value to pick the next step.
    public static void transformBytes(byte[] data, byte[] keyBytes) {
        // key and buf start unset and are bound only in the setup case, so every other case
        // depends on that case having run before it.
        byte[] input = data;
        byte[] key = null;
        int state = 1516727821;
        int tail = 0;
        int pos = 0;
        int rem = 0;
        byte[] buf = null;
        while (true) {
            // Each pass folds the current state through BitMixer and fixed masks into a selector;
            // state is preset to a default just below so that a case ending in break falls through
            // to the reset at the loop end.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitMixer.combine(0x26cc2060 & ~masked & shifted, shifted, masked, (masked | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Key tail step: index works out to buf.length - tail, e.g. a 10-byte
                        // buffer with tail 2 gives 8, and that key byte is replaced by a
                        // combination of itself and another key byte, so the caller's keyBytes
                        // array is changed too.
                        int length = buf.length;
                        int negTail = 0 - tail;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte b = key[index];
                        int length1 = buf.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | length1;
                        byte b1 = key[IndexMath.combine(posTail, 2, combined, length1 ^ posTail ^ combined)];
                        key[index] = (byte) ((byte) (2 * (byte) (b1 | b)) - (byte) (b1 ^ b));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // rem counts the bytes past the last whole four-byte word, e.g. a 10-byte
                        // buffer gives 2; the comparison shifted right by 31 is 1 only for a
                        // negative result, so the branch is taken when rem is 0.
                        rem = buf.length % 4;
                        long l = rem;
                        if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step: idx1 and idx2 resolve to pos+1 and pos+2 when pos is a
                        // multiple of four, idx3 comes from BitMixer, and the key and buffer bytes
                        // at these four indices are each assembled into one int with the byte at
                        // pos lowest.
                        int idx3 = BitMixer.combine(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                        byte b = (byte) key[idx3];
                        int keyHigh = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int prev = pos - 1;
                        int idx2 = prev - (pos | 0xfffffffd);
                        int keyByte2 = key[idx2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = BitCombiner.fold(keyShift2, keyHigh, 1, -1 - keyShift2 | -1 - keyHigh);
                        int idx1 = prev - (pos | 0xfffffffe);
                        int keyByte1 = key[idx1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart2 = keyShift1 - 1 - (~keyPart | keyShift1);
                        int keyByte0 = key[pos] & 0xff;
                        int keyWord = BitCombiner.fold(keyPart2, keyByte0, 1, -1 - keyPart2 | -1 - keyByte0);
                        byte b1 = (byte) buf[idx3];
                        int bufHigh = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int bufByte2 = buf[idx2] & 0xff;
                        int bufPart = (~bufHigh & bufByte2 * (~bufByte2 & 0x10000)) + bufHigh;
                        int bufByte1 = buf[idx1] & 0xff;
                        int bufShift1 = bufByte1 * (~bufByte1 & 0x100);
                        int bufPart2 = ~((bufPart | (~bufShift1 | 0x3652d953)) - (bufShift1 & 0x3652d953 | bufPart));
                        int bufByte0 = buf[pos] & 0xff;
                        int bufWord = ~((~bufPart2 | 0x557285b4 | bufByte0) - (bufPart2 & 0x557285b4 | bufByte0));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, the shift
                        // count is 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        int word = keyMixed + bufWord - (keyMixed & bufWord) * 2;
                        // The combined word is written back little-endian: the low byte at pos,
                        // then the >>>8, >>>16 and >>>24 bytes at the following indices.
                        buf[pos] = (byte) word;
                        buf[idx1] = (byte) (word >>> 8);
                        buf[idx2] = (byte) (word >>> 16);
                        buf[idx3] = (byte) (word >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4, so the loop advances one word;
                        // it repeats while pos is below the limit derived from buf.length and its
                        // remainder, and otherwise moves on.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = buf.length;
                        int negRem = 0 - buf.length % 4;
                        long l = pos;
                        long limit = BitUtil.add(length & 2 | BitMask.merge(negRem, length), negRem * 3);
                        int below = (l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // Exit case: buf has been changed in place, so nothing is returned.
                    return;
                case 180635757:
                    {
                        // Setup case: the test reduces to data.length - data.length % 4 <= 0, so a
                        // 3-byte array gives 0 and skips the word step; key and buf are then bound
                        // to the arguments and pos starts at 0.
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        if ((length ^ ~negRem) + (length | negRem) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        key = keyBytes;
                        buf = input;
                        pos = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail byte step: all three indices reduce to buf.length - tail, and buf
                        // at that index is replaced by a combination of itself and the key byte
                        // there; rem is then updated through ShiftHelper, and the branch is taken
                        // when tail is below 2.
                        int length = buf.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int length1 = buf.length;
                        byte b = buf[(length1 | negTail) * 2 - (length1 ^ negTail)];
                        int length2 = buf.length;
                        byte b1 = key[(negTail ^ length2) + (length2 & negTail) * 2];
                        buf[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) (~b1 & b) * 2));
                        rem = ShiftHelper.rotate(tail, 3, ~tail * 2);
                        long l = tail;
                        if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Reads a key byte at an index derived from buf.length and rem; comparing
                        // with NaN yields 1, so flag stays 1 and state becomes -746753280, after
                        // which tail takes the value of rem.
                        int length = buf.length;
                        int negRem = 0 - rem;
                        double d = (byte) key[(length | negRem) - (0x9dab291 & ~negRem & length) + ((negRem | 0x9dab291) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = rem;
                        continue;
                    }
                default:
                    // Unmatched selectors reach the reset below, and the loop runs again from that
                    // state.
                    break;
            }
            state = -365117735;
        }
    }

    @Override
    public final boolean isReadOnly() {
        // Both access queries answer false for every subclass, since the overrides are final.
        return false;
    }

    @Override
    public final boolean isWritable() {
        return false;
    }
}
