/*
 * Holds one immutable item made of a label, an int index, a category, a description, a summary, an
 * optional Long total, an enabled flag, an optional Integer priority and an optional owner, all in
 * public final fields. The full constructor runs three rounds that fill a byte buffer, pass it
 * with a key through decode and intern the UTF-8 result, and it calls getClass on the label,
 * category and description so that a null one throws before any field is set. copyWith moves
 * through a state-driven switch to collect field values and then calls that constructor, so the
 * same null rules apply. equals compares all nine fields. hashCode folds them into one int, mostly
 * multiplying by 31 between steps. toString joins decoded text pieces with the field values; it
 * and the constructor both depend on decode rewriting its first array in place.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Final, and every field is final and assigned once in the nine-argument constructor, so an
 * instance never changes after it is built; the short constructor and copyWith both end up in that
 * constructor.
 */
public final class ItemRecord {
    /**
     * Required: the constructor dereferences it through getClass, so null throws
     * NullPointerException and no instance is created.
     */
    public final String label;
    /**
     * Compared with != in equals, fed with the label hash into HashCombiner.combine in hashCode,
     * and printed with StringBuilder.append(int) in toString.
     */
    public final int index;
    /**
     * Required like label; it is checked after the second decode round, so a null category fails
     * after the label has already passed its check.
     */
    public final String category;
    /**
     * Required like label and category; it is the last of the three arguments checked before the
     * fields are assigned.
     */
    public final String description;
    /**
     * False when the six-argument constructor is used; hashCode adds Boolean.hashCode of it, and
     * most index and slot expressions in this class are computed from it as 0 or 1.
     */
    public final boolean enabled;
    /**
     * Not checked, so it may be null; hashCode then uses 0 for it, and toString appends it as is,
     * which prints "null" for a null String.
     */
    public final String summary;
    /**
     * Boxed and unchecked, so it may be null; hashCode then uses a value worked out from index in
     * place of total.hashCode().
     */
    public final Long total;
    /**
     * Null when the short constructor is used; hashCode then uses a value computed only from
     * enabled, and StringBuilder.append(Object) prints "null" for it in toString.
     */
    public final Integer priority;
    /**
     * Null when the short constructor is used; hashCode then adds 0 for it instead of
     * owner.hashCode().
     */
    public final String owner;

    /**
     * Delegates to the full constructor with enabled false and priority and owner null, so it has
     * the same null checks on label, category and description.
     */
    public ItemRecord(String label, int index, String category, String description, String summary, Long total) {
        this(label, index, category, description, summary, total, false, null, null);
    }

