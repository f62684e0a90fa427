/*
 * Combines a key into a byte array in place, with each loop pass running whichever switch branch
 * the current state value selects. A setup branch points target at data and key2 at key and resets
 * i. A word branch then reads four target bytes and four key bytes at the same offsets, merges
 * them through ShiftMix, writes the result back and advances four bytes. Other branches use pos
 * and remainder to work on single bytes counted back from target.length. key2 is read at the same
 * offsets as target, so a key shorter than data throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class ByteMixer2 {
    public static final ByteMixer2 INSTANCE = new ByteMixer2();

    public static void transform(byte[] data, byte[] key) {
        // All branches share these locals: i is the word offset, pos and remainder count the
        // single-byte steps, and target and key2 stay null until the setup branch assigns them.
        int i = 0;
        int pos = 0;
        int remainder = 0;
        byte[] data2 = data;
        byte[] target = null;
        int state = -1389089525;
        byte[] key2 = null;
        // Flattened state machine that combines the key bytes into data in place.
        while (true) {
            // A selector is derived from state on each pass, and the switch value picks one
            // branch; a value that matches no case goes to default.
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = mixed & 2 | -2104218099 - mixed;
            // A branch starts from these preset values unless it overwrites them; a branch that
            // breaks out of the switch gets the assignment after it instead.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763: {
                    int idx3 = IndexMix.eval(0x7ef3fee8 & i, i, 3, 0x7ef3feeb & i);
                    byte k3 = (byte) key2[idx3];
                    int notI = -1 - i;
                    // With notI = -1 - i, notI | 0xfffffffd equals -1 - (i & 2), so idx2 is i + 2
                    // - (i & 2). That is i + 2 while i is a multiple of 4, and idx1 below works
                    // out to i + 1 in the same way.
                    int idx2 = i + 3 + (notI | 0xfffffffd);
                    int k2 = key2[idx2] & 0xff;
                    // k2 is in 0..255, so bit 16 of ~k2 is always set and this product is k2 <<
                    // 16; k1Shifted below is k1 << 8 by the same reasoning.
                    int k2Shifted = k2 * (~k2 & 0x10000);
                    // The first bracket is k3 << 24 whether the sign-extended byte is negative or
                    // not, and x - 1 - (~y | x) equals x | y, so kHigh holds k3 in the top byte
                    // and k2 in the next byte.
                    int kHigh = k2Shifted - 1
                            - (~((k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000)) | k2Shifted);
                    int idx1 = i + 2 + (notI | 0xfffffffe);
                    int k1 = key2[idx1] & 0xff;
                    int k1Shifted = k1 * (~k1 & 0x100);
                    int kUpper = ~((~k1Shifted | 0x7003ce98 | kHigh) - (k1Shifted & 0x7003ce98 | kHigh));
                    int k0 = key2[i] & 0xff;
                    int keyWord = WordMix.eval(kUpper, k0, -1 - kUpper | -1 - k0);
                    // The target bytes at the same four offsets are gathered the same way into
                    // targetWord, with t0 as the low byte.
                    byte t3 = (byte) target[idx3];
                    int t3Shifted = (t3 & 0x1000000) * (t3 | 0x1000000) + (0xfeffffff & t3) * (~t3 & 0x1000000);
                    int t2 = target[idx2] & 0xff;
                    int t2Shifted = t2 * (~t2 & 0x10000);
                    int tHigh = ~((t3Shifted | (~t2Shifted | 0x6d04865b)) - (t2Shifted & 0x6d04865b | t3Shifted));
                    int t1 = target[idx1] & 0xff;
                    int t1Shifted = t1 * (~t1 & 0x100);
                    int tUpper = IndexMix.eval(~tHigh & 0xa2169ab9 & t1Shifted, t1Shifted, tHigh, (tHigh | 0xa2169ab9) & t1Shifted);
                    int t0 = target[i] & 0xff;
                    int targetWord = ~((~tUpper | 0xcb4557bf | t0) - (tUpper & 0xcb4557bf | t0));
                    double keyValue = keyWord;
                    // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0,
                    // and keyShifted equals keyWord.
                    int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    int result = ShiftMix.eval(keyShifted, targetWord, (~targetWord | keyShifted) * 2);
                    // The merged word goes back little-endian over the four bytes it came from, so
                    // the caller sees the change in data.
                    target[i] = (byte) result;
                    target[idx1] = (byte) (result >>> 8);
                    target[idx2] = (byte) (result >>> 16);
                    target[idx3] = (byte) (result >>> 24);
                    // (x ^ 4) + 2 * (x & 4) equals x + 4; for example, i = 4 gives 0 + 8 = 8.
                    i = (i ^ 4) + (i & 4) * 2;
                    int length = target.length;
                    int negRem = 0 - target.length % 4;
                    long offset = i;
                    // The word step repeats while i is below a limit built from the length and its
                    // remainder mod 4; once i reaches it, state moves on to 2143844109.
                    long limit = BoundMix.eval(length & 2 | RemainderMix.eval(negRem, length), negRem * 3);
                    int below = (offset < limit ? -1 : offset == limit ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 1522413725;
                    } else {
                        state = -1993570078;
                    }
                    if (below != 0) {
                        continue;
                    }
                    state = 2143844109;
                    continue;
                }
                case -1116522636: {
                    int length = target.length;
                    // back equals pos, and 2 * (a & ~b) - (a ^ b) equals a - b, so dst is length -
                    // pos.
                    int back = 0 - (0 - pos);
                    int notBack = ~back;
                    int dst = (length & notBack) * 2 - (length ^ back);
                    byte dstByte = key2[dst];
                    int srcLength = target.length;
                    byte srcByte = key2[(notBack & srcLength) - (back & ~srcLength)];
                    // (x ^ y) + 2 * (x & y) equals x + y, so the store is an 8-bit sum that wraps
                    // past 255.
                    key2[dst] = (byte) ((byte) (srcByte ^ dstByte) + (byte) ((byte) (srcByte & dstByte) * 2));
                    continue;
                }
                case -743683086: {
                    int length = target.length;
                    int negRem = 0 - remainder;
                    double probe = (byte) key2[(length | negRem) - (0x62a9adf9 & ~negRem & length) + ((negRem | 0x62a9adf9) & length)];
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = -1993570078;
                    }
                    if (flag == 0) {
                        state = 805318515;
                    }
                    // pos takes the current remainder, which the next single-byte step counts down
                    // from.
                    pos = remainder;
                    continue;
                }
                case 52657964: {
                    // remainder is the number of bytes after the last whole 4-byte word; a length
                    // of 10 gives 2. A remainder of 0 makes the jump instead of breaking.
                    remainder = target.length % 4;
                    long rem64 = remainder;
                    if (((rem64 < 1L ? -1 : rem64 == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -1993570078;
                        continue;
                    }
                    break;
                }
                case 82963314: {
                    int length = data.length;
                    int negRem = 0 - data.length % 4;
                    // With a = length and b = -(length % 4), (a ^ ~b) + 2 * (a | b) + 1 equals a +
                    // b, which is the length rounded down to a multiple of 4. When that is 0
                    // (fewer than 4 bytes), state becomes the value the word loop sets when it
                    // finishes, so no word step runs.
                    if ((length ^ ~negRem) + (length | negRem) * 2 + 1 <= 0) {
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
                    key2 = key;
                    target = data2;
                    i = 0;
                    continue;
                }
                // This is the only exit; the method returns nothing, so callers see its effect
                // only through data.
                case 773710557:
                    return;
                case 1276874167: {
                    int length = target.length;
                    int negPos = 0 - pos;
                    int posCopy = 0 - negPos;
                    int sourceLength = target.length;
                    int orMask = posCopy | sourceLength;
                    byte targetByte = target[OffsetMix.eval(posCopy, orMask, sourceLength ^ posCopy ^ orMask)];
                    int keyLength = target.length;
                    byte keyByte = key2[BoundMix.eval(RemainderMix.eval(negPos, keyLength) | keyLength & 2, negPos * 3)];
                    // As in the other single-byte branch, the write index reduces to length - pos.
                    // 2 * (a | b) - a - b equals a ^ b, so the byte stored is keyByte XOR
                    // targetByte.
                    target[(length & ~posCopy) * 2 - (length ^ posCopy)] = (byte) ((byte) ((byte) ((byte) (keyByte | targetByte) * 2)
                            - (byte) keyByte) - (byte) targetByte);
                    // 0xc8b636a and 0xf3749c95 are bitwise complements, and the sum works out to
                    // pos - 1: pos = 0 gives -1, and pos = 1 gives 0.
                    remainder = (0xc8b636a ^ pos) + (pos | 0xf3749c95) * 2 - -210461547;
                    long pos64 = pos;
                    // While pos is below 2 the state jumps; otherwise the break leads to the
                    // assignment after the switch.
                    if (((pos64 < 2L ? -1 : pos64 == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -1993570078;
                        continue;
                    }
                    break;
                }
                default:
                    state = -1993570078;
                    continue;
            }
            // Only branches that break, rather than continue, reach this line: the remainder and
            // pos checks when their counts are not below the threshold.
            state = -90985124;
        }
    }
}
