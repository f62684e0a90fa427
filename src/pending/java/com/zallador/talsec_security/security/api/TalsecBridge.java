/*
 * Exposes the flags of a statically held security runner as a byte buffer, and provides a
 * state-driven routine that rewrites a byte array in place using a key array. getTalsecFlags only
 * returns real data after some code has assigned the runner field. Inside decode, each pass of the
 * loop rotates the state, turns it into a switch selector, and runs one step that sets the next
 * state. The setup step binds the data and key arrays. The word step XORs four-byte little-endian
 * data words with the key word at the same offset. The tail steps address bytes at length minus a
 * counter that starts at length % 4 and drops by one.
 */
package com.zallador.talsec_security.security.api;

import com.zallador.talsec_security.security.runner.SecurityRunner;

import java.nio.ByteBuffer;

import arith.OffsetOps;
import arith.ArrayOps;
import arith.BitOps;
import arith.SumOps;
import arith.RangeOps;

/**
 * Static access point to the flags of the security runner.
 */
public abstract class TalsecBridge {

    /**
     * Shared runner read by getTalsecFlags; while it is null only an empty buffer is returned.
     */
    public static SecurityRunner runner;

    /**
     * Exports {@link ByteBuffer} with flags from the runner, or an empty buffer when no runner is set.
     */
    public static ByteBuffer getTalsecFlags() {
        // Wrapping a fresh zero-length array gives callers a buffer with nothing remaining instead
        // of null.
        if (runner == null) return ByteBuffer.wrap(new byte[0]);
        return runner.flags.toByteBuffer();
    }

