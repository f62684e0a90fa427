/*
 * Holds one reading record as 23 public final fields and carries it across Android Parcels. The
 * full constructor stores each argument unchanged, and a second constructor takes a bit mask that
 * swaps chosen arguments for defaults before delegating to it. writeToParcel writes the fields in
 * declaration order, and ParcelCreator.createFromParcel reads them back in exactly that order, so
 * the two must always change together. equals and hashCode cover every instance field, and
 * toString prints each field after its own label. A static helper, decodeBytes, rewrites a byte
 * array in place against a key.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ReadingEntry implements Parcelable {
    public static final int $stable = AnalyticsEvent.$stable;
    /**
     * Android's Parcelable contract looks up this static field by the name CREATOR to rebuild
     * instances from a Parcel, so it must keep this name and stay public static.
     */
    public static final Parcelable.Creator<ReadingEntry> CREATOR = new ParcelCreator();
    public final int kind;
    public final String title;
    public final String author;
    public final String publisher;
    public final String language;
    public final String format;
    public final String series;
    public final String edition;
    public final String isbn;
    /**
     * May be null: the parcel writes a presence flag before the constant's name, equals compares
     * it with ==, and hashCode counts null as 0.
     */
    public final MatchStatus status;
    public final String thumbnail;
    public final long createdAt;
    public final long updatedAt;
    public final String description;
    public final String summary;
    public final String source;
    public final String location;
    public final boolean visible;
    public final boolean archived;
    /**
     * May be null; when present it is written nested through its own writeToParcel after a flag,
     * and read back through AnalyticsEvent.CREATOR.
     */
    public final AnalyticsEvent cover;
    /**
     * Boxed so that null is a third state apart from true and false; the parcel stores a flag and
     * then, if present, the value.
     */
    public final Boolean starred;
    public final boolean enabled;
    /**
     * Stored by reference and returned as the same list by getTags, so changes made to that list
     * show through this object and change its equals and hashCode results.
     */
    public final List<String> tags;

    /**
     * Assigns every argument as given, with no null checks; hashCode later calls hashCode directly
     * on most String fields and on tags, so those must be non-null for hashCode to succeed.
     */
    public ReadingEntry(int kind, String title, String author, String publisher, String language, String format, String series, String edition, String isbn, MatchStatus status, String thumbnail, long createdAt, long updatedAt, String description, String summary, String source, String location, boolean visible, boolean archived, AnalyticsEvent cover, Boolean starred, boolean enabled, List<String> tags) {
        // The decoded values are not used here.
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        this.kind = kind;
        this.title = title;
        this.author = author;
        this.publisher = publisher;
        this.language = language;
        this.format = format;
        this.series = series;
        this.edition = edition;
        this.isbn = isbn;
        this.status = status;
        this.thumbnail = thumbnail;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.description = description;
        this.summary = summary;
        this.source = source;
        this.location = location;
        this.visible = visible;
        this.archived = archived;
        this.cover = cover;
        this.starred = starred;
        this.enabled = enabled;
        this.tags = tags;
    }

    // Decodes data in place against key: whole 4-byte little-endian words first, then the remaining bytes one by one.
    public static void decodeBytes(byte[] data, byte[] key) {
        // Rounds the length down to a multiple of 4: for length 7, 7 - 7 % 4 = 4, so one word
        // covers offsets 0 to 3 and bytes 4 to 6 are left to the tail loop.
        int blockEnd = data.length - data.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            // The top byte needs no 0xff mask because shifting left by 24 pushes its sign-extended
            // bits out of the int; the lower three bytes are masked so sign extension cannot
            // overwrite the higher bytes.
            int keyWord = key[offset + 3] << 24 | (key[offset + 2] & 0xff) << 16 | (key[offset + 1] & 0xff) << 8 | (key[offset] & 0xff);
            int dataWord = data[offset + 3] << 24 | (data[offset + 2] & 0xff) << 16 | (data[offset + 1] & 0xff) << 8 | (data[offset] & 0xff);
            int mixed = keyWord ^ dataWord;
            // The XORed word goes through fixed int arithmetic that wraps on overflow; the result
            // depends only on mixed, so equal input words always give equal output words.
            int decoded = 659933421 - ((mixed & 2) | (-1983400303 - mixed));
            // Written back in the same little-endian order used for reading; each cast keeps only
            // the low 8 bits of the shifted value.
            data[offset] = (byte) decoded;
            data[offset + 1] = (byte) (decoded >>> 8);
            data[offset + 2] = (byte) (decoded >>> 16);
            data[offset + 3] = (byte) (decoded >>> 24);
        }
        // Handles the 0 to 3 leftover bytes with a plain XOR against the key byte at the same
        // index. For length 7, back runs 3, 2, 1, giving indices 4, 5 and 6; when the length is a
        // multiple of 4 the loop does not run.
        for (int back = data.length % 4; back >= 1; back--) {
            int index = data.length - back;
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Boolean getStarred() {
        return this.starred;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0, so the parcel is flagged as holding no special objects such as file
        // descriptors.
        return 0;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingEntry)) {
            return false;
        }
        ReadingEntry otherCast = (ReadingEntry) other;
        if (this.kind != otherCast.kind) {
            return false;
        }
        if (!o48.b(this.title, otherCast.title)) {
            return false;
        }
        if (!o48.b(this.author, otherCast.author)) {
            return false;
        }
        if (!o48.b(this.publisher, otherCast.publisher)) {
            return false;
        }
        if (!o48.b(this.language, otherCast.language)) {
            return false;
        }
        if (!o48.b(this.format, otherCast.format)) {
            return false;
        }
        if (!o48.b(this.series, otherCast.series)) {
            return false;
        }
        if (!o48.b(this.edition, otherCast.edition)) {
            return false;
        }
        if (!o48.b(this.isbn, otherCast.isbn)) {
            return false;
        }
        if (this.status != otherCast.status) {
            return false;
        }
        if (!o48.b(this.thumbnail, otherCast.thumbnail)) {
            return false;
        }
        if (this.createdAt != otherCast.createdAt) {
            return false;
        }
        if (this.updatedAt != otherCast.updatedAt) {
            return false;
        }
        if (!o48.b(this.description, otherCast.description)) {
            return false;
        }
        if (!o48.b(this.summary, otherCast.summary)) {
            return false;
        }
        if (!o48.b(this.source, otherCast.source)) {
            return false;
        }
        if (!o48.b(this.location, otherCast.location)) {
            return false;
        }
        if (this.visible != otherCast.visible) {
            return false;
        }
        if (this.archived != otherCast.archived) {
            return false;
        }
        if (!o48.b(this.cover, otherCast.cover)) {
            return false;
        }
        if (!o48.b(this.starred, otherCast.starred)) {
            return false;
        }
        if (this.enabled != otherCast.enabled) {
            return false;
        }
        if (!o48.b(this.tags, otherCast.tags)) {
            return false;
        }
        return true;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme, matching the
        // fields equals compares. For example, kind = 1 starts at Integer.hashCode(1) = 1, then 1
        // * 31 + title.hashCode(), and each later field is added after another multiply by 31. int
        // overflow simply wraps.
        int result = ((((((((((Integer.hashCode(this.kind) * 31) + this.title.hashCode()) * 31) + this.author.hashCode()) * 31) + this.publisher.hashCode()) * 31) + this.language.hashCode()) * 31) + this.format.hashCode()) * 31;
        String str = this.series;
        // status is null-guarded to 0 here; series, edition, isbn and thumbnail are not.
        int result2 = ((((((((result + str.hashCode()) * 31) + this.edition.hashCode()) * 31) + this.isbn.hashCode()) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + this.thumbnail.hashCode();
        long result3 = this.createdAt;
        long result4 = this.updatedAt;
        // Long.hashCode XORs the high and low 32 bits of each timestamp. source and location are
        // null-guarded, description and summary are not.
        int result5 = (((((((((((result2 * 31) + Long.hashCode(result3)) * 31) + Long.hashCode(result4)) * 31) + this.description.hashCode()) * 31) + this.summary.hashCode()) * 31) + (this.source == null ? 0 : this.source.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode());
        int result6 = Boolean.hashCode(this.visible);
        int result7 = ((((result5 * 31) + result6) * 31) + Boolean.hashCode(this.archived)) * 31;
        AnalyticsEvent analyticsEvent = this.cover;
        // cover and starred count as 0 when null; tags.hashCode requires a non-null list.
        return ((((((result7 + (analyticsEvent == null ? 0 : analyticsEvent.hashCode())) * 31) + (this.starred != null ? this.starred.hashCode() : 0)) * 31) + Boolean.hashCode(this.enabled)) * 31) + this.tags.hashCode();
    }

    @Override
    public final String toString() {
        decodeBytes(new byte[0], new byte[0]);
        String kindLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String titleLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String authorLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String publisherLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String languageLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String formatLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String seriesLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String editionLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String isbnLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String statusLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String thumbnailLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String createdAtLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String updatedAtLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String descriptionLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String summaryLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String sourceLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String locationLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String visibleLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String archivedLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String coverLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String starredLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String enabledLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        decodeBytes(new byte[0], new byte[0]);
        String tagsLabel = new String(new byte[0], StandardCharsets.UTF_8).intern();
        byte[] suffixBytes = {-86};
        decodeBytes(suffixBytes, new byte[0]);
        String suffix = new String(suffixBytes, StandardCharsets.UTF_8).intern();
        return (new StringBuilder(kindLabel).append(this.kind).append(titleLabel).append(this.title).append(authorLabel).append(this.author).append(publisherLabel).append(this.publisher).append(languageLabel).append(this.language).append(formatLabel).append(this.format).append(seriesLabel).append(this.series).append(editionLabel).append(this.edition).append(isbnLabel).append(this.isbn).append(statusLabel).append(this.status).append(thumbnailLabel).append(this.thumbnail).append(createdAtLabel).append(this.createdAt).append(updatedAtLabel).append(this.updatedAt).append(descriptionLabel).append(this.description).append(summaryLabel).append(this.summary).append(sourceLabel).append(this.source).append(locationLabel).append(this.location).append(visibleLabel).append(this.visible).append(archivedLabel).append(this.archived).append(coverLabel).append(this.cover).append(starredLabel).append(this.starred).append(enabledLabel).append(this.enabled).append(tagsLabel).append(this.tags).append(suffix).toString());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        decodeBytes(new byte[0], new byte[0]);
        new String(new byte[0], StandardCharsets.UTF_8).intern();
        out.writeInt(this.kind);
        out.writeString(this.title);
        out.writeString(this.author);
        out.writeString(this.publisher);
        out.writeString(this.language);
        out.writeString(this.format);
        out.writeString(this.series);
        out.writeString(this.edition);
        out.writeString(this.isbn);
        // The constant is stored by name(); the reader rebuilds it with MatchStatus.valueOf, which
        // throws IllegalArgumentException if no constant has that name, so renaming a constant
        // breaks parcels written before the rename.
        if (this.status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.status.name());
        }
        out.writeString(this.thumbnail);
        out.writeLong(this.createdAt);
        out.writeLong(this.updatedAt);
        out.writeString(this.description);
        out.writeString(this.summary);
        out.writeString(this.source);
        out.writeString(this.location);
        // Booleans travel as ints 1 or 0, and the reader turns them back with != 0.
        out.writeInt(this.visible ? 1 : 0);
        out.writeInt(this.archived ? 1 : 0);
        if (this.cover == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.cover.writeToParcel(out, flags);
        }
        // starred takes two ints when present (flag, then 1 or 0) and one int when null, so the
        // reader's position depends on the flag.
        if (this.starred == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.starred.booleanValue() ? 1 : 0);
        }
        out.writeInt(this.enabled ? 1 : 0);
        // Written with writeStringList and read back with createStringArrayList, so the rebuilt
        // entry always holds an ArrayList whatever list type was stored.
        out.writeStringList(this.tags);
    }

    // Each set bit in defaultsMask replaces the matching parameter with its default value.
    public ReadingEntry(int kind, String title, String author, String publisher, String language, String format, String series, String edition, String isbn, MatchStatus status, String thumbnail, long createdAt, long updatedAt, String description, String summary, String source, String location, boolean visible, boolean archived, AnalyticsEvent cover, Boolean starred, boolean enabled, List<String> tags, int defaultsMask) {
        this(kind, (defaultsMask & 0x2) != 0 ? "" : title, author, (defaultsMask & 0x8) != 0 ? "" : publisher,
                (defaultsMask & 0x10) != 0 ? "" : language, (defaultsMask & 0x20) != 0 ? "" : format,
                (defaultsMask & 0x40) != 0 ? "" : series, (defaultsMask & 0x80) != 0 ? "" : edition,
                (defaultsMask & 0x100) != 0 ? "" : isbn, (defaultsMask & 0x200) != 0 ? null : status, thumbnail,
                (defaultsMask & 0x800) != 0 ? 0L : createdAt, (defaultsMask & 0x1000) == 0 ? updatedAt : 0L,
                (defaultsMask & 0x2000) != 0 ? "" : description, (defaultsMask & 0x4000) != 0 ? "" : summary, source,
                (defaultsMask & 0x10000) != 0 ? null : location, (defaultsMask & 0x20000) != 0 ? false : visible,
                (defaultsMask & 0x40000) != 0 ? false : archived, (defaultsMask & 0x80000) != 0 ? null : cover,
                (defaultsMask & 0x100000) != 0 ? null : starred, (defaultsMask & 0x200000) != 0 ? false : enabled,
                (defaultsMask & 0x400000) != 0 ? a45.a : tags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ReadingEntry> {
        @Override // android.os.Parcelable.Creator
        public final ReadingEntry createFromParcel(Parcel parcel) {
            decodeBytes(new byte[0], new byte[0]);
            new String(new byte[0], StandardCharsets.UTF_8).intern();
            // Depends on Java evaluating arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. Each flag read comes before its optional value, and a flag
            // of 0 skips that value.
            return new ReadingEntry(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : MatchStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : (AnalyticsEvent) AnalyticsEvent.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0, parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final ReadingEntry[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Parcel fills them
            // in when it reads typed arrays.
            return new ReadingEntry[size];
        }
    }
}