    /**
     * Runs three rounds that depend only on index and enabled, each followed by a null check of
     * one required argument, and only then assigns the fields; a failing check leaves no partly
     * built object.
     */
    public ItemRecord(String label, int index, String category, String description, String summary, Long total, boolean enabled, Integer priority, String owner) {
        // First round: a nine-byte buffer in which slots 0, 2, 3 and 5 to 8 are literals and slot
        // 1 and one other slot are filled from expressions over enabled.
        byte[] encoded1 = new byte[9];
        encoded1[0] = 107;
        // ~0 is -1 when enabled is false and ~1 is -2 when it is true; ORed with a constant whose
        // bit 0 is set, both cases give -1, so many expressions below do not change with the flag.
        int notEnabled = ~(enabled ? 1 : 0);
        // Slot 1 is filled from enabled through masks, an addition and a final XOR, and the int
        // result is cut to its low byte by the cast.
        encoded1[1] = (byte) (((0x814f908e | notEnabled) & 0x106ae25b) + (0x112462d1 & (enabled ? 1 : 0) | 0x3051080) ^ 0xec900d0e);
        encoded1[2] = 11;
        encoded1[3] = 77;
        // Partial slot number that is added to the repacked value below to choose which slot of
        // encoded1 gets -49.
        int slotPart1 = (0xd5a4f5fe | notEnabled) & 0x544b062;
        long seed1 = 0x60f00004 & (enabled ? 1 : 0);
        // Spreads seed1 over a 64-bit word: each of its four low bytes is multiplied by
        // 0x0101010101010101, masked by 0x8040201008040201 so each copy keeps one bit, multiplied
        // by 0x0102040810204081 and shifted right 49, which puts the byte's eight bits on the even
        // positions of a 16-bit lane (byte 5, binary 101, becomes 17, binary 10001). The lanes sit
        // at shifts 48, 32, 16 and 0, and a constant is then added, so each even bit may carry
        // into the odd bit above it.
        long mixed1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -6154843624436312731L;
        // Gathers the odd bits of the top lane back into one byte: 0xaaaa keeps the odd positions,
        // the two shifts and 0x3333 pack them into pairs, and the 0x0f0f step packs nibbles. The
        // odd-bit form 34 (binary 100010) gives 25 & 0x3333 = 17, then 21 & 0x0f0f = 5, the
        // starting byte.
        long top1 = mixed1 >>> 48 & 0xaaaaL;
        long topPairs1 = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
        long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
        // The next three groups repeat the same gather for the lanes at shifts 32, 16 and 0; each
        // one gives a single byte of the repacked int.
        long upper1 = mixed1 >>> 32 & 0xaaaaL;
        long upperPairs1 = (upper1 >>> 2 | upper1 >>> 1) & 0x33333333L;
        long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
        long lower1 = mixed1 >>> 16 & 0xaaaaL;
        long lowerPairs1 = (lower1 >>> 2 | lower1 >>> 1) & 0x33333333L;
        long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
        long bottom1 = mixed1 & 0xaaaaL;
        long bottomPairs1 = (bottom1 >>> 2 | bottom1 >>> 1) & 0x33333333L;
        // The operands of the OR are swapped compared with the other lanes, which changes nothing
        // because OR is commutative.
        long bottomNibbles1 = (bottomPairs1 | bottomPairs1 >>> 2) & 0xf0f0f0fL;
        // Packs the four gathered bytes into an int (the lane at shift 0 into bits 0 to 7, shift
        // 16 into bits 8 to 15, and so on), adds slotPart1 and XORs a constant to pick the slot
        // that receives -49; any result outside 0 to 8 would throw ArrayIndexOutOfBoundsException.
        encoded1[slotPart1 + (int) (((bottomNibbles1 | bottomNibbles1 >>> 4) & 0xff00ffL) + ((((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8)
                + (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16 | ((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24))) ^ 0xfdf4b462] = -49;
        encoded1[5] = -15;
        encoded1[6] = -40;
        encoded1[7] = -102;
        encoded1[8] = 55;
        // Bitwise complement of index, reused in the key length and in slot 2 of key1.
        int notIndex = ~index;
        // ~i - i + i cancels to ~i. Traced for index 0 and for index -1, the length is 9, the same
        // as encoded1, so decode has a key byte for each data byte.
        byte[] key1 = new byte[((notIndex - index + index | 0xbf5f336c) & 0xe50400bc) + (index & 0x508092d0 | 0x10809341) ^ 0xf58493f4];
        key1[0] = 8;
        key1[1] = -70;
        // Slot 2 of the key is filled from index through the OR, AND, add and XOR form used
        // elsewhere, then cut to a byte.
        key1[2] = (byte) (((notIndex | 0x5e91050) & 0x1205a98) + (index & 0x6004e88 | 0x26000440) ^ 0x27205ebd);
        // Widening sign-extends notEnabled, but only its four low bytes go through the spread
        // below, so the upper half of the long has no effect.
        long seed2 = notEnabled;
        // Same spread as in the first block with a different constant added; the odd-bit gather
        // that follows turns the sum back into an int.
        long mixed2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -7662124253090321767L;
        long top2 = mixed2 >>> 48 & 0xaaaaL;
        long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upper2 = mixed2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lower2 = mixed2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottom2 = mixed2 & 0xaaaaL;
        long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
        // The repacked int is masked, offset by an expression over enabled and XORed with a
        // constant to choose which slot of key1 gets 57.
        key1[((int) ((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL | (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
                + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))) & 0x3802d78a)
                + (0x302a9380 & (enabled ? 1 : 0) | 0x42280044) ^ 0x7a2ad7cd] = 57;
        key1[4] = -86;
        key1[5] = -97;
        key1[6] = -84;
        key1[7] = -45;
        key1[8] = 83;
        // decode overwrites encoded1 in place, so the String on the next lines is built from the
        // same array once the key has been applied.
        decode(encoded1, key1);
        Charset charset = StandardCharsets.UTF_8;
        // Decodes the rewritten bytes as UTF-8 and interns the String, which returns the pooled
        // instance for equal text.
        new String(encoded1, charset).intern();
        // Object.getClass never returns null, so this line only matters as a dereference: a null
        // label throws NullPointerException here, before any field is set.
        label.getClass();
        // Second round, four bytes, followed by the category check.
        byte[] encoded2 = new byte[4];
        encoded2[0] = -102;
        encoded2[1] = -23;
        // (e - 1) - 2e equals ~e for e of 0 or 1. Traced for both flag values the slot is 2, the
        // one entry of encoded2 that no literal fills.
        encoded2[(((enabled ? 1 : 0) - 1 - (enabled ? 1 : 0) * 2 | 0x1eac4af8) & 0xc121624b) + (0xd1012007 & (enabled ? 1 : 0) | 0x10400494)
                ^ 0xd16166dd] = -45;
        // Slot 3 is worked out from enabled through the same mask, add and XOR form and cut to a
        // byte.
        encoded2[3] = (byte) (((0x12fb82cc | notEnabled) & 0x88378520) + (0xe8040d28 & (enabled ? 1 : 0) | 0x6000084c) ^ 0xe8378d61);
        // For enabled false and true alike, the first part is 0x0614ab09 and the second
        // 0xc8020012; their sum XORed with the constant gives 4, the length of encoded2.
        byte[] key2 = new byte[((0x435bf2c5 | notEnabled) & 0x614ab09) + (0x8c060918 & (enabled ? 1 : 0) | 0xc8020012) ^ 0xce16ab1f];
        key2[0] = -15;
        key2[1] = -128;
        // The flag as 0 or 1, widened to long so it can be spread.
        long seed3 = (long) (enabled ? 1 : 0);
        // Adding 0x5555555555555555 to a spread word turns each even bit into its complement and
        // moves the original bit into the odd position above it, with no carry past that pair; the
        // even-bit gather below therefore yields ~seed3, -2 when seed3 is 1.
        long mixed3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        // This gather masks with 0x5555, so it collects the even bits, and the pair step shifts by
        // 1 instead of 2 because those bits already sit at the low position of each pair.
        long top3 = mixed3 >>> 48 & 0x5555L;
        long topPairs3 = (top3 >>> 1 | top3) & 0x33333333L;
        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        long upper3 = mixed3 >>> 32 & 0x5555L;
        long upperPairs3 = (upper3 >>> 1 | upper3) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lower3 = mixed3 >>> 16 & 0x5555L;
        long lowerPairs3 = (lower3 >>> 1 | lower3) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long bottom3 = mixed3 & 0x5555L;
        long bottomPairs3 = (bottom3 >>> 1 | bottom3) & 0x33333333L;
        long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
        // The complement undoes the ~seed3 recovered above, and 1612315613 is one less than
        // 0x6019fbde, so for seed3 of 0 or 1 this gives -1 or -2, the same as notEnabled.
        long seed4 = 1612315613 - (~(int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8
                | (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16 | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24))) | 0x6019fbde);
        // Spreads seed4 and adds a constant; the odd-bit gather below produces the int from which
        // key2[2] is made.
        long mixed4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed4 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4617316622104809792L;
        long top4 = mixed4 >>> 48 & 0xaaaaL;
        long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
        long upper4 = mixed4 >>> 32 & 0xaaaaL;
        long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
        long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
        long lower4 = mixed4 >>> 16 & 0xaaaaL;
        long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
        long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
        long bottom4 = mixed4 & 0xaaaaL;
        long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
        long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
        // The repacked value is offset by an expression over enabled and XORed with a constant,
        // then cut to the byte stored in key2[2].
        key2[2] = (byte) ((int) ((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL | (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8
                | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16) + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)))
                + (0xa7401500 & (enabled ? 1 : 0) | 0x21c81902) ^ 0x58268267);
        key2[3] = 105;
        // Rewrites encoded2 in place with key2; both arrays have four entries.
        decode(encoded2, key2);
        new String(encoded2, charset).intern();
        // A null category throws NullPointerException here, after the label check has passed.
        category.getClass();
        // Third round, five bytes, followed by the description check.
        byte[] encoded3 = new byte[5];
        encoded3[0] = 16;
        encoded3[1] = -73;
        // Slot number worked out from index and its complement; the result is used directly, so it
        // must fall in 0 to 4.
        encoded3[((notIndex | 0x51a8be1e) & 0x620f28d1) + (0x222740c1 & index | 0x8420c002) ^ 0xe62fe8d1] = -18;
        encoded3[3] = 5;
        encoded3[4] = 117;
        // For enabled false and true alike this works out to 0xe3423540, because neither flag
        // value reaches a bit that the masks keep.
        int lengthPart = ((0xf0f2bb68 | notEnabled) & 0x23420500) + (0x3001440 & (enabled ? 1 : 0) | 0xc0003040);
        // lengthPart & 0x1cbdcaba is 0, and -482200251 is lengthPart plus 5, so the key has 5
        // entries, matching encoded3.
        byte[] key3 = new byte[(lengthPart & 0x1cbdcaba) * 2 + (-482200251 - lengthPart)];
        key3[0] = 100;
        key3[1] = -34;
        key3[2] = -102;
        // Key slot chosen from enabled with the same OR, AND, add and XOR form as the data slots.
        key3[((notEnabled | 0xe7f6044f) & 0x2c3fa60) + (0x1009fe32 & (enabled ? 1 : 0) | 0x10080412) ^ 0x12cbfe71] = 105;
        key3[4] = 16;
        decode(encoded3, key3);
        new String(encoded3, charset).intern();
        // Last required-argument check; a null description throws NullPointerException here.
        description.getClass();
        // Reached only after all three checks pass; summary, total, priority and owner are stored
        // without checks and may be null.
        this.label = label;
        this.index = index;
        this.category = category;
        this.description = description;
        this.summary = summary;
        this.total = total;
        this.enabled = enabled;
        this.priority = priority;
        this.owner = owner;
    }

    /**
     * Builds a new ItemRecord from source through a switch over state in which each case copies
     * one field or only moves state on. Traced from the start state, it takes label, index,
     * category, description, summary, total and enabled from source, while priority and owner keep
     * the values passed in; the index and enabled arguments are replaced by source's values before
     * the final case uses them. A null source throws NullPointerException at the first field read,
     * and a null label, category or description in source fails a getClass check before the
     * constructor is called.
     */
    public static ItemRecord copyWith(ItemRecord source, int index, boolean enabled, Integer priority, String owner) {
        // Start state; its case moves straight on to copying the label.
        int state = -1406614502;
        // The flag as 0 or 1; case 871447473 overwrites it from source, and the final case turns
        // it back into a boolean with != 0.
        int enabledFlag = enabled ? 1 : 0;
        Integer newPriority = priority;
        String newOwner = owner;
        String newLabel = null;
        String newCategory = null;
        String newDescription = null;
        String newSummary = null;
        Long newTotal = null;
        // Each pass runs one case: continue jumps straight to the state just set, while break
        // drops to the assignment after the switch, which sends control on to the total step.
        while (true) {
            switch (state) {
                // Copies summary and then breaks, so the next state comes from the assignment
                // after the switch rather than from this case.
                case -1987261516:
                    newSummary = source.summary;
                    break;
                // Both labels lead to the description step; the index test in case 1572551513
                // reaches this code through either of them.
                case -1596433923:
                case 1262756966:
                    state = -682718335;
                    continue;
                case -1571032878:
                    state = 346922531;
                    continue;
                case -1434571725:
                    newOwner = source.owner;
                case 1988534430:
                    state = -1081030876;
                    continue;
                // Entry point of the walk; the label is copied first.
                case -1406614502:
                    state = -822741279;
                    continue;
                // Copies category and moves on to the index test.
                case -1288049074:
                    newCategory = source.category;
                    state = 1572551513;
                    continue;
                // Final case: three decode rounds that mirror the constructor, each followed by a
                // null check of the collected label, category or description, and then the call to
                // the full constructor.
                case -1081030876:
                    {
                        long seed1 = index;
                        long mixed1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed1 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((seed1 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed1 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6148914691236517205L;
                        // mixed1 was index spread and added to 0x5555555555555555, so this
                        // even-bit gather gives the low bytes of ~index.
                        long top1 = mixed1 >>> 48 & 0x5555L;
                        long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
                        long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
                        long upper1 = mixed1 >>> 32 & 0x5555L;
                        long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
                        long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
                        long lower1 = mixed1 >>> 16 & 0x5555L;
                        long lowerPairs1 = (lower1 >>> 1 | lower1) & 0x33333333L;
                        long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
                        long bottom1 = mixed1 & 0x5555L;
                        long bottomPairs1 = (bottom1 >>> 1 | bottom1) & 0x33333333L;
                        long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
                        // Nine-byte buffer for the first round; only slot 6 is computed, from
                        // ~index and index.
                        byte[] encoded1 = new byte[9];
                        int firstSlot = 0;
                        encoded1[0] = 103;
                        encoded1[1] = 83;
                        encoded1[2] = -12;
                        encoded1[3] = 97;
                        encoded1[4] = -42;
                        encoded1[5] = 98;
                        // The repacked ~index is ORed, masked and offset by an index term, then
                        // XORed and cut to a byte.
                        encoded1[6] = (byte) ((((int) ((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8
                                | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)))
                                | 0xf2438c2c) & 0xdbd96340) + (0x9986b5d & index | 0x4081d) ^ 0x242294c7);
                        encoded1[7] = 27;
                        encoded1[8] = -110;
                        decode(encoded1, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded1, charset).intern();
                        // newLabel came from source.label in the first step, so a source with a
                        // null label throws NullPointerException here.
                        newLabel.getClass();
                        // enabledFlag widened; besides the spread below it feeds flagTerm, which
                        // picks the first slot of key2.
                        long seed2 = enabledFlag;
                        long mixed2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed2 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6148914691236517205L;
                        long top2 = mixed2 >>> 48 & 0x5555L;
                        long topPairs2 = (top2 >>> 1 | top2) & 0x33333333L;
                        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                        long upper2 = mixed2 >>> 32 & 0x5555L;
                        long upperPairs2 = (upper2 >>> 1 | upper2) & 0x33333333L;
                        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                        long lower2 = mixed2 >>> 16 & 0x5555L;
                        long lowerPairs2 = (lower2 >>> 1 | lower2) & 0x33333333L;
                        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                        long bottom2 = mixed2 & 0x5555L;
                        long bottomPairs2 = (bottom2 >>> 1 | bottom2) & 0x33333333L;
                        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
                        long seed3 = (int) (((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL) + (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
                                | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)));
                        long mixed3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed3 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((seed3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed3 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + -6154620126129120678L;
                        long top3 = mixed3 >>> 48 & 0xaaaaL;
                        long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
                        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                        long upper3 = mixed3 >>> 32 & 0xaaaaL;
                        long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
                        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                        long lower3 = mixed3 >>> 16 & 0xaaaaL;
                        long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
                        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
                        long bottom3 = mixed3 & 0xaaaaL;
                        long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
                        long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
                        byte[] encoded2 = {};
                        byte[] key2 = new byte[4];
                        // Only low bits of index survive this mask, so indexBits stays below
                        // 0x4000 and the products in the test below fit in a long.
                        long indexBits = seed1 & 0x215bL;
                        long indexTerm = indexBits | 0x2dd2L;
                        long flagTerm = seed2 & 0x215bL | 0x3ef9L;
                        long indexBitsPlusOne = indexBits + 1L;
                        // With x = (indexBits + 1) * flagTerm and t = indexTerm, the test is x*x +
                        // t*t + 2 < 2*x*t, which is (x - t)^2 + 2 < 0 and can never hold, so the
                        // slot is firstSlot, 0.
                        key2[indexBitsPlusOne * indexBitsPlusOne * (flagTerm * flagTerm) + 1L + (indexTerm * indexTerm + 1L) < indexTerm * flagTerm * (indexBitsPlusOne * 2L) ? 1 : firstSlot] = -29;
                        key2[1] = 122;
                        key2[2] = -66;
                        // Slot 3 of key2 is worked out from index and ~index and cut to a byte.
                        key2[3] = (byte) (((~index | 0x1abfc56b) & 0xb110244) + (0x5000205 & index | 0x4a02801) ^ 0xfb12a52);
                        decode(encoded2, key2);
                        new String(encoded2, charset).intern();
                        // A source with a null category throws NullPointerException here.
                        newCategory.getClass();
                        // Five-byte buffer for the last round; slot 4 is filled from index and the
                        // flag.
                        byte[] encoded3 = new byte[5];
                        int notEnabled = ~enabledFlag;
                        // For enabledFlag 0 and 1 the masked part is 0x05100204 and the other term
                        // 0x38420; their sum equals the XOR constant, so the slot is 0.
                        encoded3[((0x7db39f63 | notEnabled) & 0x5100204) + (enabledFlag & 0x424 | 0x38420) ^ 0x5138624] = 96;
                        encoded3[1] = 40;
                        encoded3[2] = -43;
                        encoded3[3] = 91;
                        // Seed built from index and notEnabled under the 0xb829a56b mask; it is
                        // spread and gathered like the other seeds to choose a slot.
                        long seed4 = (~notEnabled & index & 0xb829a56b) - 1205230229 + notEnabled - ((notEnabled | index) & 0xb829a56b);
                        long mixed4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed4 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((seed4 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed4 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4901042380470489168L;
                        long top4 = mixed4 >>> 48 & 0xaaaaL;
                        long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
                        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
                        long upper4 = mixed4 >>> 32 & 0xaaaaL;
                        long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
                        long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
                        long lower4 = mixed4 >>> 16 & 0xaaaaL;
                        long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
                        long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
                        long bottom4 = mixed4 & 0xaaaaL;
                        long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
                        long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
                        // The repacked value plus an enabledFlag term, XORed with a constant,
                        // picks the slot that gets -25; it must land in 0 to 4.
                        encoded3[(int) (((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL) + ((((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8)
                                + ((((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16) + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24))))
                                + (0x2161204 & enabledFlag | 0x10d08100) ^ 0xb2d6b748] = -25;
                        decode(encoded3, new byte[]{});
                        new String(encoded3, charset).intern();
                        // A source with a null description throws NullPointerException here.
                        newDescription.getClass();
                        // index and enabledFlag hold source's values by now; priority and owner
                        // are the caller's arguments, because the steps that would read them from
                        // source are not on the traced path.
                        return new ItemRecord(newLabel, index, newCategory, newDescription, newSummary, newTotal, enabledFlag != 0, newPriority, newOwner);
                    }
                case -903745506:
                    state = 871447473;
                    continue;
                // First real step: copies the label, then goes to 346922531 through -1571032878.
                case -822741279:
                    newLabel = source.label;
                    state = -1571032878;
                    continue;
                // Copies description, then reaches the summary case through -452601474.
                case -682718335:
                    newDescription = source.description;
                    state = -452601474;
                    continue;
                case -452601474:
                    state = -1987261516;
                    continue;
                case 731086619:
                    newPriority = source.priority;
                case -262722728:
                    state = 1988534430;
                    continue;
                // Replaces the index argument with source.index; every later use of index in this
                // method sees source's value.
                case 346922531:
                    index = source.index;
                    state = 1617589393;
                    continue;
                // Copies total, then goes through -903745506 to the enabled step.
                case 495200286:
                    newTotal = source.total;
                    state = -903745506;
                    continue;
                // Replaces the enabled argument with source's flag before the final case uses it.
                case 871447473:
                    enabledFlag = source.enabled ? 1 : 0;
                    state = -262722728;
                    continue;
                case 1572072602:
                    state = 495200286;
                    continue;
                // (K - u | b) + (u - K) equals b & ~(K - u) with b = index & 2, so the value is 0
                // or 2 and never 1; the test sends control to 1753365842, and both targets lead to
                // the description step anyway.
                case 1572551513:
                    {
                        long indexValue = index;
                        long unsignedIndex = 0xffffffffL & indexValue;
                        state = (int) ((1849474693L - unsignedIndex | indexValue & 2L) + (unsignedIndex - 1849474693L)) != 1 ? 1753365842 : -1596433923;
                        continue;
                    }
                case 1617589393:
                    state = -1288049074;
                    continue;
                case 1753365842:
                    state = 1262756966;
                    continue;
                default:
                    break;
            }
            // Runs only after a break, from the summary case or the default; it sends control to
            // the total step.
            state = 1572072602;
        }
    }

    // XORs data in place with key
    public static void decode(byte[] data, byte[] key) {
        // Bound to key and data by case 585276366; together with position they are the only state
        // the loop keeps between passes.
        byte[] keyBytes = null;
        int position = 0;
        int nextPosition = 0;
        // Start state; the first pass turns it into a case selector like every later state.
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            // Each pass derives a case selector from state through shifts, masks, multiplications
            // and an XOR, so the states kept in variables are never the case labels themselves.
            int stateHigh = state >>> 8;
            int proceed = 1;
            int stepA = stateHigh - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | stateHigh);
            int stepB = -1700147435 - (stepA & 2 | 2028104049 - stepA);
            // Reset before the switch so that a case that neither returns nor sets state leaves
            // this value for the next pass, the same value the code after the switch assigns.
            state = -1396193641;
            switch (0xaebb822b ^ ~stepB + (stepB | 1) * 2) {
                // (a & ~b) - (~a & b) equals a - b, and b here is -a, so the key byte becomes 2a
                // wrapped to a byte: 3 becomes 6 and 100 becomes -56; the caller's key array is
                // changed in place.
                case -1940167324:
                    {
                        byte keyByte = keyBytes[position];
                        int negated = 0 - (byte) keyByte;
                        keyBytes[position] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                // Moves position to nextPosition and picks the next state from the key byte there.
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[nextPosition];
                        // Every comparison with NaN is false, so the ternary gives 1, proceed
                        // stays 1 and state becomes 614229416; state 427928065 is never chosen
                        // here.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            proceed = 0;
                        }
                        if (proceed == 0) {
                            state = 427928065;
                        }
                        if (proceed != 0) {
                            state = 614229416;
                        }
                        position = nextPosition;
                        continue;
                    }
                // The only exit from the loop.
                case 399486784:
                    return;
                // Binds the arrays and resets nextPosition; empty data leads to a different next
                // state than non-empty data.
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextPosition = 0;
                    continue;
                // a + b - 2(a & b) equals a ^ b: data 6 and key 3 give 9 - 4 = 5, which is 6 ^ 3;
                // data and key are both read at position, so the key must be at least as long as
                // the data.
                case 1733787683:
                    {
                        byte dataByte = dataBytes[position];
                        byte keyByte = keyBytes[position];
                        dataBytes[position] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (p ^ 1) + (p & 1) * 2 is p + 1: p = 4 gives 5 + 0, and p = 5 gives 4 +
                        // 2.
                        nextPosition = (position ^ 1) + (position & 1) * 2;
                        long next = nextPosition;
                        long length = dataBytes.length;
                        // The three-way compare gives -1 only when next < length, and >>> 31 & 1
                        // turns -1 into 1, so the loop continues over the data only while bytes
                        // remain; otherwise it breaks and state is reset.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    /**
     * Field-by-field equality over all nine fields, returning false at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        // Same reference is equal without reading any field.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ItemRecord)) {
            return false;
        }
        ItemRecord other = (ItemRecord) o;
        // label and the other reference fields are compared through ErrorReporter.areEqual, which
        // gets both values, possibly null.
        if (!ErrorReporter.areEqual(label, other.label)) {
            return false;
        }
        // index is a primitive and is compared with !=.
        int otherIndex = other.index;
        int ownIndex = this.index;
        if (ownIndex != otherIndex) {
            return false;
        }
        boolean categoriesEqual = ErrorReporter.areEqual(category, other.category);
        int enabledFlag = this.enabled ? 1 : 0;
        if (!categoriesEqual) {
            // enabledFlag is 0 or 1, so flag & 2 is 0 and the expression is (u - K) + (K - u) = 0;
            // its low bit is 0, so a category mismatch returns false.
            long flagLong = enabledFlag;
            long unsignedFlag = flagLong & 0xffffffffL;
            return ((int) (unsignedFlag - 719201181L + (flagLong & 2L | 719201181L - unsignedFlag)) & 1) != 0;
        }
        if (!ErrorReporter.areEqual(description, other.description)) {
            // indexMask is odd because 0x8091301 sets bit 0; negatedMask is even because the ORed
            // value and 1446014147 are both odd, so their difference is odd, and XOR with the odd
            // constant makes it even: a description mismatch returns false.
            int indexMask = 0x16385302 & ownIndex | 0x8091301;
            int negatedMask = -((-1 - ownIndex | 0xe9cfbffd) - -1446014147);
            return ((0x5e397fc3 ^ (~negatedMask & indexMask) - (negatedMask & ~indexMask)) & 1) != 0;
        }
        if (!ErrorReporter.areEqual(summary, other.summary)) {
            // 0x1ca6 has bit 0 clear, so flagBits is 0 and flagBitsPlusOne is 1; the test below is
            // then t*t + f*f + 2 < 2*f*t, that is (t - f)^2 + 2 < 0, which never holds, so a
            // summary mismatch returns false.
            long flagBits = enabledFlag & 0x1ca6L;
            long flagTerm = 0x5cd3L | flagBits;
            long indexTerm = ownIndex & 0x1ca6L | 0x6810L;
            long flagBitsPlusOne = flagBits + 1L;
            return flagBitsPlusOne * flagBitsPlusOne * (indexTerm * indexTerm) + 1L + (flagTerm * flagTerm + 1L) < flagTerm * indexTerm * (flagBitsPlusOne * 2L);
        }
        // total is a Long, so it goes through areEqual instead of ==, and two null totals reach
        // the next step.
        if (!ErrorReporter.areEqual(total, other.total)) {
            return false;
        }
        // The flags are compared as 0 or 1.
        if (enabledFlag != (other.enabled ? 1 : 0)) {
            return false;
        }
        long flagLong = enabledFlag;
        long unsignedFlag = flagLong & 0xffffffffL;
        Integer otherPriority = other.priority;
        Integer ownPriority = this.priority;
        // Whichever way the flag test goes, the same areEqual check on the priorities decides.
        if ((int) (unsignedFlag - 670878377L + (flagLong & 2L | 670878377L - unsignedFlag)) != 1 ? !ErrorReporter.areEqual(ownPriority, otherPriority) : !ErrorReporter.areEqual(ownPriority, otherPriority)) {
            return false;
        }
        if (!ErrorReporter.areEqual(this.owner, other.owner)) {
            return false;
        }
        // Reached only when all nine fields matched.
        return true;
    }

    /**
     * Folds the fields in order: label and index through HashCombiner.combine, then category,
     * description, summary, total, enabled, priority and owner, multiplying the running value by
     * 31 between steps. Null summary and owner add 0, a null total adds a value worked out from
     * index, and a null priority adds a value worked out from enabled.
     */
    @Override
    public final int hashCode() {
        // Start state; its case covers label, index, category and description in one pass.
        int state = -1127174671;
        int beforeSummary = 0;
        int summaryHash = 0;
        int result = 0;
        int beforePriority = 0;
        int priorityHash = 0;
        int beforeOwner = 0;
        int ownerHash = 0;
        int beforeTotal = 0;
        int totalHash = 0;
        // Fields are read again on every pass; they are final, so each read gives the same value.
        while (true) {
            Long totalValue = this.total;
            Integer priorityValue = this.priority;
            int enabledFlag = this.enabled ? 1 : 0;
            int indexValue = this.index;
            switch (state) {
                case -1823525071:
                    result = beforeSummary - summaryHash;
                    break;
                // Multiplies by 31 before the total term, then branches on whether total is null.
                case -1783438933:
                    beforeTotal = result * 31;
                    state = totalValue == null ? -982071804 : 473676511;
                    continue;
                // owner is non-null on this path, checked in the priority step.
                case -1510734132:
                    ownerHash = this.owner.hashCode();
                    state = 466932315;
                    continue;
                case -1127174671:
                    {
                        // label.hashCode() dereferences label; the constructor guarantees it is
                        // not null.
                        int combined = HashCombiner.combine(indexValue, this.label.hashCode() * 31, 31);
                        int withCategory = category.hashCode() + combined;
                        int notIndex = ~indexValue;
                        // The multiplier on withCategory works out to 31 for index 0 and for index
                        // -1: with index 0 the terms are 0x802280c0 and 0x6e04640f, summing to
                        // 0xee26e4cf, and XOR with 0xee26e4d0 leaves 0x1f.
                        result = description.hashCode() + withCategory * (0xee26e4d0 ^ (0xe80604cc & indexValue ^ 0x802280c0) + (0x800200c0 & indexValue)
                                + (0x6e04640f & -1771013565 + notIndex - (notIndex & 0x96707a43)));
                        // For enabledFlag 0 and 1 the sum is 0xfc25ab11, and XOR with 0xfc25ab0e
                        // gives 31.
                        beforeSummary = result * (0xfc25ab0e ^ ((~enabledFlag | 0x5398dfb3) & 0x98248911) + (enabledFlag & 0x8c250200 | 0x64012200));
                        state = summary == null ? 274497589 : -515527664;
                        continue;
                    }
                // Hash used for a null total. For index 0 the terms add up to 0xcc38ba83, equal to
                // the XOR constant, so the result is 0, and index -1 gives 0 as well.
                case -982071804:
                    {
                        int notIndex = ~indexValue;
                        int indexBits = 0x308282 & indexValue;
                        totalHash = (~indexBits & 0xc4100800) + indexBits
                                + ((0xf7d74d7c | 1309555777 + notIndex - (notIndex & 0x4e0e3c41)) - -136884868) ^ 0xcc38ba83;
                        state = 1962764559;
                        continue;
                    }
                // The expression equals (index & 2) & ~(K - u), which is 0 or 2 and never 1, so
                // control goes to 754667235, which adds summaryHash.
                case -880967348:
                    {
                        long indexLong = indexValue;
                        long unsignedIndex = 0xffffffffL & indexLong;
                        if ((int) (unsignedIndex - 4004460713L + (4004460713L - unsignedIndex | indexLong & 2L)) != 1) {
                            state = 754667235;
                            continue;
                        }
                        state = -1823525071;
                        continue;
                    }
                // Hash used for a null priority, worked out from enabledFlag alone; flagPart is
                // 0x08d024e6 for both flag values.
                case -783721510:
                    {
                        int flagPart = (~enabledFlag | 0xb9b6644b) & 0x8d024e6;
                        long seed = enabledFlag;
                        long mixed = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))) + 17661979542609L;
                        long top = mixed >>> 48 & 0xaaaaL;
                        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                        long upper = mixed >>> 32 & 0xaaaaL;
                        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                        long lower = mixed >>> 16 & 0xaaaaL;
                        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                        long bottom = mixed & 0xaaaaL;
                        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                        priorityHash = flagPart + ((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                                + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))
                                | 0x40049209) ^ 0x48d4b6ef;
                        state = -174104325;
                        continue;
                    }
                // summary is non-null here; the null case is 274497589.
                case -515527664:
                    summaryHash = summary.hashCode();
                    state = -880967348;
                    continue;
                // A null owner adds 0.
                case -273622583:
                    state = 466932315;
                    ownerHash = 0;
                    continue;
                // Adds the priority term, multiplies by 31 and branches on whether owner is null.
                case -174104325:
                    result = beforePriority + priorityHash;
                    beforeOwner = result * 31;
                    state = this.owner == null ? -273622583 : -1510734132;
                    continue;
                // A null summary adds 0.
                case 274497589:
                    state = -880967348;
                    summaryHash = 0;
                    continue;
                // Last step: the running value times 31 plus the owner term.
                case 466932315:
                    return beforeOwner + ownerHash;
                case 473676511:
                    totalHash = totalValue.hashCode();
                    state = 1962764559;
                    continue;
                // Adds summaryHash, then breaks, and the assignment after the switch leads to the
                // total step.
                case 754667235:
                    result = beforeSummary + summaryHash;
                    break;
                case 980748073:
                    priorityHash = priorityValue.hashCode();
                    state = -174104325;
                    continue;
                // Boolean.hashCode is 1231 for true and 1237 for false; the total term is
                // multiplied by 31 once more before it is added.
                case 1962764559:
                    result = Boolean.hashCode(enabledFlag != 0) + (beforeTotal + totalHash) * 31;
                    beforePriority = result * 31;
                    state = priorityValue == null ? -783721510 : 980748073;
                    continue;
                // An unknown state falls back to the summary-adding step.
                default:
                    state = 754667235;
                    continue;
            }
            // Runs after each break and leads to the total step.
            state = -1783438933;
        }
    }

    /**
     * Joins eleven decoded text pieces with the nine field values in declaration order. Each piece
     * is a byte array with mostly literal entries and some slots or values worked out from index
     * or enabled, passed to decode with its key and read as UTF-8; the builder then gets piece,
     * label, piece, index, and so on, ending with the owner and a closing piece handed to
     * BuilderCloser.close.
     */
    @Override
    public final String toString() {
        // 25-byte piece appended before label; slots 6, 9, 12, 18 and 20 are computed and the rest
        // are literals.
        byte[] beforeLabelBytes = new byte[25];
        beforeLabelBytes[0] = -113;
        beforeLabelBytes[1] = 107;
        beforeLabelBytes[2] = -20;
        beforeLabelBytes[3] = 57;
        beforeLabelBytes[4] = -42;
        beforeLabelBytes[5] = -49;
        int indexValue = this.index;
        int notIndex = ~indexValue;
        // Slot worked out from index and ~index, to receive 124.
        beforeLabelBytes[((0xab68cfbd | notIndex) & 0x9818ac08) + (indexValue & 0x11143000 | 0x3851020) ^ 0x9b9dbc2e] = 124;
        beforeLabelBytes[7] = 3;
        beforeLabelBytes[8] = -95;
        int enabledFlag = this.enabled ? 1 : 0;
        int notEnabled = ~enabledFlag;
        // Slot worked out from enabled, to receive -37.
        beforeLabelBytes[(notEnabled | 0xfdffffff) - -1778403969 + (enabledFlag & 0x3800521 | 0x1900523) ^ 0x6b904faa] = -37;
        beforeLabelBytes[10] = -64;
        beforeLabelBytes[11] = -29;
        // Seed built from the flag; it is spread, added to a constant and gathered on the even
        // bits to give byte 12.
        long seed1 = ((notEnabled | 0xe969cb11) & 0x2068a003) + (enabledFlag & 0x8002042 | 0x581000c0);
        long mixed1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4617667452167586901L;
        long top1 = mixed1 >>> 48 & 0x5555L;
        long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
        long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
        long upper1 = mixed1 >>> 32 & 0x5555L;
        long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
        long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
        long lower1 = mixed1 >>> 16 & 0x5555L;
        long lowerPairs1 = (lower1 >>> 1 | lower1) & 0x33333333L;
        long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
        long bottom1 = mixed1 & 0x5555L;
        long bottomPairs1 = (bottom1 >>> 1 | bottom1) & 0x33333333L;
        long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
        beforeLabelBytes[12] = (byte) (int) (((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL) + (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8
                | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)));
        beforeLabelBytes[13] = -125;
        beforeLabelBytes[14] = 18;
        beforeLabelBytes[15] = -6;
        beforeLabelBytes[16] = 8;
        beforeLabelBytes[17] = -109;
        // Byte 18 is built from the flag with the OR, AND, add and XOR form and cut to a byte.
        beforeLabelBytes[18] = (byte) (((notEnabled | 0xec3b5d77) & 0x10ccc2c4) + (enabledFlag & 0x15c5a290 | 0x5012010) ^ 0x15cde29b);
        beforeLabelBytes[19] = -24;
        // Seed for a two-stage chain: the odd-bit gather of its spread form, plus a flag term,
        // becomes seed3, whose even-bit gather picks the slot for 37.
        long seed2 = notEnabled | 0x89cf8cfb;
        long mixed2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 23925373088645440L;
        long top2 = mixed2 >>> 48 & 0xaaaaL;
        long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upper2 = mixed2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lower2 = mixed2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottom2 = mixed2 & 0xaaaaL;
        long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
        long seed3 = (int) (((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL) + (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
                | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)))
                + (0x16c03120 & enabledFlag | 0x10e01060);
        long mixed3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 96075326120088656L;
        long top3 = mixed3 >>> 48 & 0x5555L;
        long topPairs3 = (top3 >>> 1 | top3) & 0x33333333L;
        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        long upper3 = mixed3 >>> 32 & 0x5555L;
        long upperPairs3 = (upper3 >>> 1 | upper3) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lower3 = mixed3 >>> 16 & 0x5555L;
        long lowerPairs3 = (lower3 >>> 1 | lower3) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long bottom3 = mixed3 & 0x5555L;
        long bottomPairs3 = (bottom3 >>> 1 | bottom3) & 0x33333333L;
        long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
        // The repacked int is used directly as the slot, so it must come out in 0 to 24.
        beforeLabelBytes[(int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8
                | (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16 | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)))] = 37;
        beforeLabelBytes[21] = 27;
        beforeLabelBytes[22] = 38;
        beforeLabelBytes[23] = 60;
        beforeLabelBytes[24] = 19;
        // Key for the first piece, the same length as the data so decode has a byte for each
        // position.
        byte[] beforeLabelKey = new byte[25];
        // Slot seed worked out from index; IntMix.mix then turns it into the slot that gets -53.
        int slotSeed = ((0x7d981ef7 | notIndex) & 0x401202a2) + ((indexValue | 0x7ffdfbef) - 2147351535 | 0xa0241410);
        beforeLabelKey[IntMix.mix(slotSeed | 0xe03616b2, -533326158, slotSeed)] = -53;
        beforeLabelKey[1] = 4;
        beforeLabelKey[2] = -101;
        // Slot worked out from index and ~index, to receive 87.
        beforeLabelKey[((0x5383c2fd | notIndex) & 0x90114c98) + (0xc21c0c04 & indexValue | 0x420c0046) ^ 0xd21d4cdd] = 87;
        beforeLabelKey[4] = -70;
        beforeLabelKey[5] = -96;
        beforeLabelKey[6] = 29;
        beforeLabelKey[7] = 103;
        beforeLabelKey[8] = -28;
        beforeLabelKey[9] = -75;
        beforeLabelKey[10] = -76;
        beforeLabelKey[11] = -118;
        beforeLabelKey[12] = -104;
        beforeLabelKey[13] = -6;
        beforeLabelKey[14] = 58;
        beforeLabelKey[15] = -103;
        beforeLabelKey[16] = 103;
        beforeLabelKey[17] = -3;
        beforeLabelKey[18] = 59;
        beforeLabelKey[19] = -115;
        beforeLabelKey[20] = 75;
        // The spread is split into a low part (lanes at 0, 16, 32) and a high part (lane at 48);
        // the lanes cover separate bits, so high + low and high | low give the same word, and
        // mixed6 below reuses both parts.
        long flagLong = enabledFlag;
        long flagSpreadLow = (((flagLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((flagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long flagSpreadHigh = (((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Adding 0x5555555555555555 makes the even-bit gather below give ~enabledFlag, which then
        // feeds key slot 21.
        long mixed4 = flagSpreadHigh + flagSpreadLow + 6148914691236517205L;
        long top4 = mixed4 >>> 48 & 0x5555L;
        long topPairs4 = (top4 >>> 1 | top4) & 0x33333333L;
        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
        long upper4 = mixed4 >>> 32 & 0x5555L;
        long upperPairs4 = (upper4 >>> 1 | upper4) & 0x33333333L;
        long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
        long lower4 = mixed4 >>> 16 & 0x5555L;
        long lowerPairs4 = (lower4 >>> 1 | lower4) & 0x33333333L;
        long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
        long bottom4 = mixed4 & 0x5555L;
        long bottomPairs4 = (bottom4 >>> 1 | bottom4) & 0x33333333L;
        long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
        // The gathered value is ORed, masked, offset by a flag term and XORed, then cut to the
        // byte in key slot 21.
        beforeLabelKey[21] = (byte) ((((int) ((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL | (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8
                | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16 | ((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24))) | 0x6df81b49)
                & 0xe5a00b0) + (0x32200b0 & enabledFlag | 0x81212200) ^ 0x8f7b22df);
        beforeLabelKey[22] = 111;
        beforeLabelKey[23] = 88;
        beforeLabelKey[24] = 46;
        // Rewrites beforeLabelBytes in place; the String is built from that array afterwards.
        decode(beforeLabelBytes, beforeLabelKey);
        Charset charset = StandardCharsets.UTF_8;
        String beforeLabel = new String(beforeLabelBytes, charset).intern();
        // For enabledFlag 0 and 1 alike, the first term is 0x81d23100 and the complement term
        // 0x002584c1; the sum XORed with 0x81f7b5c4 gives 5, the length of beforeIndexKey.
        byte[] beforeIndexBytes = new byte[((0xfe97f133 | notEnabled) & 0x81d23100) + ~((enabledFlag | 0xffda7b3e | 0x1410081 & enabledFlag) - (enabledFlag & 0x16584c1))
                ^ 0x81f7b5c4];
        beforeIndexBytes[0] = 67;
        beforeIndexBytes[1] = -79;
        beforeIndexBytes[2] = (byte) (((notEnabled | 0xdeca6dfe) & 0xd020428) + (enabledFlag & 0x21f08040 | 0x20f08040) ^ 0x2df28475);
        beforeIndexBytes[3] = 16;
        beforeIndexBytes[4] = 45;
        byte[] beforeIndexKey = new byte[5];
        beforeIndexKey[0] = 111;
        beforeIndexKey[1] = -111;
        // Slot worked out from index, to receive 116.
        beforeIndexKey[((~indexValue | 0xa624a629) & 0x64c6620) + (indexValue & 0x20495001 | 0x20019183) ^ 0x264df7a1] = 116;
        beforeIndexKey[3] = 116;
        beforeIndexKey[4] = 16;
        decode(beforeIndexBytes, beforeIndexKey);
        String beforeIndex = new String(beforeIndexBytes, charset).intern();
        // Seven-byte piece appended after index and before category.
        byte[] beforeCategoryBytes = new byte[7];
        beforeCategoryBytes[0] = 20;
        beforeCategoryBytes[1] = 126;
        // Two slots are computed: this one from index, and the one at slot 5 or nearby from
        // enabled.
        beforeCategoryBytes[((~indexValue | 0x556aa975) & 0x1104c702) + (indexValue & 0x84044602 | 0xa4100000) ^ 0xb514c700] = 19;
        beforeCategoryBytes[3] = -112;
        beforeCategoryBytes[4] = -7;
        beforeCategoryBytes[(0xfaffdbef | notEnabled) - 2019548135 + (enabledFlag & 0x45042410 | 0x40040282) ^ 0xc7a4269f] = 71;
        beforeCategoryBytes[6] = -33;
        byte[] beforeCategoryKey = new byte[7];
        // The four spread bytes of notEnabled are kept as separate values so that mixed5, mixed8
        // and LaneSum.sum below can combine them in different ways.
        long notEnabledLong = notEnabled;
        long spreadByte0 = ((notEnabledLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadByte1 = (((notEnabledLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long spreadByte2 = (((notEnabledLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadLow3 = spreadByte2 + (spreadByte1 | spreadByte0);
        long spreadByte3 = (((notEnabledLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // The lanes do not overlap, so spreadByte3 + spreadLow3 is the full spread word before the
        // constant is added.
        long mixed5 = spreadByte3 + spreadLow3 + 6509576839249881690L;
        long top5 = mixed5 >>> 48 & 0xaaaaL;
        long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
        long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
        long upper5 = mixed5 >>> 32 & 0xaaaaL;
        long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
        long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
        long lower5 = mixed5 >>> 16 & 0xaaaaL;
        long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
        long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
        long bottom5 = mixed5 & 0xaaaaL;
        long bottomPairs5 = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
        long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
        // Slot worked out from the odd-bit gather of mixed5 and a flag term, to receive 56.
        beforeCategoryKey[((int) ((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8
                | (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16 | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24))) | 0x7fd1c6ef)
                - 2144454383 + (0x8002b100 & enabledFlag | 0x22008084) ^ 0xa22eb994] = 56;
        beforeCategoryKey[1] = 94;
        beforeCategoryKey[2] = 120;
        beforeCategoryKey[3] = -7;
        beforeCategoryKey[4] = -105;
        beforeCategoryKey[5] = 35;
        beforeCategoryKey[6] = -30;
        decode(beforeCategoryBytes, beforeCategoryKey);
        String beforeCategory = new String(beforeCategoryBytes, charset).intern();
        // Eight-byte piece passed to FieldAppender.append between category and description.
        byte[] beforeDescriptionBytes = new byte[8];
        beforeDescriptionBytes[0] = -102;
        beforeDescriptionBytes[1] = 24;
        beforeDescriptionBytes[2] = 56;
        beforeDescriptionBytes[3] = -26;
        beforeDescriptionBytes[4] = 60;
        // Rebuilds the flag spread from the two parts kept above and adds 0x5555555555555555
        // again, so the even-bit gather gives ~enabledFlag.
        long mixed6 = (flagSpreadHigh | flagSpreadLow) + 6148914691236517205L;
        long top6 = mixed6 >>> 48 & 0x5555L;
        long topPairs6 = (top6 >>> 1 | top6) & 0x33333333L;
        long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
        long upper6 = mixed6 >>> 32 & 0x5555L;
        long upperPairs6 = (upper6 >>> 1 | upper6) & 0x33333333L;
        long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
        long lower6 = mixed6 >>> 16 & 0x5555L;
        long lowerPairs6 = (lower6 >>> 1 | lower6) & 0x33333333L;
        long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
        long bottom6 = mixed6 & 0x5555L;
        long bottomPairs6 = (bottom6 >>> 1 | bottom6) & 0x33333333L;
        long bottomNibbles6 = (bottomPairs6 >>> 2 | bottomPairs6) & 0xf0f0f0fL;
        // The gathered value, ORed, masked, offset and XORed, picks the slot for -76.
        beforeDescriptionBytes[(((int) (((bottomNibbles6 >>> 4 | bottomNibbles6) & 0xff00ffL) + ((((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8)
                + (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16 | ((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24))) | 0xf4df003a)
                & 0x94b805c0) + (0x2005c0 & enabledFlag | 0x62016) ^ 0x94be25d3] = -76;
        beforeDescriptionBytes[6] = -108;
        beforeDescriptionBytes[7] = -44;
        decode(beforeDescriptionBytes, new byte[]{});
        String beforeDescription = new String(beforeDescriptionBytes, charset).intern();
        // 12-byte piece passed to FieldAppender.append after description.
        byte[] beforeSummaryBytes = new byte[12];
        long seed7 = ((0xc7f26aad | notEnabled) & 0x81520984) + (enabledFlag & 0x40002108 | 0x54852008);
        long mixed7 = ((((seed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed7 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 5841539342383792208L;
        long top7 = mixed7 >>> 48 & 0x5555L;
        long topPairs7 = (top7 >>> 1 | top7) & 0x33333333L;
        long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
        long upper7 = mixed7 >>> 32 & 0x5555L;
        long upperPairs7 = (upper7 >>> 1 | upper7) & 0x33333333L;
        long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
        long lower7 = mixed7 >>> 16 & 0x5555L;
        long lowerPairs7 = (lower7 >>> 1 | lower7) & 0x33333333L;
        long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
        long bottom7 = mixed7 & 0x5555L;
        long bottomPairs7 = (bottom7 >>> 1 | bottom7) & 0x33333333L;
        long bottomNibbles7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
        // The repacked int is used directly as the slot for 75.
        beforeSummaryBytes[(int) (((bottomNibbles7 >>> 4 | bottomNibbles7) & 0xff00ffL) + (((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8
                | (((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16 | ((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24)))] = 75;
        beforeSummaryBytes[1] = -66;
        beforeSummaryBytes[2] = -42;
        beforeSummaryBytes[3] = 55;
        // Reuses the notEnabled spread from above with a different constant; the odd-bit gather
        // supplies maskedLanes.
        long mixed8 = (spreadByte3 | spreadLow3) + 7397825009494431398L;
        long top8 = mixed8 >>> 48 & 0xaaaaL;
        long topPairs8 = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
        long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
        long upper8 = mixed8 >>> 32 & 0xaaaaL;
        long upperPairs8 = (upper8 >>> 2 | upper8 >>> 1) & 0x33333333L;
        long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
        long lower8 = mixed8 >>> 16 & 0xaaaaL;
        long lowerPairs8 = (lower8 >>> 2 | lower8 >>> 1) & 0x33333333L;
        long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
        long bottom8 = mixed8 & 0xaaaaL;
        long bottomPairs8 = (bottom8 >>> 2 | bottom8 >>> 1) & 0x33333333L;
        long bottomNibbles8 = (bottomPairs8 >>> 2 | bottomPairs8) & 0xf0f0f0fL;
        int maskedLanes = (int) ((bottomNibbles8 >>> 4 | bottomNibbles8) & 0xff00ffL | (((lowerNibbles8 >>> 4 | lowerNibbles8) & 0xff00ffL) << 8
                | (((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16) + (((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24))) & 0x10210240;
        int flagMask = enabledFlag & 0x8040c0 | 0x8824080;
        // LongMix.mix gets the flag mask, ~maskedLanes and their combined difference; its result
        // is spread and gathered to give byte 4.
        long seed9 = LongMix.mix(flagMask, ~maskedLanes, ~flagMask - maskedLanes - 1);
        long mixed9 = ((((seed9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed9 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed9 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 90146781081654352L;
        long top9 = mixed9 >>> 48 & 0x5555L;
        long topPairs9 = (top9 >>> 1 | top9) & 0x33333333L;
        long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
        long upper9 = mixed9 >>> 32 & 0x5555L;
        long upperPairs9 = (upper9 >>> 1 | upper9) & 0x33333333L;
        long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
        long lower9 = mixed9 >>> 16 & 0x5555L;
        long lowerPairs9 = (lower9 >>> 1 | lower9) & 0x33333333L;
        long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
        long bottom9 = mixed9 & 0x5555L;
        long bottomPairs9 = (bottom9 >>> 1 | bottom9) & 0x33333333L;
        long bottomNibbles9 = (bottomPairs9 >>> 2 | bottomPairs9) & 0xf0f0f0fL;
        beforeSummaryBytes[4] = (byte) (int) ((bottomNibbles9 >>> 4 | bottomNibbles9) & 0xff00ffL | (((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8
                | (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16 | ((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)));
        beforeSummaryBytes[5] = 99;
        beforeSummaryBytes[6] = -82;
        beforeSummaryBytes[7] = -113;
        beforeSummaryBytes[8] = 70;
        beforeSummaryBytes[9] = -43;
        beforeSummaryBytes[10] = -59;
        // Slot worked out from enabled, to receive 52.
        beforeSummaryBytes[((0xc99310de | notEnabled) & 0x2954640c) + (enabledFlag & 0x20466422 | 0x820a22) ^ 0x29d66e25] = 52;
        byte[] beforeSummaryKey = new byte[12];
        beforeSummaryKey[0] = 103;
        beforeSummaryKey[1] = -98;
        beforeSummaryKey[2] = -94;
        long seed10 = 0x15db4de | notEnabled;
        long mixed10 = ((((seed10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed10 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 18313465940955200L;
        long top10 = mixed10 >>> 48 & 0xaaaaL;
        long topPairs10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
        long topNibbles10 = (topPairs10 >>> 2 | topPairs10) & 0xf0f0f0fL;
        long upper10 = mixed10 >>> 32 & 0xaaaaL;
        long upperPairs10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
        long upperNibbles10 = (upperPairs10 >>> 2 | upperPairs10) & 0xf0f0f0fL;
        long lower10 = mixed10 >>> 16 & 0xaaaaL;
        long lowerPairs10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
        long lowerNibbles10 = (lowerPairs10 >>> 2 | lowerPairs10) & 0xf0f0f0fL;
        long bottom10 = mixed10 & 0xaaaaL;
        long bottomPairs10 = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
        long bottomNibbles10 = (bottomPairs10 >>> 2 | bottomPairs10) & 0xf0f0f0fL;
        // Slot worked out from the odd-bit gather of mixed10 and a flag term, to receive 95.
        beforeSummaryKey[(int) ((bottomNibbles10 >>> 4 | bottomNibbles10) & 0xff00ffL | (((lowerNibbles10 >>> 4 | lowerNibbles10) & 0xff00ffL) << 8)
                + ((((upperNibbles10 >>> 4 | upperNibbles10) & 0xff00ffL) << 16) + (((topNibbles10 >>> 4 | topNibbles10) & 0xff00ffL) << 24)))
                + (enabledFlag & 0xc204202 | 0x4210102) ^ 0xd6143c9] = 95;
        // Key byte 4 is worked out from index and ~index.
        beforeSummaryKey[4] = (byte) (((~indexValue | 0x76e95aae) & 0xd021828a) + (0x82088020 & indexValue | 0x60a3024) ^ 0xd62bb2f7);
        beforeSummaryKey[5] = 14;
        // Key byte 6 is worked out from the flag.
        beforeSummaryKey[6] = (byte) (((notEnabled | 0x13213659) & 0xb0c3890) + (enabledFlag & 0x80c0880 | 0x24030006) ^ 0xd0f0c75a);
        beforeSummaryKey[7] = -31;
        beforeSummaryKey[8] = 39;
        beforeSummaryKey[9] = -68;
        beforeSummaryKey[10] = -87;
        beforeSummaryKey[11] = 9;
        // Applies beforeSummaryKey to beforeSummaryBytes in place; both hold 12 entries.
        decode(beforeSummaryBytes, beforeSummaryKey);
        String beforeSummary = new String(beforeSummaryBytes, charset).intern();
        // 14-byte piece appended after summary and before total.
        byte[] beforeTotalBytes = new byte[14];
        int invertedIndex = ~indexValue;
        long seed11 = invertedIndex;
        long mixed11 = ((((seed11 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed11 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed11 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed11 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6527517248441379414L;
        long top11 = mixed11 >>> 48 & 0xaaaaL;
        long topPairs11 = (top11 >>> 2 | top11 >>> 1) & 0x33333333L;
        long topNibbles11 = (topPairs11 >>> 2 | topPairs11) & 0xf0f0f0fL;
        long upper11 = mixed11 >>> 32 & 0xaaaaL;
        long upperPairs11 = (upper11 >>> 2 | upper11 >>> 1) & 0x33333333L;
        long upperNibbles11 = (upperPairs11 >>> 2 | upperPairs11) & 0xf0f0f0fL;
        long lower11 = mixed11 >>> 16 & 0xaaaaL;
        long lowerPairs11 = (lower11 >>> 2 | lower11 >>> 1) & 0x33333333L;
        long lowerNibbles11 = (lowerPairs11 >>> 2 | lowerPairs11) & 0xf0f0f0fL;
        long bottom11 = mixed11 & 0xaaaaL;
        long bottomPairs11 = (bottom11 >>> 2 | bottom11 >>> 1) & 0x33333333L;
        long bottomNibbles11 = (bottomPairs11 >>> 2 | bottomPairs11) & 0xf0f0f0fL;
        // Slot worked out from the spread of ~index, masked and offset by an index term, to
        // receive -103.
        beforeTotalBytes[((int) ((bottomNibbles11 >>> 4 | bottomNibbles11) & 0xff00ffL | (((lowerNibbles11 >>> 4 | lowerNibbles11) & 0xff00ffL) << 8)
                + (((upperNibbles11 >>> 4 | upperNibbles11) & 0xff00ffL) << 16 | ((topNibbles11 >>> 4 | topNibbles11) & 0xff00ffL) << 24)) & 0x5506d413)
                + (0xc6048462 & indexValue | 0x82900160) ^ 0xd796d573] = -103;
        beforeTotalBytes[1] = 45;
        beforeTotalBytes[2] = 95;
        beforeTotalBytes[3] = -17;
        beforeTotalBytes[4] = 70;
        beforeTotalBytes[((0x7f97d072 | invertedIndex) & 0x39240580) + (0x22059a & indexValue | 0x4002001a) ^ 0x7926059f] = 67;
        // Slot part from the complement of index, added to the gathered value below to choose the
        // slot for 106.
        int slotPart = -1006852113 + invertedIndex - (0xc3fca7ef & invertedIndex) & 0x225a080;
        long seed12 = 0x80010100 & indexValue;
        long mixed12 = ((((seed12 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed12 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed12 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed12 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -7668058321909819819L;
        long top12 = mixed12 >>> 48 & 0xaaaaL;
        long topPairs12 = (top12 >>> 2 | top12 >>> 1) & 0x33333333L;
        long topNibbles12 = (topPairs12 >>> 2 | topPairs12) & 0xf0f0f0fL;
        long upper12 = mixed12 >>> 32 & 0xaaaaL;
        long upperPairs12 = (upper12 >>> 2 | upper12 >>> 1) & 0x33333333L;
        long upperNibbles12 = (upperPairs12 >>> 2 | upperPairs12) & 0xf0f0f0fL;
        long lower12 = mixed12 >>> 16 & 0xaaaaL;
        long lowerPairs12 = (lower12 >>> 2 | lower12 >>> 1) & 0x33333333L;
        long lowerNibbles12 = (lowerPairs12 >>> 2 | lowerPairs12) & 0xf0f0f0fL;
        long bottom12 = mixed12 & 0xaaaaL;
        long bottomPairs12 = (bottom12 >>> 2 | bottom12 >>> 1) & 0x33333333L;
        long bottomNibbles12 = (bottomPairs12 >>> 2 | bottomPairs12) & 0xf0f0f0fL;
        beforeTotalBytes[slotPart + (int) (((bottomNibbles12 >>> 4 | bottomNibbles12) & 0xff00ffL) + (((lowerNibbles12 >>> 4 | lowerNibbles12) & 0xff00ffL) << 8
                | (((upperNibbles12 >>> 4 | upperNibbles12) & 0xff00ffL) << 16 | ((topNibbles12 >>> 4 | topNibbles12) & 0xff00ffL) << 24))) ^ 0x8aada996] = 106;
        // Slot base from ~index, combined with the gather of index itself to choose the slot for
        // 52.
        int slotBase = (0x6ef22e48 | invertedIndex) & 0x823d02a;
        long seed13 = indexValue;
        long mixed13 = ((((seed13 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed13 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed13 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed13 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 74373481476L;
        long top13 = mixed13 >>> 48 & 0xaaaaL;
        long topPairs13 = (top13 >>> 2 | top13 >>> 1) & 0x33333333L;
        long topNibbles13 = (topPairs13 >>> 2 | topPairs13) & 0xf0f0f0fL;
        long upper13 = mixed13 >>> 32 & 0xaaaaL;
        long upperPairs13 = (upper13 >>> 2 | upper13 >>> 1) & 0x33333333L;
        long upperNibbles13 = (upperPairs13 >>> 2 | upperPairs13) & 0xf0f0f0fL;
        long lower13 = mixed13 >>> 16 & 0xaaaaL;
        long lowerPairs13 = (lower13 >>> 2 | lower13 >>> 1) & 0x33333333L;
        long lowerNibbles13 = (lowerPairs13 >>> 2 | lowerPairs13) & 0xf0f0f0fL;
        long bottom13 = mixed13 & 0xaaaaL;
        long bottomPairs13 = (bottom13 >>> 2 | bottom13 >>> 1) & 0x33333333L;
        long bottomNibbles13 = (bottomPairs13 >>> 2 | bottomPairs13) & 0xf0f0f0fL;
        beforeTotalBytes[slotBase + ((int) ((bottomNibbles13 >>> 4 | bottomNibbles13) & 0xff00ffL | (((lowerNibbles13 >>> 4 | lowerNibbles13) & 0xff00ffL) << 8
                | (((upperNibbles13 >>> 4 | upperNibbles13) & 0xff00ffL) << 16 | ((topNibbles13 >>> 4 | topNibbles13) & 0xff00ffL) << 24))) | 0x4440180)
                ^ 0xc67d1ad] = 52;
        beforeTotalBytes[8] = -122;
        beforeTotalBytes[9] = -65;
        beforeTotalBytes[10] = 19;
        // Byte 11 is worked out from the flag.
        beforeTotalBytes[11] = (byte) (((notEnabled | 0x95dd2478) & 0xd020811) + (enabledFlag & 0x48020801 | 0x60040400) ^ 0x92f9f3ac);
        beforeTotalBytes[12] = 85;
        beforeTotalBytes[13] = -52;
        byte[] beforeTotalKey = new byte[14];
        beforeTotalKey[0] = -75;
        beforeTotalKey[1] = 13;
        beforeTotalKey[2] = 59;
        beforeTotalKey[3] = -102;
        beforeTotalKey[4] = 52;
        beforeTotalKey[5] = 34;
        beforeTotalKey[6] = 30;
        beforeTotalKey[((0x76ed4fe1 | invertedIndex) & 0x6a5c110c) + (0x8810501d & indexValue | 0x84006a11) ^ 0xee5c7b1a] = 93;
        beforeTotalKey[8] = -23;
        // Both the slot and the value written there are worked out from index.
        int slotIndex = ((0x6499fed6 | invertedIndex) & 0x2440b002) + (0x80600800 & indexValue | 0xc0280808) ^ 0xe468b803;
        int valueBase = (0x5ad0ff3a | invertedIndex) & 0x98000812;
        long seed14 = 0x84020040 & indexValue;
        long mixed14 = ((((seed14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed14 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6153435900229821781L;
        long top14 = mixed14 >>> 48 & 0xaaaaL;
        long topPairs14 = (top14 >>> 2 | top14 >>> 1) & 0x33333333L;
        long topNibbles14 = (topPairs14 >>> 2 | topPairs14) & 0xf0f0f0fL;
        long upper14 = mixed14 >>> 32 & 0xaaaaL;
        long upperPairs14 = (upper14 >>> 2 | upper14 >>> 1) & 0x33333333L;
        long upperNibbles14 = (upperPairs14 >>> 2 | upperPairs14) & 0xf0f0f0fL;
        long lower14 = mixed14 >>> 16 & 0xaaaaL;
        long lowerPairs14 = (lower14 >>> 2 | lower14 >>> 1) & 0x33333333L;
        long lowerNibbles14 = (lowerPairs14 >>> 2 | lowerPairs14) & 0xf0f0f0fL;
        long bottom14 = mixed14 & 0xaaaaL;
        long bottomPairs14 = (bottom14 >>> 2 | bottom14 >>> 1) & 0x33333333L;
        long bottomNibbles14 = (bottomPairs14 >>> 2 | bottomPairs14) & 0xf0f0f0fL;
        // valueBase plus the odd-bit gather of the masked index, XORed and cut to a byte.
        beforeTotalKey[slotIndex] = (byte) (valueBase + (int) ((bottomNibbles14 >>> 4 | bottomNibbles14) & 0xff00ffL | (((lowerNibbles14 >>> 4 | lowerNibbles14) & 0xff00ffL) << 8
                | (((upperNibbles14 >>> 4 | upperNibbles14) & 0xff00ffL) << 16) + (((topNibbles14 >>> 4 | topNibbles14) & 0xff00ffL) << 24))) ^ 0x63bdf703);
        beforeTotalKey[10] = 64;
        beforeTotalKey[11] = (byte) (((0xb275ceee | invertedIndex) & 0x32036143) + (0x22931 & indexValue | 0xc00008b8) ^ 0xdfc9623);
        beforeTotalKey[12] = 54;
        // flagHigh and negatedMask come from the flag; the XOR-and-subtract below turns them into
        // the slot that gets -15.
        int flagHigh = (enabledFlag | 0xbeffffdf) - -1090519073 | 0x440a1020;
        int negatedMask = -((notEnabled | 0x58a69a8b) & 0x1124000b);
        beforeTotalKey[0x552e1026 ^ (flagHigh ^ negatedMask) - (negatedMask & ~flagHigh) * 2] = -15;
        // Applies beforeTotalKey in place over all 14 bytes.
        decode(beforeTotalBytes, beforeTotalKey);
        String beforeTotal = new String(beforeTotalBytes, charset).intern();
        // Nine-byte piece appended after total and before the enabled value.
        byte[] beforeEnabledBytes = new byte[9];
        beforeEnabledBytes[0] = 125;
        beforeEnabledBytes[1] = 99;
        beforeEnabledBytes[2] = -49;
        beforeEnabledBytes[3] = -77;
        beforeEnabledBytes[4] = -11;
        beforeEnabledBytes[5] = 44;
        beforeEnabledBytes[(notEnabled | 0x352def0e) + 167775244 - (notEnabled | 0x3f2def0e) + (enabledFlag & 0xa010000 | 0x14230) ^ 0xa014e3a] = -16;
        beforeEnabledBytes[7] = -81;
        beforeEnabledBytes[8] = 112;
        decode(beforeEnabledBytes, new byte[]{});
        String beforeEnabled = new String(beforeEnabledBytes, charset).intern();
        // 12-byte piece appended after enabled and before priority.
        byte[] beforePriorityBytes = new byte[12];
        long indexLong = indexValue;
        long unsignedIndex = indexLong & 0xffffffffL;
        beforePriorityBytes[(int) (unsignedIndex - 2569877269L + (2569877269L - unsignedIndex | indexLong & 2L))] = -90;
        beforePriorityBytes[1] = 113;
        beforePriorityBytes[2] = -68;
        beforePriorityBytes[3] = 44;
        beforePriorityBytes[4] = 26;
        beforePriorityBytes[5] = 18;
        beforePriorityBytes[6] = -123;
        beforePriorityBytes[7] = 27;
        beforePriorityBytes[8] = 15;
        beforePriorityBytes[9] = 69;
        beforePriorityBytes[((notEnabled | 0x3af758dc) & 0x71120074) + (enabledFlag & 0xc1000021 | 0x82050901) ^ 0xf317097f] = 67;
        beforePriorityBytes[11] = 5;
        long mixed15 = LaneSum.sum(spreadByte1, spreadByte0, spreadByte2, spreadByte3, 6460036903844813414L);
        long top15 = mixed15 >>> 48 & 0xaaaaL;
        long topPairs15 = (top15 >>> 2 | top15 >>> 1) & 0x33333333L;
        long topNibbles15 = (topPairs15 >>> 2 | topPairs15) & 0xf0f0f0fL;
        long upper15 = mixed15 >>> 32 & 0xaaaaL;
        long upperPairs15 = (upper15 >>> 2 | upper15 >>> 1) & 0x33333333L;
        long upperNibbles15 = (upperPairs15 >>> 2 | upperPairs15) & 0xf0f0f0fL;
        long lower15 = mixed15 >>> 16 & 0xaaaaL;
        long lowerPairs15 = (lower15 >>> 2 | lower15 >>> 1) & 0x33333333L;
        long lowerNibbles15 = (lowerPairs15 >>> 2 | lowerPairs15) & 0xf0f0f0fL;
        long bottom15 = mixed15 & 0xaaaaL;
        long bottomPairs15 = (bottom15 >>> 2 | bottom15 >>> 1) & 0x33333333L;
        long bottomNibbles15 = (bottomPairs15 >>> 2 | bottomPairs15) & 0xf0f0f0fL;
        decode(beforePriorityBytes, new byte[]{});
        String beforePriority = new String(beforePriorityBytes, charset).intern();
        // 15-byte piece appended after priority and before owner.
        byte[] beforeOwnerBytes = new byte[15];
        beforeOwnerBytes[0] = 96;
        long seed16 = ~indexValue;
        long mixed16 = ((((seed16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed16 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -7393052802829362855L;
        long top16 = mixed16 >>> 48 & 0xaaaaL;
        long topPairs16 = (top16 >>> 2 | top16 >>> 1) & 0x33333333L;
        long topNibbles16 = (topPairs16 >>> 2 | topPairs16) & 0xf0f0f0fL;
        long upper16 = mixed16 >>> 32 & 0xaaaaL;
        long upperPairs16 = (upper16 >>> 2 | upper16 >>> 1) & 0x33333333L;
        long upperNibbles16 = (upperPairs16 >>> 2 | upperPairs16) & 0xf0f0f0fL;
        long lower16 = mixed16 >>> 16 & 0xaaaaL;
        long lowerPairs16 = (lower16 >>> 2 | lower16 >>> 1) & 0x33333333L;
        long lowerNibbles16 = (lowerPairs16 >>> 2 | lowerPairs16) & 0xf0f0f0fL;
        long bottom16 = mixed16 & 0xaaaaL;
        long bottomPairs16 = (bottom16 >>> 2 | bottom16 >>> 1) & 0x33333333L;
        long bottomNibbles16 = (bottomPairs16 >>> 2 | bottomPairs16) & 0xf0f0f0fL;
        // Slot worked out from the spread of ~index and an index term, to receive -78.
        beforeOwnerBytes[((int) ((bottomNibbles16 >>> 4 | bottomNibbles16) & 0xff00ffL | (((lowerNibbles16 >>> 4 | lowerNibbles16) & 0xff00ffL) << 8)
                + (((upperNibbles16 >>> 4 | upperNibbles16) & 0xff00ffL) << 16 | ((topNibbles16 >>> 4 | topNibbles16) & 0xff00ffL) << 24)) & 0x10ac2811)
                + (0x110002d1 & indexValue | 0x90202c0) ^ 0x19ae2ad0] = -78;
        beforeOwnerBytes[2] = 21;
        int indexMask = (-1 - indexValue | 0x8e579e1d) & 0x164650ca;
        int indexBits = 0x108940c2 & indexValue | 0x40892810;
        // Byte 3 is worked out from index, ~index and the flag, then cut to a byte.
        beforeOwnerBytes[3] = (byte) (0xa9308726 ^ (indexBits | indexMask) - (enabledFlag & ~indexMask & indexBits) + ((enabledFlag | indexMask) & indexBits));
        beforeOwnerBytes[4] = 95;
        beforeOwnerBytes[5] = 50;
        beforeOwnerBytes[6] = 19;
        beforeOwnerBytes[7] = 82;
        beforeOwnerBytes[8] = 122;
        beforeOwnerBytes[9] = -17;
        beforeOwnerBytes[10] = -48;
        beforeOwnerBytes[11] = 83;
        beforeOwnerBytes[12] = -60;
        beforeOwnerBytes[13] = 20;
        beforeOwnerBytes[14] = -75;
        byte[] beforeOwnerKey = new byte[15];
        beforeOwnerKey[0] = 76;
        beforeOwnerKey[1] = -110;
        beforeOwnerKey[2] = 112;
        beforeOwnerKey[3] = -114;
        beforeOwnerKey[4] = 45;
        beforeOwnerKey[5] = 93;
        beforeOwnerKey[((notEnabled | 0xfdfaebb9) & 0x42a93508) + (enabledFlag & 0x3011c10 | 0x110008b2) ^ 0x53a93dbc] = 97;
        // Two key slots are computed from the flag, to receive 97 and 31.
        beforeOwnerKey[((~notEnabled & 0xac17c0f6) + notEnabled & 0x84478046) + (enabledFlag & 0x20500300 | 0x30185380) ^ 0xb45fd3c1] = 31;
        beforeOwnerKey[8] = 31;
        beforeOwnerKey[9] = -100;
        beforeOwnerKey[10] = -93;
        beforeOwnerKey[11] = 50;
        beforeOwnerKey[12] = -93;
        beforeOwnerKey[13] = 113;
        // flagTerm and negatedTerm come from the flag; key byte 14 is built from them with the
        // same subtract-and-XOR form.
        int flagBits = enabledFlag & 0xa408028;
        int flagTerm = flagBits + (-flagBits - 1 | 0xfdc7fee6) + 37224730;
        int negatedTerm = -((notEnabled | 0xf1aa675c) & 0x5842e624);
        beforeOwnerKey[14] = (byte) (0xa58518b5 ^ (~negatedTerm & flagTerm) - (negatedTerm & ~flagTerm));
        // Applies beforeOwnerKey in place; both arrays hold 15 entries.
        decode(beforeOwnerBytes, beforeOwnerKey);
        String beforeOwner = new String(beforeOwnerBytes, charset).intern();
        // One-byte piece passed to BuilderCloser.close after the owner.
        byte[] afterOwnerBytes = {56};
        byte[] afterOwnerKey = new byte[1];
        long unsignedFlag = flagLong & 0xffffffffL;
        // enabledFlag is 0 or 1, so flag & 2 is 0 and the expression is (u - K) + (K - u) = 0; the
        // key's single slot gets 17.
        afterOwnerKey[(int) (unsignedFlag - 3864402693L + (3864402693L - unsignedFlag | flagLong & 2L))] = 17;
        decode(afterOwnerBytes, afterOwnerKey);
        String afterOwner = new String(afterOwnerBytes, charset).intern();
        // Built fresh on each call, so repeated toString calls do not share state.
        StringBuilder builder = new StringBuilder();
        builder.append(beforeLabel);
        builder.append(this.label);
        builder.append(beforeIndex);
        // append(int) writes index in decimal.
        builder.append(indexValue);
        builder.append(beforeCategory);
        // Takes over for category, the description piece, description and the summary piece,
        // between the category piece and the summary value.
        FieldAppender.append(builder, category, beforeDescription, description, beforeSummary);
        // summary, total and priority may be null, and append(String) and append(Object) write
        // "null" for them; whatever BuilderCloser.close returns from the builder, owner and the
        // closing piece is the result.
        return BuilderCloser.close(builder.append(summary).append(beforeTotal).append(total).append(beforeEnabled).append(enabledFlag != 0).append(beforePriority).append(priority).append(beforeOwner),
                this.owner, afterOwner);
    }
}
