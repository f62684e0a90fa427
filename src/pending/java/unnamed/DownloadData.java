/*
 * Holds one record of fourteen values: thirteen final fields plus a handler field that stays
 * writable after construction. The full constructor first builds three byte arrays, each with a
 * matching key array, deriving some bytes and some indices from count through bit arithmetic. It
 * passes each pair to decode and turns the decoded bytes into an interned UTF-8 string, then
 * assigns every field. Null checks on title, label and code sit between those steps, so a null in
 * any of them aborts construction before a field is written. The second constructor replaces
 * arguments flagged in a bitmask with empty strings, null or zero, and forwards them by position
 * to the full constructor, always with a null handler.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Every field is public and read directly, so renaming or retyping one changes what callers
 * compile against.
 */
public final class DownloadData {
    /**
     * Never null on a constructed instance, because the constructor throws NullPointerException
     * before assigning it.
     */
    public final String title;
    /**
     * Besides being stored, count is the only argument that feeds the arithmetic choosing several
     * indices and byte values of the constructor's arrays.
     */
    public final int count;
    /**
     * Never null on a constructed instance; its null check runs after the second decode.
     */
    public final String label;
    /**
     * Boxed and unchecked, so it may be null; the second constructor fills it from its own count
     * argument.
     */
    public final Integer size;
    /**
     * May be null; the second constructor sets it to null when bit 0x10 of the mask is set.
     */
    public final Boolean enabled;
    /**
     * Receives the second constructor's subtitle argument, or null when bit 0x20 is set.
     */
    public final String host;
    /**
     * Receives the second constructor's detail argument, or null when bit 0x40 is set.
     */
    public final String owner;
    /**
     * Receives the second constructor's note argument, or null when bit 0x80 is set.
     */
    public final String name;
    /**
     * Receives the second constructor's source argument, or null when bit 0x100 is set.
     */
    public final String target;
    /**
     * Receives the second constructor's bundle argument, or null when bit 0x200 is set.
     */
    public final ItemBundle config;
    /**
     * Never null; the second constructor passes its tag argument here, or an empty string when bit
     * 0x400 is set.
     */
    public final String code;
    /**
     * Receives the second constructor's value argument, or 0 when bit 0x800 is set.
     */
    public final long timestamp;
    /**
     * Receives the second constructor's record argument, or null when bit 0x1000 is set.
     */
    public final TaggedRecord config2;
    /**
     * The only non-final field, so it can be reassigned after construction; the second constructor
     * always stores null here.
     */
    public ErrorResponse4 handler;

