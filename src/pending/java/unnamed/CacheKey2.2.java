package unnamed;

public final class CacheKey2 {
    public final long seed;
    public final String name;
    public final int capacity;
    public final int flags;
    public final int batchSize;
    public final int offset;
    public final int generation;
    public final int limit;
    public final String label;
    public final int checksum;
    public final String label2;
    public final String note;

    // Copies the key with its status set to "PENDING"; bit 0 of bits keeps the source's seed.
    public static CacheKey2 copyAsPending(CacheKey2 source, long seed, String label2, int bits) {
        long newSeed = (bits & 1) != 0 ? source.seed : seed;
        String name = source.name;
        int capacity = source.capacity;
        int flags = source.flags;
        int batchSize = source.batchSize;
        long bitsWide = bits;
        // Each byte of bits is widened into the even bit positions of a 16-bit lane by the
        // multiply-and-mask steps; all four bytes are handled the same way.
        long spreadLow = (((bitsWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16 | ((bitsWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadMid = (((bitsWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadHigh = (((bitsWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // The lanes are combined, then the odd bits of each lane are packed back down below;
        // offset keeps source.offset only when that packed value is nonzero, and is 0 otherwise.
        long spread = (spreadHigh | (spreadMid | spreadLow)) + 1024L;
        long odd3 = spread >>> 48 & 0xaaaaL;
        long pairs3 = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long odd2 = spread >>> 32 & 0xaaaaL;
        long pairs2 = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long odd1 = spread >>> 16 & 0xaaaaL;
        long pairs1 = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long odd0 = spread & 0xaaaaL;
        long pairs0 = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        int offset = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + ((((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                + ((((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)))) != 0
                ? source.offset : 0;
        int generation = source.generation;
        long generationWide = generation;
        long generationUnsigned = generationWide & 0xffffffffL;
        // bits % -1 is always 0 for an int, so only the generation test decides whether limit
        // keeps source.limit or becomes 0.
        int limit = (int) (generationUnsigned - 2302362037L + (2302362037L - generationUnsigned | generationWide & 2L)) != 1
                || bits % -1 != 0 ? source.limit : 0;
        String label = source.label;
        int checksum = source.checksum;
        // The parts array holds the pieces of the upper sum; the casts below rely on slots 0, 2
        // and 3 holding Long and slot 1 holding Integer.
        Object[] parts = new Object[4];
        long generationMix = ((~generation | 0xb7d1ed47) & 0x80200c45) + (generation & 0x291002 | 0x200b1002) ^ 0xa02b0c47;
        // The generation mix is spread the same way as bits, then added to the earlier spread
        // before its odd bits are packed.
        long mixedSpread = ((((generationMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((generationMix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((generationMix >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((generationMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (spreadHigh | spreadMid + spreadLow);
        long mixOdd3 = mixedSpread >>> 48 & 0xaaaaL;
        long mixPairs3 = (mixOdd3 >>> 2 | mixOdd3 >>> 1) & 0x33333333L;
        long mixNibbles3 = (mixPairs3 >>> 2 | mixPairs3) & 0xf0f0f0fL;
        long mixOdd2 = mixedSpread >>> 32 & 0xaaaaL;
        long mixPairs2 = (mixOdd2 >>> 2 | mixOdd2 >>> 1) & 0x33333333L;
        long mixNibbles2 = (mixPairs2 >>> 2 | mixPairs2) & 0xf0f0f0fL;
        Integer shift = 16;
        parts[0] = (mixNibbles2 >>> 4 | mixNibbles2) & 0xff00ffL;
        parts[1] = shift;
        parts[2] = mixedSpread;
        parts[3] = ((mixNibbles3 >>> 4 | mixNibbles3) & 0xff00ffL) << 24;
        long spreadValue = (Long) parts[2];
        long highPart = (Long) parts[3];
        long upperSum = ((Long) parts[0] << ((Integer) parts[1]).intValue()) + highPart;
        long mixOdd1 = spreadValue >>> 16 & 0xaaaaL;
        long mixPairs1 = (mixOdd1 >>> 2 | mixOdd1 >>> 1) & 0x33333333L;
        long mixNibbles1 = (mixPairs1 >>> 2 | mixPairs1) & 0xf0f0f0fL;
        long mixOdd0 = spreadValue & 0xaaaaL;
        long mixPairs0 = (mixOdd0 >>> 2 | mixOdd0 >>> 1) & 0x33333333L;
        long mixNibbles0 = (mixPairs0 >>> 2 | mixPairs0) & 0xf0f0f0fL;
        // note keeps source.note only when the packed mixed value is nonzero, and is null
        // otherwise.
        String note = (int) (((mixNibbles0 >>> 4 | mixNibbles0) & 0xff00ffL)
                + ((((mixNibbles1 >>> 4 | mixNibbles1) & 0xff00ffL) << 8) + upperSum)) != 0
                ? source.note : null;
        return create(newSeed, name, capacity, flags, batchSize, offset, generation, limit, label, "PENDING", checksum,
                label2, note);
    }

    // Combines data in place with other, four bytes at a time, driven by an encoded state machine.
    public static void transformBlocks(byte[] data, byte[] other) {
        byte[] input = data;
        byte[] output = null;
        int state = -585497720;
        int tailIndex = 0;
        int blockIndex = 0;
        int tailLength = 0;
        byte[] otherBytes = null;
        while (true) {
            // Each pass derives an action from state through StateKeys.decode, and every case sets
            // the next state. Action 769572960 is the only exit.
            int stateBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixedState = ~((~stateHigh | 0xf1cb17fb | stateBits) - (stateHigh & 0xf1cb17fb | stateBits));
            int selector = -1081514022 - (mixedState & 2 | -10362931 - mixedState);
            int action = StateKeys.decode(selector | 0xe67a7917, selector, -428181225);
            int flag = 1;
            switch (action) {
                case -1819084085:
                    {
                        int length = output.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = output.length;
                        int index = 0 - negIndex;
                        // The byte result below equals (otherByte | current) * 2 - otherByte -
                        // current, which is otherByte XOR current. For example, 0b0110 and 0b0011
                        // give 0b0101.
                        byte current = output[(length1 & ~index) - (~length1 & index)];
                        int length2 = output.length;
                        byte otherByte = otherBytes[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2)
                                + ((negIndex | 0x9bfb9859) & length2)];
                        output[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (otherByte | current) * 2)
                                - otherByte) - current);
                        tailLength = 4 - (5 - tailIndex | tailIndex & 2);
                        long remaining = tailIndex;
                        // below is 1 only when tailIndex is less than 2.
                        int below = 1 & (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31;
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
                        // The entry step counts the length without its remainder mod 4; when that
                        // count is not positive, flag is cleared and the block loop is skipped.
                        int negTail = 0 - data.length % 4;
                        if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // From here on, output aliases data and otherBytes aliases other, so
                        // writes through them change the callers' arrays.
                        otherBytes = other;
                        output = input;
                        blockIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = output.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = otherBytes[index];
                        int length1 = output.length;
                        byte next = otherBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negCurrent = 0 - current;
                        int combined = negCurrent | next;
                        // This step writes back into otherBytes, not output.
                        otherBytes[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2))
                                + (byte) (next ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // index3 works out to blockIndex + 3, index2 to blockIndex + 2 and index1
                        // to blockIndex + 1, because blockIndex stays a multiple of 4.
                        int index3 = blockIndex + 4 + (-1 - blockIndex | 0xfffffffc);
                        byte otherHigh = otherBytes[index3];
                        int otherByte3 = (otherHigh & 0x1000000) * (otherHigh | 0x1000000)
                                + (otherHigh & 0xfeffffff) * (~otherHigh & 0x1000000);
                        int bit2 = blockIndex & 2;
                        int index2 = blockIndex + 2 - bit2;
                        int otherByte2 = otherBytes[index2] & 0xff;
                        int otherShifted2 = otherByte2 * (~otherByte2 & 0x10000);
                        int otherWord = ~((otherByte3 | (~otherShifted2 | 0x1bdaa809)) - (otherShifted2 & 0x1bdaa809 | otherByte3));
                        int index1 = blockIndex + 1 - (blockIndex & 1);
                        int otherByte1 = otherBytes[index1] & 0xff;
                        int otherShifted1 = otherByte1 * (~otherByte1 & 0x100);
                        int otherWord1 = ~((otherWord | (~otherShifted1 | 0x4f34c9ef)) - (otherShifted1 & 0x4f34c9ef | otherWord));
                        int otherByte0 = otherBytes[blockIndex] & 0xff;
                        // The four bytes are read little-endian into one int, with byte 0 lowest.
                        int otherValue = ByteJoin.join(otherWord1, otherByte0, 1, -1 - otherWord1 | -1 - otherByte0);
                        byte outputHigh = output[index3];
                        int outputByte3 = (outputHigh & 0x1000000) * (outputHigh | 0x1000000)
                                + (outputHigh & 0xfeffffff) * (~outputHigh & 0x1000000);
                        int outputByte2 = output[index2] & 0xff;
                        int outputShifted2 = outputByte2 * (~outputByte2 & 0x10000);
                        int outputWord = MaskJoin.join(~outputByte3 & 0x622bed86 & outputShifted2, outputShifted2, outputByte3,
                                (outputByte3 | 0x622bed86) & outputShifted2);
                        int outputByte1 = output[index1] & 0xff;
                        int outputShifted1 = outputByte1 * (~outputByte1 & 0x100);
                        int outputWord1 = ~((outputWord | (~outputShifted1 | 0x853f6546)) - (outputShifted1 & 0x853f6546 | outputWord));
                        int outputByte0 = output[blockIndex] & 0xff;
                        int outputValue = ByteJoin.join(outputWord1, outputByte0, 1, -1 - outputWord1 | -1 - outputByte0);
                        double otherAsDouble = otherValue;
                        // Any comparison with NaN is false, so the ternary gives 1, and 1 >>> 31
                        // is 0; the shift is by 0 and shiftedOther equals otherValue.
                        int shiftedOther = otherValue << ((otherAsDouble < Double.NaN ? -1 : otherAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) is a XOR b, so each 4-byte block of output becomes
                        // output XOR other.
                        int result = shiftedOther + outputValue - (shiftedOther & outputValue) * 2;
                        output[blockIndex] = (byte) result;
                        output[index1] = (byte) (result >>> 8);
                        output[index2] = (byte) (result >>> 16);
                        output[index3] = (byte) (result >>> 24);
                        // This advances blockIndex by 4.
                        blockIndex = -11 - (-15 - blockIndex | bit2);
                        int length = output.length;
                        int tail = TailLength.of(output.length);
                        long position = blockIndex;
                        long end = (length & ~tail) * 2 - (length ^ tail);
                        // Blocks are processed while blockIndex is below the length minus
                        // TailLength.of(length). If other is shorter than that, indexing throws
                        // ArrayIndexOutOfBoundsException.
                        int inRange = 1 & (position < end ? -1 : position == end ? 0 : 1) >>> 31;
                        if (inRange != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (inRange != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = output.length;
                        int negTail = 0 - tailLength;
                        double otherByte = otherBytes[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        // A comparison with NaN never yields -1, so the next state is always
                        // -1057239115.
                        if ((otherByte < Double.NaN ? -1 : otherByte == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tailLength;
                        continue;
                    }
                case 2013813686:
                    {
                        // tailLength is in the range 0 to 3, and noTail is 1 only when it is 0.
                        tailLength = output.length % 4;
                        long tailWide = tailLength;
                        int noTail = 1 & (tailWide < 1L ? -1 : tailWide == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            // Cases that break rather than continue fall through to this fixed next state.
            state = -2079636786;
        }
    }
}