    /**
     * Decodes {@code data} in place with {@code key}; the flow is driven by a state value.
     */
    public static void decode(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] buffer = null;
        int pos = 0;
        int tailPos = 0;
        int nextTail = 0;
        // Initial state; the first selector derived from it picks the first step.
        int state = -1389089525;
        byte[] keyBytes = null;
        while (true) {
            int stateHigh = state >>> 8;
            int flag = 1;
            // The product sum equals state << 24 for any state, and a - 1 - (~b | a) equals a | b,
            // so mixed is (state >>> 8) | (state << 24), the state rotated right by 8 bits.
            int mixed = stateHigh - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateHigh);
            int selector = mixed & 2 | -2104218099 - mixed;
            // Reset before the switch, so a step that ends with continue without assigning the
            // state, like the key-byte step, loops on this value.
            state = -2024148284;
            int nextState = -1993570078;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // byte3Index is the slot whose byte fills bits 24 to 31 of both words and
                        // later receives bits 24 to 31 of the result.
                        int byte3Index = SumOps.eval(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
                        byte keyByte3 = (byte) keyBytes[byte3Index];
                        int notPos = -1 - pos;
                        // byte2Index reduces to pos + 2 - (pos & 2), and byte1Index below to pos +
                        // 1 - (pos & 1); pos only moves in steps of 4 from 0, so they are pos + 2
                        // and pos + 1.
                        int byte2Index = pos + 3 + (notPos | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 always has bit 16 set and this is
                        // keyByte2 << 16; keyShift1 is likewise keyByte1 << 8.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        // The inner product sum is keyByte3 << 24, and a - 1 - (~b | a) is a | b,
                        // so keyHigh holds key bytes 3 and 2 in bits 31 to 16.
                        int keyHigh = keyShift2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShift2);
                        int byte1Index = pos + 2 + (notPos | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        // ~((a | ~b | C) - ((b & C) | a)) is a | b for any C, because the
                        // subtracted bits are a subset of the others; the same form recurs for
                        // dataHigh and dataWord.
                        int keyUpper = ~((keyHigh | (~keyShift1 | 0x7003ce98)) - (keyShift1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = BitOps.eval(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataByte3 = (byte) buffer[byte3Index];
                        int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[byte2Index] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataShift3 | (~dataShift2 | 0x6d04865b)) - (dataShift2 & 0x6d04865b | dataShift3));
                        int dataByte1 = buffer[byte1Index] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = SumOps.eval(0xa2169ab9 & ~dataHigh & dataShift1, dataShift1, dataHigh, (dataHigh | 0xa2169ab9) & dataShift1);
                        int dataByte0 = buffer[pos] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a - b - 2(~b | a) - 2 equals a ^ b, so the data word is XORed with the
                        // key word; for example 0x0000FF00 with 0x00000F0F gives 0x0000F00F.
                        int mixedWord = shiftedKey - dataWord - (~dataWord | shiftedKey) * 2 - 2;
                        // The result goes back little-endian, lowest byte at pos.
                        buffer[pos] = (byte) mixedWord;
                        buffer[byte1Index] = (byte) (mixedWord >>> 8);
                        buffer[byte2Index] = (byte) (mixedWord >>> 16);
                        buffer[byte3Index] = (byte) (mixedWord >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4, the start of the next word.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long current = pos;
                        long limit = ArrayOps.eval(0, length & 2 | RangeOps.eval(negRemainder, -4, 1, length), negRemainder * 3,
                                1);
                        // The ternary is -1 only when current < limit, so its shifted sign bit is
                        // 1 exactly in that case.
                        int inRange = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (inRange != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (inRange != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = buffer.length;
                        int tail = 0 - (0 - tailPos);
                        int notTail = ~tail;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so index is length - tailPos; the
                        // index used for second reduces to the same slot.
                        int index = (length & notTail) * 2 - (length ^ tail);
                        byte first = keyBytes[index];
                        int size = buffer.length;
                        byte second = keyBytes[(notTail & size) - (tail & ~size)];
                        // (x ^ y) + 2(x & y) is x + y; both reads come from one slot, so that key
                        // byte is replaced by twice its value, cut to a byte.
                        keyBytes[index] = (byte) ((byte) (second ^ first) + (byte) ((byte) 2 * (byte) (second & first)));
                        continue;
                    }
                case -743683086:
                    {
                        int length = buffer.length;
                        int negTail = 0 - nextTail;
                        // The index expression reduces to length + negTail, that is length -
                        // nextTail.
                        double value = (byte) keyBytes[(length | negTail) - (~negTail & 0x62a9adf9 & length) + ((0x62a9adf9 | negTail) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // tailPos takes over nextTail, so the following tail steps address the
                        // byte at length - tailPos.
                        tailPos = nextTail;
                        continue;
                    }
                case 52657964:
                    {
                        // nextTail starts as the count of bytes after the last full word: 1 for 13
                        // bytes, 0 for 12. At 0 the state is set here; otherwise the switch is
                        // left.
                        nextTail = buffer.length % 4;
                        long current = nextTail;
                        long limit = 1;
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (L ^ ~n) + 2(L | n) + 1 equals L + n, the length rounded down to a
                        // multiple of four. For 13 bytes that is 12, so a word pass follows; under
                        // 4 bytes it is 0 and the state becomes 2143844109.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            nextState = 1522413725;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        // The working references are bound here, so this step has to run before
                        // any word or tail step reads buffer or keyBytes.
                        keyBytes = key;
                        buffer = input;
                        pos = 0;
                        continue;
                    }
                case 773710557:
                    // The only return from the loop.
                    return;
                case 1276874167:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int tail = 0 - negTail;
                        int dataLength = buffer.length;
                        int combined = tail | dataLength;
                        byte dataByte = buffer[OffsetOps.eval(tail, 2, combined, dataLength ^ tail ^ combined)];
                        int alignLength = buffer.length;
                        byte keyByte = keyBytes[ArrayOps.eval(0, RangeOps.eval(negTail, -4, 1, alignLength) | alignLength & 2,
                                negTail * 3, 1)];
                        // 2(k | d) - k - d equals k ^ d, so the byte at length - tailPos becomes
                        // the XOR of the two bytes read above.
                        buffer[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        // 0xf3749c95 is ~0x0c8b636a, and (C ^ t) + 2(~C | t) equals t - C - 2.
                        // With C = 210461546 and 210461547 added back, nextTail is tailPos - 1.
                        nextTail = (0xc8b636a ^ tailPos) + (0xf3749c95 | tailPos) * 2 - -210461547;
                        long current = tailPos;
                        long limit = 2;
                        // With tailPos below 2 the state is set here; otherwise the switch ends
                        // and the state after it applies.
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // A selector without a case resets the state and loops again.
                    state = -1993570078;
                    continue;
            }
            // Reached only through the break exits of the tail-count and tail-byte steps.
            state = -90985124;
        }
    }
}
