/*
 * Holds a record of a title, an integer level, a message, a source, a timestamp and an optional
 * retry count, with equality and hashing over all six fields. The text form is built from label
 * strings, each produced by XOR-ing a byte table with a key table through xorDecode and decoding
 * the result as UTF-8. Each label is appended before the field it goes with, and a closing string
 * ends the text. Some table bytes, indices and lengths are not literals. They are computed from
 * level with masked arithmetic and the private helpers: spreadLane and spreadBits move bits into
 * the even positions of 16-bit lanes, and packEvenBits and packOddBits gather them back.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Because the class is final, an instanceof match in equals means exactly this class, which keeps
 * the comparison symmetric.
 */
public final class TaggedRecord {
    public final String title;
    public final int level;
    public final String message;
    public final String source;
    public final long timestamp;
    /**
     * May be null: hashCode maps null to 0, and toString appends it through append(Object), which
     * writes the text null.
     */
    public final Integer retries;

    public TaggedRecord(final String title, final int level, final String message,
                        final String source, final long timestamp,
                        final Integer retries) {
        // Arguments are stored exactly as given, with no validation and no copying.
        this.title = title;
        this.level = level;
        this.message = message;
        this.source = source;
        this.timestamp = timestamp;
        this.retries = retries;
    }

    /** XORs every byte of {@code data} in place with the byte of {@code key} at the same index. */
    public static void xorDecode(byte[] data, byte[] key) {
        // The loop bound comes from data alone, so key must be at least as long as data or an
        // ArrayIndexOutOfBoundsException is thrown, and any extra key bytes are ignored. XOR-ing
        // twice with the same key restores the input, since x ^ k ^ k equals x.
        for (int index = 0; index < data.length; index++) {
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(final Object other) {
        // The identity shortcut skips all field comparisons when a record is compared with itself.
        if (this == other) {
            return true;
        }
        // This check also rejects null, because instanceof is false for a null reference.
        if (!(other instanceof TaggedRecord)) {
            return false;
        }
        TaggedRecord record = (TaggedRecord) other;
        // Fields are compared in declaration order and the first mismatch returns false. Object
        // fields go through Equality.areEqual and primitive fields through !=.
        if (!Equality.areEqual(title, record.title)) {
            return false;
        }
        if (this.level != record.level) {
            return false;
        }
        if (!Equality.areEqual(message, record.message)) {
            return false;
        }
        if (!Equality.areEqual(source, record.source)) {
            return false;
        }
        if (timestamp != record.timestamp) {
            return false;
        }
        return Equality.areEqual(retries, record.retries);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying the running result
        // by 31 between steps. Only retries is checked for null here; title, message and source
        // are dereferenced directly.
        int result = IntHashStep.apply(level, title.hashCode() * 31, 31);
        result = message.hashCode() + result;
        result = source.hashCode() + result * 31;
        result = LongHashStep.apply(result * 31, timestamp, 31);
        // A null retries adds 0, so it hashes the same as a retries whose hashCode is 0, for
        // example the Integer 0.
        return result + (retries == null ? 0 : retries.hashCode());
    }

    @Override
    public final String toString() {
        // Every label below follows the same pattern: fill a byte table and a key table, XOR them
        // with xorDecode, decode the bytes as UTF-8 and intern the result so equal text shares one
        // pooled instance.
        byte[] titlePrefixBytes = new byte[23];
        titlePrefixBytes[0] = 2;
        titlePrefixBytes[1] = 96;
        titlePrefixBytes[2] = 118;
        int level = this.level;
        int notLevel = ~level;
        // These masks combine level and its complement to produce the byte at index 3 instead of
        // storing a literal.
        int maskedNot = 0x21e4060 & (notLevel ^ 0xc5b5efc9) + (0xc5b5efc9 & notLevel);
        int maskedLevel = 0x20a1224 & level | 0x11304;
        titlePrefixBytes[3] = (byte) (0xfde0acab ^ (maskedLevel | maskedNot) - (~maskedNot & level & maskedLevel)
                + ((maskedNot | level) & maskedLevel));
        titlePrefixBytes[4] = 52;
        titlePrefixBytes[5] = -111;
        titlePrefixBytes[6] = 126;
        titlePrefixBytes[7] = -5;
        titlePrefixBytes[8] = 125;
        titlePrefixBytes[9] = -93;
        titlePrefixBytes[10] = 95;
        titlePrefixBytes[11] = -14;
        titlePrefixBytes[12] = -48;
        titlePrefixBytes[13] = -62;
        titlePrefixBytes[14] = -91;
        titlePrefixBytes[15] = (byte) (((notLevel | 0x545db0d0) & 0x844b0458)
                + ((level | 0xe0160408) - (level ^ 0xe0160408) | 0x60140904) ^ 0xe45f0d1e);
        titlePrefixBytes[16] = 98;
        titlePrefixBytes[17] = 86;
        // This index is computed from level, so it must evaluate to a value from 0 to 22 or the
        // store throws.
        titlePrefixBytes[((notLevel | 0x37e9213) & 0x2ab0146) + (level & 0x80c50344 | 0xc0444200) ^ 0xc2ef4354] = -117;
        titlePrefixBytes[19] = -113;
        titlePrefixBytes[20] = -11;
        titlePrefixBytes[21] = 45;
        titlePrefixBytes[22] = 31;
        // The key length is computed from level. xorDecode reads one key byte per data byte, so
        // this length must be at least 23.
        byte[] titlePrefixKey = new byte[((-1 - level | 0xe9b6dc7c) & 0x907510c) + (level & 0x40510102 | 0x40582a42)
                ^ 0x495f7b59];
        titlePrefixKey[0] = 71;
        titlePrefixKey[1] = 16;
        titlePrefixKey[2] = 31;
        titlePrefixKey[3] = -68;
        titlePrefixKey[4] = 91;
        titlePrefixKey[5] = -11;
        titlePrefixKey[6] = 27;
        titlePrefixKey[7] = -65;
        titlePrefixKey[8] = 28;
        titlePrefixKey[9] = -41;
        titlePrefixKey[10] = 62;
        titlePrefixKey[((notLevel | 0x7e2d629b) & 0x16041110) + (level & 0x40009144 | 0x40008064) ^ 0x5604917f] = -65;
        titlePrefixKey[12] = -65;
        titlePrefixKey[13] = -90;
        titlePrefixKey[14] = -64;
        titlePrefixKey[15] = 46;
        int indexBase = (notLevel - level + level | 0x4519e461) & 0xbb0a8403;
        // Adds a constant to the spread form of level and packs the odd bits of the sum, so
        // carries between interleaved positions shape the value that IntPairMixer.mix turns into
        // an index.
        int indexMix = indexBase + (packOddBits(spreadBits(level) + 4991131896399265796L) | 0x40403100);
        titlePrefixKey[IntPairMixer.mix(~indexMix | 0xfb4ab513, -78990061 - indexMix)] = 74;
        titlePrefixKey[17] = 34;
        titlePrefixKey[18] = -30;
        titlePrefixKey[19] = -5;
        titlePrefixKey[20] = -103;
        titlePrefixKey[21] = 72;
        titlePrefixKey[22] = 34;
        xorDecode(titlePrefixBytes, titlePrefixKey);
        Charset charset = StandardCharsets.UTF_8;
        String titlePrefix = new String(titlePrefixBytes, charset).intern();

        byte[] levelPrefixBytes = {};
        // This length comes from packEvenBits applied to a spread sum; a negative result would
        // throw NegativeArraySizeException.
        byte[] levelPrefixKey = new byte[((packEvenBits(spreadBits(level) + 6148914691236517205L) | 0x1dd0cd50)
                & 0x805681d4) + (0xc0071084 & level | 0x4a211000) ^ 0xca7791d1];
        levelPrefixKey[0] = 59;
        levelPrefixKey[1] = -76;
        levelPrefixKey[2] = -13;
        int shiftedNot = (notLevel | 0x1fdb3461) - ((notLevel | 0x19c23461) ^ 0x1e193020);
        levelPrefixKey[3] = (byte) (shiftedNot + (packOddBits(spreadBits(level) + 5982721939607552L) | 0x1800043)
                ^ 0xe066cfeb);
        levelPrefixKey[4] = 43;
        xorDecode(levelPrefixBytes, levelPrefixKey);
        String levelPrefix = new String(levelPrefixBytes, charset).intern();

        byte[] messagePrefixBytes = {};
        byte[] messagePrefixKey = new byte[12];
        messagePrefixKey[0] = -108;
        messagePrefixKey[1] = 119;
        messagePrefixKey[2] = 104;
        messagePrefixKey[((notLevel | 0xa469294d) & 0x1c4a4891) + (level & 0x18064090 | 0x2052022) ^ 0x1e4f68b0] = 30;
        messagePrefixKey[4] = -127;
        messagePrefixKey[5] = 89;
        messagePrefixKey[6] = 35;
        // evenPart and oddPart pack the even and odd bits of level-derived sums. IntMixer.mix
        // combines them, and the final XOR constant gives the stored byte.
        int evenPart = (packEvenBits(spreadBits(level) + 6148914691236517205L) | 0xfbfbfffe) - -604438864;
        int oddPart = ~packOddBits(spreadBits(0x4424c211 & level) + -6461159866011920811L);
        int negatedEven = -evenPart;
        messagePrefixKey[7] = (byte) (IntMixer.mix(~negatedEven, oddPart, oddPart + negatedEven + 1) ^ 0xf427c366);
        messagePrefixKey[8] = (byte) (((0x84e8fdc9 | notLevel) & 0x6800e8) + (level & 0x4001222 | 0x5001302)
                ^ 0x5681380);
        messagePrefixKey[9] = 73;
        messagePrefixKey[10] = -1;
        // lastIndex is reduced by a mask, a doubling and a subtraction into an index that must
        // fall between 0 and 11.
        int lastIndex = (0x8a0924c & notLevel + (-notLevel - 1 | 0x71c770b0) - 1908895920)
                + (level & 0x803080 | 0xa2082480);
        messagePrefixKey[(lastIndex & 0x55574938) * 2 + (-1431783737 - lastIndex)] = 73;
        xorDecode(messagePrefixBytes, messagePrefixKey);
        String messagePrefix = new String(messagePrefixBytes, charset).intern();

        byte[] sourcePrefixBytes = {};
        byte[] sourcePrefixKey = new byte[11];
        sourcePrefixKey[0] = -95;
        // This computed index must fall between 0 and 10, the bounds of an 11-byte key.
        sourcePrefixKey[((0x975eb57a | notLevel) & 0x2f8870) + (0xa210800 & level | 0x1a000486) ^ 0x1a2f8cf7] = -103;
        sourcePrefixKey[2] = -35;
        sourcePrefixKey[3] = 5;
        sourcePrefixKey[4] = 83;
        sourcePrefixKey[5] = -89;
        sourcePrefixKey[6] = 51;
        sourcePrefixKey[7] = (byte) (((notLevel | 0xacb148ff) & 0xd0330205) + (0x70820200 & level | 0x21c84000)
                ^ 0xf1fb4212);
        sourcePrefixKey[8] = -62;
        sourcePrefixKey[9] = -66;
        sourcePrefixKey[10] = 67;
        xorDecode(sourcePrefixBytes, sourcePrefixKey);
        String sourcePrefix = new String(sourcePrefixBytes, charset).intern();

        byte[] timestampPrefixBytes = new byte[11];
        timestampPrefixBytes[0] = 50;
        timestampPrefixBytes[1] = -96;
        timestampPrefixBytes[2] = 84;
        timestampPrefixBytes[3] = -84;
        timestampPrefixBytes[4] = 0;
        timestampPrefixBytes[5] = -41;
        timestampPrefixBytes[6] = 32;
        timestampPrefixBytes[7] = 30;
        timestampPrefixBytes[8] = -67;
        // The computed index must land between 0 and 10, and this write sets one of the eleven
        // table bytes.
        timestampPrefixBytes[(notLevel | 0xfffffedf) - 2104467159 + (level & 0x560 | 0x11200c43) ^ 0x93b06d62] = 87;
        timestampPrefixBytes[10] = 45;
        byte[] timestampPrefixKey = new byte[11];
        // Let a = incremented × second and b = first; the test below is a² + b² + 2 ≥ 2ab. That
        // always holds because (a − b)² ≥ 0. With lowBits at most 0x4205, the squares stay near
        // 10¹⁷, inside long range, so this byte always goes to index 0.
        long lowBits = level & 0x4205L;
        long first = lowBits | 0x706L;
        long second = lowBits | 0x12a1L;
        long incremented = lowBits + 1L;
        timestampPrefixKey[incremented * incremented * (second * second) + 1L + (first * first + 1L)
                >= first * second * (incremented * 2L) ? 0 : 1] = 30;
        timestampPrefixKey[1] = -128;
        timestampPrefixKey[2] = 48;
        timestampPrefixKey[3] = -39;
        timestampPrefixKey[4] = 114;
        timestampPrefixKey[5] = -74;
        timestampPrefixKey[6] = 84;
        timestampPrefixKey[7] = 119;
        timestampPrefixKey[8] = -46;
        // The byte at index 9 is highMask plus the packed odd bits of a spread sum, XOR-ed with a
        // constant.
        int highMask = (0xc24ff2ac | notLevel) & 0xb2801096;
        timestampPrefixKey[9] = (byte) (highMask + packOddBits(spreadBits(0x38e02812 & level) + 6166951080050906453L)
                ^ 0xbae03caf);
        timestampPrefixKey[10] = 16;
        xorDecode(timestampPrefixBytes, timestampPrefixKey);
        String timestampPrefix = new String(timestampPrefixBytes, charset).intern();

        byte[] retriesPrefixBytes = new byte[12];
        // innerBits is fed through a second spread, add and pack round, so the first byte passes
        // the complement of level through the helpers twice.
        int innerBits = packOddBits(spreadBits(notLevel) + 6171714461043697001L);
        retriesPrefixBytes[0] = (byte) (packOddBits(spreadBits(innerBits) + 72057870259130388L)
                + (0x1a008800 & level | 0xf010890) ^ 0xe0f6327e);
        retriesPrefixBytes[1] = -26;
        retriesPrefixBytes[2] = -77;
        retriesPrefixBytes[3] = -9;
        int inverseBits = packOddBits(spreadBits(-1 - level | 0xedc5c07a) + 1171239369668101380L);
        retriesPrefixBytes[4] = (byte) (inverseBits + (packOddBits(spreadBits(level) + 5497575243840L) | 0x10171809)
                ^ 0xa68824ca);
        retriesPrefixBytes[5] = 47;
        retriesPrefixBytes[6] = 100;
        // Both computed indices on these lines must land within the 12-byte table.
        retriesPrefixBytes[((0xcbcbaece | notLevel) & 0x41433611)
                + ~((0x6089031 & level | (0xf9737fd9 | level)) - (0x68c9037 & level)) ^ 0x47cfb630] = -83;
        retriesPrefixBytes[((~notLevel & level & 0xb31ae55a) - 1290082982 + notLevel
                - (0xb31ae55a & (level | notLevel)) & 0xa8128cd0)
                + ((0xf6bed67e | level) + 155265410 | 0x1412323) ^ 0xa953affb] = -102;
        retriesPrefixBytes[9] = -11;
        retriesPrefixBytes[10] = -110;
        retriesPrefixBytes[11] = -80;
        byte[] retriesPrefixKey = new byte[12];
        retriesPrefixKey[0] = -124;
        retriesPrefixKey[1] = -58;
        int notMask = (0xe6555a7c | notLevel) & 0x43c41019;
        int levelMask = 0x91800c01 & level | 0x90220e20;
        // levelMask and notMask are combined by OR, doubling and XOR to give the key index.
        retriesPrefixKey[0xd3e61e3b ^ (levelMask | notMask) * 2 - (notMask ^ levelMask)] = -42;
        retriesPrefixKey[3] = -121;
        int upperNotMask = (0x437e37c4 | notLevel) & 0x902482;
        int upperLevelMask = 0x94800002 & level | 0x94004000;
        // ScaledMixer.mix combines two masked values, and XOR-ing the result with a constant gives
        // the index that receives this byte.
        retriesPrefixKey[ScaledMixer.mix(upperNotMask | upperLevelMask, 2, ~upperNotMask ^ upperLevelMask)
                ^ 0x94906486] = -104;
        retriesPrefixKey[5] = 92;
        retriesPrefixKey[6] = 11;
        retriesPrefixKey[7] = -55;
        // LaneCombiner.combine receives lane 2, lanes 1 and 0 OR-ed together, and lane 3 of
        // level's spread form, plus a constant. packEvenBits then narrows the result to 32 bits
        // for the masks below.
        long combined = LaneCombiner.combine(spreadLane(level, 2), spreadLane(level, 1) | spreadLane(level, 0),
                spreadLane(level, 3), 6148914691236517205L);
        int packedMask = (packEvenBits(combined) | 0xbe551869) & 0x1c0248c3;
        int packedLevelMask = 0x80026582 & level | 0xc1003500;
        retriesPrefixKey[8] = (byte) (ScaledMixer.mix(packedMask | packedLevelMask, 2, ~packedMask ^ packedLevelMask)
                ^ 0x22fd823c);
        retriesPrefixKey[9] = -69;
        retriesPrefixKey[10] = -3;
        int levelPart = 0x9201060 & level | 0x5205260;
        int negatedPart = -((notLevel | 0xe7fcbcbc) & 0x28d02094);
        retriesPrefixKey[0x2df072ff ^ (levelPart ^ negatedPart) - (negatedPart & ~levelPart) * 2] = -115;
        xorDecode(retriesPrefixBytes, retriesPrefixKey);
        String retriesPrefix = new String(retriesPrefixBytes, charset).intern();

        byte[] suffixBytes = {53};
        xorDecode(suffixBytes, new byte[]{});
        String suffix = new String(suffixBytes, charset).intern();

        // Output order is titlePrefix, title, levelPrefix and level. Then message, sourcePrefix,
        // source and timestampPrefix are handed in that order to BuilderAppender.appendAll, and
        // timestamp, retriesPrefix, retries and suffix follow.
        StringBuilder builder = new StringBuilder();
        builder.append(titlePrefix);
        builder.append(this.title);
        builder.append(levelPrefix);
        // This is the local copy of the field, appended as decimal digits.
        builder.append(level);
        builder.append(messagePrefix);
        BuilderAppender.appendAll(builder, message, sourcePrefix, source, timestampPrefix);
        return builder.append(timestamp).append(retriesPrefix).append(retries).append(suffix).toString();
    }

    /** Spreads the byte at {@code index} of the value over the even bits of its 16-bit lane. */
    private static long spreadLane(long value, int index) {
        // Multiplying the byte by 0x0101010101010101 copies it into all eight bytes, and the mask
        // keeps bit k of byte k. The second multiply, the 49-bit shift and the 0x5555 mask then
        // put bit k at bit 2k, and the result is shifted up by 16 times index. For example, byte
        // 0b11 becomes 0b0101, and index 1 moves it to bits 16 to 31.
        return (((value >>> (8 * index) & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << (16 * index);
    }

    /** Spreads the low 32 bits of the value over the even bits of a long, one byte per 16-bit lane. */
    private static long spreadBits(long value) {
        // Each lane reads its own byte and writes its own 16 bits, so OR-ing all four spreads
        // bytes 0 to 3 across the long with every odd bit zero. Bits above 31 of value are
        // ignored.
        return spreadLane(value, 3) | spreadLane(value, 2) | spreadLane(value, 1) | spreadLane(value, 0);
    }

    /** Collects the even bits of each 16-bit lane back into one byte per lane. */
    private static int packEvenBits(long value) {
        int result = 0;
        for (int lane = 0; lane < 4; lane++) {
            // The 0x5555 mask keeps only the even bits of this lane. Each of the three
            // shift-or-mask steps halves the gaps between them, leaving eight bits that are placed
            // at 8 times lane. For example, lane 0x0005 packs to 0b11, undoing spreadLane for that
            // byte.
            long bits = value >>> (16 * lane) & 0x5555L;
            bits = (bits >>> 1 | bits) & 0x33333333L;
            bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
            result |= (int) (((bits >>> 4 | bits) & 0xff00ffL) << (8 * lane));
        }
        return result;
    }

    /** Collects the odd bits of each 16-bit lane back into one byte per lane. */
    private static int packOddBits(long value) {
        // Shifting right by one moves each odd bit into the even slot below it, so packEvenBits
        // gathers what were the odd bits. For example, 0x000A packs to 0b11.
        return packEvenBits(value >>> 1);
    }
}
