/*
 * Holds one related-content entry with fourteen nullable properties and converts it to and from
 * kotlinx.serialization formats. The nested serializer describes the properties as fourteen
 * indexed elements. deserialize reads them in whatever order the decoder gives, records each seen
 * index as one bit of a mask, and passes the mask to the constructor, which rejects input that
 * lacks any element. serialize goes the other way through the static write method, which emits
 * every element by the same indices. equals, hashCode and toString all cover the fourteen
 * properties.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Related2Item {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    /**
     * Every property is nullable: an element that arrives with a null value is accepted, but an
     * element that does not arrive at all makes the constructor fail.
     */
    private final String banner;
    private final String description;
    private final Integer duration;
    private final Integer id;
    private final String kind;
    private final String lPoster;
    private final Integer numEpisodes;
    private final String poster;
    private final String rate;
    private final String title;
    private final String updated;
    private final String url;
    private final Boolean watchTierAllowed;
    private final Integer year;

    @SerializerAnnotation
    public static final class Related2ItemSerializer implements GeneratedSerializer {
        public static final Related2ItemSerializer INSTANCE = new Related2ItemSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares fourteen elements; this count must equal the number of addElement calls
            // below and the width of the constructor's mask.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.misazo.product.data.model.Related2Item", INSTANCE, 14);
            // The element index is the call order, from banner at 0 to year at 13. The second
            // argument marks each element as not optional, matching the constructor's demand for
            // all of them. Some serial names differ from the property names, such as lposter,
            // num_episodes and watch_tier_allowed.
            pluginGeneratedDescriptor.addElement("banner", false);
            pluginGeneratedDescriptor.addElement("description", false);
            pluginGeneratedDescriptor.addElement("duration", false);
            pluginGeneratedDescriptor.addElement("", false);
            pluginGeneratedDescriptor.addElement("kind", false);
            pluginGeneratedDescriptor.addElement("lposter", false);
            pluginGeneratedDescriptor.addElement("num_episodes", false);
            pluginGeneratedDescriptor.addElement("poster", false);
            pluginGeneratedDescriptor.addElement("rate", false);
            pluginGeneratedDescriptor.addElement("title", false);
            pluginGeneratedDescriptor.addElement("updated", false);
            pluginGeneratedDescriptor.addElement("url", false);
            pluginGeneratedDescriptor.addElement("watch_tier_allowed", false);
            pluginGeneratedDescriptor.addElement("year", false);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one nullable serializer per element, in index order: strings at 0, 1, 4, 5
            // and 7 to 11, integers at 2, 3, 6 and 13, and a boolean at 12.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer bannerSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{bannerSerializer, descriptionSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // The structure is opened with the shared descriptor, and the matching endStructure
            // below must use the same descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit mask of the elements seen so far: element n sets bit 2 to the power n, so banner
            // sets 1 and year sets 8192, and all fourteen together give 16383.
            int i = 0;
            Integer duration = null;
            String banner = null;
            Integer numEpisodes = null;
            String description = null;
            String kind = null;
            Integer year = null;
            String lPoster = null;
            String poster = null;
            String rate = null;
            String updated = null;
            String url = null;
            Boolean watchTierAllowed = null;
            String title = null;
            Integer id = null;
            boolean reading = true;
            // The decoder chooses the order of elements, so each case stores its value in a local,
            // and the object is built only after the loop ends.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // Minus one is the decoder's signal that the structure has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so a repeated element
                        // is decoded with the earlier value on hand. The bit is set whether the
                        // decoded value is null or not.
                        banner = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, banner);
                        i |= 1;
                        break;
                    case 1:
                        description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                        i |= 2;
                        break;
                    case 2:
                        duration = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, duration);
                        i |= 4;
                        break;
                    case 3:
                        id = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, id);
                        i |= 8;
                        break;
                    case 4:
                        kind = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, kind);
                        i |= 16;
                        break;
                    case 5:
                        lPoster = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lPoster);
                        i |= 32;
                        break;
                    case 6:
                        numEpisodes = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, numEpisodes);
                        i |= 64;
                        break;
                    case 7:
                        poster = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, poster);
                        i |= 128;
                        break;
                    case 8:
                        rate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, rate);
                        i |= 256;
                        break;
                    case 9:
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, title);
                        i |= 512;
                        break;
                    case 10:
                        updated = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, updated);
                        i |= 1024;
                        break;
                    case 11:
                        url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, url);
                        i |= 2048;
                        break;
                    case 12:
                        watchTierAllowed = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, watchTierAllowed);
                        i |= 4096;
                        break;
                    case 13:
                        year = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, year);
                        i |= 8192;
                        break;
                    // An index outside 0 to 13 is handed to UnknownFieldError.report, and null is
                    // returned if that call comes back.
                    default:
                        UnknownFieldError.report(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing element is reported by the
            // constructor only after the whole input has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // The mask i goes first; the constructor checks it before assigning any property.
            return new Related2Item(i, banner, description, duration, id, kind, lPoster, numEpisodes, poster, rate, title, updated, url, watchTierAllowed, year);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The cast assumes obj is a Related2Item, and getClass fails fast on null before any
            // output starts.
            Related2Item related2Item = (Related2Item) obj;
            related2Item.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Related2Item.write(related2Item, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Deserialization constructor: seen8 is the mask built by deserialize, and the remaining
     * arguments are taken in element index order.
     */
    public Related2Item(int seen8, String banner, String description, Integer duration, Integer id, String kind, String lPoster, Integer numEpisodes, String poster, String rate, String title, String updated, String url, Boolean watchTierAllowed, Integer year) {
        // Only a full mask passes. If year never arrived, seen8 is 16383 minus 8192, which is
        // 8191, and the missing-field exception is raised with the seen mask, the required mask
        // and the descriptor.
        if ((seen8 & 16383) != 16383) {
            PluginExceptionsKt.throwMissingFieldException(seen8, 16383, Related2ItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Properties are assigned only after the mask check, so a partly read item is never
        // created.
        this.banner = banner;
        this.description = description;
        this.duration = duration;
        this.id = id;
        this.kind = kind;
        this.lPoster = lPoster;
        this.numEpisodes = numEpisodes;
        this.poster = poster;
        this.rate = rate;
        this.title = title;
        this.updated = updated;
        this.url = url;
        this.watchTierAllowed = watchTierAllowed;
        this.year = year;
    }

    /**
     * Writes the fourteen elements in index order through the nullable encode call, so null
     * properties are handed to the encoder as null rather than skipped.
     */
    public static final void write(Related2Item self, CompositeEncoder output, SerialDescriptor serialDesc) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.banner);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.description);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 2, intSerializer, self.duration);
        output.encodeNullableSerializableElement(serialDesc, 3, intSerializer, self.id);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.kind);
        output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.lPoster);
        output.encodeNullableSerializableElement(serialDesc, 6, intSerializer, self.numEpisodes);
        output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, self.poster);
        output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, self.rate);
        output.encodeNullableSerializableElement(serialDesc, 9, stringSerializer, self.title);
        output.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, self.updated);
        output.encodeNullableSerializableElement(serialDesc, 11, stringSerializer, self.url);
        output.encodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, self.watchTierAllowed);
        output.encodeNullableSerializableElement(serialDesc, 13, intSerializer, self.year);
    }

    /**
     * Lookup point that returns the singleton serializer, so callers get the same descriptor and
     * indices used above.
     */
    public static final class Companion {
        public final KSerializer<Related2Item> serializer() {
            return Related2ItemSerializer.INSTANCE;
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getPoster() {
        return this.poster;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Related2Item)) {
            return false;
        }
        Related2Item related2Item = (Related2Item) other;
        if (!Intrinsics.areEqual(this.banner, related2Item.banner) || !Intrinsics.areEqual(this.description, related2Item.description) || !Intrinsics.areEqual(this.duration, related2Item.duration) || !Intrinsics.areEqual(this.id, related2Item.id) || !Intrinsics.areEqual(this.kind, related2Item.kind) || !Intrinsics.areEqual(this.lPoster, related2Item.lPoster) || !Intrinsics.areEqual(this.numEpisodes, related2Item.numEpisodes) || !Intrinsics.areEqual(this.poster, related2Item.poster) || !Intrinsics.areEqual(this.rate, related2Item.rate) || !Intrinsics.areEqual(this.title, related2Item.title) || !Intrinsics.areEqual(this.updated, related2Item.updated) || !Intrinsics.areEqual(this.url, related2Item.url) || !Intrinsics.areEqual(this.watchTierAllowed, related2Item.watchTierAllowed) || !Intrinsics.areEqual(this.year, related2Item.year)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String banner = this.banner;
        int i = 0;
        int hashCode = (banner == null ? 0 : banner.hashCode()) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        Integer duration = this.duration;
        int hashCode3 = (hashCode2 + (duration == null ? 0 : duration.hashCode())) * 31;
        Integer id = this.id;
        int hashCode4 = (hashCode3 + (id == null ? 0 : id.hashCode())) * 31;
        String kind = this.kind;
        int hashCode5 = (hashCode4 + (kind == null ? 0 : kind.hashCode())) * 31;
        String lPoster = this.lPoster;
        int hashCode6 = (hashCode5 + (lPoster == null ? 0 : lPoster.hashCode())) * 31;
        Integer numEpisodes = this.numEpisodes;
        int hashCode7 = (hashCode6 + (numEpisodes == null ? 0 : numEpisodes.hashCode())) * 31;
        String poster = this.poster;
        int hashCode8 = (hashCode7 + (poster == null ? 0 : poster.hashCode())) * 31;
        String rate = this.rate;
        int hashCode9 = (hashCode8 + (rate == null ? 0 : rate.hashCode())) * 31;
        String title = this.title;
        int hashCode10 = (hashCode9 + (title == null ? 0 : title.hashCode())) * 31;
        String updated = this.updated;
        int hashCode11 = (hashCode10 + (updated == null ? 0 : updated.hashCode())) * 31;
        String url = this.url;
        int hashCode12 = (hashCode11 + (url == null ? 0 : url.hashCode())) * 31;
        Boolean watchTierAllowed = this.watchTierAllowed;
        int hashCode13 = (hashCode12 + (watchTierAllowed == null ? 0 : watchTierAllowed.hashCode())) * 31;
        Integer year = this.year;
        // year is the last property, so its hash is added without a further multiplication.
        if (year != null) {
            i = year.hashCode();
        }
        return hashCode13 + i;
    }

    @Override
    public final String toString() {
        String banner = this.banner;
        String description = this.description;
        Integer duration = this.duration;
        Integer id = this.id;
        String kind = this.kind;
        String lPoster = this.lPoster;
        Integer numEpisodes = this.numEpisodes;
        String poster = this.poster;
        String rate = this.rate;
        String title = this.title;
        String updated = this.updated;
        String url = this.url;
        Boolean watchTierAllowed = this.watchTierAllowed;
        Integer year = this.year;
        // Builds text of the form Related2Item(banner=..., ...) by appending labels and values in
        // field order through the helper calls. Values appended directly, such as duration and
        // year, print null as the word null.
        StringBuilder builder = Builder.start("Related2Item(banner=", banner, ", description=", description, ", duration=");
        builder.append(duration);
        builder.append("");
        builder.append(id);
        builder.append(", kind=");
        ErrorReporter2.appendFields(builder, kind, ", lPoster=", lPoster, ", numEpisodes=");
        FieldAppender.appendFields(builder, numEpisodes, ", poster=", poster, ", rate=");
        ErrorReporter2.appendFields(builder, rate, ", title=", title, ", updated=");
        ErrorReporter2.appendFields(builder, updated, ", url=", url, ", watchTierAllowed=");
        builder.append(watchTierAllowed);
        builder.append(", year=");
        builder.append(year);
        builder.append(")");
        return builder.toString();
    }
}
