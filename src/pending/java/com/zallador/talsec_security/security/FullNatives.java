/*
 * Holds a shared INSTANCE, three methods whose bodies are native code, and decryptBytes, a Java
 * routine that rewrites a byte array in place using a key array. decryptBytes loops over an int
 * state: each pass derives a switch value from the state through WordMixer and bit arithmetic,
 * runs one case, and sets the next state. The loop ends only at the returning case or on an
 * exception such as an out-of-range index. Whole 4-byte groups are combined with the matching key
 * bytes first, then the bytes of a trailing partial group. Both buffer and key are written through
 * directly.
 */
package com.zallador.talsec_security.security;

import android.content.Context;

import unnamed.MaskMerger;
import unnamed.OffsetCalc;
import unnamed.RemainderCalc;
import unnamed.SlotCombiner;
import unnamed.SlotFolder;
import unnamed.WordMixer;

/**
 * JNI interface for the security native library.
 */
public final class FullNatives {
    public static final FullNatives INSTANCE = new FullNatives();

    /**
     * Flattened state machine that decodes {@code buffer} in place with {@code key}:
     * whole 4-byte words first, then the remaining tail bytes.
     */
    public static void decryptBytes(byte[] buffer, byte[] key) {
        // These locals persist across loop passes and carry values between cases. offset walks the
        // whole words, tail holds the trailing count, and tailIndex counts the trailing bytes
        // down.
        byte[] input = buffer;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] data = null;
        while (true) {
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = WordMixer.mix(high, shifted, 1, -1 - high | -1 - shifted);
            int sum = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Any case that merely continues without setting state keeps this value, and default
            // does the same; cases that break instead get the state assigned after the switch.
            state = 1621215041;
            switch (sum - 814310662 - (sum & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = data.length;
                        int back = 0 - (0 - tail);
                        // By the identity (a&~b)*2-(a^b) = a-b, the index is length - tail, so a
                        // key shorter than data throws here.
                        double value = (byte) keyBytes[(length & ~back) * 2 - (length ^ back)];
                        int proceed;
                        // Every comparison with NaN is false, so the ternary yields 1, proceed
                        // becomes 1 and state takes nextState.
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
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // For offset a multiple of 4 this is offset+3; e.g. offset 0 gives
                        // 0|0xfffffffc = -4, so -1 - (-4) = 3. Likewise index2 is offset+2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((0xb46b5cf6 | ~keyPart2 | keyPart3) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int index1 = OffsetCalc.step(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // For a byte value 0..255, bit 8 of its complement is set, so keyPart1 =
                        // keyByte1 * 256, and keyPart2 is keyByte2 shifted left by 16 in the same
                        // way.
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyPart1 + keyHigh - (keyPart1 & keyHigh)) + keyByte0;
                        byte dataByte3 = (byte) data[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataByte1 = data[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = WordMixer.mix(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
                        int dataWord = dataUpper - 1 - (~(data[offset] & 0xff) | dataUpper);
                        double keyValue = keyWord;
                        // The shift amount is the NaN comparison's 1, shifted right by 31, which
                        // is 0, so shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // x^c + 2(x&c) equals x+c, so salted is keyWord plus the constant; the
                        // next line's a+b-2(a&b) equals salted XOR dataWord.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // Writes result back little-endian, with the lowest byte at offset and the
                        // highest at index3.
                        data[offset] = (byte) result;
                        data[index1] = (byte) (result >>> 8);
                        data[index2] = (byte) (result >>> 16);
                        data[index3] = (byte) (result >>> 24);
                        // Equals offset + 4, e.g. offset 4 gives (4^4) + (4&4)*2 = 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int remainder = RemainderCalc.of(data.length);
                        long position = offset;
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        // The sign bit of the -1/0/1 comparison selects state 1910359311 while
                        // offset is still below limit.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // tail is 0..3, because a Java array length is never negative. When tail
                        // is below 1, there are no trailing bytes and the state jumps to
                        // 986083301; otherwise the case breaks to the common state after the
                        // switch.
                        tail = data.length % 4;
                        long tailLength = tail;
                        int noTail = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 986083301;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = data.length;
                        int back = 0 - tailIndex;
                        int slot = SlotFolder.fold(length & 2 | MaskMerger.merge(back, length), back * 3);
                        byte current = keyBytes[slot];
                        int length1 = data.length;
                        int forward = 0 - back;
                        int merged = forward | length1;
                        byte other = keyBytes[SlotCombiner.combine(forward, 2, merged, length1 ^ forward ^ merged)];
                        // (o^c) + 2(o&c) equals o+c, so a key entry is overwritten with the byte
                        // sum of two key entries, and the caller's key array changes.
                        keyBytes[slot] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = data.length;
                        // The data index below works out to length + back, i.e. length -
                        // tailIndex; e.g. length 10 and tail 2 writes index 8, then index 9.
                        int back = 0 - tailIndex;
                        int length1 = data.length;
                        int inverted = ~back;
                        byte dataByte = data[(length1 | back) - (0xd8e528c6 & inverted & length1)
                                + ((back | 0xd8e528c6) & length1)];
                        int length2 = data.length;
                        byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | back) * 2 + 1];
                        // (k-d) + 2(~k&d) equals k XOR d, so the data byte becomes keyByte XOR
                        // dataByte.
                        data[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, so the count drops by one per trailing byte; once
                        // tailIndex is below 2, the last byte is done.
                        tail = ~tailIndex + tailIndex * 2;
                        long remaining = tailIndex;
                        int done = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 986083301;
                        }
                        if (done != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = buffer.length;
                        // (length&~r) - (~length&r) equals length - r, i.e. length rounded down to
                        // whole words. A buffer of 3 bytes gives 0 and skips the word state, while
                        // 10 bytes gives 8 and selects 1910359311, the value the word case uses to
                        // repeat.
                        int remainder = 0 - (0 - buffer.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Binds the key and buffer references and resets offset; the other cases
                        // index through these locals, so they throw on null until this case has
                        // run.
                        keyBytes = key;
                        data = input;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * The return type is java.lang.Void, so a normal return can only be null.
     */
    public final native Void x(int code);

    public final native byte[] y(byte[] key, byte[] iv, byte[] hash, byte[] plain);

    public final native String z(Context context, byte[] data, String text, byte[] first, byte[] second, long time);
}
