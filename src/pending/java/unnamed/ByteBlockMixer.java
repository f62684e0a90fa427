/*
 * Holds a list of two Koin modules built once at class load, and a routine that rewrites a data
 * array in place using a key array read at the same positions. The routine loops over an int
 * state: each pass turns the state into a switch selector, the chosen case does one step and sets
 * the next state, and a single case returns. The steps bind the arrays, combine the data four
 * bytes at a time with the matching key bytes, treat trailing bytes one by one, and can also
 * change bytes of the key array itself.
 */
package unnamed;

import java.util.ArrayList;
import org.koin.core.module.Module;

public final class ByteBlockMixer {
    public static final ArrayList handlers;

    static {
        // Each Module is created and stored in the array before its initializer runs, so module 0
        // is filled by ModuleInitializerA and module 1 by ModuleInitializerB(1).
        ModuleInitializerA initializerA = new ModuleInitializerA();
        Module[] builders = new Module[2];
        initializerA.invoke(builders[0] = new Module(0));
        new ModuleInitializerB(1).invoke(builders[1] = new Module(0));
        ArrayList list = new ArrayList<>();
        list.addAll(CollectionUtils.listOf(builders));
        handlers = list;
    }

    // Flattened state machine: each pass derives the next branch from the current state value
    public static void mixBytes(byte[] data, byte[] counter) {
        byte[] source = data;
        byte[] key = null;
        int state = 1516727821;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            // spread, shifted, combined and folded derive the switch selector from state; a case
            // is reached only when this arithmetic maps the state it was given onto that case's
            // label, so editing any constant here or in a case reroutes the loop.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = MixOps.combine(0x26cc2060 & ~spread & shifted, shifted, spread,
                    (spread | 0x26cc2060) & shifted);
            int folded = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            int fallback = -1605440657;
            // Preset on every pass, so that a case which breaks, and any selector with no case,
            // reach the same next state after the switch; fallback and flag are likewise reset
            // before each case.
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + (a & b) * 2 equals a + b, so index is length - tail; with
                        // length 10 and tail 2 this reads key[8].
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = key[index];
                        int targetLength = target.length;
                        int back = 0 - negTail;
                        int merged = back | targetLength;
                        byte other = key[BitIndexer.index(back, 2, merged, targetLength ^ back ^ merged)];
                        // 2 * (a | b) - (a ^ b) equals a + b, so the key byte becomes the sum of
                        // the two key bytes, wrapped to a byte.
                        key[index] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Number of trailing bytes that do not fill a four-byte group; a 10-byte
                        // array gives 2.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        // The comparison's sign bit is set only when remainder is below 1, so this
                        // branch is taken when the length is a multiple of four.
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Each pass reads four key bytes and four data bytes at index0, index1,
                        // index2 and offset, and the write-back below puts the high byte at index0
                        // and the low byte at offset.
                        int index0 = MixOps.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) key[index0];
                        int keyPart0 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int previous = offset - 1;
                        int index1 = previous - (offset | 0xfffffffd);
                        int keyByte1 = key[index1] & 0xff;
                        // keyByte1 is below 256, so bit 16 of its complement is always set and
                        // this product is keyByte1 shifted left by 16; the byte at index2 uses bit
                        // 8 the same way.
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyWord1 = MergeOps.merge(keyPart1, keyPart0, 1, -1 - keyPart1 | -1 - keyPart0);
                        int index2 = previous - (offset | 0xfffffffe);
                        int keyByte2 = key[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyWord2 = keyPart2 - 1 - (~keyWord1 | keyPart2);
                        int keyByte3 = key[offset] & 0xff;
                        int keyValue = MergeOps.merge(keyWord2, keyByte3, 1, -1 - keyWord2 | -1 - keyByte3);
                        byte dataHigh = (byte) target[index0];
                        int dataPart0 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataWord1 = (~dataPart0 & dataByte1 * (~dataByte1 & 0x10000)) + dataPart0;
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataWord2 = ~((dataWord1 | (~dataPart2 | 0x3652d953)) - (dataPart2 & 0x3652d953 | dataWord1));
                        int dataByte3 = target[offset] & 0xff;
                        int dataValue = ~((~dataWord2 | 0x557285b4 | dataByte3) - (dataWord2 & 0x557285b4 | dataByte3));
                        double keyAsDouble = keyValue;
                        int shiftedKey = keyValue
                                << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) equals a ^ b, so the new word is the adjusted key
                        // word XOR the data word.
                        int result = adjustedKey + dataValue - (adjustedKey & dataValue) * 2;
                        target[offset] = (byte) result;
                        target[index2] = (byte) (result >>> 8);
                        target[index1] = (byte) (result >>> 16);
                        // For a result of 0x11223344 this stores 0x44 at offset, 0x33 at index2,
                        // 0x22 at index1 and 0x11 at index0.
                        target[index0] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, so offset steps 0, 4, 8 and so on.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long limit = SumOps.sum(length & 2 | MaskOps.mask(negRemainder, -4, length), negRemainder * 3);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            fallback = -365117735;
                        }
                        if (below != 0) {
                            state = fallback;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit from the loop; data and counter keep whatever the earlier
                    // cases wrote.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            fallback = -365117735;
                        }
                        if (flag != 0) {
                            state = fallback;
                        } else {
                            state = -169475207;
                        }
                        // data is changed in place through target, counter serves as key, and the
                        // group walk starts at offset 0.
                        key = counter;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int back = 0 - negTail;
                        int targetLength = target.length;
                        // All three indexes here reduce to length - tail, since 2 * (a | b) - (a ^
                        // b) and (a ^ b) + 2 * (a & b) both equal a + b, and (a ^ b) - 2 * (~a &
                        // b) equals a - b.
                        byte dataByte = target[(targetLength | negTail) * 2 - (targetLength ^ negTail)];
                        int keyLength = target.length;
                        byte keyByte = key[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so the data byte at length - tail
                        // is XORed with the key byte there; 0x0F and 0x3C give 0x33.
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = FoldOps.fold(tail, 3, ~tail * 2);
                        long tailLong = tail;
                        // Taken only while tail is below 2.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyByte = (byte) key[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                + ((negRemainder | 0x9dab291) & length)];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes the current remainder, which the tail-byte case then uses as
                        // its distance from the end of the array.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
