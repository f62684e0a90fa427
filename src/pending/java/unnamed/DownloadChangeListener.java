/*
 * Applies a key-based byte transform to an array in place, and logs download outcomes. decode
 * loops over a switch driven by an int state: each pass computes a selector from state through bit
 * mixing and MixSelect, and each case sets a new state before looping, so the next case follows
 * from that chain. The word case XORs the data with the key four bytes at a time in little-endian
 * order, and the tail cases XOR the trailing bytes one at a time. The listener method c reads the
 * task's request and state, and for states 4 and 3 it builds a message from decoded text and the
 * request's id and sends it to the shared logger.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DownloadChangeListener implements lm4.c {
    // Transforms data in place with the given key through a flattened state machine.
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        // dataBytes and keyBytes stay null until the setup case assigns them, so the cases that
        // index them need that case to have run first.
        byte[] dataBytes = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] keyBytes = null;
        while (true) {
            // The selector is recomputed from state on every pass, and a selector that matches no
            // case falls to the default case.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = ~((~shifted | 0xf1cb17fb | mixed) - (shifted & 0xf1cb17fb | mixed));
            int adjusted = -1081514022 - (blended & 2 | -10362931 - blended);
            int selector = MixSelect.apply(adjusted | 0xe67a7917, adjusted, -428181225);
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - tailIndex;
                        int lengthAgain = dataBytes.length;
                        int index = 0 - negIndex;
                        // Each index here reduces to dataBytes.length - tailIndex, because (a &
                        // ~b) - (~a & b) equals a - b and (a | b) * 2 - (a ^ b) equals a + b. With
                        // length 7 and tailIndex 3, that is byte 4.
                        byte current = dataBytes[(lengthAgain & ~index) - (~lengthAgain & index)];
                        int lengthCopy = dataBytes.length;
                        byte keyByte = keyBytes[(lengthCopy | negIndex) - (0x9bfb9859 & ~negIndex & lengthCopy) + ((negIndex | 0x9bfb9859) & lengthCopy)];
                        // (k | c) * 2 - k - c equals k ^ c, so the data byte is XORed with the key
                        // byte at the same position.
                        dataBytes[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // Lowers the tail index by one: for tailIndex 3, (5 - 3) | (3 & 2) is 2,
                        // so tail becomes 2; for tailIndex 2 it becomes 1.
                        tail = 4 - (5 - tailIndex | tailIndex & 2);
                        long indexLong = tailIndex;
                        // done is 1 exactly when tailIndex is below 2, which means the byte just
                        // handled was at length - 1.
                        int done = 1 & (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (done != 0) {
                            continue;
                        }
                        // A break leaves the switch, and the line after the switch overwrites
                        // state, so the state set on this path is replaced.
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int remainder = 0 - data.length % 4;
                        // The expression equals length - length % 4, the number of bytes covered
                        // by whole words; flag drops to 0 when that is zero or less, as it is for
                        // a 3-byte array.
                        if ((length | remainder) - (0x3831aa16 & ~remainder & length) + ((remainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        dataBytes = source;
                        // offset starts at the first word, and the word case moves it forward in
                        // steps of 4.
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - tailIndex;
                        // target reduces to length - tailIndex, and other is read from the same
                        // slot, so this key byte is rewritten from its own value.
                        int target = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBytes[target];
                        int lengthAgain = dataBytes.length;
                        byte other = keyBytes[(negIndex | lengthAgain) * 2 - (lengthAgain ^ negIndex)];
                        int negated = 0 - (byte) current;
                        int bits = negated | other;
                        keyBytes[target] = (byte) ((byte) ((byte) bits - (byte) ((byte) negated * 2)) + (byte) (other ^ negated ^ bits));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // When offset is a multiple of 4, (-1 - offset) | 0xfffffffc is -1, so
                        // topIndex is offset + 3; in the same way upperIndex and lowerIndex become
                        // offset + 2 and offset + 1.
                        int topIndex = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        // keyTopPart equals keyTop << 24 for either sign: a negative byte already
                        // has bit 24 set through sign extension, and multiplying by 0x1000000
                        // shifts by 24.
                        int keyTopPart = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int upperIndex = offset + 2 - offsetBit;
                        int keyUpper = keyBytes[upperIndex] & 0xff;
                        // keyUpper is at most 255, so ~keyUpper keeps bit 16 set and this product
                        // is keyUpper << 16; the lower part below is likewise keyLower << 8.
                        int keyUpperPart = keyUpper * (~keyUpper & 0x10000);
                        int keyHigh = ~((keyTopPart | (~keyUpperPart | 0x1bdaa809)) - (keyUpperPart & 0x1bdaa809 | keyTopPart));
                        int lowerIndex = offset + 1 - (offset & 1);
                        int keyLower = keyBytes[lowerIndex] & 0xff;
                        int keyLowerPart = keyLower * (~keyLower & 0x100);
                        int keyHighMid = ~((keyHigh | (~keyLowerPart | 0x4f34c9ef)) - (keyLowerPart & 0x4f34c9ef | keyHigh));
                        int keyBottom = keyBytes[offset] & 0xff;
                        int keyWord = MixSum.apply(keyHighMid, keyBottom, 1, -1 - keyHighMid | -1 - keyBottom);
                        byte dataTop = (byte) dataBytes[topIndex];
                        int dataTopPart = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataUpper = dataBytes[upperIndex] & 0xff;
                        int dataUpperPart = dataUpper * (~dataUpper & 0x10000);
                        int dataHigh = MixDiff.apply(~dataTopPart & 0x622bed86 & dataUpperPart, dataUpperPart, dataTopPart, (dataTopPart | 0x622bed86) & dataUpperPart);
                        int dataLower = dataBytes[lowerIndex] & 0xff;
                        int dataLowerPart = dataLower * (~dataLower & 0x100);
                        int dataHighMid = ~((dataHigh | (~dataLowerPart | 0x853f6546)) - (dataLowerPart & 0x853f6546 | dataHigh));
                        int dataBottom = dataBytes[offset] & 0xff;
                        int dataWord = MixSum.apply(dataHighMid, dataBottom, 1, -1 - dataHighMid | -1 - dataBottom);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the key word is shifted by zero.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b; the four lines after it write the
                        // result back little-endian, with the low byte at offset.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        dataBytes[offset] = (byte) result;
                        dataBytes[lowerIndex] = (byte) (result >>> 8);
                        dataBytes[upperIndex] = (byte) (result >>> 16);
                        dataBytes[topIndex] = (byte) (result >>> 24);
                        // With offsetBit 0 this is -11 - (-15 - offset), which is offset + 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = dataBytes.length;
                        int tailLength = TailLength.apply(dataBytes.length);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the word pass continues while
                        // offset is below length minus TailLength's result.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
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
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        double value = (byte) keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        // Comparisons with NaN are false, so the compare gives 1, this test fails,
                        // and state is set to -1057239115.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // The per-byte pass starts at the tail count, so the first tail byte
                        // handled is at length - tail.
                        tailIndex = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // tail is the number of bytes after the last whole word, 0 to 3 for a
                        // non-negative length.
                        tail = dataBytes.length % 4;
                        long tailLong = tail;
                        // hasNoTail is 1 only when tail is 0, as for an 8-byte array.
                        int hasNoTail = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (hasNoTail != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (hasNoTail != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only after a break; the next pass derives its selector from this state.
            state = -2079636786;
        }
    }

    @Override
    public final void c(lm4 manager, ok4 task, Exception error) {
        // Each text piece in this method is made by running decode over a byte array with an empty
        // key, then reading the result as UTF-8 and interning it.
        byte[] leadBytes = {};
        decode(leadBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(leadBytes, charset).intern();
        byte[] checkBytes = {};
        decode(checkBytes, new byte[]{});
        new String(checkBytes, charset).intern();
        sm4 request = task.a;
        // task.b picks the outcome: only 4 and 3 lead to logging, and any other value returns
        // without output.
        int state = task.b;
        if (state == 4) {
            // The error text comes from DownloadUtil and is placed after the request id and a
            // decoded separator, then sent to logger.c.
            String message = DownloadUtil.getErrorMessage(error);
            vih.a logger = vih.a;
            String contentId = request.a;
            byte[] prefixBytes = {};
            decode(prefixBytes, new byte[]{});
            String prefix = new String(prefixBytes, charset).intern();
            byte[] separatorBytes = {};
            decode(separatorBytes, new byte[]{});
            logger.c(FourStringConcat.concat(prefix, contentId, new String(separatorBytes, charset).intern(), message));
            return;
        }
        if (state == 3) {
            vih.a logger = vih.a;
            String contentId = request.a;
            byte[] prefixBytes = {};
            decode(prefixBytes, new byte[]{});
            String prefix = new String(prefixBytes, charset).intern();
            byte[] suffixBytes = {107};
            decode(suffixBytes, new byte[]{});
            // For state 3, the request id is logged between two decoded pieces through logger.a,
            // with no error text.
            logger.a(ThreeStringConcat.concat(prefix, contentId, new String(suffixBytes, charset).intern()));
        }
    }
}
