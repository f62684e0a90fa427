/*
 * Builds a public table of 37 interned strings during class initialization, each made from a byte
 * array that transformBytes4 rewrites in place with a key array and that is then decoded as UTF-8.
 * transformBytes4 keeps all progress in locals and a state int: each pass derives a switch label
 * from the state, runs one case and sets the next state. Its cases XOR whole four-byte words of
 * the data with a value derived from the key bytes at the same indexes, XOR single leftover bytes
 * with the key byte at the same index, and can write sums into the key array. The constructor only
 * forwards to AppPrefs.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringTable2 extends AppPrefs {
    public static final String[] strings;

    // Each entry is transformed in place before it is turned into a string.
    static {
        byte[] encoded0 = {};
        transformBytes4(encoded0, new byte[]{});
        // Sized 37 to match the highest slot written, table[36]; a smaller size would make class
        // initialization fail with an ArrayIndexOutOfBoundsException.
        String[] table = new String[37];
        // String(byte[], Charset) replaces malformed UTF-8 sequences with replacement characters
        // instead of throwing.
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled instance, so an entry equal to any other interned string is
        // the very same object.
        new String(encoded0, charset).intern();
        byte[] encoded1 = {};
        transformBytes4(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        transformBytes4(encoded2, new byte[]{});
        // Slots fill in order starting from encoded2, so table[i] comes from encoded(i + 2).
        table[0] = new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        transformBytes4(encoded3, new byte[]{});
        table[1] = new String(encoded3, charset).intern();
        byte[] encoded4 = {};
        transformBytes4(encoded4, new byte[]{});
        table[2] = new String(encoded4, charset).intern();
        byte[] encoded5 = {};
        transformBytes4(encoded5, new byte[]{});
        table[3] = new String(encoded5, charset).intern();
        byte[] encoded6 = {};
        transformBytes4(encoded6, new byte[]{});
        table[4] = new String(encoded6, charset).intern();
        byte[] encoded7 = {};
        transformBytes4(encoded7, new byte[]{});
        table[5] = new String(encoded7, charset).intern();
        byte[] encoded8 = {};
        transformBytes4(encoded8, new byte[]{});
        table[6] = new String(encoded8, charset).intern();
        byte[] encoded9 = {};
        transformBytes4(encoded9, new byte[]{});
        table[7] = new String(encoded9, charset).intern();
        byte[] encoded10 = {};
        transformBytes4(encoded10, new byte[]{});
        table[8] = new String(encoded10, charset).intern();
        byte[] encoded11 = {};
        transformBytes4(encoded11, new byte[]{});
        table[9] = new String(encoded11, charset).intern();
        byte[] encoded12 = {};
        transformBytes4(encoded12, new byte[]{});
        table[10] = new String(encoded12, charset).intern();
        byte[] encoded13 = {};
        transformBytes4(encoded13, new byte[]{});
        table[11] = new String(encoded13, charset).intern();
        byte[] encoded14 = {};
        transformBytes4(encoded14, new byte[]{});
        table[12] = new String(encoded14, charset).intern();
        byte[] encoded15 = {};
        transformBytes4(encoded15, new byte[]{});
        table[13] = new String(encoded15, charset).intern();
        byte[] encoded16 = {};
        transformBytes4(encoded16, new byte[]{});
        table[14] = new String(encoded16, charset).intern();
        byte[] encoded17 = {};
        transformBytes4(encoded17, new byte[]{});
        table[15] = new String(encoded17, charset).intern();
        byte[] encoded18 = {};
        transformBytes4(encoded18, new byte[]{});
        table[16] = new String(encoded18, charset).intern();
        byte[] encoded19 = {};
        transformBytes4(encoded19, new byte[]{});
        table[17] = new String(encoded19, charset).intern();
        byte[] encoded20 = {};
        transformBytes4(encoded20, new byte[]{});
        table[18] = new String(encoded20, charset).intern();
        byte[] encoded21 = {};
        transformBytes4(encoded21, new byte[]{});
        table[19] = new String(encoded21, charset).intern();
        byte[] encoded22 = {};
        transformBytes4(encoded22, new byte[]{});
        table[20] = new String(encoded22, charset).intern();
        byte[] encoded23 = {};
        transformBytes4(encoded23, new byte[]{});
        table[21] = new String(encoded23, charset).intern();
        byte[] encoded24 = {};
        transformBytes4(encoded24, new byte[]{});
        table[22] = new String(encoded24, charset).intern();
        byte[] encoded25 = {};
        transformBytes4(encoded25, new byte[]{});
        table[23] = new String(encoded25, charset).intern();
        byte[] encoded26 = {};
        transformBytes4(encoded26, new byte[]{});
        table[24] = new String(encoded26, charset).intern();
        byte[] encoded27 = {};
        transformBytes4(encoded27, new byte[]{});
        table[25] = new String(encoded27, charset).intern();
        byte[] encoded28 = {};
        transformBytes4(encoded28, new byte[]{});
        table[26] = new String(encoded28, charset).intern();
        byte[] encoded29 = {};
        transformBytes4(encoded29, new byte[]{});
        table[27] = new String(encoded29, charset).intern();
        byte[] encoded30 = {};
        transformBytes4(encoded30, new byte[]{});
        table[28] = new String(encoded30, charset).intern();
        byte[] encoded31 = {};
        transformBytes4(encoded31, new byte[]{});
        table[29] = new String(encoded31, charset).intern();
        byte[] encoded32 = {};
        transformBytes4(encoded32, new byte[]{});
        table[30] = new String(encoded32, charset).intern();
        byte[] encoded33 = {};
        transformBytes4(encoded33, new byte[]{});
        table[31] = new String(encoded33, charset).intern();
        byte[] encoded34 = {};
        transformBytes4(encoded34, new byte[]{});
        table[32] = new String(encoded34, charset).intern();
        byte[] encoded35 = {};
        transformBytes4(encoded35, new byte[]{});
        table[33] = new String(encoded35, charset).intern();
        byte[] encoded36 = {};
        transformBytes4(encoded36, new byte[]{});
        table[34] = new String(encoded36, charset).intern();
        byte[] encoded37 = {};
        transformBytes4(encoded37, new byte[]{});
        table[35] = new String(encoded37, charset).intern();
        byte[] encoded38 = {};
        transformBytes4(encoded38, new byte[]{});
        table[36] = new String(encoded38, charset).intern();
        // Assigned only after every one of the 37 slots has been set.
        strings = table;
    }

    // Transforms data in place with key: whole four-byte words first, then the remaining bytes.
    // The control flow is flattened into a state machine.
    public static void transformBytes4(byte[] data, byte[] key) {
        // source, and later buffer, refer to the caller's data array with nothing copied, so every
        // write through buffer changes data; key is read at the same positions as data, so a key
        // too short for those positions makes this throw ArrayIndexOutOfBoundsException.
        byte[] source = data;
        byte[] keyBytes = null;
        // Starting state; each pass maps the state to a case label, so changing this number
        // changes which case runs first.
        int state = 1516727821;
        // tailPos is a leftover-byte position counted back from the end of the array, offset is
        // the start of the current whole word, and tailCount first holds data.length % 4.
        int tailPos = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] buffer = null;
        // Only the return case leaves this loop; every other case either sets state and continues
        // or breaks to the reset below the switch.
        while (true) {
            // Equals state << 24 either way: with bit 24 set the first product is 0x1000000 *
            // state and the second is 0, otherwise the reverse; for example, state 1 gives
            // 0x1000000.
            int stateTop = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixed = MaskMath.mixFour(0x26cc2060 & ~stateTop & stateShifted, stateShifted, stateTop, (stateTop | 0x26cc2060) & stateShifted);
            // (a ^ K) + 2(a & K) is a + K, so selector is mixed plus 0x264c5215.
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Per-pass defaults: nextState is the target taken when a case's test passes, state is
            // the fallback, and flag starts at 1 for the cases that test a condition.
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // ~s + 2(s | 1) equals s ^ 1 (7 gives -8 + 14 = 6, and 6 gives -7 + 14 = 7), so the
            // label is selector ^ 1 ^ 0x3962f1ef, since + binds tighter than ^.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Adds key byte length - tailPos to a second key byte chosen by IndexMath
                        // and stores the 8-bit sum back, so the caller's key array changes; 2(p |
                        // c) - (p ^ c) is p + c, so 3 and 5 give 14 - 6 = 8.
                        int length = buffer.length;
                        int negPos = 0 - tailPos;
                        // length + negPos written as (x ^ y) + 2(x & y), which is length -
                        // tailPos; length 6 with tailPos 2 gives index 4.
                        int index = (length ^ negPos) + (length & negPos) * 2;
                        byte current = keyBytes[index];
                        int bufferLength = buffer.length;
                        int pos = 0 - negPos;
                        int orMask = pos | bufferLength;
                        byte previous = keyBytes[IndexMath.mixFour(pos, 2, orMask, bufferLength ^ pos ^ orMask)];
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (previous | current)) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Leftover bytes after the last whole word, so length 10 gives 2; the test
                        // below is true only when this is 0, which sets the state to -458924450,
                        // and otherwise the break moves the state to -365117735.
                        tailCount = buffer.length % 4;
                        long count = tailCount;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int byte3Index = MaskMath.mixFour(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        // keyTop is keyHigh << 24 by the same reasoning as stateTop, so a key byte
                        // of -1 gives 0xff000000.
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int before = offset - 1;
                        // x - 1 - (x | ~2) is x + 2 whenever bit 1 of x is clear, which holds
                        // because offset stays a multiple of 4: offset 4 gives 3 - (-3) = 6, and
                        // the byte1Index line works the same way to give x + 1.
                        int byte2Index = before - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 & 0x10000 is always 0x10000 and
                        // keyPart2 is keyByte2 << 16; keyPart1 below is likewise keyByte1 << 8.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        // WordMath joins the key pieces into keyWord, and dataWord is built from
                        // the buffer bytes at the same four indexes.
                        int keyUpper = WordMath.mixFour(keyPart2, keyTop, 1, -1 - keyPart2 | -1 - keyTop);
                        int byte1Index = before - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyThree = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = WordMath.mixFour(keyThree, keyByte0, 1, -1 - keyThree | -1 - keyByte0);
                        byte dataHigh = (byte) buffer[byte3Index];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[byte2Index] & 0xff;
                        // dataTop uses only bits 24-31 and the shifted byte only bits 16-23, so
                        // (~dataTop & part) + dataTop is their bitwise OR.
                        int dataUpper = (~dataTop & dataByte2 * (~dataByte2 & 0x10000)) + dataTop;
                        int dataByte1 = buffer[byte1Index] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataThree = ~((dataUpper | (~dataPart1 | 0x3652d953)) - (dataPart1 & 0x3652d953 | dataUpper));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataThree | 0x557285b4 | dataByte0) - (dataThree & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) is a ^ b, so 6 and 3 give 9 - 4 = 5 and word is
                        // adjustedKey XOR dataWord.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Stored back least significant byte first: the byte at offset gets bits
                        // 0-7, and the byte at byte3Index gets bits 24-31.
                        buffer[offset] = (byte) word;
                        buffer[byte1Index] = (byte) (word >>> 8);
                        buffer[byte2Index] = (byte) (word >>> 16);
                        buffer[byte3Index] = (byte) (word >>> 24);
                        // (x ^ 4) + 2(x & 4) is x + 4, so offset 4 gives 0 + 8 = 8, the start of
                        // the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negTail = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = BoundMath.mixTwo(length & 2 | PairMath.mixTwo(negTail, length), negTail * 3);
                        // more is 1 only while offset is below the bound from BoundMath and
                        // PairMath; the state then becomes nextState, and otherwise it becomes
                        // -169475207.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            nextState = -365117735;
                        }
                        if (more != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only exit from the loop.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // The test value reduces to length + negTail, which is length - length %
                        // 4: length 7 gives 4, keeping flag 1 so the state takes nextState, while
                        // length 3 gives 0 and sends the state to -169475207.
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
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
                        // Binds the working arrays and resets offset to 0 whichever state was
                        // chosen, so the word pass starts at index 0.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negPos = 0 - tailPos;
                        int pos = 0 - negPos;
                        int bufferLength = buffer.length;
                        // The index reduces to bufferLength + negPos, which is length - tailPos,
                        // the same slot the key is read from and the result is written to.
                        byte current = buffer[(bufferLength | negPos) * 2 - (bufferLength ^ negPos)];
                        int bufferSize = buffer.length;
                        byte keyByte = keyBytes[(negPos ^ bufferSize) + (bufferSize & negPos) * 2];
                        // (k - c) + 2(~k & c) is k ^ c, so k 6 and c 3 give 3 + 2 = 5, and the
                        // tail byte is XORed with the key byte at its own index.
                        buffer[(length ^ pos) - (~length & pos) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // StepMath recomputes tailCount from tailPos; when tailPos is below 2 the
                        // state becomes -458924450, and otherwise the break sets it to -365117735.
                        tailCount = StepMath.mixThree(tailPos, 3, ~tailPos * 2);
                        long remaining = tailPos;
                        if (((remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negCount = 0 - tailCount;
                        // Through the bit identities the index reduces to length - tailCount, so
                        // this read also bounds-checks that key position.
                        double keyValue = (byte) keyBytes[(length | negCount) - (0x9dab291 & ~negCount & length) + ((negCount | 0x9dab291) & length)];
                        // Against NaN the ternary yields 1, which is never <= -1, so flag stays 1
                        // and the state always becomes -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tailPos takes the current tailCount for use by the tail cases.
                        tailPos = tailCount;
                        continue;
                    }
                default:
                    break;
            }
            // Reached from default and from each case that breaks, and sets the state to
            // -365117735 for the next pass.
            state = -365117735;
        }
    }

    /**
     * Passes all three arguments unchanged to AppPrefs.
     */
    public StringTable2(Context context, String str, String[] strArr) {
        super(context, str, strArr);
    }
}
