/*
 * Holds a record of twenty-three final values (an int type, many strings, an optional status, two
 * longs, booleans, an optional nested event, a tri-state Boolean and a string list) that Android
 * can flatten into a Parcel and rebuild. writeToParcel and ParcelCreator.createFromParcel share
 * one field order; each nullable reference travels behind an int presence marker. equals and
 * hashCode cover the same fields, so two records match by value. The main constructor rejects null
 * for most strings and for the list. A second constructor fills defaults picked by a bit mask.
 * decode rewrites byte arrays in place before they become UTF-8 strings, which toString places
 * between field values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

public final class SessionInfo implements Parcelable {
    public static final int stableVersion = AnalyticsEvent.$stable;
    /**
     * Android's Parcel looks up this static CREATOR field by name to rebuild instances, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelCreator();
    public final String author;
    public final String caption;
    public final String code;
    public final int type;
    public final String name;
    public final String label;
    public final String url;
    public final String summary;
    public final String token;
    public final String source;
    public final String region;
    /**
     * May be null; it is written as a presence marker plus the constant's name, and read back
     * through valueOf, so renaming a constant breaks records already flattened under the old name.
     */
    public final MatchStatus kind;
    public final String signature;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final String footer;
    public final boolean enabled;
    public final boolean locked;
    /**
     * May be null; when present it is flattened inline through its own writeToParcel and read back
     * through AnalyticsEvent.CREATOR at the same position.
     */
    public final AnalyticsEvent extras;
    /**
     * Has three states (null, true, false), so it takes two ints in the parcel: a presence marker,
     * then 1 or 0 when present.
     */
    public final Boolean flag;
    public final boolean visible;
    /**
     * Must not be null: the constructor checks it, and hashCode calls items.hashCode() with no
     * null guard.
     */
    public final List<String> items;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    /**
     * Zero declares that the flattened form holds no special objects such as file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final List<String> getItems() {
        return this.items;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    /**
     * Arguments arrive in the same order that createFromParcel reads them from the parcel, so a
     * new field must be added at the matching place in the reader, the writer and both
     * constructors.
     */
    public SessionInfo(int type,
                       String name,
                       String label,
                       String url,
                       String summary,
                       String token,
                       String source,
                       String region,
                       String code,
                       MatchStatus kind,
                       String signature,
                       long startTime,
                       long endTime,
                       String title,
                       String author,
                       String caption,
                       String footer,
                       boolean enabled,
                       boolean locked,
                       AnalyticsEvent extras,
                       Boolean flag,
                       boolean visible,
                       List<String> items) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        // The null checks throw NullPointerException before any field is assigned. They cover
        // name, label, url, summary, token, source, region, code, signature, title, author and
        // items. caption, footer, kind, extras and flag are left nullable.
        Objects.requireNonNull(name);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(label);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(url);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(summary);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(token);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(source);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(region);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(code);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(signature);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(title);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        Objects.requireNonNull(author);

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        // This guard is what keeps hashCode from failing, since it dereferences items directly.
        Objects.requireNonNull(items);
        this.type = type;
        this.name = name;
        this.label = label;
        this.url = url;
        this.summary = summary;
        this.token = token;
        this.source = source;
        this.region = region;
        this.code = code;
        this.kind = kind;
        this.signature = signature;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.author = author;
        this.caption = caption;
        this.footer = footer;
        this.enabled = enabled;
        this.locked = locked;
        this.extras = extras;
        this.flag = flag;
        this.visible = visible;
        this.items = items;
    }

    // Decodes data in place with the given key, driven by a flattened state machine.
    public static void decode(byte[] data, byte[] key) {
        // keyBytes and target stay null until the case that assigns data and key runs, and every
        // other case dereferences them. index and next carry the byte position from one pass of
        // the loop to the next.
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            // Each pass folds state into a single case label. Only the label reached after this
            // arithmetic matters, so changing any constant here or in a case reroutes the whole
            // sequence.
            int high = state >>> 8;
            int nonNegative = 1;
            int folded = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int mixed = -1700147435 - (folded & 2 | 2028104049 - folded);
            // State is reset to a fixed value before the switch, so a case that assigns no new
            // state falls back to this one.
            state = -1396193641;
            switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                // Stores value minus its own negation, that is twice the key byte, truncated to a
                // byte. For example 0x21 becomes 0x42, and 0x90 becomes 0x20 once the carry bit is
                // dropped.
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                // Any comparison with NaN is false, so the ternary yields 1. The test against -1
                // then fails, nonNegative stays 1, and the state chosen is 614229416.
                case -360299937:
                    {
                        double d = (byte) keyBytes[next];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            nonNegative = 0;
                        }
                        if (nonNegative == 0) {
                            state = 427928065;
                        }
                        if (nonNegative != 0) {
                            state = 614229416;
                        }
                        // Makes the position computed by the previous XOR step the current one for
                        // the next case.
                        index = next;
                        continue;
                    }
                // This return is the only way out of the loop.
                case 399486784:
                    return;
                // Setup step: binds the caller's arrays and starts at position zero. An empty data
                // array selects a different next state than a non-empty one.
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    target = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = target[index];
                        byte keyByte = keyBytes[index];
                        // keyByte + value - 2*(keyByte & value) equals keyByte XOR value. For
                        // example value 0x0F and key 0x35: 15 + 53 - 2*5 = 58 = 0x3A, the same as
                        // 0x0F ^ 0x35. The key must be at least as long as the data, or this read
                        // goes out of bounds.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                        // Works out to index + 1 for every index. For index 2: (2^1)+0 = 3. For
                        // index 3: (3^1)+2 = 4.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long length = target.length;
                        // The three-way compare gives -1 only when position < length, and the
                        // >>>31 & 1 turns that into 1. So the loop goes on while bytes remain and
                        // falls to the reset state after the last one.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached after a break or an unknown label; it puts the machine back on its fixed
            // state.
            state = -1396193641;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Every field that hashCode folds in is compared here as well, which keeps equal objects
        // at equal hashes.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other2 = (SessionInfo) other;
        // Primitives are compared with !=, the other references through Objects2.areEqual.
        if (type != other2.type) {
            return false;
        }
        if (!Objects2.areEqual(name, other2.name)) {
            return false;
        }
        if (!Objects2.areEqual(label, other2.label)) {
            return false;
        }
        if (!Objects2.areEqual(url, other2.url)) {
            return false;
        }
        if (!Objects2.areEqual(summary, other2.summary)) {
            return false;
        }
        if (!Objects2.areEqual(token, other2.token)) {
            return false;
        }
        if (!Objects2.areEqual(source, other2.source)) {
            return false;
        }
        if (!Objects2.areEqual(region, other2.region)) {
            return false;
        }
        if (!Objects2.areEqual(code, other2.code)) {
            return false;
        }
        // kind is compared by reference, which is enough when each constant is a single instance.
        if (kind != other2.kind) {
            return false;
        }
        if (!Objects2.areEqual(signature, other2.signature)) {
            return false;
        }
        if (startTime != other2.startTime) {
            return false;
        }
        if (endTime != other2.endTime) {
            return false;
        }
        if (!Objects2.areEqual(title, other2.title)) {
            return false;
        }
        if (!Objects2.areEqual(author, other2.author)) {
            return false;
        }
        if (!Objects2.areEqual(caption, other2.caption)) {
            return false;
        }
        if (!Objects2.areEqual(footer, other2.footer)) {
            return false;
        }
        if (enabled != other2.enabled) {
            return false;
        }
        if (locked != other2.locked) {
            return false;
        }
        if (!Objects2.areEqual(extras, other2.extras)) {
            return false;
        }
        if (!Objects2.areEqual(flag, other2.flag)) {
            return false;
        }
        if (visible != other2.visible) {
            return false;
        }
        if (!Objects2.areEqual(items, other2.items)) {
            return false;
        }
        return true;
    }

    /**
     * Rebuilds SessionInfo objects from a parcel and allocates typed arrays for Android's
     * Parcelable machinery.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            byte[] encoded = {};
            byte[] key = {};
            // A flattened state machine like decode. It runs a word-wise and then a byte-wise
            // transform over encoded with key before the parcel is read. position, wordIndex and
            // tailIndex are byte offsets shared across cases.
            int state = -585497720;
            int position = 0;
            int wordIndex = 0;
            int tailIndex = 0;
            byte[] target = null;
            byte[] keyBytes = null;
            while (true) {
                // As in decode, state is mixed through fixed masks and StateMixer.mix into the
                // label that picks the next case.
                int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int high = state >>> 8;
                int folded = ~((~high | 0xf1cb17fb | spread) - (high & 0xf1cb17fb | spread));
                int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
                switch (StateMixer.mix(mixed | 0xe67a7917, mixed, -428181225)) {
                    case -1819084085:
                        {
                            // Writes key byte XOR target byte at index length - position.
                            // (length|neg)*2 - (length^neg) is length + neg, and 2*(k|c) - k - c
                            // is k ^ c. For length 10 and position 1, byte 9 is rewritten.
                            int length = target.length;
                            int negPosition = 0 - position;
                            int readLength = target.length;
                            int offset = 0 - negPosition;
                            byte current = target[(readLength & ~offset) - (~readLength & offset)];
                            int keyLength = target.length;
                            byte keyByte = keyBytes[(keyLength | negPosition) - (0x9bfb9859 & ~negPosition & keyLength)
                                    + ((negPosition | 0x9bfb9859) & keyLength)];
                            target[(length | negPosition) * 2 - (length ^ negPosition)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                    - (byte) keyByte) - (byte) current);
                            tailIndex = 4 - (5 - position | position & 2);
                            long pos = position;
                            // below is 1 only while position < 2. That chooses the state for the
                            // next pass, and only then does control continue rather than fall to
                            // the reset at the bottom.
                            int below = (pos < 2L ? -1 : pos == 2L ? 0 : 1) >>> 31 & 1;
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
                    // Setup: binds the key and the target, starts the word pass at offset zero,
                    // and moves on to the word state.
                    case -1350640889:
                        keyBytes = key;
                        target = encoded;
                        wordIndex = 0;
                        state = -1469476344;
                        continue;
                    case -477594107:
                        {
                            int length = target.length;
                            int negPosition = 0 - position;
                            // The stored value reduces to current + other, where other is the key
                            // byte at target.length - position. So the key byte at keyIndex grows
                            // by that amount, modulo 256.
                            int keyIndex = (length | negPosition) - (0xe14783f0 & ~negPosition & length)
                                    + ((negPosition | 0xe14783f0) & length);
                            byte current = keyBytes[keyIndex];
                            int otherLength = target.length;
                            byte other = keyBytes[(negPosition | otherLength) * 2 - (otherLength ^ negPosition)];
                            int negated = 0 - (byte) current;
                            int merged = negated | other;
                            keyBytes[keyIndex] = (byte) ((byte) ((byte) merged - (byte) ((byte) negated * 2)) + (byte) (other ^ negated ^ merged));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        {
                            // Only the parcel itself matters for the return below: every value is
                            // read in the exact order writeToParcel wrote it.
                            new String(encoded, StandardCharsets.UTF_8).intern();

                            Objects.requireNonNull(parcel);
                            // Presence markers are read as ints before each optional value. A zero
                            // marker yields null and skips the value itself. Booleans come back as
                            // int != 0, and the list comes back as a new ArrayList of strings.
                            return new SessionInfo(
                                    parcel.readInt(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readInt() == 0 ? null : MatchStatus.valueOf(parcel.readString()),
                                    parcel.readString(),
                                    parcel.readLong(),
                                    parcel.readLong(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readInt() != 0,
                                    parcel.readInt() != 0,
                                    (AnalyticsEvent) (parcel.readInt() == 0 ? null : AnalyticsEvent.CREATOR.createFromParcel(parcel)),
                                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                                    parcel.readInt() != 0,
                                    parcel.createStringArrayList());
                        }
                    case 783648904:
                        {
                            // For a wordIndex that is a multiple of four, these give wordIndex+3,
                            // wordIndex+2 and wordIndex+1. For 8 they are 11, 10 and 9.
                            int topIndex = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[topIndex];
                            int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int evenBit = wordIndex & 2;
                            int thirdIndex = wordIndex + 2 - evenBit;
                            // Each byte is masked to 0..255 before it is shifted into its lane, so
                            // sign extension does not spill into the higher bytes.
                            int keyThird = keyBytes[thirdIndex] & 0xff;
                            int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                            int keyUpper = ~((keyTopShifted | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keyTopShifted));
                            int secondIndex = wordIndex + 1 - (wordIndex & 1);
                            int keySecond = keyBytes[secondIndex] & 0xff;
                            int keySecondShifted = keySecond * (~keySecond & 0x100);
                            int keyPartial = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyUpper));
                            int keyFirst = keyBytes[wordIndex] & 0xff;
                            int keyWord = WordCombiner.combine(keyPartial, keyFirst, -1 - keyPartial | -1 - keyFirst);
                            byte dataTop = (byte) target[topIndex];
                            int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataThird = target[thirdIndex] & 0xff;
                            int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                            int dataUpper = MaskCombiner.combine(~dataTopShifted & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataTopShifted,
                                    (dataTopShifted | 0x622bed86) & dataThirdShifted);
                            int dataSecond = target[secondIndex] & 0xff;
                            int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                            int dataPartial = ~((dataUpper | (~dataSecondShifted | 0x853f6546)) - (dataSecondShifted & 0x853f6546 | dataUpper));
                            int dataFirst = target[wordIndex] & 0xff;
                            int dataWord = WordCombiner.combine(dataPartial, dataFirst, -1 - dataPartial | -1 - dataFirst);
                            double d = keyWord;
                            // Comparisons with NaN are false, so the ternary yields 1, and 1 >>>
                            // 31 is 0. The key word is therefore used unshifted.
                            int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            // a + b - 2*(a & b) is a XOR b, so the key word is XORed into the data
                            // word.
                            int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            // The result goes back low byte first: bits 0-7 at wordIndex, up to
                            // bits 24-31 at wordIndex+3.
                            target[wordIndex] = (byte) word;
                            target[secondIndex] = (byte) (word >>> 8);
                            target[thirdIndex] = (byte) (word >>> 16);
                            target[topIndex] = (byte) (word >>> 24);
                            // With evenBit zero this is -11 - (-15 - wordIndex), which is
                            // wordIndex + 4, the start of the next word.
                            wordIndex = -11 - (-15 - wordIndex | evenBit);
                            int length = target.length;
                            int lengthMask = LengthMask.of(target.length);
                            long index = wordIndex;
                            // (length & ~mask)*2 - (length ^ mask) reduces to length - mask, so
                            // the word loop stops at target.length minus LengthMask.of(length).
                            long limit = (length & ~lengthMask) * 2 - (length ^ lengthMask);
                            int more = (index < limit ? -1 : index == limit ? 0 : 1) >>> 31 & 1;
                            if (more != 0) {
                                state = -897645243;
                            } else {
                                state = 1251644638;
                            }
                            // When more words remain, this second assignment overrides the first
                            // and sends control back to the word case.
                            if (more != 0) {
                                state = -1469476344;
                            }
                            continue;
                        }
                    case 1758587480:
                        {
                            // The key byte is read from an index derived from length and
                            // tailIndex. Position then takes tailIndex, so the byte cases count
                            // their offsets from that value.
                            int length = target.length;
                            int negTail = 0 - tailIndex;
                            double d = (byte) keyBytes[(length | negTail) - (~negTail & 0x310b7971 & length)
                                    + ((negTail | 0x310b7971) & length)];
                            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                state = -897645243;
                            } else {
                                state = -1057239115;
                            }
                            position = tailIndex;
                            continue;
                        }
                    case 2013813686:
                        {
                            // Counts the bytes left over after whole four-byte words. For a length
                            // of 10 that is 2, which is not below 1, so the else state runs. Only
                            // a length that is a multiple of four takes the first branch and
                            // continues.
                            tailIndex = target.length % 4;
                            long tail = tailIndex;
                            int noTail = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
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
                        // Unknown labels map to a fixed state and loop again, rather than leaving
                        // the method.
                        state = -897645243;
                        continue;
                }
                state = -2079636786;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            return new SessionInfo[size];
        }
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into a running 31-based hash, in constructor order. A null
        // nullable field adds 0 instead of calling hashCode on it.
        int hash = HashCombiner.addHash(HashCombiner.addHash(HashCombiner.addHash(HashCombiner.addHash(HashCombiner.addHash(HashCombiner.addHash(HashCombiner.addHash(HashCombiner.addHash(Integer.hashCode(type) * 31, 31, name), 31, label), 31, url), 31, summary), 31, token), 31, source), 31, region), 31, code);
        hash = HashCombiner.addHash(HashCombiner.addHash(EventFactory.addLongHash(EventFactory.addLongHash(HashCombiner.addHash((hash + (kind == null ? 0 : kind.hashCode())) * 31, 31, signature), startTime, 31), endTime, 31), 31, title), 31, author);
        hash = (hash + (caption == null ? 0 : caption.hashCode())) * 31;
        hash = HashFlagCombiner.addFlagHash(HashFlagCombiner.addFlagHash((hash + (footer == null ? 0 : footer.hashCode())) * 31, 31, enabled), 31, locked);
        hash = (hash + (extras == null ? 0 : extras.hashCode())) * 31;
        hash = HashFlagCombiner.addFlagHash((hash + (flag != null ? flag.hashCode() : 0)) * 31, 31, visible);
        // items is added last and is not multiplied by 31 afterwards. The constructor's null check
        // is what makes this call safe.
        return items.hashCode() + hash;
    }

    public final String toString() {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        // Each label is produced by running decode over its byte array in place and then reading
        // the bytes as UTF-8. The interned results are placed between field values below.
        String sep0 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep1 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep2 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep3 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep4 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep5 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep6 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep7 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep8 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep9 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep10 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep11 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep12 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep13 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep14 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep15 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep16 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep17 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep18 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep19 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep20 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep21 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{};
        decode(encoded, new byte[]{});
        String sep22 = new String(encoded, StandardCharsets.UTF_8).intern();

        encoded = new byte[]{-103};
        decode(encoded, new byte[]{});
        String sep23 = new String(encoded, StandardCharsets.UTF_8).intern();
        // Starts with sep0, then alternates field values with the next separator in constructor
        // order. The last separator closes the text after items.
        StringBuilder sb = new StringBuilder();
        sb.append(sep0);
        sb.append(type);
        sb.append(sep1);
        sb.append(name);
        sb.append(sep2);
        StringAppender.appendPairs(sb, label, sep3, url, sep4);
        StringAppender.appendPairs(sb, summary, sep5, token, sep6);
        StringAppender.appendPairs(sb, source, sep7, region, sep8);
        sb.append(code);
        sb.append(sep9);
        sb.append(kind);
        sb.append(sep10);
        sb.append(signature);
        sb.append(sep11);
        sb.append(startTime);
        // Nullable fields such as kind, caption, footer, extras and flag are passed to append
        // directly, so a null value prints as the text null.
        LongAppender.appendLong(sb, sep12, endTime, sep13);
        StringAppender.appendPairs(sb, title, sep14, author, sep15);
        StringAppender.appendPairs(sb, caption, sep16, footer, sep17);
        return sb.append(enabled).append(sep18).append(locked).append(sep19).append(extras).append(sep20).append(flag).append(sep21)
                .append(visible).append(sep22).append(items).append(sep23).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        // Throws NullPointerException before anything is written, so a null parcel never receives
        // a partial record.
        Objects.requireNonNull(parcel);
        // The write order here is the read order in createFromParcel. Moving or adding a field on
        // one side only shifts every later read onto the wrong bytes.
        parcel.writeInt(type);
        parcel.writeString(name);
        parcel.writeString(label);
        parcel.writeString(url);
        parcel.writeString(summary);
        parcel.writeString(token);
        parcel.writeString(source);
        parcel.writeString(region);
        parcel.writeString(code);
        // 0 marks an absent kind and no name follows. 1 is followed by the constant's name.
        if (kind == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(kind.name());
        }
        parcel.writeString(signature);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeString(title);
        parcel.writeString(author);
        parcel.writeString(caption);
        parcel.writeString(footer);
        // Booleans become 1 or 0, which the reader turns back with != 0.
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeInt(locked ? 1 : 0);
        if (extras == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The flags argument is passed on to the nested event, so it flattens under the same
            // conditions as this record.
            extras.writeToParcel(parcel, flags);
        }
        if (flag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A present Boolean is written as a second int after the marker, giving the three
            // states null, true and false.
            parcel.writeInt(flag.booleanValue() ? 1 : 0);
        }
        parcel.writeInt(visible ? 1 : 0);
        // The list is written with its length followed by each string, and createStringArrayList
        // reads it back in the same layout.
        parcel.writeStringList(items);
    }

    /**
     * Bit 1 << i of defaultsMask replaces parameter i (type is parameter 0) with a default.
     * Strings become the empty string and footer becomes null, while optional objects become null,
     * longs 0, booleans false and items the shared empty list. For example a mask of 10 (2 | 8)
     * blanks name and url and keeps the rest. Bits 1, 4, 1024 and 32768 are never tested, so type,
     * label, signature and caption always pass through unchanged, and a null label or signature
     * still fails the main constructor's check.
     */
    public SessionInfo(int type, String name, String label, String url, String summary, String token, String source, String region, String code, MatchStatus kind, String signature, long startTime, long endTime, String title, String author, String caption, String footer, boolean enabled, boolean locked, AnalyticsEvent extras, Boolean flag, boolean visible, List items, int defaultsMask) {
        this(
                type,
                (defaultsMask & 2) != 0 ? "" : name,
                label,
                (defaultsMask & 8) != 0 ? "" : url,
                (defaultsMask & 16) != 0 ? "" : summary,
                (defaultsMask & 32) != 0 ? "" : token,
                (defaultsMask & 64) != 0 ? "" : source,
                (defaultsMask & 128) != 0 ? "" : region,
                (defaultsMask & 256) != 0 ? "" : code,
                (defaultsMask & 512) != 0 ? null : kind,
                signature,
                (defaultsMask & 2048) != 0 ? 0L : startTime,
                (defaultsMask & 4096) != 0 ? 0L : endTime,
                (defaultsMask & 8192) != 0 ? "" : title,
                (defaultsMask & 16384) != 0 ? "" : author,
                caption,
                (defaultsMask & 65536) != 0 ? null : footer,
                (defaultsMask & 131072) != 0 ? false : enabled,
                (defaultsMask & 262144) != 0 ? false : locked,
                (defaultsMask & 524288) != 0 ? null : extras,
                (defaultsMask & 1048576) != 0 ? null : flag,
                (defaultsMask & 2097152) != 0 ? false : visible,
                (defaultsMask & 4194304) != 0 ? EmptyItemList.INSTANCE : items);
    }
}
