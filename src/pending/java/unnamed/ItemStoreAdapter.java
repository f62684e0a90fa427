/*
 * Supplies text and parameter binding for TimedTag items. i returns a decoded, interned string,
 * and g casts the item and passes its three fields to the builder. Both decode through their own
 * copy of the in-place decoder, which covers whole four-byte words first and then the leftover
 * bytes. ItemStore creates one instance per store.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ItemStoreAdapter extends mzj {
    // Decodes data in place with the given key; runs as a state machine driven by state.
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int tailPos = 0;
        int offset = 0;
        int nextTailPos = 0;
        byte[] keyBytes = null;
        // The loop leaves only through the case that returns. Each pass recomputes selector from
        // state, so changing a state constant or a case label reroutes the decoder.
        while (true) {
            int shiftedState = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = ~((~high | 0xf1cb17fb | shiftedState) - (high & 0xf1cb17fb | shiftedState));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = StateMix.mix(folded | 0xe67a7917, folded, -428181225);
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negPos = 0 - tailPos;
                        int sameLength = target.length;
                        int pos = 0 - negPos;
                        // (sameLength & ~pos) - (~sameLength & pos) reduces to length - pos, the
                        // same slot the write below targets, since (length | negPos) * 2 - (length
                        // ^ negPos) is length + negPos.
                        byte dataByte = target[(sameLength & ~pos) - (~sameLength & pos)];
                        int targetLength = target.length;
                        byte keyByte = keyBytes[(targetLength | negPos) - (0x9bfb9859 & ~negPos & targetLength) + ((negPos | 0x9bfb9859) & targetLength)];
                        // 2 * (keyByte | dataByte) - keyByte - dataByte equals keyByte ^ dataByte,
                        // so the leftover byte is XORed with a key byte in place.
                        target[(length | negPos) * 2 - (length ^ negPos)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // Equals tailPos - 1 for the counts used here: tailPos 3 gives 4 - (2 | 2)
                        // = 2, tailPos 2 gives 4 - (3 | 2) = 1, and tailPos 1 gives 4 - (4 | 0) =
                        // 0.
                        nextTailPos = 4 - (5 - tailPos | tailPos & 2);
                        long current = tailPos;
                        int below = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                        // Below 2, the byte at length - 1 has just been written and state goes to
                        // 2100390411; otherwise state ends up -2079636786 after the switch.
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
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // State -1469476344 means there is at least one whole word and 1251644638
                        // means there are none; the word pass uses the same pair to repeat or
                        // finish. keyBytes and target then refer to the caller's arrays, not to
                        // copies.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negPos = 0 - tailPos;
                        int index = (length | negPos) - (0xe14783f0 & ~negPos & length) + ((negPos | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int sameLength = target.length;
                        // (negPos | sameLength) * 2 - (sameLength ^ negPos) reduces to length -
                        // tailPos.
                        byte previous = keyBytes[(negPos | sameLength) * 2 - (sameLength ^ negPos)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | previous;
                        // combined minus twice negCurrent, plus previous ^ negCurrent ^ combined,
                        // equals previous - negCurrent, which is the byte-wrapped sum previous +
                        // current. It is stored into the caller's key array.
                        keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2)) + (byte) (previous ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // offset + 4 + (~offset | ~3) reduces to offset + 3 - (offset & 3), so
                        // offset3, offset2 and offset1 are offset + 3, + 2 and + 1 while offset is
                        // a multiple of four.
                        int offset3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[offset3];
                        int keyShifted3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetBit = offset & 2;
                        int offset2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[offset2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 & 0x10000 is always 0x10000 and
                        // the product is keyByte2 shifted left by 16; the 0x100 form shifts
                        // keyByte1 left by 8.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyShifted3 | (~keyShifted2 | 0x1bdaa809)) - (keyShifted2 & 0x1bdaa809 | keyShifted3));
                        int offset1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[offset1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyShifted1 | 0x4f34c9ef)) - (keyShifted1 & 0x4f34c9ef | keyHigh));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = OrMix.mix(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataByte3 = (byte) target[offset3];
                        int dataShifted3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[offset2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = AddMix.mix(~dataShifted3 & 0x622bed86 & dataShifted2, dataShifted2, dataShifted3, (dataShifted3 | 0x622bed86) & dataShifted2);
                        int dataByte1 = target[offset1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataHigh | (~dataShifted1 | 0x853f6546)) - (dataShifted1 & 0x853f6546 | dataHigh));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = OrMix.mix(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) is a ^ b, so the data word is XORed with shiftedKey.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Written back with byte 0 getting the low eight bits and offset3 the top
                        // eight, so each word returns to the four positions it was read from.
                        target[offset] = (byte) word;
                        target[offset1] = (byte) (word >>> 8);
                        target[offset2] = (byte) (word >>> 16);
                        target[offset3] = (byte) (word >>> 24);
                        // With offsetBit 0, -11 - (-15 - offset) is offset + 4, for example 0
                        // becomes 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        int tailLength = LengthMix.mix(target.length);
                        long position = offset;
                        // (length & ~tailLength) * 2 - (length ^ tailLength) reduces to length -
                        // tailLength, the bound the word pass runs up to.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        int below = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negNext = 0 - nextTailPos;
                        double keyValue = (byte) keyBytes[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // tailPos takes the count from the last tail pass, so the next pass
                        // handles the byte one place further toward the end.
                        tailPos = nextTailPos;
                        continue;
                    }
                case 2013813686:
                    {
                        // Starts the tail count at length % 4, for example 2 for length 6. A count
                        // below one sends state to 2100390411; otherwise state becomes -2079636786
                        // after the switch.
                        nextTailPos = target.length % 4;
                        long remainder = nextTailPos;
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
                    // Any state whose selector matches no label goes to -897645243.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    @Override
    public final String i() {
        byte[] encoded = {};
        // The array is a fresh local on each call, and the result is interned, so repeated calls
        // return the same String instance.
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String hex = new String(encoded, charset).intern();
        return hex;
    }

    @Override
    public final void g(nxe builder, Object item) {
        // Throws ClassCastException when the item is not a TimedTag.
        TimedTag values = (TimedTag) item;
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encodedAgain = {};
        decodeBytes(encodedAgain, new byte[]{});
        new String(encodedAgain, charset).intern();
        // Each field goes to a fixed position: sequenceNumber to 1 via y, label to 2 via b0, and
        // createdMillis to 3 via y. Changing an index changes which value lands where.
        builder.y(1, values.sequenceNumber);
        builder.b0(2, values.label);
        builder.y(3, values.createdMillis);
    }
}
