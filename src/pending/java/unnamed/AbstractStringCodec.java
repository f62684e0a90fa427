/*
 * Holds a BitFlagStore and a ThreatReactionHandler for subclasses and supplies decrypt, a static
 * routine that rewrites a data array in place using a key array. decrypt is a loop over one int
 * state: each pass derives a switch selector from state, runs one case, and sets the next state,
 * until the returning case is reached. Whole four-byte words are handled first from offset 0, then
 * leftover tail bytes one at a time. The static initializer and the constructor both call decrypt
 * and intern a String built from the result; isReady and isClosed always report false.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class AbstractStringCodec implements StringCodec {

    public final BitFlagStore owner;
    public final ThreatReactionHandler settings;

    // Decrypted strings are interned but never used.
    static {
        byte[] data = {};
        decrypt(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
    }

    public AbstractStringCodec(BitFlagStore owner, ThreatReactionHandler settings) {
        byte[] data = {};
        decrypt(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // throw null raises a NullPointerException, so a null owner fails here, after the first
        // decrypt call but before either field is assigned.
        if (owner == null) {
            throw null;
        }
        byte[] ownerData = {};
        decrypt(ownerData, new byte[]{});
        new String(ownerData, charset).intern();

        this.owner = owner;
        this.settings = settings;
    }

    // Decrypts data in place with the given key, driven by an obfuscated state machine.
    public static void decrypt(byte[] data, byte[] key) {
        // input is the same array as data and later as dataBuf, so the caller's array changes;
        // keyBuf is the caller's key array, which one case also writes into.
        byte[] input = data;
        byte[] keyBuf = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // remainder, offset and tailIndex carry progress between passes, while dataBuf and keyBuf
        // stay null until the setup case assigns them.
        int state = 1180709023;
        byte[] dataBuf = null;
        while (true) {
            // The selector is derived from state through MixOps.mix and fixed masks, so the value
            // of state alone decides which case runs next.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MixOps.mix(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int alternate = 1565752577;
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                // The key index is length minus remainder, since (a & ~b) * 2 - (a ^ b) equals a -
                // b. Every comparison with NaN is false, so the ternary yields 1, positive becomes
                // 1 and state takes alternate; tailIndex starts at remainder.
                case -2000520841:
                    {
                        int length = dataBuf.length;
                        int index = 0 - (0 - remainder);
                        double keyByte = (byte) keyBuf[(length & ~index) * 2 - (length ^ index)];
                        int positive;
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            alternate = 1621215041;
                        }
                        if (positive != 0) {
                            state = alternate;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Word step: with offset a multiple of 4, index1, index2 and index3 reduce to
                // offset + 1, + 2 and + 3. Four key bytes and four data bytes become ints with the
                // byte at offset lowest, are combined, and are written back to the same positions.
                case -870579640:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuf[index3];
                        int keyWord3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyWord2 | keyWord3) - (keyWord2 & 0xb46b5cf6 | keyWord3));
                        int index1 = IndexOps.nextIndex(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyWord1 + keyUpper - (keyWord1 & keyUpper)) + keyByte0;
                        byte dataHigh = (byte) dataBuf[index3];
                        int dataWord3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataWord3 | (~dataWord2 | 0xaf2f3113)) - (dataWord2 & 0xaf2f3113 | dataWord3));
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMixed = MixOps.mix(dataWord1, dataUpper, 1, -1 - dataWord1 | -1 - dataUpper);
                        int dataWord = dataMixed - 1 - (~(dataBuf[offset] & 0xff) | dataMixed);
                        double keyValue = keyWord;
                        // The shift amount is the NaN comparison result, 1, shifted right by 31,
                        // which is 0, so keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keySalted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        int result = keySalted + dataWord - (keySalted & dataWord) * 2;
                        dataBuf[offset] = (byte) result;
                        dataBuf[index1] = (byte) (result >>> 8);
                        dataBuf[index2] = (byte) (result >>> 16);
                        dataBuf[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, so offset moves to the next word;
                        // offset below limit picks one next state, otherwise the other.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int tail = LengthOps.tail(dataBuf.length);
                        long position = offset;
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Leftover byte count after the whole words; 0 means no tail bytes and
                        // selects its own state, otherwise break leads to the shared state.
                        remainder = dataBuf.length % 4;
                        long remainderValue = remainder;
                        int lessThanOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (lessThanOne != 0) {
                            state = 986083301;
                        }
                        if (lessThanOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // Adds one key byte into another, because (s ^ c) plus twice (s & c)
                        // equals s + c, truncated to a byte.
                        int dataLength = dataBuf.length;
                        int negated = 0 - tailIndex;
                        int target = OffsetOps.offset(dataLength & 2 | MaskOps.mask(negated, dataLength), negated * 3);
                        byte current = keyBuf[target];
                        int sourceLength = dataBuf.length;
                        int restored = 0 - negated;
                        int combined = restored | sourceLength;
                        byte source = keyBuf[SumOps.sum(restored, 2, combined, sourceLength ^ restored ^ combined)];
                        keyBuf[target] = (byte) ((byte) (source ^ current) + (byte) (2 * (byte) (source & current)));
                        state = 1565752577;
                        continue;
                    }
                // The only way out of the loop.
                case 373627814:
                    return;
                // Tail step: the write, read and key index expressions all reduce to length minus
                // tailIndex, and k - d + 2 * (~k & d) equals k ^ d, so that data byte becomes its
                // XOR with the key byte.
                case 975213712:
                    {
                        int writeLength = dataBuf.length;
                        int negated = 0 - tailIndex;
                        int readLength = dataBuf.length;
                        int inverted = ~negated;
                        byte dataByte = dataBuf[(readLength | negated) - (0xd8e528c6 & inverted & readLength) + ((negated | 0xd8e528c6) & readLength)];
                        int keyLength = dataBuf.length;
                        byte keyByte = keyBuf[(keyLength ^ inverted) + (keyLength | negated) * 2 + 1];
                        dataBuf[(writeLength | negated) * 2 - (writeLength ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2 * t equals t - 1, so remainder counts down toward the front of
                        // the tail.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int lessThanTwo = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (lessThanTwo != 0) {
                            state = 986083301;
                        }
                        if (lessThanTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // (a & ~b) - (~a & b) equals a - b, so arrays with no whole word pick a
                        // different first state; this case also binds dataBuf and keyBuf and
                        // resets offset.
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBuf = key;
                        dataBuf = input;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Cases that end with break arrive here and share this next state.
            state = -1138188205;
        }
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

}