    /**
     * Takes the field values in declaration order; apart from count, the arguments are read only
     * by the three null checks and the closing assignments.
     */
    public DownloadData(String title, int count, String label, Integer size, Boolean enabled, String host,
                        String owner, String name, String target, ItemBundle config, String code, long timestamp,
                        TaggedRecord config2, ErrorResponse4 handler) {
        // Each text array is built from the count-dependent bit arithmetic below and decoded in place with its key
        // array; title, label and code are checked for null.
        byte[] text1 = new byte[5];
        // Many masks below pair a (constant | ~count) & mask term with a (count & mask) | constant
        // term, so ~count is computed once and shared by all of them.
        int invCount = ~count;
        // The index is computed rather than written out; any result outside 0..4 throws
        // ArrayIndexOutOfBoundsException, so edits to these masks must keep it in range for every
        // possible count.
        text1[((0x7bf8eba3 | invCount) & 0x26223cb) + (0x60478 & count | 0x1cc434) ^ 0x27ee7ff] = 28;
        int mixed1 = ((0xbbfc7c76 | invCount) & 0x911040d5) + (0x208a0289 & count | 0x228a0628);
        // Because x + c equals (x ^ c) + 2(x & c), subtracting twice the AND leaves mixed1 XOR the
        // constant (the decimal and hex literals are the same number); the byte cast then keeps
        // only the low eight bits.
        text1[1] = (byte) (mixed1 + 1281734942 - (mixed1 & 0x4c65b91e) * 2);
        text1[2] = -9;
        text1[3] = 98;
        text1[4] = -37;
        // key1 has the same length as text1; a slot that no statement writes would stay 0.
        byte[] key1 = new byte[5];
        key1[((0x1da3b7eb | invCount) & 0xc10b0118) + (0xc0288014 & count | 0x209204) ^ 0xc12b931c] = 81;
        key1[1] = -70;
        key1[2] = (byte) (((0xf6b94bc6 | invCount) & 0x5129ac48) + (0x2110e528 & count | 0x22104132) ^ 0x7339ed17);
        // Mixes count and ~count through OR, subtraction and masks; the long result is then spread
        // lane by lane.
        long packed1 = (0x16910c8 | count) - (0x1bf935ef | invCount) + ((0x1af13527 | invCount) - count + (count & 0x16910c8))
                + (0x210820c8 & count | 0x22002900);
        // Spreads each byte of packed1 into its own 16-bit lane: multiplying by 72340172838076673
        // copies the byte into all eight bytes, the 0x8040201008040201 mask keeps a different bit
        // in each copy, and the second multiply with the shift by 49 lines those bits up so that &
        // 0x5555 leaves bit i of the byte at bit 2i. The four lanes sit at bits 0, 16, 32 and 48,
        // and a constant is added to the whole.
        long spread1 = ((((packed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((packed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 289660020528862293L;
        // Gathers the even bits of the top lane back into a byte: (x >>> 1 | x) & 0x33333333 packs
        // bits 0 and 2 into bits 0 and 1, the nibble step packs four, and the final >>> 4 step
        // packs eight.
        long top1 = spread1 >>> 48 & 0x5555L;
        long top1Pairs = (top1 >>> 1 | top1) & 0x33333333L;
        long top1Nibbles = (top1Pairs >>> 2 | top1Pairs) & 0xf0f0f0fL;
        // The same gather runs on the lanes at bits 32, 16 and 0, so each lane collapses back to
        // one byte of a 32-bit value.
        long upper1 = spread1 >>> 32 & 0x5555L;
        long upper1Pairs = (upper1 >>> 1 | upper1) & 0x33333333L;
        long upper1Nibbles = (upper1Pairs >>> 2 | upper1Pairs) & 0xf0f0f0fL;
        long lower1 = spread1 >>> 16 & 0x5555L;
        long lower1Pairs = (lower1 >>> 1 | lower1) & 0x33333333L;
        long lower1Nibbles = (lower1Pairs >>> 2 | lower1Pairs) & 0xf0f0f0fL;
        long bottom1 = spread1 & 0x5555L;
        long bottom1Pairs = (bottom1 >>> 1 | bottom1) & 0x33333333L;
        long bottom1Nibbles = (bottom1Pairs >>> 2 | bottom1Pairs) & 0xf0f0f0fL;
        // Lanes are shifted back by 24, 16, 8 and 0; + and | give the same result because the
        // shifted bytes never overlap, and the byte cast keeps only the low eight bits, which come
        // from the lowest lane.
        key1[3] = (byte) (int) (((bottom1Nibbles >>> 4 | bottom1Nibbles) & 0xff00ffL) + (((lower1Nibbles >>> 4 | lower1Nibbles) & 0xff00ffL) << 8
                | (((upper1Nibbles >>> 4 | upper1Nibbles) & 0xff00ffL) << 16 | ((top1Nibbles >>> 4 | top1Nibbles) & 0xff00ffL) << 24)));
        key1[4] = -66;
        // Runs only once both arrays are complete; the string built next reads text1 as it stands
        // after this call.
        decode(text1, key1);
        // The same UTF-8 charset is reused for all three strings.
        Charset charset = StandardCharsets.UTF_8;
        // Interning places the text in the JVM string pool, so equal text from later constructions
        // resolves to the same String instance.
        new String(text1, charset).intern();
        // getClass() on a null title throws NullPointerException, making this the null check; it
        // runs after the first decode and before any field is assigned.
        title.getClass();
        // Widening sign-extends ~count, but every lane below shifts by at most 24 and masks with
        // 0xff, so only the low 32 bits count.
        long invCountLong = invCount;
        long invSpread0 = ((invCountLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long invSpread1 = (((invCountLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        // The lanes occupy disjoint bit ranges, so | and + join them the same way; invSpreadLow,
        // invSpread and the unions used for spread2 and spread4 all equal the full spread of
        // ~count.
        long invSpreadLow = invSpread1 | invSpread0;
        long invSpread2 = (((invCountLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long invSpread3 = (((invCountLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // When the added constant has bits only in even positions, gathering the odd bits (mask
        // 0xaaaa) gives the AND of the two spread values and gathering the even bits gives their
        // XOR, because each even position holds at most 1 + 1 and the carry stops in the empty odd
        // bit above; a constant with odd bits set lets carries run further.
        long spread2 = (invSpread3 | invSpread2 + invSpreadLow) + 7614085477944677802L;
        // (x >>> 2 | x >>> 1) is the even-bit gather applied to x >>> 1, so bit 1 lands in bit 0,
        // bit 3 in bit 1, and so on.
        long top2 = spread2 >>> 48 & 0xaaaaL;
        long top2Pairs = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long top2Nibbles = (top2Pairs >>> 2 | top2Pairs) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0xaaaaL;
        long upper2Pairs = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upper2Nibbles = (upper2Pairs >>> 2 | upper2Pairs) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0xaaaaL;
        long lower2Pairs = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lower2Nibbles = (lower2Pairs >>> 2 | lower2Pairs) & 0xf0f0f0fL;
        long bottom2 = spread2 & 0xaaaaL;
        long bottom2Pairs = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottom2Nibbles = (bottom2Pairs >>> 2 | bottom2Pairs) & 0xf0f0f0fL;
        // The array length itself comes from the gathered value and count; a negative result
        // throws NegativeArraySizeException, and the fixed writes up to text2[8] need a length of
        // at least nine.
        byte[] text2 = new byte[((int) ((bottom2Nibbles >>> 4 | bottom2Nibbles) & 0xff00ffL | (((lower2Nibbles >>> 4 | lower2Nibbles) & 0xff00ffL) << 8
                | (((upper2Nibbles >>> 4 | upper2Nibbles) & 0xff00ffL) << 16 | ((top2Nibbles >>> 4 | top2Nibbles) & 0xff00ffL) << 24))) & 0x69212023)
                + (0x41120 & count | 0x9415c8) ^ 0x69b535e2];
        text2[0] = 120;
        // Another computed index, subject to the same bounds rule as the other computed slots.
        text2[((0xc54e75ed | invCount) & 0x38b00a0) + (count & 0x82a10100 | 0x80308300) ^ 0x83bb83a1] = 29;
        text2[2] = -43;
        text2[3] = -24;
        text2[4] = -121;
        // Kept as a variable because spread14 reuses this same spread of ~count.
        long invSpread = invSpread3 | (invSpread2 | invSpread1 + invSpread0);
        long spread3 = invSpread + 6239339648579447126L;
        long top3 = spread3 >>> 48 & 0xaaaaL;
        long top3Pairs = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
        long top3Nibbles = (top3Pairs >>> 2 | top3Pairs) & 0xf0f0f0fL;
        long upper3 = spread3 >>> 32 & 0xaaaaL;
        long upper3Pairs = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
        long upper3Nibbles = (upper3Pairs >>> 2 | upper3Pairs) & 0xf0f0f0fL;
        long lower3 = spread3 >>> 16 & 0xaaaaL;
        long lower3Pairs = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
        long lower3Nibbles = (lower3Pairs >>> 2 | lower3Pairs) & 0xf0f0f0fL;
        long bottom3 = spread3 & 0xaaaaL;
        long bottom3Pairs = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
        long bottom3Nibbles = (bottom3Pairs >>> 2 | bottom3Pairs) & 0xf0f0f0fL;
        int compact3 = (int) (((bottom3Nibbles >>> 4 | bottom3Nibbles) & 0xff00ffL) + ((((lower3Nibbles >>> 4 | lower3Nibbles) & 0xff00ffL) << 8)
                + (((upper3Nibbles >>> 4 | upper3Nibbles) & 0xff00ffL) << 16 | ((top3Nibbles >>> 4 | top3Nibbles) & 0xff00ffL) << 24)));
        // compact3 + c - (compact3 | c) equals compact3 & c because x + c = (x | c) + (x & c), and
        // the two literals are the same number; the whole sum must still land inside text2.
        text2[compact3 + 310386980 - (compact3 | 0x12802124) + ((0xfdfff7fa | count) + 33556486 | 0xc0204801) ^ 0xd2a06920] = 98;
        text2[6] = -62;
        // Adding a negative literal is plain two's-complement subtraction on the 64-bit spread.
        long spread4 = (invSpread3 | (invSpread2 | invSpreadLow)) + -6442005201177384358L;
        long top4 = spread4 >>> 48 & 0xaaaaL;
        long top4Pairs = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
        long top4Nibbles = (top4Pairs >>> 2 | top4Pairs) & 0xf0f0f0fL;
        long upper4 = spread4 >>> 32 & 0xaaaaL;
        long upper4Pairs = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
        long upper4Nibbles = (upper4Pairs >>> 2 | upper4Pairs) & 0xf0f0f0fL;
        long lower4 = spread4 >>> 16 & 0xaaaaL;
        long lower4Pairs = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
        long lower4Nibbles = (lower4Pairs >>> 2 | lower4Pairs) & 0xf0f0f0fL;
        long bottom4 = spread4 & 0xaaaaL;
        long bottom4Pairs = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
        long bottom4Nibbles = (bottom4Pairs >>> 2 | bottom4Pairs) & 0xf0f0f0fL;
        // The int cast sign-extends when widened back to long, but the following spread reads only
        // bits 0 to 31, so the upper half does not reach any lane.
        long compact4 = (int) (((bottom4Nibbles >>> 4 | bottom4Nibbles) & 0xff00ffL) + ((((lower4Nibbles >>> 4 | lower4Nibbles) & 0xff00ffL) << 8)
                + (((upper4Nibbles >>> 4 | upper4Nibbles) & 0xff00ffL) << 16 | ((top4Nibbles >>> 4 | top4Nibbles) & 0xff00ffL) << 24)));
        // Feeds the result of one spread-add-gather round into a second round with a different
        // constant.
        long spread5 = ((((compact4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((compact4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((compact4 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((compact4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 73183562748138576L;
        long top5 = spread5 >>> 48 & 0xaaaaL;
        long top5Pairs = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
        long top5Nibbles = (top5Pairs >>> 2 | top5Pairs) & 0xf0f0f0fL;
        long upper5 = spread5 >>> 32 & 0xaaaaL;
        long upper5Pairs = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
        long upper5Nibbles = (upper5Pairs >>> 2 | upper5Pairs) & 0xf0f0f0fL;
        long lower5 = spread5 >>> 16 & 0xaaaaL;
        long lower5Pairs = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
        long lower5Nibbles = (lower5Pairs >>> 2 | lower5Pairs) & 0xf0f0f0fL;
        long bottom5 = spread5 & 0xaaaaL;
        long bottom5Pairs = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
        long bottom5Nibbles = (bottom5Pairs >>> 2 | bottom5Pairs) & 0xf0f0f0fL;
        // A count-dependent term is added and a constant XORed before the byte cast, so only the
        // low eight bits of that whole expression survive.
        text2[7] = (byte) ((int) ((bottom5Nibbles >>> 4 | bottom5Nibbles) & 0xff00ffL | (((lower5Nibbles >>> 4 | lower5Nibbles) & 0xff00ffL) << 8)
                + (((upper5Nibbles >>> 4 | upper5Nibbles) & 0xff00ffL) << 16 | ((top5Nibbles >>> 4 | top5Nibbles) & 0xff00ffL) << 24))
                + (0x4800611c & count | 0x4800c910) ^ 0x5a04f96f);
        text2[8] = -48;
        // Nine slots, matching text2's fixed writes up to index 8.
        byte[] key2 = new byte[9];
        key2[0] = 4;
        key2[1] = -94;
        key2[2] = -91;
        key2[3] = -75;
        key2[4] = -53;
        // As with ~count, only the low 32 bits of count reach the lanes.
        long countLong = count;
        long countSpread0 = ((countLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long countSpread1 = (((countLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long countSpread2 = (((countLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        // + binds tighter than |, so this is countSpread2 | (countSpread1 + countSpread0), which
        // covers bits 0 to 47 of the spread of count.
        long countSpreadLow = countSpread2 | countSpread1 + countSpread0;
        long countSpread3 = (((countLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // 6148914691236517205 has every even bit set, so it is the spread of 0xFFFFFFFF; under the
        // XOR rule the even gather below returns count ^ 0xFFFFFFFF, the same bits as invCount.
        long spread6 = countSpread3 + countSpreadLow + 6148914691236517205L;
        long top6 = spread6 >>> 48 & 0x5555L;
        long top6Pairs = (top6 >>> 1 | top6) & 0x33333333L;
        long top6Nibbles = (top6Pairs >>> 2 | top6Pairs) & 0xf0f0f0fL;
        long upper6 = spread6 >>> 32 & 0x5555L;
        long upper6Pairs = (upper6 >>> 1 | upper6) & 0x33333333L;
        long upper6Nibbles = (upper6Pairs >>> 2 | upper6Pairs) & 0xf0f0f0fL;
        long lower6 = spread6 >>> 16 & 0x5555L;
        long lower6Pairs = (lower6 >>> 1 | lower6) & 0x33333333L;
        long lower6Nibbles = (lower6Pairs >>> 2 | lower6Pairs) & 0xf0f0f0fL;
        long bottom6 = spread6 & 0x5555L;
        long bottom6Pairs = (bottom6 >>> 1 | bottom6) & 0x33333333L;
        long bottom6Nibbles = (bottom6Pairs >>> 2 | bottom6Pairs) & 0xf0f0f0fL;
        int compact6 = (int) ((bottom6Nibbles >>> 4 | bottom6Nibbles) & 0xff00ffL | (((lower6Nibbles >>> 4 | lower6Nibbles) & 0xff00ffL) << 8
                | (((upper6Nibbles >>> 4 | upper6Nibbles) & 0xff00ffL) << 16) + (((top6Nibbles >>> 4 | top6Nibbles) & 0xff00ffL) << 24)));
        key2[(compact6 - 1094346292 - (compact6 & 0xbec599cc) & 0xc04004) + (0x204000 & count | 0x200081) ^ 0xe04080] = 60;
        key2[6] = -96;
        // Joins the same disjoint lanes in a different order, so spread7 equals spread6 and its
        // even gather is again ~count.
        long spread7 = (countSpread2 | (countSpread1 | countSpread0)) + countSpread3 + 6148914691236517205L;
        long top7 = spread7 >>> 48 & 0x5555L;
        long top7Pairs = (top7 >>> 1 | top7) & 0x33333333L;
        long top7Nibbles = (top7Pairs >>> 2 | top7Pairs) & 0xf0f0f0fL;
        long upper7 = spread7 >>> 32 & 0x5555L;
        long upper7Pairs = (upper7 >>> 1 | upper7) & 0x33333333L;
        long upper7Nibbles = (upper7Pairs >>> 2 | upper7Pairs) & 0xf0f0f0fL;
        long lower7 = spread7 >>> 16 & 0x5555L;
        long lower7Pairs = (lower7 >>> 1 | lower7) & 0x33333333L;
        long lower7Nibbles = (lower7Pairs >>> 2 | lower7Pairs) & 0xf0f0f0fL;
        long bottom7 = spread7 & 0x5555L;
        long bottom7Pairs = (bottom7 >>> 1 | bottom7) & 0x33333333L;
        long bottom7Nibbles = (bottom7Pairs >>> 2 | bottom7Pairs) & 0xf0f0f0fL;
        // With the gather equal to ~count, compact7 is (~count | 0x725f392d) & 0x60959009.
        int compact7 = ((int) ((bottom7Nibbles >>> 4 | bottom7Nibbles) & 0xff00ffL | (((lower7Nibbles >>> 4 | lower7Nibbles) & 0xff00ffL) << 8
                | (((upper7Nibbles >>> 4 | upper7Nibbles) & 0xff00ffL) << 16) + (((top7Nibbles >>> 4 | top7Nibbles) & 0xff00ffL) << 24))) | 0x725f392d)
                & 0x60959009;
        // Only the count bits kept by 0xe08402 reach this round.
        long maskedCount = 0xe08402 & count;
        long spread8 = ((((maskedCount >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskedCount >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskedCount >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskedCount & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148936956352227929L;
        long top8 = spread8 >>> 48 & 0xaaaaL;
        long top8Pairs = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
        long top8Nibbles = (top8Pairs >>> 2 | top8Pairs) & 0xf0f0f0fL;
        long upper8 = spread8 >>> 32 & 0xaaaaL;
        long upper8Pairs = (upper8 >>> 2 | upper8 >>> 1) & 0x33333333L;
        long upper8Nibbles = (upper8Pairs >>> 2 | upper8Pairs) & 0xf0f0f0fL;
        long lower8 = spread8 >>> 16 & 0xaaaaL;
        long lower8Pairs = (lower8 >>> 2 | lower8 >>> 1) & 0x33333333L;
        long lower8Nibbles = (lower8Pairs >>> 2 | lower8Pairs) & 0xf0f0f0fL;
        long bottom8 = spread8 & 0xaaaaL;
        long bottom8Pairs = (bottom8 >>> 2 | bottom8 >>> 1) & 0x33333333L;
        long bottom8Nibbles = (bottom8Pairs >>> 2 | bottom8Pairs) & 0xf0f0f0fL;
        // compact7 plus the cast gather is an int sum, so it wraps at 32 bits before widening to
        // long.
        long compact8 = compact7 + (int) ((bottom8Nibbles >>> 4 | bottom8Nibbles) & 0xff00ffL | (((lower8Nibbles >>> 4 | lower8Nibbles) & 0xff00ffL) << 8
                | (((upper8Nibbles >>> 4 | upper8Nibbles) & 0xff00ffL) << 16) + (((top8Nibbles >>> 4 | top8Nibbles) & 0xff00ffL) << 24)));
        long spread9 = ((((compact8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((compact8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((compact8 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((compact8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1441245688235032640L;
        long top9 = spread9 >>> 48 & 0x5555L;
        long top9Pairs = (top9 >>> 1 | top9) & 0x33333333L;
        long top9Nibbles = (top9Pairs >>> 2 | top9Pairs) & 0xf0f0f0fL;
        long upper9 = spread9 >>> 32 & 0x5555L;
        long upper9Pairs = (upper9 >>> 1 | upper9) & 0x33333333L;
        long upper9Nibbles = (upper9Pairs >>> 2 | upper9Pairs) & 0xf0f0f0fL;
        long lower9 = spread9 >>> 16 & 0x5555L;
        long lower9Pairs = (lower9 >>> 1 | lower9) & 0x33333333L;
        long lower9Nibbles = (lower9Pairs >>> 2 | lower9Pairs) & 0xf0f0f0fL;
        long bottom9 = spread9 & 0x5555L;
        long bottom9Pairs = (bottom9 | bottom9 >>> 1) & 0x33333333L;
        long bottom9Nibbles = (bottom9Pairs | bottom9Pairs >>> 2) & 0xf0f0f0fL;
        key2[7] = (byte) (int) ((bottom9Nibbles | bottom9Nibbles >>> 4) & 0xff00ffL | (((lower9Nibbles >>> 4 | lower9Nibbles) & 0xff00ffL) << 8)
                + (((upper9Nibbles >>> 4 | upper9Nibbles) & 0xff00ffL) << 16 | ((top9Nibbles >>> 4 | top9Nibbles) & 0xff00ffL) << 24));
        key2[8] = -76;
        // Runs after every slot of text2 and key2 is written, including the computed ones.
        decode(text2, key2);
        new String(text2, charset).intern();
        // The label null check follows the second decode; a null label throws here, after two
        // strings are interned but before any field is set.
        label.getClass();
        byte[] text3 = new byte[8];
        text3[((0x6cc79e5c | invCount) & 0x4842010a) + ~((count & 0x103 | (0xfe67ffbe | count)) - (0x1980143 & count)) ^ 0x49da014b] = 94;
        int slot3 = ((0x75791e11 | invCount) & 0x5031cc00) + (0x8208c028 & count | 0x8a080228) ^ 0xda39ce29;
        int partA = (0x2b0f29de | invCount) & 0x220011c6;
        int partB = 0x5201000 & count | 0xd5a40000;
        // The long returned by BitOps.combine is spread like the other inputs, and only its bits 0
        // to 31 reach the lanes.
        long combined = BitOps.combine(partA | partB, 2, ~partA ^ partB);
        long spread10 = ((((combined >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((combined >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((combined >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((combined & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6130881303261824084L;
        long top10 = spread10 >>> 48 & 0x5555L;
        long top10Pairs = (top10 >>> 1 | top10) & 0x33333333L;
        long top10Nibbles = (top10Pairs >>> 2 | top10Pairs) & 0xf0f0f0fL;
        long upper10 = spread10 >>> 32 & 0x5555L;
        long upper10Pairs = (upper10 >>> 1 | upper10) & 0x33333333L;
        long upper10Nibbles = (upper10Pairs >>> 2 | upper10Pairs) & 0xf0f0f0fL;
        long lower10 = spread10 >>> 16 & 0x5555L;
        long lower10Pairs = (lower10 >>> 1 | lower10) & 0x33333333L;
        long lower10Nibbles = (lower10Pairs >>> 2 | lower10Pairs) & 0xf0f0f0fL;
        long bottom10 = spread10 & 0x5555L;
        long bottom10Pairs = (bottom10 >>> 1 | bottom10) & 0x33333333L;
        long bottom10Nibbles = (bottom10Pairs >>> 2 | bottom10Pairs) & 0xf0f0f0fL;
        // Stores through slot3, which was computed before this round; it and the indices around it
        // must stay distinct and inside text3's eight slots.
        text3[slot3] = (byte) (int) (((bottom10Nibbles >>> 4 | bottom10Nibbles) & 0xff00ffL) + (((lower10Nibbles >>> 4 | lower10Nibbles) & 0xff00ffL) << 8
                | (((upper10Nibbles >>> 4 | upper10Nibbles) & 0xff00ffL) << 16) + (((top10Nibbles >>> 4 | top10Nibbles) & 0xff00ffL) << 24)));
        text3[2] = -15;
        text3[3] = 41;
        // Same sum as spread6, since the lanes are disjoint, so its even gather is ~count once
        // more.
        long spread11 = (countSpread3 | countSpreadLow) + 6148914691236517205L;
        long top11 = spread11 >>> 48 & 0x5555L;
        long top11Pairs = (top11 | top11 >>> 1) & 0x33333333L;
        long top11Nibbles = (top11Pairs | top11Pairs >>> 2) & 0xf0f0f0fL;
        long upper11 = spread11 >>> 32 & 0x5555L;
        long upper11Pairs = (upper11 >>> 1 | upper11) & 0x33333333L;
        long upper11Nibbles = (upper11Pairs >>> 2 | upper11Pairs) & 0xf0f0f0fL;
        long lower11 = spread11 >>> 16 & 0x5555L;
        long lower11Pairs = (lower11 >>> 1 | lower11) & 0x33333333L;
        long lower11Nibbles = (lower11Pairs >>> 2 | lower11Pairs) & 0xf0f0f0fL;
        long bottom11 = spread11 & 0x5555L;
        long bottom11Pairs = (bottom11 | bottom11 >>> 1) & 0x33333333L;
        long bottom11Nibbles = (bottom11Pairs | bottom11Pairs >>> 2) & 0xf0f0f0fL;
        // Because the gathered part is ~count, this index depends on count only through the
        // surrounding masks and constants.
        text3[(((int) (((bottom11Nibbles | bottom11Nibbles >>> 4) & 0xff00ffL) + ((((lower11Nibbles >>> 4 | lower11Nibbles) & 0xff00ffL) << 8)
                + ((((upper11Nibbles >>> 4 | upper11Nibbles) & 0xff00ffL) << 16) + (((top11Nibbles | top11Nibbles >>> 4) & 0xff00ffL) << 24)))) | 0x9a8f0d53)
                & 0x2aa0a412) + (0xb025a100 & count | 0x90051900) ^ 0xbaa5bd16] = 115;
        // The int OR with invCount widens to long with sign extension; the spread below reads only
        // the low 32 bits.
        long maskedInv = 0xf9b9b9ca | invCount;
        long spread12 = ((((maskedInv >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((maskedInv >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((maskedInv & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((maskedInv >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                + 18086210368192772L;
        long top12 = spread12 >>> 48 & 0xaaaaL;
        long top12Pairs = (top12 >>> 2 | top12 >>> 1) & 0x33333333L;
        long top12Nibbles = (top12Pairs | top12Pairs >>> 2) & 0xf0f0f0fL;
        long upper12 = spread12 >>> 32 & 0xaaaaL;
        long upper12Pairs = (upper12 >>> 2 | upper12 >>> 1) & 0x33333333L;
        long upper12Nibbles = (upper12Pairs >>> 2 | upper12Pairs) & 0xf0f0f0fL;
        long lower12 = spread12 >>> 16 & 0xaaaaL;
        long lower12Pairs = (lower12 >>> 2 | lower12 >>> 1) & 0x33333333L;
        long lower12Nibbles = (lower12Pairs >>> 2 | lower12Pairs) & 0xf0f0f0fL;
        long bottom12 = spread12 & 0xaaaaL;
        long bottom12Pairs = (bottom12 >>> 2 | bottom12 >>> 1) & 0x33333333L;
        long bottom12Nibbles = (bottom12Pairs | bottom12Pairs >>> 2) & 0xf0f0f0fL;
        // Adds a complemented count term to the gathered value before the next spread round.
        long compact12 = (int) ((bottom12Nibbles | bottom12Nibbles >>> 4) & 0xff00ffL | (((top12Nibbles | top12Nibbles >>> 4) & 0xff00ffL) << 24
                | ((upper12Nibbles >>> 4 | upper12Nibbles) & 0xff00ffL) << 16 | ((lower12Nibbles >>> 4 | lower12Nibbles) & 0xff00ffL) << 8))
                + ~((0x3242618 & count | (0x78dddff7 | count)) - (0x87262618 & count));
        long spread13 = ((((compact12 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((compact12 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((compact12 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((compact12 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1513227072636519701L;
        long top13 = spread13 >>> 48 & 0x5555L;
        long top13Pairs = (top13 | top13 >>> 1) & 0x33333333L;
        long top13Nibbles = (top13Pairs | top13Pairs >>> 2) & 0xf0f0f0fL;
        long upper13 = spread13 >>> 32 & 0x5555L;
        long upper13Pairs = (upper13 >>> 1 | upper13) & 0x33333333L;
        long upper13Nibbles = (upper13Pairs >>> 2 | upper13Pairs) & 0xf0f0f0fL;
        long lower13 = spread13 >>> 16 & 0x5555L;
        long lower13Pairs = (lower13 >>> 1 | lower13) & 0x33333333L;
        long lower13Nibbles = (lower13Pairs >>> 2 | lower13Pairs) & 0xf0f0f0fL;
        long bottom13 = spread13 & 0x5555L;
        long bottom13Pairs = (bottom13 | bottom13 >>> 1) & 0x33333333L;
        long bottom13Nibbles = (bottom13Pairs | bottom13Pairs >>> 2) & 0xf0f0f0fL;
        text3[5] = (byte) (int) ((bottom13Nibbles | bottom13Nibbles >>> 4) & 0xff00ffL | (((lower13Nibbles >>> 4 | lower13Nibbles) & 0xff00ffL) << 8)
                + (((top13Nibbles | top13Nibbles >>> 4) & 0xff00ffL) << 24 | ((upper13Nibbles >>> 4 | upper13Nibbles) & 0xff00ffL) << 16));
        text3[6] = -94;
        text3[7] = 50;
        byte[] key3 = new byte[8];
        key3[0] = 32;
        key3[1] = 53;
        // Reuses the full spread of ~count from invSpread with another constant.
        long spread14 = invSpread + -6239290236034442586L;
        long top14 = spread14 >>> 48 & 0xaaaaL;
        long top14Pairs = (top14 >>> 2 | top14 >>> 1) & 0x33333333L;
        long top14Nibbles = (top14Pairs | top14Pairs >>> 2) & 0xf0f0f0fL;
        long upper14 = spread14 >>> 32 & 0xaaaaL;
        long upper14Pairs = (upper14 >>> 2 | upper14 >>> 1) & 0x33333333L;
        long upper14Nibbles = (upper14Pairs >>> 2 | upper14Pairs) & 0xf0f0f0fL;
        long lower14 = spread14 >>> 16 & 0xaaaaL;
        long lower14Pairs = (lower14 >>> 2 | lower14 >>> 1) & 0x33333333L;
        long lower14Nibbles = (lower14Pairs >>> 2 | lower14Pairs) & 0xf0f0f0fL;
        long bottom14 = spread14 & 0xaaaaL;
        long bottom14Pairs = (bottom14 >>> 2 | bottom14 >>> 1) & 0x33333333L;
        long bottom14Nibbles = (bottom14Pairs >>> 2 | bottom14Pairs) & 0xf0f0f0fL;
        // ^ binds looser than + and -, so the leading constant is XORed with the whole arithmetic
        // sum that follows it.
        key3[0x3e6111ae ^ 304152615 - (~(0xa410020 & count) | 0x12210028) + ((int) (((bottom14Nibbles | bottom14Nibbles >>> 4) & 0xff00ffL)
                + ((((lower14Nibbles >>> 4 | lower14Nibbles) & 0xff00ffL) << 8)
                + ((((upper14Nibbles >>> 4 | upper14Nibbles) & 0xff00ffL) << 16) + (((top14Nibbles | top14Nibbles >>> 4) & 0xff00ffL) << 24)))) & 0x2c401184)] = 122;
        key3[3] = 103;
        // Another computed index, which must avoid the slots written with fixed indices.
        key3[((0x5e8f0815 | invCount) & 0x613a408c) + (0x213440c8 & count | 0x82042040) ^ 0xe33e60c8] = -1;
        key3[5] = 39;
        key3[6] = -69;
        key3[7] = 119;
        // Decodes the last pair; the string built next is the third interned one.
        decode(text3, key3);
        new String(text3, charset).intern();
        // code is null-checked last, after all three decodes, so a null code still leaves three
        // interned strings behind.
        code.getClass();
        // Assignment starts only after all three checks pass, so a constructor call that throws
        // has written none of these fields.
        this.title = title;
        this.count = count;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
        this.host = host;
        this.owner = owner;
        this.name = name;
        this.target = target;
        this.config = config;
        this.code = code;
        this.timestamp = timestamp;
        this.config2 = config2;
        // Stored as given and may be null; nothing here checks it.
        this.handler = handler;
    }


    // Fills in defaults for the arguments whose bit is set in defaultsMask, then delegates.
    public DownloadData(String id, int type, String title, Integer count, Boolean enabled, String subtitle,
            String detail, String note, String source, ItemBundle bundle, String tag, long value,
            TaggedRecord record, int defaultsMask) {
        // Replacement for tag when bit 0x400 is set; id gets an equal literal, so both defaults
        // pass the full constructor's null checks on title and code.
        String emptyDefault = "";
        // Bit 0x1 replaces id, which the delegation passes on as title.
        String resolvedId = (defaultsMask & 1) != 0 ? "" : id;
        // Because x + 16 - (x | 16) equals x & 16, this tests bit 0x10: with mask 0x11 it gives 17
        // + 16 - 17 = 16, so enabled becomes null, while with 0x01 it gives 1 + 16 - 17 = 0, so
        // enabled is kept.
        Boolean resolvedEnabled = defaultsMask + 16 - (defaultsMask | 0x10) != 0 ? null : enabled;
        // Widening sign-extends the mask, but the spreads below read only its low 32 bits.
        long mask = defaultsMask;
        long maskBits = mask & 0x3136L;
        long lowOr = 0x1c4fL | maskBits;
        long highOr = maskBits | 0x5e79L;
        long typeBits = (type & 0x3136L) + 1L;
        // With a = typeBits * highOr and b = lowOr, the test reads a² + b² + 2 >= 2ab, that is (a
        // - b)² + 2 >= 0, which holds for every input; the masks keep typeBits at most 0x3137 and
        // highOr at most 0x7f7f, so the squares fit in long. Subtitle therefore follows bit 0x20.
        String resolvedSubtitle = (typeBits * typeBits * (highOr * highOr) + 1L + (lowOr * lowOr + 1L)
                >= lowOr * highOr * (typeBits * 2L) ? (defaultsMask & 0x20) != 0 : (defaultsMask | 4) != 0)
                ? null : subtitle;
        // Equals 0x40 for every type. The type bits kept by both masks either hit bits the OR
        // constant already sets or reach 0x80000 once inverted and once directly, contributing
        // exactly one 0x80000. So 0x09402800 + 0x10018046 + 0x80000 = 0x1949A846, and XOR
        // 0x1949A806 gives 0x40.
        long scrambled = ((~type | 0x79463d67) & 0x9482800) + (0x88002 & type | 0x10018046) ^ 0x1949a806;
        // Lanes for bytes 0 and 1 of the mask; spreadByte2 and spreadByte3 add the other two, and
        // together they form the full spread.
        long spreadLow = ((((mask >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((mask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long spreadByte2 = (((mask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadByte3 = (((mask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Sums the spread of scrambled and the spread of the mask; both have only even bits, so
        // the odd gather below yields their AND.
        long interleaved = ((((scrambled >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((scrambled >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((scrambled >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((scrambled & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (spreadByte3 + (spreadByte2 | spreadLow));
        // Odd-bit gathers, as in the full constructor, applied to each of the four lanes.
        long word3Odd = interleaved >>> 48 & 0xaaaaL;
        long word3Pairs = (word3Odd >>> 2 | word3Odd >>> 1) & 0x33333333L;
        long word3Nibbles = (word3Pairs >>> 2 | word3Pairs) & 0xf0f0f0fL;
        long word2Odd = interleaved >>> 32 & 0xaaaaL;
        long word2Pairs = (word2Odd >>> 2 | word2Odd >>> 1) & 0x33333333L;
        long word2Nibbles = (word2Pairs >>> 2 | word2Pairs) & 0xf0f0f0fL;
        long word1Odd = interleaved >>> 16 & 0xaaaaL;
        long word1Pairs = (word1Odd >>> 2 | word1Odd >>> 1) & 0x33333333L;
        long word1Nibbles = (word1Pairs >>> 2 | word1Pairs) & 0xf0f0f0fL;
        long word0Odd = interleaved & 0xaaaaL;
        long word0Pairs = (word0Odd >>> 2 | word0Odd >>> 1) & 0x33333333L;
        long word0Nibbles = (word0Pairs | word0Pairs >>> 2) & 0xf0f0f0fL;
        // The rebuilt value is 0x40 & defaultsMask, so detail becomes null exactly when bit 0x40
        // is set: with mask 0x40 both spreads set bit 12, the carry lands in bit 13, and the
        // gather returns 0x40.
        String resolvedDetail = (int) ((word0Nibbles | word0Nibbles >>> 4) & 0xff00ffL
                | (((word1Nibbles >>> 4 | word1Nibbles) & 0xff00ffL) << 8)
                + (((word2Nibbles >>> 4 | word2Nibbles) & 0xff00ffL) << 16
                | ((word3Nibbles >>> 4 | word3Nibbles) & 0xff00ffL) << 24)) != 0 ? null : detail;
        // Bits 0x80, 0x100 and 0x200 null out note, source and bundle respectively.
        String resolvedNote = (defaultsMask & 0x80) != 0 ? null : note;
        String resolvedSource = (defaultsMask & 0x100) != 0 ? null : source;
        ItemBundle resolvedBundle = (defaultsMask & 0x200) != 0 ? null : bundle;
        // The test is written the other way round, but tag is still replaced only when bit 0x400
        // is set.
        String resolvedTag = (defaultsMask & 0x400) == 0 ? tag : emptyDefault;
        // 4194304 is 1 << 22, the spread of bit 11, so the odd gather below yields defaultsMask &
        // 0x800.
        long shifted = (spreadByte3 | spreadLow + spreadByte2) + 4194304L;
        long shifted3Odd = shifted >>> 48 & 0xaaaaL;
        long shifted3Pairs = (shifted3Odd >>> 2 | shifted3Odd >>> 1) & 0x33333333L;
        long shifted3Nibbles = (shifted3Pairs >>> 2 | shifted3Pairs) & 0xf0f0f0fL;
        long shifted2Odd = shifted >>> 32 & 0xaaaaL;
        long shifted2Pairs = (shifted2Odd >>> 2 | shifted2Odd >>> 1) & 0x33333333L;
        long shifted2Nibbles = (shifted2Pairs >>> 2 | shifted2Pairs) & 0xf0f0f0fL;
        long shifted1Odd = shifted >>> 16 & 0xaaaaL;
        long shifted1Pairs = (shifted1Odd >>> 2 | shifted1Odd >>> 1) & 0x33333333L;
        long shifted1Nibbles = (shifted1Pairs >>> 2 | shifted1Pairs) & 0xf0f0f0fL;
        long shifted0Odd = shifted & 0xaaaaL;
        long shifted0Pairs = (shifted0Odd >>> 2 | shifted0Odd >>> 1) & 0x33333333L;
        long shifted0Nibbles = (shifted0Pairs | shifted0Pairs >>> 2) & 0xf0f0f0fL;
        // Arguments map by position: id to title, type to count, title to label, count to size,
        // subtitle to host, detail to owner, note to name, source to target, bundle to config, tag
        // to code, value to timestamp and record to config2, with a null handler. The title
        // argument has no default, so a null title fails the label check. No branch that can be
        // reached depends on bits 0x2, 0x4 or 0x8.
        this(resolvedId, type, title, count, resolvedEnabled, resolvedSubtitle, resolvedDetail, resolvedNote,
                resolvedSource, resolvedBundle, resolvedTag,
                (int) ((shifted0Nibbles | shifted0Nibbles >>> 4) & 0xff00ffL
                | (((shifted1Nibbles >>> 4 | shifted1Nibbles) & 0xff00ffL) << 8
                | (((shifted2Nibbles >>> 4 | shifted2Nibbles) & 0xff00ffL) << 16)
                + (((shifted3Nibbles >>> 4 | shifted3Nibbles) & 0xff00ffL) << 24))) != 0 ? 0L : value,
                (defaultsMask & 0x1000) != 0 ? null : record, null);
    }
}
