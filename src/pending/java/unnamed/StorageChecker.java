/*
 * Decides whether free space on the data partition is too low for a download, and supplies the
 * in-place byte transform used to build its log text. isStorageLow walks a fixed state sequence
 * whose only choices are whether downloadSize is zeroed and a 52428800-byte reserve, then compares
 * available bytes with their sum. transformBytes loops over a switch that XORs four-byte groups
 * and trailing bytes of data with values built from key, changing both arrays in place until its
 * return case is reached.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StorageChecker {

    public static final StorageChecker INSTANCE = new StorageChecker();

    public static boolean isStorageLow(int type, long downloadSize) {
        StorageChecker checker = null;
        // Every run passes -746782597, then 2060845618 only when bit 0 of type is set, then
        // 1906958011, -879101250 and -1798029399; the loop end then moves to 741528422, which
        // returns, so the default case is never used.
        int state = -746782597;
        long reserve = 0L;
        while (true) {
            switch (state) {
                case -1798029399:
                    checker = INSTANCE;
                    break;
                case -879101250:
                    state = -1798029399;
                    // The reserve is 52428800 bytes, 50 MiB, added on top of the download size.
                    reserve = 52428800L;
                    continue;
                case -746782597:
                    // Bit 0 of type makes the check ignore downloadSize, so only the reserve must
                    // be free.
                    if ((type & 1) != 0) {
                        state = 2060845618;
                        continue;
                    }
                    state = 1906958011;
                    continue;
                case 741528422:
                    {
                        checker.getClass();
                        String path = Environment.getDataDirectory().getPath();
                        long availableBytes = new StatFs(path).getAvailableBytes();
                        // Example: type 0 and downloadSize 100000000 give threshold 152428800, so
                        // 120000000 available bytes returns true; with bit 0 set the threshold is
                        // 52428800 and the same space returns false.
                        long threshold = downloadSize + reserve;
                        Logger4.Logger2 logger = Logger4.LOG;
                        byte[] bytes = {};
                        // The log line is the first transformed fragment, the available bytes, the
                        // second fragment, then the threshold.
                        transformBytes(bytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String prefix = new String(bytes, charset).intern();
                        byte[] bytes2 = {};
                        transformBytes(bytes2, new byte[]{});
                        logger.log(prefix + availableBytes + new String(bytes2, charset).intern() + threshold);
                        // Strictly less than: free space exactly equal to the threshold is not
                        // low.
                        return availableBytes < threshold;
                    }
                case 1906958011:
                    state = -879101250;
                    continue;
                case 2060845618:
                    downloadSize = 0L;
                    state = 1906958011;
                    continue;
                default:
                    break;
            }
            state = 741528422;
        }
    }

    /**
     * The switch runs on a selector computed from state on each pass, so case labels differ from
     * the state values assigned, and which case follows which depends on StateMixer.mix.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] buffer = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] keyBuffer = null;
        while (true) {
            int highMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | highMask) - (shifted & 0xf1cb17fb | highMask));
            int adjusted = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = StateMixer.mix(adjusted | 0xe67a7917, adjusted, -428181225);
            int flag = 1;
            switch (selector) {
                // Handles one trailing byte: (a & ~b) - (~a & b) is a - b and (a | b) * 2 - (a ^
                // b) is a + b, so with length 10 and tailIndex 2 both the read and the write use
                // index 8.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int length2 = buffer.length;
                        int posTail = 0 - negTail;
                        byte current = buffer[(length2 & ~posTail) - (~length2 & posTail)];
                        int length3 = buffer.length;
                        byte keyByte = keyBuffer[(length3 | negTail) - (0x9bfb9859 & ~negTail & length3) + ((negTail | 0x9bfb9859) & length3)];
                        // (k | c) * 2 - k - c equals k XOR c, so the data byte is XORed with the
                        // key byte.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        tail = 4 - (5 - tailIndex | tailIndex & 2);
                        long index = tailIndex;
                        // Only a comparison result of -1 survives >>> 31 as 1, so below is 1
                        // exactly when tailIndex is less than 2, which continues with 2100390411;
                        // otherwise the break sets -2079636786.
                        int below = 1 & (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup points buffer and keyBuffer at the caller's arrays, so every write changes
                // data and key directly, and starts offset at 0.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                // Rewrites one keyBuffer byte from itself and another key byte, which changes the
                // caller's key array.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBuffer[keyIndex];
                        int length2 = buffer.length;
                        byte other = keyBuffer[(negTail | length2) * 2 - (length2 ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2)) + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For an offset that is a multiple of 4 the three index expressions reduce
                        // to offset + 3, offset + 2 and offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int bit2 = offset & 2;
                        int index2 = offset + 2 - bit2;
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((keyWord3 | (~keyWord2 | 0x1bdaa809)) - (keyWord2 & 0x1bdaa809 | keyWord3));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart2 = ~((keyPart | (~keyWord1 | 0x4f34c9ef)) - (keyWord1 & 0x4f34c9ef | keyPart));
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = WordCombiner.combine(keyPart2, keyByte0, 1, -1 - keyPart2 | -1 - keyByte0);
                        byte dataTop = (byte) buffer[index3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = WordBlender.blend(~dataWord3 & 0x622bed86 & dataWord2, dataWord2, dataWord3, (dataWord3 | 0x622bed86) & dataWord2);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart2 = ~((dataPart | (~dataWord1 | 0x853f6546)) - (dataWord1 & 0x853f6546 | dataPart));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = WordCombiner.combine(dataPart2, dataByte0, 1, -1 - dataPart2 | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0
                        // and the key word is shifted by 0.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) is a XOR b.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The result is written back low byte first: bits 0 to 7 at offset, bits
                        // 24 to 31 at offset + 3.
                        buffer[offset] = (byte) mixed;
                        buffer[index1] = (byte) (mixed >>> 8);
                        buffer[index2] = (byte) (mixed >>> 16);
                        buffer[index3] = (byte) (mixed >>> 24);
                        // With offset a multiple of 4, bit2 is 0 and this is -11 - (-15 - offset),
                        // that is offset + 4, so 0 becomes 4.
                        offset = -11 - (-15 - offset | bit2);
                        int length = buffer.length;
                        int lengthMask = LengthMasks.of(buffer.length);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) is a - b, so groups continue while offset is
                        // below length minus the mask from LengthMasks.of.
                        long limit = (length & ~lengthMask) * 2 - (length ^ lengthMask);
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
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        // The NaN comparison again yields 1, never at most -1, so this case always
                        // moves to -1057239115.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // tail counts the bytes past the last whole group, so length 10 gives 2; a
                        // length that is a multiple of 4 continues with 2100390411, any other
                        // breaks to -2079636786.
                        tail = buffer.length % 4;
                        long remainder = tail;
                        int below = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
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
