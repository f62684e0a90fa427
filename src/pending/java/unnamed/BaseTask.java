/*
 * Abstract task on BatchingReporter that keeps a BitFlagStore and a ThreatReactionHandler for
 * subclasses, and supplies a static routine that rewrites a data array in place using a key array.
 * decode loops over an int state: each pass mixes the state into a selector, the switch runs one
 * step and sets the next state, and the loop ends only at the case that returns. The steps set up
 * the working arrays, rewrite whole four-byte words, rewrite leftover bytes one at a time, and add
 * one key byte into another. Both the data array and the key array passed in are therefore
 * changed.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class BaseTask
extends BatchingReporter {
    public final BitFlagStore flagStore;
    public final ThreatReactionHandler reactionHandler;

    static {
        byte[] first = {};
        decode(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decode(second, new byte[]{});
        new String(second, charset).intern();
    }

    public BaseTask(ThreatMonitor threatMonitor, BitFlagStore bitFlagStore, ThreatReactionHandler threatReactionHandler) {
        super(threatMonitor);
        this.flagStore = bitFlagStore;
        this.reactionHandler = threatReactionHandler;
    }

    // Decodes data in place with the given key; the control flow is flattened into a state machine.
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting state. Each case stores its successor here before continue, and a case that
        // ends with break gets the fixed state set after the switch.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // This equals state << 24. When bit 24 is set, the first product is 0x1000000 * state
            // and the second is 0. When bit 24 is clear, the first is 0 and the second is state *
            // 0x1000000, which is the same value mod 2^32.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = IntMixer.combine(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
            // (a ^ c) + 2 * (a & c) equals a + c, so selector is stateMixed plus the constant,
            // wrapping on overflow.
            int selector = (stateMixed ^ 0xf3f8baed) + (stateMixed & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // State is reset before the switch so that a selector matching no case moves on to
            // this state. Without the reset, the same selector would come up again and the loop
            // would never end.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int index = 0 - (0 - remainder);
                        // index is remainder, and (length & ~index) * 2 - (length ^ index) equals
                        // length - index, so this reads the key byte at target.length - remainder.
                        double value = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        int proceed;
                        // Any comparison with NaN is false, so the ternary gives 1, proceed is 1
                        // and state becomes nextState, which still holds its preset value.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            proceed = 0;
                        } else {
                            proceed = 1;
                        }
                        if (proceed == 0) {
                            nextState = 1621215041;
                        }
                        if (proceed != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        // Seeds the tail counter with the number of leftover bytes, for the step
                        // that handles them.
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // offset is always a multiple of four, because it starts at zero and only
                        // grows by four. So offset | 0xfffffffc is -4 and index3 is offset + 3;
                        // the same reasoning gives index2 = offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // Same pattern as for the state: keyHigh equals keyByte3 << 24, so only
                        // the byte's low eight bits remain, in bits 24 to 31.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is set and keyMid
                        // is keyByte2 << 16; by the same rule keyLow is keyByte1 << 8.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        // Works out to keyMid | keyHigh. The complement of a difference is the
                        // subtrahend plus the complement of the minuend, and those two parts share
                        // no bits, so the constant drops out.
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexMixer.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // keyLow + keyUpper - (keyLow & keyUpper) is their OR, which has no bits
                        // in the low byte. Masking with ~keyByte0 therefore keeps it whole, and
                        // adding keyByte0 fills the low byte, so the key bytes at offset, index1,
                        // index2 and index3 sit lowest first.
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataCombined = IntMixer.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        // dataCombined - 1 - (~b | dataCombined) equals dataCombined | b for the
                        // unsigned byte b at offset, which puts that byte in the low eight bits.
                        int dataWord = dataCombined - 1 - (~(target[offset] & 0xff) | dataCombined);
                        double keyValue = keyWord;
                        // Comparing with NaN gives 1, and 1 >>> 31 is 0, so the shift is zero and
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // Adds 0xe715d017 to the key word by the same XOR-plus-twice-AND identity,
                        // wrapping mod 2^32.
                        int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) is a ^ b, so word is the salted key XORed with the
                        // data word; for example 0x0000000F and 0x00000005 give 0x0000000A.
                        int word = saltedKey + dataWord - (saltedKey & dataWord) * 2;
                        // Writes the result back least significant byte first, into the same four
                        // positions the data word was read from.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // Equals offset + 4 by the same XOR-plus-twice-AND identity.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int adjustment = LengthMixer.adjust(target.length);
                        long position = offset;
                        // (length & ~adjustment) * 2 - (length ^ adjustment) equals length -
                        // adjustment, where adjustment comes from LengthMixer.
                        long limit = (length & ~adjustment) * 2 - (length ^ adjustment);
                        // While offset is below the limit, the step moves to the state the entry
                        // step picks when a whole word exists, so the word step repeats. Otherwise
                        // it moves to the entry step's other state.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        remainder = target.length % 4;
                        long rest = remainder;
                        // below is 1 only when remainder is 0, that is when the length is a
                        // multiple of four.
                        int below = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int index = OffsetMixer.combine(length & 2 | BitMixer.combine(negTail, length), negTail * 3);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        int back = 0 - negTail;
                        int mask = back | otherLength;
                        byte other = keyBytes[SumMixer.combine(back, 2, mask, otherLength ^ back ^ mask)];
                        // (a ^ b) + 2 * (a & b) is a + b, so the key byte becomes the eight-bit
                        // wrapping sum of the two bytes. keyBytes is the caller's key array, so
                        // that array is modified.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int otherLength = target.length;
                        int inverted = ~negTail;
                        // Every index in this step works out to target.length - tailIndex. The OR
                        // and AND terms of the data index sum to length + negTail, and the key and
                        // target indices reduce to the same sum.
                        byte dataByte = target[(otherLength | negTail) - (0xd8e528c6 & inverted & otherLength) + ((negTail | 0xd8e528c6) & otherLength)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negTail) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so the leftover byte is XORed with
                        // the key byte at the same position; for example key 0x0F and data 0x05
                        // give 0x0A.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2 * t is t - 1, so remainder drops to one below the current tail
                        // index.
                        remainder = ~tailIndex + tailIndex * 2;
                        long rest = tailIndex;
                        // When tailIndex is below 2, this jumps to the same state chosen when no
                        // bytes are left over; otherwise the break gives the fixed state after the
                        // switch.
                        int below = (rest < 2L ? -1 : rest == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (length & ~tail) - (~length & tail) equals length - tail, the number of
                        // bytes in whole words. That count is zero only for arrays shorter than
                        // four bytes, and that case gets the state other than the one the word
                        // step loops on.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // The working arrays are the caller's arrays, not copies, and the word
                        // offset starts at zero.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }
}
