/*
 * Builds byte arrays in the static initializer, rewrites each one in place with transform, and
 * turns the result into an interned UTF-8 string, one of which is kept in decoded. transform is a
 * single loop whose switch case is chosen from a state integer on each pass, and each case stores
 * the next state before continuing. One case sets up the working variables, one rewrites the array
 * four bytes at a time as little-endian words against the key, and others handle the one to three
 * bytes left after the last whole word or end the loop.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Holds a string that is decoded from embedded bytes when the class is loaded.
 */
public final class StringConstants {
    /**
     * Set once, inside the static initializer, from the array encrypted9 after transform has
     * rewritten it.
     */
    public static final String decoded;

    /**
     * Decodes {@code data} in place. The key array is used as working state and
     * is modified as well.
     */
    public static void transform(byte[] data, byte[] key) {
        // buffer and input alias data, and keyBytes aliases key, so every write in the loop
        // changes the caller's arrays directly.
        byte[] input = data;
        byte[] keyBytes = null;
        // The starting state picks the first case to run; changing it changes the whole path
        // through the loop.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        // Flattened control flow: the branch taken on each pass is derived from state
        while (true) {
            // The selector is recomputed from state on every pass, so the case that runs depends
            // only on the current state, and a case that continued without storing a new state
            // would run again.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
            int selector = -1171264002 - (stateMixed & 2 | -130029571 - stateMixed);
            // There are seven case labels; any selector that matches none reaches default, leaves
            // the switch and gets state 935800592 below.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // Comparisons with NaN are always false in Java, so the ternary yields 1,
                        // the <= -1 test fails and state always becomes 935800592; the key byte
                        // read here only feeds that test. tailIndex takes remainder, the count of
                        // leftover bytes.
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) keyBytes[TwoArgFolder.fold(length & 2 | ThreeArgCombiner.combine(negRemainder, -4, length), negRemainder * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~p) - (~length & p) equals length - p, where p is length % 4,
                        // so hasWords is 1 exactly when at least one whole 4-byte word exists. For
                        // example, 31 bytes give 28 > 0, while an empty array gives 0.
                        int length = data.length;
                        int paddingOffset = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~paddingOffset) - (~length & paddingOffset) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // -1515449616 is the value the word case stores while words remain; with
                        // no whole word it is replaced by -10521562, the value the word case
                        // stores once the words run out.
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // buffer and keyBytes are bound to the caller's arrays here, and offset
                        // starts at the first word.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // targetIndex is (length | n) * 2 - (length ^ n) = length + n = length -
                        // tailIndex, the same position the tail case writes in buffer. That key
                        // byte is rewritten in place from another key byte, which is why transform
                        // changes key. The break then leads to state 935800592.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int targetIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte target = keyBytes[targetIndex];
                        int currentLength = buffer.length;
                        byte source = keyBytes[(negTail | currentLength) - (0x45569591 & ~negTail & currentLength) + ((negTail | 0x45569591) & currentLength)];
                        keyBytes[targetIndex] = (byte) ((byte) ((byte) (source ^ ~target) + (byte) ((byte) (source | target) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // This index arithmetic needs offset to be a multiple of 4: then ~offset &
                        // 3 is 3, so byte3Index is offset + 3, byte2Index is offset + 2 and
                        // byte1Index is offset + 1; offset 8 gives 11, 10 and 9.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[byte3Index];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int byte2Index = offsetPlusTwo - (offset & 2);
                        // keyByte2 is masked to 0..255, so ~keyByte2 & 0x10000 is always 0x10000
                        // and the product is keyByte2 << 16; the same reasoning makes keyMid1
                        // keyByte1 << 8.
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyTopBytes = FourArgMixer.mix(keyMid2, keyHigh, 1, -1 - keyMid2 | -1 - keyHigh);
                        int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyTopThree = keyMid1 - 1 - (~keyTopBytes | keyMid1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyTopThree | 0xd2faa664)) - (keyTopThree & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) buffer[byte3Index];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[byte2Index] & 0xff;
                        int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[byte1Index] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        // The NaN comparison always gives 1, and 1 >>> 31 is 0, so keyShifted
                        // equals keyWord unshifted.
                        double keyWordValue = keyWord;
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataTopPart = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataTopTwo = (~dataMid2 ^ dataTopPart) + (dataTopPart | dataMid2) * 2 + 1;
                        int dataTopThree = (dataTopTwo ^ dataByte0) + (dataTopTwo & dataByte0) * 2;
                        int dataWord = (dataMid1 | dataTopThree) - (0x8249843b & ~dataMid1 & dataTopThree) + ((dataMid1 | 0x8249843b) & dataTopThree);
                        int result = ThreeArgFolder.fold(keyShifted | dataWord, keyShifted, dataWord);
                        // The combined word is stored back little-endian: bits 0-7 go to offset
                        // and bits 24-31 to offset + 3, replacing the four bytes that were read.
                        buffer[offset] = (byte) result;
                        buffer[byte1Index] = (byte) (result >>> 8);
                        buffer[byte2Index] = (byte) (result >>> 16);
                        buffer[byte3Index] = (byte) (result >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, which moves to the next word and
                        // keeps offset a multiple of 4 as the index arithmetic requires.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length + (-(length % 4)), the end of the last whole word. For a
                        // 31-byte array, words start at 0, 4, ..., 24, and once offset reaches 28
                        // hasMore is 0, leaving three tail bytes.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder is the number of bytes after the last whole word, from 0 to 3.
                        // belowOne is 1 only when it is 0, so lengths divisible by 4 get a
                        // different next state than lengths with leftover bytes.
                        remainder = buffer.length % 4;
                        long remainderValue = remainder;
                        int belowOne = 1 & (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // This is the loop's only exit; every other case stores a state and continues or
                // breaks.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // The index arithmetic reduces to length - tailIndex for the buffer read,
                        // the key read and the buffer write. Each tail byte is therefore combined
                        // with the key byte at its own position and then XORed with 1.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int tailOrLength = tail | length;
                        int currentLength = buffer.length;
                        byte current = buffer[(tail ^ currentLength) - (~currentLength & tail) * 2];
                        int lengthAgain = buffer.length;
                        byte keyByte = keyBytes[(negTail | lengthAgain) * 2 - (lengthAgain ^ negTail)];
                        buffer[tailOrLength - tail * 2 + (length ^ tail ^ tailOrLength)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ current
                                ^ 1);
                        // ~t + t * 2 equals t - 1, so remainder becomes tailIndex - 1 for the case
                        // that copies remainder into tailIndex; on a 31-byte array, tailIndex 3
                        // writes index 28 and leaves remainder 2. belowTwo is 1 when the tailIndex
                        // just used was below 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int belowTwo = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached only after a case breaks or on default; several cases also store 935800592
            // as their fallback state.
            state = 935800592;
        }
    }

    static {
        // Each array is filled, rewritten in place by transform with an empty key array, and then
        // made into an interned UTF-8 string.
        byte[] encrypted0 = new byte[31];
        encrypted0[0] = 69;
        encrypted0[1] = -27;
        encrypted0[2] = -4;
        encrypted0[3] = 2;
        encrypted0[4] = -91;
        encrypted0[5] = -27;
        encrypted0[6] = 43;
        encrypted0[7] = -92;
        encrypted0[8] = -106;
        encrypted0[9] = 127;
        encrypted0[10] = 100;
        encrypted0[11] = -79;
        encrypted0[12] = -113;
        encrypted0[13] = -51;
        int indexMix = FourArgMixer.mix(0, -1, 33702161, 1879311599);
        // (a | b) - (a & b) equals a ^ b, so the index is 0x720645f1 ^ indexMix, and it must fall
        // within 0..30 or the store throws ArrayIndexOutOfBoundsException.
        encrypted0[(0x720645f1 | indexMix) - (indexMix & 0x720645f1)] = 34;
        encrypted0[15] = -88;
        encrypted0[16] = -76;
        encrypted0[17] = -125;
        encrypted0[18] = 87;
        encrypted0[19] = 91;
        encrypted0[20] = -77;
        encrypted0[21] = 39;
        encrypted0[22] = 35;
        encrypted0[23] = -66;
        encrypted0[24] = -119;
        encrypted0[25] = -58;
        encrypted0[26] = 59;
        encrypted0[27] = 20;
        encrypted0[28] = 74;
        encrypted0[29] = -92;
        encrypted0[30] = -98;
        // transform works in place, so the string on the next line is built from the rewritten
        // bytes rather than the literals above; 31 bytes split into 7 whole words and 3 tail
        // bytes.
        transform(encrypted0, new byte[]{});
        new String(encrypted0, StandardCharsets.UTF_8).intern();
        // A 35-byte array splits into 8 whole words and 3 tail bytes, the same tail length as the
        // 31-byte array.
        byte[] encrypted1 = new byte[35];
        encrypted1[0] = 36;
        encrypted1[TwoArgMixer.mix(-2, -1)] = 105;
        encrypted1[2] = 31;
        encrypted1[3] = -5;
        encrypted1[4] = -111;
        encrypted1[5] = 1;
        encrypted1[6] = -48;
        encrypted1[7] = -23;
        encrypted1[8] = 33;
        encrypted1[9] = -76;
        encrypted1[10] = 18;
        encrypted1[11] = -16;
        encrypted1[12] = -3;
        encrypted1[FourArgMixer.mix(0, -1, 1075874951, 37827401) ^ 0x4261bfc2] = 24;
        encrypted1[14] = 4;
        encrypted1[15] = 120;
        encrypted1[16] = -7;
        encrypted1[17] = -39;
        encrypted1[18] = -24;
        encrypted1[19] = -118;
        encrypted1[20] = 107;
        encrypted1[21] = -19;
        encrypted1[22] = -25;
        encrypted1[23] = 73;
        encrypted1[24] = -31;
        encrypted1[25] = -112;
        encrypted1[26] = -7;
        encrypted1[27] = -98;
        encrypted1[ThreeArgMixer.mix(656539761, -134828033, -791367794) ^ 0x2f2b506e] = -61;
        encrypted1[29] = 25;
        encrypted1[30] = -74;
        encrypted1[31] = 63;
        encrypted1[32] = -1;
        encrypted1[33] = 34;
        encrypted1[34] = 17;
        int unusedMix = FourArgMixer.mix(0, -1, 540153601, -1971306457);
        transform(encrypted1, new byte[]{});
        new String(encrypted1, StandardCharsets.UTF_8).intern();
        // An empty array gives both hasWords and remainder as 0 inside transform, so the word and
        // tail arithmetic have no bytes to act on.
        byte[] encrypted2 = {};
        transform(encrypted2, new byte[]{});
        new String(encrypted2, StandardCharsets.UTF_8).intern();
        // 69 bytes split into 17 whole words and a single tail byte at index 68.
        byte[] encrypted3 = new byte[69];
        encrypted3[0] = -119;
        encrypted3[1] = 44;
        encrypted3[2] = 97;
        encrypted3[3] = 37;
        encrypted3[4] = 44;
        encrypted3[5] = 92;
        encrypted3[6] = -8;
        encrypted3[7] = 58;
        encrypted3[8] = -32;
        encrypted3[9] = -107;
        encrypted3[10] = -51;
        int byteMix = ThreeArgMixer.mix(34089088, -71484958, -105574047);
        // (a | b) - (a & b) is a ^ b, and the byte cast keeps only the low 8 bits of 0xf9b5112a ^
        // byteMix.
        encrypted3[11] = (byte) ((0xf9b5112a | byteMix) - (byteMix & 0xf9b5112a));
        encrypted3[12] = 105;
        encrypted3[13] = 43;
        encrypted3[14] = -52;
        encrypted3[15] = 43;
        encrypted3[16] = 79;
        encrypted3[17] = -116;
        encrypted3[18] = -41;
        encrypted3[19] = 88;
        encrypted3[20] = -40;
        encrypted3[21] = 13;
        encrypted3[22] = -97;
        encrypted3[TwoArgMixer.mix(-2, 21)] = (byte) ThreeArgFolder.fold(-3, -1120558019, 1120558049);
        encrypted3[24] = -100;
        encrypted3[25] = 2;
        encrypted3[26] = -53;
        encrypted3[27] = 60;
        encrypted3[28] = -26;
        encrypted3[29] = 110;
        encrypted3[30] = 4;
        encrypted3[31] = -8;
        encrypted3[32] = 33;
        encrypted3[33] = -83;
        encrypted3[34] = 109;
        encrypted3[35] = -28;
        encrypted3[36] = -122;
        encrypted3[37] = 116;
        encrypted3[38] = -9;
        encrypted3[39] = -72;
        encrypted3[40] = -101;
        encrypted3[41] = -21;
        encrypted3[42] = -29;
        encrypted3[43] = -33;
        encrypted3[44] = -66;
        encrypted3[45] = 41;
        encrypted3[46] = 5;
        encrypted3[47] = 120;
        encrypted3[48] = 37;
        encrypted3[49] = 31;
        encrypted3[50] = -28;
        encrypted3[51] = -63;
        encrypted3[52] = -87;
        encrypted3[53] = 65;
        encrypted3[54] = 55;
        encrypted3[55] = -107;
        encrypted3[56] = -27;
        encrypted3[57] = -40;
        encrypted3[58] = -32;
        encrypted3[59] = 78;
        encrypted3[60] = -96;
        encrypted3[61] = 105;
        encrypted3[62] = -32;
        encrypted3[63] = -114;
        encrypted3[64] = -113;
        encrypted3[65] = -103;
        encrypted3[66] = -70;
        encrypted3[67] = 119;
        encrypted3[68] = 69;
        transform(encrypted3, new byte[]{});
        new String(encrypted3, StandardCharsets.UTF_8).intern();
        byte[] encrypted4 = {};
        transform(encrypted4, new byte[]{});
        new String(encrypted4, StandardCharsets.UTF_8).intern();
        // 25 bytes split into 6 whole words and one tail byte at index 24.
        byte[] encrypted5 = new byte[25];
        encrypted5[0] = 12;
        encrypted5[1] = -62;
        encrypted5[2] = -86;
        encrypted5[ThreeArgFolder.fold(-732718473, -732718474, -732718475)] = -16;
        encrypted5[4] = -112;
        encrypted5[5] = -92;
        encrypted5[6] = 117;
        encrypted5[7] = -78;
        encrypted5[8] = -105;
        encrypted5[9] = 40;
        encrypted5[10] = 15;
        encrypted5[11] = -27;
        encrypted5[12] = -32;
        encrypted5[13] = -26;
        encrypted5[14] = -40;
        encrypted5[15] = 5;
        encrypted5[16] = 91;
        encrypted5[17] = 82;
        encrypted5[18] = 62;
        encrypted5[19] = -81;
        encrypted5[20] = 54;
        encrypted5[21] = 6;
        encrypted5[22] = -75;
        encrypted5[23] = 62;
        encrypted5[24] = 38;
        transform(encrypted5, new byte[]{});
        new String(encrypted5, StandardCharsets.UTF_8).intern();
        byte[] encrypted6 = {};
        transform(encrypted6, new byte[]{});
        new String(encrypted6, StandardCharsets.UTF_8).intern();
        byte[] encrypted7 = {};
        transform(encrypted7, new byte[]{});
        new String(encrypted7, StandardCharsets.UTF_8).intern();
        byte[] encrypted8 = {};
        transform(encrypted8, new byte[]{});
        new String(encrypted8, StandardCharsets.UTF_8).intern();
        byte[] encrypted9 = {};
        transform(encrypted9, new byte[]{});
        // This single assignment inside the static initializer is what satisfies the final field,
        // so decoded is set once when the class initializes.
        decoded = new String(encrypted9, StandardCharsets.UTF_8).intern();
        byte[] encrypted10 = {};
        transform(encrypted10, new byte[]{});
        new String(encrypted10, StandardCharsets.UTF_8).intern();
        byte[] encrypted11 = {};
        transform(encrypted11, new byte[]{});
        new String(encrypted11, StandardCharsets.UTF_8).intern();
        byte[] encrypted12 = {};
        transform(encrypted12, new byte[]{});
        new String(encrypted12, StandardCharsets.UTF_8).intern();
    }
}
