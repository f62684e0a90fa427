/*
 * Runs as a loop over an int state: each pass mixes the state through TripleMixer and fixed
 * arithmetic into a selector, and the matching case does one step and sets the state for the next
 * pass. The cases share keyBytes, target, offset, remainder and tail. One case binds the arrays
 * and starts offset at 0, one works through whole four-byte words, several handle the bytes past
 * the last whole word, and one returns. Both the data array and the key array are written, so
 * callers see both changed.
 */
package unnamed;

public final class ByteShuffler {
    // Flattened state machine that combines the key bytes with the data bytes in place,
    // word by word, and then handles the trailing bytes.
    public static void transform(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = 1180709023;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            int mask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = TripleMixer.mix(shifted, mask, -1 - shifted | -1 - mask);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Preset so that a case which continues without picking a state still moves on to this
            // one.
            state = 1565752577;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int index = 0 - (0 - remainder);
                        // The index works out to length - remainder, so the key must be at least
                        // as long as the data or this read goes out of bounds.
                        double d = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        int positive;
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            state = 1621215041;
                        }
                        if (positive == 0) {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of four this is offset + 3, e.g. offset
                        // 4: 4 | 0xfffffffc is -4, so 4 - 1 + 4 = 7.
                        int top = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // Likewise offset + 2 for a multiple of four, e.g. offset 4: -5 |
                        // 0xfffffffd is -1, so 4 + 3 - 1 = 6.
                        int third = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (0xb46b5cf6 | ~keyThirdShifted)) - (keyThirdShifted & 0xb46b5cf6 | keyHigh));
                        int second = QuadMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecond = keyBytes[second] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes[offset] & 0xff;
                        // The key word is assembled from the four key bytes, with the byte at
                        // offset as the lowest eight bits.
                        int keyWord = (~keyFirst & keySecondShifted + keyUpper - (keySecondShifted & keyUpper)) + keyFirst;
                        byte dataTop = (byte) target[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = target[third] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataHigh));
                        int dataSecond = target[second] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataMixed = TripleMixer.mix(dataSecondShifted, dataUpper, -1 - dataSecondShifted | -1 - dataUpper);
                        int dataWord = dataMixed - 1 - (~(target[offset] & 0xff) | dataMixed);
                        double d = keyWord;
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // x + y - 2(x & y) equals x ^ y, so the result is the salted key word XOR
                        // the data word.
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // Written back low byte first, to the same four positions the data word
                        // was read from.
                        target[offset] = (byte) result;
                        target[second] = (byte) (result >>> 8);
                        target[third] = (byte) (result >>> 16);
                        target[top] = (byte) (result >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4, e.g. offset 4 gives 0 + 8 = 8, so the
                        // next pass starts at the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int lengthMix = SizeMixer.mix(target.length);
                        long position = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so the limit is the length minus
                        // SizeMixer.mix(length), and words are processed while offset stays below
                        // it.
                        long limit = (length & ~lengthMix) * 2 - (length ^ lengthMix);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // The count of bytes past the last whole word, e.g. a length of 10 leaves
                        // 2.
                        remainder = target.length % 4;
                        long pending = remainder;
                        int belowOne = 1 & (pending < 1L ? -1 : pending == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int keyIndex = PairMixer.mix(length & 2 | PairBlender.blend(negTail, length), negTail * 3);
                        byte current = keyBytes[keyIndex];
                        int length1 = target.length;
                        int posTail = 0 - negTail;
                        int merged = posTail | length1;
                        byte other = keyBytes[TripleBlender.blend(posTail, merged, length1 ^ posTail ^ merged)];
                        // (a ^ b) + 2(a & b) equals a + b, so this key byte becomes the byte sum
                        // of two key bytes, wrapping at eight bits.
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only exit from the loop.
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int length1 = target.length;
                        int inverted = ~negTail;
                        byte dataByte = target[(length1 | negTail) - (0xd8e528c6 & inverted & length1) + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        // The key is indexed past the data length here as well, so a short key
                        // throws.
                        byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | negTail) * 2 + 1];
                        // 2(a | b) - (a ^ b) equals a + b, so the write lands at length - tail,
                        // and k - d + 2(~k & d) equals k ^ d, so that byte becomes key XOR data.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, e.g. with length 10 and tail 2 this pass writes
                        // index 8 and leaves remainder at 1.
                        remainder = ~tail + tail * 2;
                        long pending = tail;
                        int belowTwo = 1 & (pending < 2L ? -1 : pending == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tailSize = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this tests length minus length % 4,
                        // which is zero only when fewer than four bytes exist, e.g. length 3 gives
                        // 3 - 3 = 0.
                        if ((length & ~tailSize) - (~length & tailSize) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // The arrays are aliased, not copied, so every write reaches the caller's
                        // data and key.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
