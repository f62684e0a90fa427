/*
 * Logs an error once a deadline given in epoch milliseconds has passed, building the log tag and
 * message by reversing a byte transform and reading the bytes as UTF-8. The transform, unmixBytes,
 * runs as a loop whose integer state is re-derived on each pass and picks one block of a switch;
 * each block does one step and sets the next state. Whole 4-byte little-endian words are combined
 * with words built from the key by XOR, and trailing bytes are XORed with key bytes counted from
 * the end. Both the data array and the key array are written in place.
 */
package com.zallador.talsec_security.security.api;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import mixing.IndexMix;
import mixing.BoundMix;
import mixing.WordMix;
import mixing.StateMix;
import mixing.LengthMix;

public final class TalsecWarning {

    /**
     * Shared instance through which checkGracePeriod can be called; the class holds no
     * per-instance fields.
     */
    public static final TalsecWarning INSTANCE = new TalsecWarning();

    // Transforms bytes in place, using bytes1 as the key, through a state-driven loop.
    public static void unmixBytes(byte[] bytes, byte[] bytes1) {
        byte[] source = bytes;
        byte[] key = null;
        int index = 0;
        int offset = 0;
        int remainder = 0;
        // Starting state; each pass folds it through StateMix and the bit arithmetic below into
        // the switch selector, so the case constants are selector values, not raw states.
        int state = 1516727821;
        byte[] data = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = StateMix.combine(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh, (stateHigh | 0x26cc2060) & stateShifted);
            int stateFolded = (stateMixed ^ 0x264c5215) + (stateMixed & 0x264c5215) * 2;
            int flag = 1;
            // The selector is (~stateFolded + 2*(stateFolded | 1)) XOR a constant; the chosen case
            // then assigns state for the next pass.
            switch (~stateFolded + (stateFolded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = data.length;
                        int negIndex = 0 - index;
                        // tailPos is length - index, since (a ^ b) + 2*(a & b) equals a + b; e.g.
                        // length 10 and index 2 give 8. The key is indexed by the data's length,
                        // not its own.
                        int tailPos = (length ^ negIndex) + (length & negIndex) * 2;
                        byte keyByte = key[tailPos];
                        int dataLength = data.length;
                        int posIndex = 0 - negIndex;
                        int posOrLength = posIndex | dataLength;
                        byte otherKeyByte = key[IndexMix.combine(posIndex, 2, posOrLength, dataLength ^ posIndex ^ posOrLength)];
                        // 2*(a | b) - (a ^ b) equals a + b, so the key byte at tailPos becomes the
                        // byte sum of the two key bytes, wrapping modulo 256; this changes the
                        // caller's key array.
                        key[tailPos] = (byte) ((byte) ((byte) 2 * (byte) (otherKeyByte | keyByte)) - (byte) (otherKeyByte ^ keyByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        remainder = data.length % 4;
                        long lhs = remainder;
                        long rhs = 1;
                        // The test yields 1 only when remainder < 1; because data.length % 4 is
                        // never negative, that means the length is a multiple of 4, e.g. length 8
                        // gives 0 and moves to state -458924450.
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int pos3 = StateMix.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) key[pos3];
                        int keyTopSpread = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // pos3 comes from StateMix over offset; pos1 and pos2 below equal offset+1
                        // and offset+2 while offset is a multiple of 4, since offset | ~1 is then
                        // -2 and offset | ~2 is -3 (offset 4: pos2 = 3 - (-3) = 6).
                        int offsetMinusOne = offset - 1;
                        int pos2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = key[pos2] & 0xff;
                        // Multiplying an unsigned byte b by (~b & 0x10000) gives b * 0x10000,
                        // because bit 16 is never set in 0..255, so byte 2 lands in bits 16-23;
                        // the same pattern with 0x100 places byte 1 in bits 8-15.
                        int keyByte2Spread = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = WordMix.combine(keyByte2Spread, keyTopSpread, 1, -1 - keyByte2Spread | -1 - keyTopSpread);
                        int pos1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = key[pos1] & 0xff;
                        int keyByte1Spread = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial2 = keyByte1Spread - 1 - (~keyPartial | keyByte1Spread);
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = WordMix.combine(keyPartial2, keyByte0, 1, -1 - keyPartial2 | -1 - keyByte0);
                        byte dataTop = (byte) data[pos3];
                        int dataTopSpread = (0x1000000 & dataTop) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = data[pos2] & 0xff;
                        int dataPartial = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopSpread) + dataTopSpread;
                        int dataByte1 = data[pos1] & 0xff;
                        int dataByte1Spread = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial2 = ~((~dataByte1Spread | 0x3652d953 | dataPartial) - (dataByte1Spread & 0x3652d953 | dataPartial));
                        int dataByte0 = data[offset] & 0xff;
                        int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte0) - (dataPartial2 & 0x557285b4 | dataByte0));
                        double keyWordAsDouble = keyWord;
                        // Every comparison with Double.NaN is false, so the ternary yields 1, 1
                        // >>> 31 is 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2*(a & b) equals a ^ b, so word is keyMixed XOR dataWord; it is
                        // written back little-endian, low byte at offset.
                        int word = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        data[offset] = (byte) word;
                        data[pos1] = (byte) (word >>> 8);
                        data[pos2] = (byte) (word >>> 16);
                        data[pos3] = (byte) (word >>> 24);
                        // (a ^ 4) + 2*(a & 4) is offset + 4, advancing by one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long lhs = offset;
                        // The word step repeats while offset stays below a bound built by BoundMix
                        // and LengthMix from the length and its remainder; otherwise state
                        // -169475207 is taken.
                        long rhs = BoundMix.combine(0, length & 2 | LengthMix.combine(negRemainder, -4, 1, length), negRemainder * 3,
                                1);
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = bytes.length;
                        int negRemainder = 0 - bytes.length % 4;
                        // (a ^ ~b) + 2*(a | b) + 1 equals a + b, so this tests length - length % 4
                        // <= 0, meaning no whole word exists. Length 3 or 0 gives 0 and selects
                        // state -169475207; length 10 gives 8 and selects -1605440657, the state
                        // the word step sets to process another word.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Other blocks read data and key, which stay null until assigned here, and
                        // offset restarts at 0 for the word pass.
                        key = bytes1;
                        data = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = data.length;
                        int negIndex = 0 - index;
                        int posIndex = 0 - negIndex;
                        int dataLength = data.length;
                        byte dataByte = data[(dataLength | negIndex) * 2 - (dataLength ^ negIndex)];
                        int keyLength = data.length;
                        byte keyByte = key[(negIndex ^ keyLength) + (keyLength & negIndex) * 2];
                        // Both indexes reduce to length - index, and k - d + 2*(~k & d) equals k ^
                        // d, so the data byte there is XORed with the key byte at the same
                        // position; e.g. key 0x0F and data 0x05 give 0x0A.
                        data[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        remainder = masking.RemainderMix.combine(index, 3, ~index * 2, 1);
                        long lhs = index;
                        long rhs = 2;
                        // Goes to state -458924450 while index is below 2; otherwise break passes
                        // on to state -365117735.
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        // The index simplifies to length - remainder, because (C & ~n & a) + (n &
                        // a) equals (n | C) & a; the byte is widened to double only for the
                        // comparison.
                        double keyByteAsDouble = (byte) key[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // Against NaN the comparison gives 1, never <= -1, so flag stays 1 and
                        // state ends as -746753280; index then takes the remainder count.
                        if ((keyByteAsDouble < Double.NaN ? -1 : keyByteAsDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? -365117735 : 1093626513;
                        if (flag != 0) {
                            state = -746753280;
                        }
                        index = remainder;
                        continue;
                    }
                default:
                    state = -365117735;
                    continue;
            }
            // Blocks that end with break reach here and continue with the same state the default
            // case uses.
            state = -365117735;
        }
    }

    /**
     * Does nothing for null; otherwise compares the deadline with System.currentTimeMillis(), so l
     * is milliseconds since the epoch, and logs only when the current time is strictly later.
     */
    public final void checkGracePeriod(Long l) {
        if (l != null) {
            if (System.currentTimeMillis() > l.longValue()) {
                // Each string is decoded in place by unmixBytes, read as UTF-8 and interned; the
                // first four are joined into the message and the fifth becomes the log tag.
                byte[] bytes = {};
                unmixBytes(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String str = new String(bytes, charset).intern();
                byte[] bytes2 = {};
                unmixBytes(bytes2, new byte[]{});
                String str2 = new String(bytes2, charset).intern();
                byte[] bytes3 = {};
                unmixBytes(bytes3, new byte[]{});
                String str3 = new String(bytes3, charset).intern();
                byte[] bytes4 = {};
                unmixBytes(bytes4, new byte[]{});
                String str4 = new String(bytes4, charset).intern();
                byte[] bytes5 = {};
                unmixBytes(bytes5, new byte[]{});
                Log.e(new String(bytes5, charset).intern(), str + str2 + str3 + str4);
            }
        }
    }
}
