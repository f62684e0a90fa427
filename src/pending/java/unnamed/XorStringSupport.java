/*
 * Base reporter that keeps a ThreatReactionHandler beside the ThreatMonitor given to
 * BatchingReporter, and provides xorDecrypt2, which XORs a byte array in place with a key read at
 * the same positions. That routine has one step that handles four bytes at a time over the length
 * rounded down to a multiple of four, and further steps for the remaining length % 4 tail bytes;
 * its dispatch loop picks each step from a state value.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class XorStringSupport extends BatchingReporter {
    public final ThreatReactionHandler killRouter;

    static {
        byte[] bytes = {};
        xorDecrypt2(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
    }

    public XorStringSupport(ThreatMonitor threatMonitor, ThreatReactionHandler killRouter) {
        super(threatMonitor);
        this.killRouter = killRouter;
    }

    // Obfuscated state machine that decodes data in place, word by word, with the key bytes.
    public static void xorDecrypt2(byte[] data, byte[] keyBytes) {
        // source is data itself and becomes target, so results land in the caller's array; key
        // aliases keyBytes, which the key step also rewrites.
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int wordIndex = 0;
        int nextTail = 0;
        byte[] key = null;
        while (true) {
            // Uses x * y = (x & y)(x | y) + (x & ~y)(~x & y), so stateHigh is state shifted left
            // by 24 bits.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixed = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int mixed2 = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int next = StateMixer.nextState(mixed2 | 0xe67a7917, mixed2, -428181225);
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int length1 = target.length;
                        int restoredTail = 0 - negTail;
                        // (a & ~b) - (~a & b) equals a - b, so this reads index length -
                        // tailIndex; e.g. length 10 with tailIndex 2 reads byte 8.
                        byte dataByte = target[(length1 & ~restoredTail) - (~length1 & restoredTail)];
                        int length2 = target.length;
                        // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b for any C, so the
                        // key is read at the same position.
                        byte keyByte = key[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2) + ((negTail | 0x9bfb9859) & length2)];
                        // (a | b) * 2 - (a ^ b) equals a + b, which is again length - tailIndex,
                        // and 2(k | d) - k - d equals k XOR d.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        // For tailIndex 3, 2 and 1 this gives 2, 1 and 0, that is tailIndex - 1.
                        nextTail = 4 - (5 - tailIndex | tailIndex & 2);
                        long tail = tailIndex;
                        int more = 1 & (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        // The sum below equals length - length % 4 by the a + b identity; e.g.
                        // length 10 gives 8, and length 3 gives 0, which clears flag.
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        key = keyBytes;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // Equals length - tailIndex; the second key read uses (a | b) * 2 - (a ^
                        // b), which gives the same index, so otherKeyByte equals keyByte.
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte keyByte = key[keyIndex];
                        int length1 = target.length;
                        byte otherKeyByte = key[(negTail | length1) * 2 - (length1 ^ negTail)];
                        int negKeyByte = 0 - (byte) keyByte;
                        int combined = negKeyByte | otherKeyByte;
                        key[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negKeyByte)) + (byte) (otherKeyByte ^ negKeyByte ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Since -1 - wordIndex is ~wordIndex, this is wordIndex + 3 - (wordIndex &
                        // 3); an aligned wordIndex of 8 gives 11, and index2 and index1 give 10
                        // and 9.
                        int index3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyByte3 = (byte) key[index3];
                        // The product identity makes this key byte 3 times 0x1000000, which puts
                        // it in bits 24 to 31; keyMid and keyLow put bytes 2 and 1 into bits 16
                        // and 8 by multiplying by 0x10000 and 0x100.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int bit2 = wordIndex & 2;
                        int index2 = wordIndex + 2 - bit2;
                        int keyByte2 = key[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int index1 = wordIndex + 1 - (wordIndex & 1);
                        int keyByte1 = key[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart2 = ~((keyPart | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyPart));
                        int keyByte0 = key[wordIndex] & 0xff;
                        int keyWord = OrCombiner.combine(keyPart2, keyByte0, 1, -1 - keyPart2 | -1 - keyByte0);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = ByteMerger.merge(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart2 = ~((dataPart | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataPart));
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = OrCombiner.combine(dataPart2, dataByte0, 1, -1 - dataPart2 | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        // The NaN comparison evaluates to 1, and 1 >>> 31 is 0, so keyWord is not
                        // shifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a XOR b, so four data bytes are XORed with four
                        // key bytes in one step.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Writes the result back with bits 0-7 to wordIndex up to bits 24-31 to
                        // index3, the same layout the bytes were read in.
                        target[wordIndex] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // bit2 is 0 for an aligned wordIndex, so this gives -11 + 15 + wordIndex,
                        // which advances the index by 4.
                        wordIndex = -11 - (-15 - wordIndex | bit2);
                        int length = target.length;
                        int alignDelta = LengthMath.alignDelta(target.length);
                        long position = wordIndex;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so limit is length minus
                        // LengthMath.alignDelta(length), and more stays 1 while wordIndex is below
                        // it.
                        long limit = (length & ~alignDelta) * 2 - (length ^ alignDelta);
                        int more = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negNext = 0 - nextTail;
                        double keyValue = (byte) key[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = nextTail;
                        continue;
                    }
                case 2013813686:
                    {
                        // Count of tail bytes outside whole words; e.g. length 10 gives 2, and a
                        // remainder of 0 sets more.
                        nextTail = target.length % 4;
                        long tail = nextTail;
                        int more = 1 & (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
