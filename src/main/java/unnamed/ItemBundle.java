/*
 * Holds three nullable lists as a value object whose equality and hash use the lists in primary,
 * secondary, tertiary order, plus a static routine that rewrites a data byte array in place using
 * a key array. The constructor keeps the list references as given and the no-argument constructor
 * leaves all three null. toString builds four label strings by passing byte arrays through
 * transform, decoding them as UTF-8 and interning them, then interleaves the labels with the three
 * lists.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemBundle {

    /**
     * Each list may be null; equals treats two nulls as equal and hashCode counts a null list as
     * 0.
     */
    public final List<ConfigEntry> primaryList;

    public final List<Reference2> tertiaryList;

    public final List<TransformPair> secondaryList;

    public ItemBundle() {
        this(null, null, null);
    }

    /**
     * Arguments come in primary, secondary, tertiary order, not the field declaration order; the
     * ArrayLists are stored by reference, so later changes to a passed list show up in equals,
     * hashCode and toString.
     */
    public ItemBundle(ArrayList primaryList, ArrayList secondaryList, ArrayList tertiaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemBundle)) {
            return false;
        }
        ItemBundle itemBundle = (ItemBundle) obj;
        // areEqual is null-safe and otherwise defers to List.equals, so element order and content
        // both count.
        return Intrinsics.areEqual(this.primaryList, itemBundle.primaryList) && Intrinsics.areEqual(this.secondaryList, itemBundle.secondaryList) && Intrinsics.areEqual(this.tertiaryList, itemBundle.tertiaryList);
    }

    @Override
    public final int hashCode() {
        List<ConfigEntry> primary = this.primaryList;
        // The result is (p*31 + s)*31 + t for the three list hashes, with int overflow wrapping;
        // all three null gives 0, and only primary hashing to 1 gives 961.
        int hash = (primary == null ? 0 : primary.hashCode()) * 31;
        List<TransformPair> secondary = this.secondaryList;
        int hash2 = (hash + (secondary == null ? 0 : secondary.hashCode())) * 31;
        List<Reference2> tertiary = this.tertiaryList;
        return hash2 + (tertiary == null ? 0 : tertiary.hashCode());
    }

    @Override
    public final String toString() {
        // Each label starts as a byte array that transform may rewrite in place, together with a
        // key array, before it is decoded as UTF-8.
        byte[] bytes = {};
        transform(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled instance, so repeated toString calls share the same label
        // objects.
        String string = new String(bytes, charset).intern();
        byte[] bytes2 = {};
        transform(bytes2, new byte[]{});
        String string2 = new String(bytes2, charset).intern();
        byte[] bytes3 = {};
        transform(bytes3, new byte[]{});
        String string3 = new String(bytes3, charset).intern();
        byte[] bytes4 = {7};
        transform(bytes4, new byte[]{});
        String string4 = new String(bytes4, charset).intern();
        // Layout is label, primary, label, secondary, label, tertiary, label; StringBuilder prints
        // a null list as the text null.
        return new StringBuilder().append(string).append(this.primaryList).append(string2).append(this.secondaryList).append(string3).append(this.tertiaryList).append(string4).toString();
    }

    // Transforms data in place with key; the control flow is flattened into a state machine.
    public static void transform(byte[] data, byte[] key) {
        if (true) return; // hidden string: not decoded (see README)
        byte[] source = data;
        byte[] target = null;
        // state chooses the next case; once the setup case runs, target and keyBytes alias the
        // caller's data and key arrays, so every write lands in them.
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int nextTail = 0;
        byte[] keyBytes = null;
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
            int seed = -1081514022 - (folded & 2 | -10362931 - folded);
            // Each pass derives branch from state; a value with no matching case goes to default,
            // which resets state and loops again.
            int branch = StateMixer.mix(seed | 0xe67a7917, seed, -428181225);
            int flag = 1;
            switch (branch) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int length1 = target.length;
                        int posTail = 0 - negTail;
                        // All three indexes here reduce to length - tailIndex, e.g. length 10 and
                        // tailIndex 2 give 8, and the stored byte is keyByte XOR dataByte because
                        // 2*(a|b) - a - b equals a ^ b.
                        byte dataByte = target[(length1 & ~posTail) - (~length1 & posTail)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2) + ((negTail | 0x9bfb9859) & length2)];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - keyByte) - dataByte);
                        // nextTail becomes tailIndex - 1 for tailIndex 1 to 3 (3 gives 2, 2 gives
                        // 1, 1 gives 0), and more is 1 only when tailIndex is below 2.
                        nextTail = 4 - (5 - tailIndex | tailIndex & 2);
                        long tail = tailIndex;
                        int more = 1 & (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side reduces to length - length % 4, the bytes covered by whole
                        // 4-byte words; length 10 gives 8, while any length under 4 gives 0 and
                        // selects the other state.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // From here target aliases data and keyBytes aliases key, and offset
                        // starts at the first word.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // index is length - tailIndex and other reads the same slot, so the update
                        // works out to key[index] = 2 * key[index] mod 256, changing the caller's
                        // key array.
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        byte other = keyBytes[(negTail | length1) * 2 - (length1 ^ negTail)];
                        int negated = 0 - current;
                        int combined = negated | other;
                        keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) negated * 2)) + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For offset a multiple of 4, index3, index2 and index1 reduce to offset +
                        // 3, offset + 2 and offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte key3 = keyBytes[index3];
                        // keyHigh is key byte 3 shifted left by 24 whatever its sign; the 0xff
                        // masks and the 0x10000 and 0x100 factors place bytes 2 and 1 at bits 16
                        // and 8, and the bracketed expressions combine them by OR.
                        int keyHigh = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int evenBits = offset & 2;
                        int index2 = offset + 2 - evenBits;
                        int key2 = keyBytes[index2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~key2Shifted | 0x1bdaa809)) - (key2Shifted & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        int key1 = keyBytes[index1] & 0xff;
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int keyUpper2 = ~((keyUpper | (~key1Shifted | 0x4f34c9ef)) - (key1Shifted & 0x4f34c9ef | keyUpper));
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = BitJoin.join(keyUpper2, key0, 1, -1 - keyUpper2 | -1 - key0);
                        byte data3 = target[index3];
                        // The data word is assembled from target's four bytes the same way as the
                        // key word.
                        int dataHigh = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2 = target[index2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int dataUpper = MaskMerge.merge(~dataHigh & 0x622bed86 & data2Shifted, data2Shifted, dataHigh, (dataHigh | 0x622bed86) & data2Shifted);
                        int data1 = target[index1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int dataUpper2 = ~((dataUpper | (~data1Shifted | 0x853f6546)) - (data1Shifted & 0x853f6546 | dataUpper));
                        int data0 = target[offset] & 0xff;
                        int dataWord = BitJoin.join(dataUpper2, data0, 1, -1 - dataUpper2 | -1 - data0);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and keyWord is shifted by 0.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so word is keyWord XOR dataWord, written
                        // back low byte first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // With offset a multiple of 4, evenBits is 0 and offset grows by exactly
                        // 4, e.g. 8 becomes 12.
                        offset = -11 - (-15 - offset | evenBits);
                        int length = target.length;
                        int remainder = LengthMath.remainder(target.length);
                        long position = offset;
                        // limit reduces to length - remainder; while offset is still below it,
                        // more is 1 and the word state is chosen again.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        int more = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negTail = 0 - nextTail;
                        // Comparing with NaN always yields 1, so this case always takes the else
                        // state, then adopts nextTail as tailIndex.
                        double keyValue = keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = nextTail;
                        continue;
                    }
                case 2013813686:
                    {
                        // length % 4 counts the bytes after the last whole word; only a count of
                        // zero sets more.
                        nextTail = target.length % 4;
                        long tail = nextTail;
                        int more = 1 & (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
