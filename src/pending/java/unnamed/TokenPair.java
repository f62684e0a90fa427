/*
 * Holds an owner record and a list of session configs as a value with structural equality, a hash
 * combining both fields and a string form whose fixed text comes from unscramble. unscramble is a
 * static method that transforms a byte array in place using a key array. It handles full four-byte
 * words and the leftover tail bytes in separate steps of a loop driven by a state value. The
 * constructor also runs it once.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class TokenPair {
    public final PageRecord owner;
    public final List<SessionConfig> items;

    public TokenPair(PageRecord owner, List<SessionConfig> items) {
        // The decoded string is not used.
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        this.owner = owner;
        this.items = items;
    }

    /**
     * Transforms {@code data} in place using {@code key}; the control flow is flattened
     * into a state machine.
     */
    public static void unscramble(byte[] data, byte[] key) {
        // At the top of each pass, state is set to a default value before the switch. Cases that
        // continue without assigning state move to that default, and cases that break resume from
        // the reset after the switch.
        byte[] input = data;
        byte[] target = null;
        int state = -1389089525;
        int offset = 0;
        int position = 0;
        int tail = 0;
        byte[] keyBytes = null;
        while (true) {
            int stateShifted = state >>> 8;
            int flag = 1;
            int merged = stateShifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateShifted);
            int selector = merged & 2 | -2104218099 - merged;
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                // Word step: for an offset that is a multiple of four, idx1 and idx2 work out to
                // offset+1 and offset+2. The key and data words are built from the bytes at the
                // four positions, mixed by ShiftMixer and written back low byte first.
                case -1823706763:
                    {
                        int idx3 = OffsetMixer.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyTop = (byte) keyBytes[idx3];
                        int notOffset = -1 - offset;
                        int idx2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = keyMid - 1
                                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyMid);
                        int idx1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((~keyLow | 0x7003ce98 | keyUpper) - (keyLow & 0x7003ce98 | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = QuadMixer.mix(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = (byte) target[idx3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (0x6d04865b | ~dataMid)) - (dataMid & 0x6d04865b | dataHigh));
                        int dataByte1 = target[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = OffsetMixer.mix(~dataUpper & 0xa2169ab9 & dataLow, dataLow, dataUpper, (dataUpper | 0xa2169ab9) & dataLow);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0xcb4557bf | dataByte0) - (dataPartial & 0xcb4557bf | dataByte0));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the shift amount is 0 and
                        // keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int result = ShiftMixer.mix(keyShifted, dataWord, (~dataWord | keyShifted) * 2);
                        target[offset] = (byte) result;
                        target[idx1] = (byte) (result >>> 8);
                        target[idx2] = (byte) (result >>> 16);
                        target[idx3] = (byte) (result >>> 24);
                        // This equals offset + 4, which advances to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long limit = PairMixer.mix(TripleMixer.mix(negRemainder, -4, length) | length & 2, negRemainder * 3);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        // Both reads work out to index length - position, because (length & ~pos)
                        // * 2 - (length ^ pos) and (~pos & length) - (pos & ~length) both equal
                        // length - pos. The stored value is that byte added to itself and cut to a
                        // byte, and it changes the caller's key array.
                        int length = target.length;
                        int pos = 0 - (0 - position);
                        int notPos = ~pos;
                        int index = (length & notPos) * 2 - (length ^ pos);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        byte other = keyBytes[(notPos & otherLength) - (pos & ~otherLength)];
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        // Starts the tail. The comparison with NaN is never at or below -1, so
                        // flag stays 1, state keeps the default set at the top of the loop, and
                        // position takes the tail count.
                        int length = target.length;
                        int negated = 0 - tail;
                        double value = (byte) keyBytes[(length | negated) - (0x62a9adf9 & ~negated & length) + ((negated | 0x62a9adf9) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        position = tail;
                        continue;
                    }
                case 52657964:
                    {
                        // tail is the number of bytes after the last full word. A tail below 1
                        // means there are none.
                        tail = target.length % 4;
                        long tailLong = tail;
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 equals length
                        // - length % 4. It is 0 for a length of 3, which clears flag and skips the
                        // word loop.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
                        keyBytes = key;
                        // target aliases data, so every result lands in the caller's array.
                        target = input;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        // Tail byte step. The write index (length & ~back) * 2 - (length ^ back)
                        // equals length - position. The stored value (keyByte | dataByte) * 2 -
                        // keyByte - dataByte equals keyByte XOR dataByte in the low eight bits:
                        // key 15 and data 60 give 126 - 15 - 60 = 51, which is 15 XOR 60.
                        int length = target.length;
                        int negated = 0 - position;
                        int back = 0 - negated;
                        int dataLength = target.length;
                        int combined = back | dataLength;
                        byte dataByte = target[IndexMixer.mix(back, 2, combined, dataLength ^ back ^ combined)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[PairMixer.mix(TripleMixer.mix(negated, -4, keyLength) | keyLength & 2, negated * 3)];
                        target[(length & ~back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        tail = (0xc8b636a ^ position) + (position | 0xf3749c95) * 2 - -210461547;
                        long positionLong = position;
                        if (((positionLong < 2L ? -1 : positionLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            // Cases that break end here and resume from state -90985124.
            state = -90985124;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits. Otherwise the owners must match through Equality.areEqual
        // before the item lists are compared the same way.
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenPair)) {
            return false;
        } else {
            TokenPair that = (TokenPair) other;
            if (!Equality.areEqual(this.owner, that.owner)) {
                return false;
            } else {
                return Equality.areEqual(this.items, that.items);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31. owner must be non-null because its
        // hashCode is called directly, while a null items list contributes 0.
        return this.owner.hashCode() * 31 + (this.items == null ? 0 : this.items.hashCode());
    }

    @Override
    public final String toString() {
        // The three fixed pieces come from unscramble and are interned. The result joins start,
        // owner, middle, items and end in that order.
        byte[] startBytes = {};
        unscramble(startBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String start = new String(startBytes, charset).intern();
        byte[] middleBytes = {};
        unscramble(middleBytes, new byte[]{});
        String middle = new String(middleBytes, charset).intern();
        byte[] endBytes = {-31};
        unscramble(endBytes, new byte[]{});
        String end = new String(endBytes, charset).intern();
        return start + this.owner + middle + this.items + end;
    }
}
