package unnamed;

import java.nio.charset.StandardCharsets;

public final class CacheKey2 {

    public final int generation;

    public final int capacity;

    public final String label2;

    public CacheKey2(
            String label, int generation, int internalWidth, int format, int rawWeight, int weightLimitBits,
            String cipher, String algorithm, int mode) {
        // Setting bit 0x1000 in mode passes a null algorithm in place of the given one, and the
        // decoded string is null whenever the mode test in decodeString fails.
        this(0L, label, generation, internalWidth, format, 0, rawWeight, weightLimitBits, cipher, decodeString(format, rawWeight, weightLimitBits, mode), 0, Utilities.get(1),
                (mode & 0x1000) != 0 ? null : algorithm);
    }

    // Builds the obfuscated string only when the computed flag bits are present in mode.
    private static String decodeString(int format, int rawWeight, int weightLimitBits, int mode) {
        int invertedLimitBits = ~weightLimitBits;
        // The mask is built from weightLimitBits and its complement, so whether a string is
        // produced depends on both weightLimitBits and mode; with no overlapping bit the method
        // returns null.
        if (((((0xf715e95f | invertedLimitBits) & 0x79a2824) + (0x40ca0472 & weightLimitBits | 0x40400552) ^ 0x47da2f76) & mode) != 0) {
            byte[] code = {49, 26, -121, -91, -71, 89, -21};
            // The buffer length must match code, seven bytes, since both go to transformBlocks
            // together.
            byte[] buf = new byte[7];
            long bits = format;
            // Spreads each byte of format into interleaved bit pairs, then packs them back together.
            long spread = ((((bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((bits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((bits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            // Each 16-bit field of spread is folded back to one byte by collapsing bit pairs, then
            // nibbles.
            long part3 = spread >>> 48 & 0x5555L;
            long part3Pairs = (part3 | part3 >>> 1) & 0x33333333L;
            long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
            long part2 = spread >>> 32 & 0x5555L;
            long part2Pairs = (part2 >>> 1 | part2) & 0x33333333L;
            long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
            long part1 = spread >>> 16 & 0x5555L;
            long part1Pairs = (part1 >>> 1 | part1) & 0x33333333L;
            long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
            long part0 = spread & 0x5555L;
            long part0Pairs = (part0 >>> 1 | part0) & 0x33333333L;
            long part0Nibbles = (part0Pairs | part0Pairs >>> 2) & 0xf0f0f0fL;
            // The computed index must land in 0..6 or this throws ArrayIndexOutOfBoundsException;
            // slots 1, 3, 5 and 6 are written separately below.
            buf[(((int) ((part0Nibbles | part0Nibbles >>> 4) & 0xff00ffL | (((part1Nibbles >>> 4 | part1Nibbles) & 0xff00ffL) << 8
                    | (((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16 | ((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24))) | 0x7485c2c6)
                    & 0xc0890214) + (0xb0280018 & format | 0x34200008) ^ 0xf4a9021c] = 97;
            buf[1] = 95;
            buf[2] = (byte) (((~mode | 0x4a4b68d4) & 0xc0228c0)
                    + (0x10888112 | (rawWeight | 0x14808100) - (0x14808100 | mode) + (mode - rawWeight + (rawWeight & 0x14808100))) ^ 0xe375561b);
            buf[3] = -31;
            buf[4] = (byte) (((invertedLimitBits | 0x3d5bbb5b) & 0x1016a41) + (0x40004026 & weightLimitBits | 0x54000426) ^ 0xaafe9197);
            buf[5] = 23;
            buf[6] = -84;
            transformBlocks(code, buf);
            // The result is read from code after transformBlocks, and interning makes equal
            // results share one instance.
            return new String(code, StandardCharsets.UTF_8).intern();
        }
        return null;
    }

}
