/*
 * Each resolveType method decodes a byte array in place with a key, turns the bytes into an
 * interned UTF-8 string and hands it, with its request, to executeSuspend. executeSuspend runs a
 * StringLoadBlock for that string on x24.c through qc1.g. resolveAsync instead runs a
 * HandlerLoadBlock built from this loader. The constructor repeats the decode-and-intern step but
 * keeps only the handler. decode returns nothing and rewrites the caller's arrays, so the string
 * must be built from data after decode has run.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EncodedStringLoader implements LoaderContract {
    /**
     * Set once by the constructor and never reassigned.
     */
    public final aec handler;

    @Override
    public final Object resolveTypeA(final LoadRequest.Text text) {
        // decode has to run before the String is built, because it rewrites data in place and the
        // string is taken from the rewritten bytes.
        byte[] data = {};
        decode(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // intern makes equal decoded strings share one instance, so repeated calls pass the same
        // String object to executeSuspend.
        return executeSuspend(new String(data, charset).intern(), text);
    }

    public EncodedStringLoader(final aec handler) {
        byte[] data = {};
        decode(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The interned string is discarded; only the handler is kept.
        new String(data, charset).intern();
        this.handler = handler;
    }

    @Override
    public final Object resolveAsync(final LoadRequest loadRequest) {
        final p44 dispatcher = bk4.a;
        // No string is decoded here; the block receives this loader, and the request goes to qc1.g
        // as its last argument.
        return qc1.g(x24.c, new HandlerLoadBlock(this, null), loadRequest);
    }

    @Override
    public final Object resolveTypeD(final LoadRequest.Resource resource) {
        // Same decode-and-intern sequence as resolveTypeA; only the request type passed on
        // differs.
        byte[] data = {};
        decode(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return executeSuspend(new String(data, charset).intern(), resource);
    }

    /**
     * Shared tail of the resolveType methods: it wraps s in a StringLoadBlock, runs it on x24.c
     * through qc1.g with the request as the last argument, and returns the call's result
     * unchanged.
     */
    public static Object executeSuspend(final String s, final kotlin.coroutines.jvm.internal.SuspendLambda suspendLambda) {
        final p44 dispatcher = bk4.a;
        return qc1.g(x24.c, new StringLoadBlock(s, null), suspendLambda);
    }

    // Transforms data in place using key; the control flow is flattened into a state machine.
    public static void decode(byte[] data, byte[] key) {
        // target and keyBytes stay null until the setup case assigns them from source and key, and
        // every other case reads them.
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            // On each pass, branch is derived from state through this bit arithmetic and
            // StateMixer.mix. Every case sets the state for the next pass, and only case 769572960
            // leaves the loop.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int stateKey = -1081514022 - (stateMixed & 2 | -10362931 - stateMixed);
            int branch = StateMixer.mix(stateKey | 0xe67a7917, stateKey, -428181225);
            // Reset to 1 on every pass; only the setup case can clear it.
            int hasBlocks = 1;
            switch (branch) {
                case -1819084085:
                    {
                        // Handles one trailing byte that does not fill a 4-byte block. Both index
                        // expressions reduce to length - tailIndex, and (k | d) * 2 - k - d equals
                        // k ^ d, so the data byte there is XORed with the key byte at the same
                        // position.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int lengthForData = target.length;
                        int tail = 0 - negTail;
                        byte dataByte = target[(lengthForData & ~tail) - (~lengthForData & tail)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey | negTail) - (0x9bfb9859 & ~negTail & lengthForKey) + ((negTail | 0x9bfb9859) & lengthForKey)];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // For tailIndex 1, 2 and 3 this gives 0, 1 and 2. For example, with 3: 5 -
                        // 3 = 2, 2 | (3 & 2) = 2, and 4 - 2 = 2.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long tailLong = tailIndex;
                        // The comparison yields -1 only when tailIndex < 2, and >>> 31 turns -1
                        // into 1 and 0 or 1 into 0, so belowTwo is 1 exactly in that case.
                        int belowTwo = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        // When belowTwo is 0, break leads to the assignment after the switch,
                        // which sets the state for the next pass to -2079636786.
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Setup case. (a | b) - (K & ~b & a) + ((b | K) & a) equals a + b, so the
                        // test is length - length % 4 <= 0, meaning no whole 4-byte block. For
                        // example, length 3 gives 0 and clears hasBlocks, while length 10 gives 8.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasBlocks = 0;
                        }
                        // The second assignment overrides the first whenever hasBlocks is set, so
                        // arrays with blocks go to -1469476344 and arrays without them go to
                        // 1251644638.
                        state = hasBlocks != 0 ? -897645243 : 1251644638;
                        if (hasBlocks != 0) {
                            state = -1469476344;
                        }
                        // The work happens in the caller's arrays, not in copies, so both data and
                        // key are modified in place.
                        keyBytes = key;
                        target = source;
                        // Blocks are processed from the start of the array.
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // The a + b identity gives keyIndex = length - tailIndex, and 2(a | b) -
                        // (a ^ b) is also a + b. Both reads therefore hit the same key slot, and
                        // the byte written back depends only on that slot's old value.
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte keyByte = keyBytes[keyIndex];
                        int lengthForOther = target.length;
                        byte otherByte = keyBytes[(negTail | lengthForOther) * 2 - (lengthForOther ^ negTail)];
                        int negKey = 0 - (byte) keyByte;
                        int combined = negKey | otherByte;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negKey * 2)) + (byte) (otherByte ^ negKey ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Block case. For an offset that is a multiple of 4, index1, index2 and
                        // index3 reduce to offset + 1, + 2 and + 3; for example, offset 8 gives 9,
                        // 10 and 11.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // Multiplying by the bit-24 mask moves the byte into bits 24 to 31 for
                        // either sign, and the & 0xff masks keep the other bytes unsigned. The
                        // pieces are therefore the four bytes shifted by 24, 16, 8 and 0 before
                        // they are combined.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int index2 = offset + 2 - offsetBit2;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitCombiner.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        // dataWord is built from target at the same four indexes in the same way,
                        // so key and data bytes line up position by position.
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = WordMixer.merge(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = BitCombiner.combine(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double keyWordDouble = keyWord;
                        // Comparisons with NaN are always false, so the ternary gives 1, >>> 31
                        // turns that into 0, and the key word is shifted by zero bits.
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the four data bytes are XORed with the
                        // four key bytes and stored back lowest byte first.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) mixedWord;
                        target[index1] = (byte) (mixedWord >>> 8);
                        target[index2] = (byte) (mixedWord >>> 16);
                        target[index3] = (byte) (mixedWord >>> 24);
                        // For an aligned offset, offsetBit2 is 0, so -11 - (-15 - offset) equals
                        // offset + 4, the start of the next block.
                        offset = -11 - (-15 - offset | offsetBit2);
                        int length = target.length;
                        int tailLength = BlockMath.tailLength(target.length);
                        long offsetLong = offset;
                        // This reduces to length - tailLength. The loop stays on -1469476344 while
                        // offset is below that value and moves to 1251644638 after the last block.
                        long blockEnd = (length & ~tailLength) * 2 - (length ^ tailLength);
                        int inBlocks = 1 & (offsetLong < blockEnd ? -1 : offsetLong == blockEnd ? 0 : 1) >>> 31;
                        if (inBlocks != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (inBlocks != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // Reads the key byte at length - remainder using the same a + b identity,
                        // then records remainder as the tail index for the following case.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // remainder counts the bytes after the last whole block; for example, 10
                        // bytes leave 2. A remainder of 0 continues with state 2100390411, and any
                        // other value breaks to the assignment after the switch.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        int belowOne = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                // Any branch value without a case of its own moves to state -897645243.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only by break from the two tail cases above.
            state = -2079636786;
        }
    }

    @Override
    public final Object resolveTypeC(final LoadRequest.Bytes bytes) {
        // Same sequence as resolveTypeA, applied to a Bytes request.
        byte[] data = {};
        decode(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return executeSuspend(new String(data, charset).intern(), bytes);
    }

    @Override
    public final Object resolveTypeB(final LoadRequest.Stream stream) {
        // Same sequence as resolveTypeA, applied to a Stream request.
        byte[] data = {};
        decode(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return executeSuspend(new String(data, charset).intern(), stream);
    }
}
