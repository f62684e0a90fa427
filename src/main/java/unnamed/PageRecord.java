/*
 * An immutable record of nine fields: the short constructor fills enabled, level and note with
 * false, null and null, and copyWith rebuilds a record with a new level and note. equals and
 * hashCode both use all nine fields, so records that compare equal hash alike. toString decodes
 * separator strings from local byte arrays with xorDecode on each call, then appends them between
 * the field values in declaration order.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class PageRecord {
    public final String name;
    public final int count;
    public final String path;
    public final String label;
    public final String tag;
    public final Long size;
    public final boolean enabled;
    public final Integer level;
    public final String note;

    public PageRecord(String name, int count, String path, String label, String tag, Long size) {
        this(name, count, path, label, tag, size, false, null, null);
    }

    public PageRecord(String name, int count, String path, String label, String tag, Long size, boolean enabled, Integer level, String note) {
        this.name = name;
        this.count = count;
        this.path = path;
        this.label = label;
        this.tag = tag;
        this.size = size;
        this.enabled = enabled;
        this.level = level;
        this.note = note;
    }

    // Copies every field of the source except level and note, which are taken as given.
    public static PageRecord copyWith(PageRecord source, Integer level, String note) {
        return new PageRecord(source.name, source.count, source.path, source.label, source.tag, source.size,
                source.enabled, level, note);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageRecord)) return false;
        PageRecord x = (PageRecord) other;
        // Boxed and reference fields go through Objects.equals, so two nulls match and two
        // distinct Long objects holding 5 match.
        return Objects.equals(name, x.name) && count == x.count && Objects.equals(path, x.path) && Objects.equals(label, x.label) && Objects.equals(tag, x.tag) && Objects.equals(size, x.size) && enabled == x.enabled && Objects.equals(level, x.level) && Objects.equals(note, x.note);
    }

    @Override
    public final int hashCode() {
        // name, path and label are hashed without a null check, so hashCode expects them non-null;
        // arithmetic wraps silently on overflow.
        int r = name.hashCode();
        // Widening to long and narrowing back to int leaves count unchanged, so this adds count
        // itself.
        r = 31 * r + (int) (long) count;
        r = 31 * r + path.hashCode();
        r = 31 * r + label.hashCode();
        r = 31 * r + (tag == null ? 0 : tag.hashCode());
        r = 31 * r + (size == null ? 0 : size.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        r = 31 * r + Boolean.hashCode(enabled);
        r = 31 * r + (level == null ? 0 : level.hashCode());
        r = 31 * r + (note == null ? 0 : note.hashCode());
        return r;
    }

    @Override
    public final String toString() {
        // Every array below is local and decoded in place, so each call starts again from the same
        // bytes.
        Charset charset = StandardCharsets.UTF_8;

        byte[] headBytes = {111, 104, -115, 34, -42, -14, 5, -57, 66, 88, -101, 28, -21, 110, 124, -55, 69, -93,
                -124, 103, -89, 31, 78, -71, 33};
        byte[] headKey = {-121, 52, 100, -14, -58, -81, -42, 1, -85, 3, 125, -41, -13, 9, -26, 12, 86, -1, 98, -96,
                -75, 125, -11, 127, 28};
        xorDecode(headBytes, headKey);
        // intern returns the pooled instance for equal text.
        String head = new String(headBytes, charset).intern();

        // With zero-length data both loops in xorDecode run zero times, so the array stays empty.
        byte[] afterNameBytes = {};
        xorDecode(afterNameBytes, new byte[]{});
        String afterName = new String(afterNameBytes, charset).intern();

        byte[] afterCountBytes = {};
        xorDecode(afterCountBytes, new byte[]{});
        String afterCount = new String(afterCountBytes, charset).intern();

        byte[] afterPathBytes = {106, 19, -32, 100, -51, -86, -93, -89};
        xorDecode(afterPathBytes, new byte[]{});
        String afterPath = new String(afterPathBytes, charset).intern();

        byte[] afterLabelBytes = {94, -61, -56, 94, -111, 115, 8, 99, 51, -56, 56, 108};
        byte[] afterLabelKey = {-114, -50, 46, -108, -120, 40, -36, -77, 54, -97, -26, -13};
        // Twelve bytes form three whole words, so the byte-wise tail loop does nothing here.
        xorDecode(afterLabelBytes, afterLabelKey);
        String afterLabel = new String(afterLabelBytes, charset).intern();

        byte[] afterTagBytes = {100, -27, -84, 53, 10, -97, 122, 122, 46, 34, -30, -70, 106, -34};
        byte[] afterTagKey = {-76, -24, 122, -30, 28, -48, -100, -79, 61, 126, 39, 125, 9, -29};
        // Fourteen bytes give three words plus two trailing bytes that are XORed singly.
        xorDecode(afterTagBytes, afterTagKey);
        String afterTag = new String(afterTagBytes, charset).intern();

        byte[] afterSizeBytes = {};
        byte[] afterSizeKey = {-80, -127, 16, -100, -54, -109, 122, -47, 38};
        // The data is empty, so the nine key bytes are never read.
        xorDecode(afterSizeBytes, afterSizeKey);
        String afterSize = new String(afterSizeBytes, charset).intern();

        byte[] afterEnabledBytes = {-18, 46, 65, -117, -112, 1, -37, -82, -89, -4, 53, 6};
        byte[] afterEnabledKey = {62, 35, -106, 95, -122, 92, 63, 11, -76, -82, -30, -103};
        xorDecode(afterEnabledBytes, afterEnabledKey);
        String afterEnabled = new String(afterEnabledBytes, charset).intern();

        byte[] afterLevelBytes = {-121, 106, 103, 23, 49, -43, 28, -84, -14, 23, -34, -113, 91, -105, 76};
        byte[] afterLevelKey = {87, 103, -80, -61, 39, -120, -8, 3, -5, 118, 59, 76, 60, -14, 113};
        // Fifteen bytes give three words and three trailing bytes.
        xorDecode(afterLevelBytes, afterLevelKey);
        String afterLevel = new String(afterLevelBytes, charset).intern();

        byte[] tailBytes = {-37};
        xorDecode(tailBytes, new byte[]{});
        String tail = new String(tailBytes, charset).intern();

        // StringBuilder writes a null field as "null", count in decimal and enabled as "true" or
        // "false".
        StringBuilder builder = new StringBuilder();
        builder.append(head);
        builder.append(this.name);
        builder.append(afterName);
        builder.append(count);
        builder.append(afterCount);
        builder.append(path).append(afterPath).append(label).append(afterLabel);
        builder.append(tag).append(afterTag).append(size).append(afterSize).append(enabled).append(afterEnabled)
                .append(level).append(afterLevel);
        builder.append(note).append(tail);
        return builder.toString();
    }

    /**
     * Rewrites data in place and returns nothing; the key is read at the same indexes as data, so
     * it must be at least as long. For length 14 the word loop runs at 0, 4 and 8, and the tail
     * loop handles 12 and 13.
     */
    public static void xorDecode(byte[] data, byte[] key) {
        int length = data.length;
        // Whole 4-byte little-endian words become (key word ^ data word) + a fixed constant.
        for (int pos = 0; pos < length - length % 4; pos += 4) {
            // Lower bytes are masked to stop sign extension from filling higher bits; the top byte
            // needs no mask because shifting by 24 drops those bits.
            int keyWord = key[pos + 3] << 24 | (key[pos + 2] & 0xff) << 16 | (key[pos + 1] & 0xff) << 8
                    | key[pos] & 0xff;
            int dataWord = data[pos + 3] << 24 | (data[pos + 2] & 0xff) << 16 | (data[pos + 1] & 0xff) << 8
                    | data[pos] & 0xff;
            // The addition wraps modulo 2^32.
            int word = (keyWord ^ dataWord) + 0x9d8e125c;
            // The word is written back low byte first, and each cast keeps only its low 8 bits.
            data[pos] = (byte) word;
            data[pos + 1] = (byte) (word >>> 8);
            data[pos + 2] = (byte) (word >>> 16);
            data[pos + 3] = (byte) (word >>> 24);
        }
        // The trailing bytes that do not fill a word are XORed one by one.
        for (int remaining = length % 4; remaining >= 1; remaining--) {
            // remaining counts down, so pos rises, e.g. length 15 gives 12, 13, 14.
            int pos = length - remaining;
            data[pos] = (byte) (data[pos] ^ key[pos]);
        }
    }
}
