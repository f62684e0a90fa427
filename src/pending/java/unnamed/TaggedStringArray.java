/*
 * Pairs a tag with an array of strings and gives them value equality and a text form. The static
 * transform rewrites a byte array in place using a key, running as a state machine in which each
 * switch branch does one step and picks the next state. The constructor, equals and toString each
 * run it over byte literals and turn the result into an interned UTF-8 string, and toString joins
 * its results with the tag and values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TaggedStringArray {
    public final String tag;
    /**
     * Stored as passed, not copied, so later changes to the caller's array change equality and
     * hash.
     */
    public final String[] values;

    public TaggedStringArray(String tag, String[] values) {
        byte[] encoded = {};
        transform(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        this.tag = tag;
        this.values = values;
    }

    /**
     * Rewrites data, and in one branch key, in place: whole 4-byte groups are handled first, then
     * the 0 to 3 trailing bytes, each combined with key bytes at the same positions. It returns
     * only from the branch whose sole action is return.
     */
    public static void transform(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBuf = null;
        // i holds the next state; each pass derives the switch key from i alone through fixed bit
        // arithmetic, so an assigned value always selects the same branch.
        int i = -894652659;
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        byte[] dataBuf = null;
        while (true) {
            int i4 = (i & 0x1000000) * (i | 0x1000000) + (i & 0xfeffffff) * (~i & 0x1000000);
            int i5 = i >>> 8;
            int i6 = i5 + i4 - (i5 & i4);
            int i7 = (i6 ^ 0x56e7650f) + (i6 & 0x56e7650f) * 2;
            // Reset before the switch, so a branch that assigns no state leads here next.
            i = 145880015;
            int i8 = 1;
            switch (i7 - 1434379843 + (~i7 & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = dataBuf.length;
                        int i9 = 0 - i1;
                        int i10 = ~i9;
                        int i11 = (length | i9) - (0x23ed3929 & i10 & length) + ((i9 | 0x23ed3929) & length);
                        byte b = keyBuf[i11];
                        int length1 = dataBuf.length;
                        byte b1 = keyBuf[(length1 ^ i10) + (i9 | length1) * 2 + 1];
                        int i12 = 0 - (byte) b;
                        keyBuf[i11] = (byte) ((byte) (2 * (byte) (b1 & ~i12)) - (byte) (b1 ^ i12));
                        i = -34715366;
                        continue;
                    }
                // Word branch: with i2 a multiple of 4, i11 works out to i2 + 2 and i9 to i2 + 3,
                // and d comes from IntMixer.mix; the key and data bytes at those positions are
                // folded into one int, i28.
                case -1882653318:
                    {
                        int i9 = i2 - 1 - (i2 | 0xfffffffc);
                        byte b = (byte) keyBuf[i9];
                        int i10 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i11 = i2 + 3 + (-1 - i2 | 0xfffffffd);
                        int i12 = keyBuf[i11] & 0xff;
                        int i13 = i12 * (~i12 & 0x10000);
                        int i14 = ~((i10 | (~i13 | 0x45bca602)) - (i13 & 0x45bca602 | i10));
                        int d = IntMixer.mix(0x29123d34 & i2, i2, 1, 0x29123d35 & i2);
                        int i15 = keyBuf[d] & 0xff;
                        int i16 = (~i14 & i15 * (~i15 & 0x100)) + i14;
                        int i17 = i16 - 1 - (~(keyBuf[i2] & 0xff) | i16);
                        byte b1 = (byte) dataBuf[i9];
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i19 = dataBuf[i11] & 0xff;
                        int i20 = i19 * (~i19 & 0x10000);
                        int i21 = ~((i18 | (~i20 | 0xe56f6087)) - (i20 & 0xe56f6087 | i18));
                        int i22 = dataBuf[d] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int i24 = dataBuf[i2] & 0xff;
                        int i25 = (i23 + i21 - (i23 & i21) & ~i24) + i24;
                        double d1 = i17;
                        // Every comparison with Double.NaN is false, so the sign expression is 1,
                        // 1 >>> 31 is 0, and i17 is shifted by zero.
                        int i26 = i17 << ((d1 < Double.NaN ? -1 : d1 == Double.NaN ? 0 : 1) >>> 31);
                        int i27 = i26 + i25 - (i26 & i25) * 2;
                        int i28 = 659933421 - (i27 & 2 | -1983400303 - i27);
                        // i28 is written back low byte first: bits 0-7 at i2, 8-15 at d, 16-23 at
                        // i2 + 2 and 24-31 at i2 + 3.
                        dataBuf[i2] = (byte) i28;
                        dataBuf[d] = (byte) (i28 >>> 8);
                        dataBuf[i11] = (byte) (i28 >>> 16);
                        dataBuf[i9] = (byte) (i28 >>> 24);
                        // (x ^ 4) + 2 * (x & 4) equals x + 4, so this moves to the next group.
                        i2 = (i2 ^ 4) + (i2 & 4) * 2;
                        int length = dataBuf.length;
                        int i29 = 0 - dataBuf.length % 4;
                        long l = i2;
                        long l1 = (length ^ i29) + (length & i29) * 2;
                        // i30 is 1 exactly while i2 is below length - length % 4, the end of the
                        // whole groups; for 10 bytes the branch runs at i2 = 0 and 4 and stops at
                        // 8.
                        int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i30 != 0) {
                            i = 196573321;
                        } else {
                            i = 145880015;
                        }
                        if (i30 != 0) {
                            i = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                // Starts a tail step by copying the counter i3 into i1; the NaN comparison is
                // always false, so the else state is chosen whatever key byte is read.
                case 172635213:
                    {
                        int length = dataBuf.length;
                        int i9 = 0 - i3;
                        double d = (byte) keyBuf[(length ^ i9) + (length & i9) * 2];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i = 196573321;
                        } else {
                            i = -34715366;
                        }
                        i1 = i3;
                        continue;
                    }
                case 614184219:
                    {
                        int length = dataBuf.length;
                        int i9 = 0 - i1;
                        int a = IndexMixer.combine(i9, length);
                        int length1 = dataBuf.length;
                        // Data and key are both read at length - i1, since (a ^ b) + 2 * (a & b)
                        // is a + b and i9 is -i1; with 10 bytes and i1 = 2 that is position 8. The
                        // stored b1 + b - 2 * (b1 & b) is b1 ^ b.
                        byte b = dataBuf[(length1 ^ i9) + (length1 & i9) * 2];
                        int length2 = dataBuf.length;
                        int i10 = 0 - i9;
                        byte b1 = keyBuf[(~i10 & length2) * 2 - (length2 ^ i10)];
                        dataBuf[IndexMath.merge(length & 2 | a, i9 * 3)] = (byte) ((byte) ((byte) b1 + (byte) b)
                                - (byte) ((byte) (b1 & b) * 2));
                        // The two constants are bitwise complements, so (c | x) + (~c | x) is x -
                        // 1: i3 becomes i1 - 1, and once i1 is below 2 the loop leaves the switch
                        // through break.
                        i3 = (0xebda5001 | i1) + (0x1425affe | i1);
                        long l = i1;
                        int i11 = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (i11 != 0) {
                            i = 196573321;
                        } else {
                            i = 1298988808;
                        }
                        if (i11 != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup branch: binds keyBuf and dataBuf and sets i2 to 0. Its test is data.length
                // - data.length % 4 <= 0, because (a ^ b) - 2 * (~a & b) is a - b; when at least
                // one whole group exists, it picks the state the word branch uses to continue.
                case 835516413:
                    {
                        int length = data.length;
                        int i9 = 0 - (0 - data.length % 4);
                        if ((length ^ i9) - (~length & i9) * 2 <= 0) {
                            i8 = 0;
                        }
                        if (i8 != 0) {
                            i = 196573321;
                        }
                        if (i8 != 0) {
                            i = -826922365;
                        }
                        keyBuf = key;
                        dataBuf = source;
                        i2 = 0;
                        continue;
                    }
                // Remainder branch: i3 is the number of trailing bytes; with none, the switch is
                // left through break, otherwise the tail is started.
                case 1888416065:
                    {
                        i3 = dataBuf.length % 4;
                        long l = i3;
                        int i9 = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (i9 != 0) {
                            i = 196573321;
                        } else {
                            i = 1298988808;
                        }
                        if (i9 != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    i = 196573321;
                    continue;
            }
            // Reached only through a break in the remainder or tail branch.
            i = -518432968;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class otherClass = obj != null ? obj.getClass() : null;
        // Matches on exact runtime class; a null argument gives a null class and so returns false.
        if (!TaggedStringArray.class.equals(otherClass)) {
            return false;
        }
        byte[] encoded = {};
        transform(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        TaggedStringArray taggedStringArray = (TaggedStringArray) obj;
        if (!Objects2.areEqual(this.tag, taggedStringArray.tag)) {
            return false;
        }
        String[] strArr = taggedStringArray.values;
        String[] strArr2 = this.values;
        // A null values array equals only another null; otherwise Arrays.equals compares lengths
        // and then elements in order.
        if (strArr2 != null) {
            if (strArr == null) {
                return false;
            }
            if (!Arrays.equals(strArr2, strArr)) {
                return false;
            }
        } else if (strArr != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String[] strArr = this.values;
        // Agrees with equals: 31 times the tag's hash plus the array's element-wise hash, or 0 for
        // a null array.
        return (this.tag.hashCode() * 31) + (strArr != null ? Arrays.hashCode(strArr) : 0);
    }

    @Override
    public String toString() {
        // The three text parts placed around the tag and values come from transform on every call
        // and are interned; none is kept in a field.
        String arrays = Arrays.toString(this.values);
        byte[] encoded = {};
        transform(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(encoded, charset).intern();
        byte[] encoded1 = {};
        transform(encoded1, new byte[]{});
        String separator = new String(encoded1, charset).intern();
        byte[] encoded2 = {57};
        transform(encoded2, new byte[]{});
        String suffix = new String(encoded2, charset).intern();
        return StringFormatter.join(prefix, this.tag, separator, arrays, suffix);
    }
}
