package com.zallador.talsec_security.security.api;

import java.util.Date;
import java.util.Random;

import arithmetic.ArrayOps;
import arithmetic.BitOps;
import arithmetic.IndexOps;
import arithmetic.MaskOps;
import arithmetic.RangeOps;

public final class MemoryRewrite {

    public static final Random random = new Random(new Date().getTime());

    public static void rewriteWithRandomness(byte[] bArray) {
    	 if(bArray != null) {
             random.nextBytes(bArray);
         }
    }

    public static void rewriteWithRandomness(char[] ca) {
    	 for(int i = 0; i < ca.length; i++) {
             //lets keep in the basic latin alphabet
             ca[i] = (char)(random.nextInt(26) + 'a');
         }
    }
    
    // Transforms the first array in place using the second one, driven by a flattened state machine
    public static void scrambledBlocks(byte[] dst, byte[] src) {
        byte[] input = dst;
        byte[] dataBytes = null;
        int offset = 0;
        int tailPos = 0;
        int remaining = 0;
        int state = -1389089525;
        byte[] keyBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int adjusted = mixed & 2 | -2104218099 - mixed;
            state = -2024148284;
            int nextState = -1993570078;
            switch (1911905970 - adjusted + (~(1643061898 - adjusted) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int idx3 = MaskOps.select(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyHigh = (byte) keyBytes[idx3];
                        int notOffset = -1 - offset;
                        int idx2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = keyMid - 1
                                - (~((keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000)) | keyMid);
                        int idx1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x7003ce98)) - (keyLow & 0x7003ce98 | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitOps.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataHigh = (byte) dataBytes[idx3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataMid | 0x6d04865b)) - (dataMid & 0x6d04865b | dataHighBits));
                        int dataByte1 = dataBytes[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = MaskOps.select(0xa2169ab9 & ~dataUpper & dataLow, dataLow, dataUpper, (dataUpper | 0xa2169ab9) & dataLow);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0xcb4557bf | dataByte0) - (dataPartial & 0xcb4557bf | dataByte0));
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int mixedWord = shiftedKey - dataWord - (~dataWord | shiftedKey) * 2 - 2;
                        dataBytes[offset] = (byte) mixedWord;
                        dataBytes[idx1] = (byte) (mixedWord >>> 8);
                        dataBytes[idx2] = (byte) (mixedWord >>> 16);
                        dataBytes[idx3] = (byte) (mixedWord >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long position = offset;
                        long limit = ArrayOps.locate(0, length & 2 | RangeOps.bound(negRemainder, -4, 1, length), negRemainder * 3,
                                1);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = dataBytes.length;
                        int tail = 0 - (0 - tailPos);
                        int inverted = ~tail;
                        int targetIndex = (length & inverted) * 2 - (length ^ tail);
                        byte current = keyBytes[targetIndex];
                        int dataLength = dataBytes.length;
                        byte other = keyBytes[(inverted & dataLength) - (tail & ~dataLength)];
                        keyBytes[targetIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        continue;
                    }
                case -743683086:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - remaining;
                        double keyValue = (byte) keyBytes[(length | negTail) - (~negTail & 0x62a9adf9 & length) + ((0x62a9adf9 | negTail) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailPos = remaining;
                        continue;
                    }
                case 52657964:
                    {
                        remaining = dataBytes.length % 4;
                        long current = remaining;
                        long one = 1;
                        if (((current < one ? -1 : current == one ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = dst.length;
                        int tail = 0 - dst.length % 4;
                        if ((length ^ ~tail) + (length | tail) * 2 + 1 <= 0) {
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
                        keyBytes = src;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailPos;
                        int tail = 0 - negTail;
                        int dataLength = dataBytes.length;
                        int combined = tail | dataLength;
                        byte current = dataBytes[IndexOps.resolve(tail, 2, combined, dataLength ^ tail ^ combined)];
                        int otherLength = dataBytes.length;
                        byte other = keyBytes[ArrayOps.locate(0, RangeOps.bound(negTail, -4, 1, otherLength) | otherLength & 2,
                                negTail * 3, 1)];
                        dataBytes[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (other | current))
                                - (byte) other) - (byte) current);
                        remaining = (0xc8b636a ^ tailPos) + (0xf3749c95 | tailPos) * 2 - -210461547;
                        long position = tailPos;
                        long two = 2;
                        if (((position < two ? -1 : position == two ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }
}
