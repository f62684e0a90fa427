/*
 * Reporter base that holds a flag store and a threat reaction handler, never reports immediately,
 * and decides whether to report from the handler callback's status code. Its static initializer
 * and its constructor each pass empty arrays through transformBytes6 and intern the UTF-8 strings
 * built from them. transformBytes6 is a loop over a switch whose cases pass control through the
 * step variable. It first combines the buffer with the key in four-byte words. It then handles the
 * remaining one to three bytes one at a time, changing both arrays in place.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class AbstractDecoder extends BatchingReporter {
    public final BitFlagStore requestHandler;
    /**
     * The callback reached through this field supplies the status code that shouldReport checks.
     */
    public final ThreatReactionHandler config;

    static {
        // Runs once when the class loads: each array goes through transformBytes6 with an empty
        // key, and the UTF-8 string made from it is interned and discarded.
        byte[] first = {};
        transformBytes6(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        transformBytes6(second, new byte[]{});
        new String(second, charset).intern();
    }

    public AbstractDecoder(ThreatMonitor callback, BitFlagStore requestHandler, ThreatReactionHandler config) {
        // Repeats the intern pattern three times per construction, before super(callback); this
        // work uses only locals and static methods, since fields cannot be touched before the
        // superclass constructor runs.
        byte[] first = {};
        transformBytes6(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        transformBytes6(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        transformBytes6(third, new byte[]{});
        new String(third, charset).intern();
        super(callback);
        this.requestHandler = requestHandler;
        this.config = config;
    }

    // Transforms the first array in place, using the second array as the key.
    public static void transformBytes6(byte[] buffer, byte[] state) {
        // These locals act as registers carried between iterations: position walks whole words,
        // cursor and tail walk the trailing bytes, and the entry state binds target and key.
        byte[] source = buffer;
        byte[] key = null;
        int step = -894652659;
        int tail = 0;
        int position = 0;
        int cursor = 0;
        byte[] target = null;
        while (true) {
            // Each pass derives selector from step by fixed arithmetic and dispatches on it; step
            // is then reset to a fallback, so a case that does not assign it still moves on, and
            // every case except the exit sets step for the next pass.
            int masked = (step & 0x1000000) * (step | 0x1000000) + (step & 0xfeffffff) * (~step & 0x1000000);
            int shifted = step >>> 8;
            int combined = shifted + masked - (shifted & masked);
            int selector = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            step = 145880015;
            int hasWords = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int notNegTail = ~negTail;
                        // Updates one key byte in place, so the caller's state array is changed
                        // too.
                        int keyIndex = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = key[keyIndex];
                        int secondLength = target.length;
                        byte previous = key[(secondLength ^ notNegTail) + (negTail | secondLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // 2*(a & ~b) - (a ^ b) equals a - b, and b here is -current, so the stored
                        // byte is previous + current with byte wraparound.
                        key[keyIndex] = (byte) ((byte) (2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                        step = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // When position is a multiple of 4, position | 0xfffffffc is -4, so index3
                        // is position + 3; e.g. position 4 gives 4 - 1 + 4 = 7. index2 likewise
                        // reduces to position + 2.
                        int index3 = position - 1 - (position | 0xfffffffc);
                        byte keyByte3 = (byte) key[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = position + 3 + (-1 - position | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0x45bca602)) - (keyPart2 & 0x45bca602 | keyPart3));
                        int index1 = MixOps.mix(0x29123d34 & position, position, 1, 0x29123d35 & position);
                        int keyByte1 = key[index1] & 0xff;
                        int keyMiddle = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyMiddle - 1 - (~(key[position] & 0xff) | keyMiddle);
                        byte dataByte3 = (byte) target[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[position] & 0xff;
                        int dataWord = (dataPart1 + dataUpper - (dataPart1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Every comparison with Double.NaN is false, so the ternary yields 1 and
                        // the shift is 1 >>> 31 = 0; keyWord is used unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) is a ^ b, so this XORs the key word with the data word
                        // before the final fixed mix.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // The mixed word is written back low byte first, into the same four slots
                        // it was read from.
                        target[position] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (p ^ 4) + 2*(p & 4) equals p + 4, advancing one word.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = position;
                        // limit is length - length % 4, the end of the last whole word; e.g.
                        // length 10 gives 8, so words start at 0 and 4 only.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            step = 196573321;
                        } else {
                            step = 145880015;
                        }
                        if (more != 0) {
                            step = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    // The only exit from the loop.
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        double value = (byte) key[(length ^ negCursor) + (length & negCursor) * 2];
                        // The NaN comparison is always false, so this state always moves to
                        // -34715366; it records cursor as tail first.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            step = 196573321;
                        } else {
                            step = -34715366;
                        }
                        tail = cursor;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int offset = OffsetOps.offset(negTail, length);
                        int secondLength = target.length;
                        // Both index forms reduce to length - tail, so the data byte and the key
                        // byte come from the same offset counted back from the end.
                        byte dataByte = target[(secondLength ^ negTail) + (secondLength & negTail) * 2];
                        int thirdLength = target.length;
                        int posTail = 0 - negTail;
                        byte keyByte = key[(~posTail & thirdLength) * 2 - (thirdLength ^ posTail)];
                        // (k + d) - 2*(k & d) is k ^ d.
                        target[IndexOps.index(length & 2 | offset, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants sum to 0xffffffff and share no bits, so this evaluates
                        // to tail - 1; e.g. tail 3 gives cursor 2.
                        cursor = (0xebda5001 | tail) + (0x1425affe | tail);
                        long current = tail;
                        // Trailing-byte handling stops once tail drops below 2.
                        int finished = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                        if (finished != 0) {
                            step = 196573321;
                        } else {
                            step = 1298988808;
                        }
                        if (finished != 0) {
                            // break leaves the switch, so the step chosen just above is replaced
                            // by the one after the switch.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // Entry state. (length ^ r) - 2*(~length & r) is length - r, so hasWords
                        // is 0 when no whole word exists, e.g. length 3 gives 0.
                        int length = buffer.length;
                        int remainder = 0 - (0 - buffer.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            step = 196573321;
                        }
                        if (hasWords != 0) {
                            step = -826922365;
                        }
                        // key and target are bound here, so every later state works on the
                        // caller's arrays and changes them in place.
                        key = state;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // cursor holds the count of trailing bytes past the last whole word; a
                        // count of zero leaves through break.
                        cursor = target.length % 4;
                        long current = cursor;
                        int empty = 1 & (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31;
                        if (empty != 0) {
                            step = 196573321;
                        } else {
                            step = 1298988808;
                        }
                        if (empty != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any selector without a case is sent to a fixed state instead of failing.
                    step = 196573321;
                    continue;
            }
            // Reached only through a break.
            step = -518432968;
        }
    }

    @Override
    public final boolean isImmediate() {
        return false;
    }

    @Override
    public final boolean shouldReport() {
        // Whether to report depends only on the config callback's current status code.
        return BatchingReporter.isValidStatus(this.config.callback.statusCode());
    }
}
