/*
 * Defines a family of screen values, each holding a screen-name string plus its own arguments,
 * that can be encoded and restored through kotlinx.serialization. Each subclass with arguments has
 * a singleton serializer and a static write$Self method. serialize opens a structure. write$Self
 * writes the base screenName as element 0 through ProductScreen.write$Self, then the subclass's
 * own elements. deserialize reads elements in any order, records each in a seen bitmask, and hands
 * it to a seen-taking constructor that keeps read values or applies defaults. Screens without
 * arguments are singletons with lazily built serializers, and the base companion returns the
 * top-level serializer from a shared lazy delegate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Abstract base whose only instance state is screenName. Every subclass writes it as element 0 and
 * declares it as the one required element of its descriptor.
 */
@Serializable
public abstract class ProductScreen {
    public static final ProductScreenCompanion Companion = new ProductScreenCompanion();
    public static final int $stable = 8;
    /**
     * Assigned in the static block at the end of the class in PUBLICATION mode. Concurrent first
     * reads may each run the initializer, but all of them see one published serializer.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    /**
     * Constructors meant for direct use pass a fixed literal such as "detail". Decoded instances
     * keep whatever string was read for element 0.
     */
    private final String screenName;

    /**
     * Called by the seen-taking decoding constructors before they check bit 0 of seen. It can
     * therefore receive null when screenName was absent, after which the subclass constructor
     * throws.
     */
    public ProductScreen(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Reached from each subclass constructor meant for direct use, each passing its own literal
     * name. The int argument is not read.
     */
    public ProductScreen(String screenName, int marker) {
        this.screenName = screenName;
    }

    /**
     * Read by ProductScreenCompanion.serializer. Calling getValue on the result triggers the
     * one-time creation of the serializer.
     */
    public static final Lazy getCachedSerializerDelegate() {
        return cachedSerializerDelegate;
    }

    /**
     * Screen value with an int id and two flags. When built directly its screenName is always
     * "detail".
     */
    @Serializable
    public static final class Detail extends ProductScreen {
        public static final int $stable = 0;
        public static final DetailCompanion Companion = new DetailCompanion();
        private final boolean fromDownloadScreen;
        /**
         * Defaults to 0 both in the no-argument constructor and when absent from decoded input.
         * write$Self omits it at 0 unless the encoder asks for defaults.
         */
        private final int productId;
        private final boolean isPlay;

        // Used by the generated serializer; bit n of seen is set when element n was decoded.
        public Detail(int seen, int productId2, String screenName, boolean fromDownloadScreen2, boolean isPlay2) {
            super(screenName);
            // Element 0 is the only element added with optional false, so only its absence aborts
            // decoding. For example, seen = 6 (productId and fromDownloadScreen read) has bit 0
            // clear, so it throws, reporting the required mask 1.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, DetailSerializer.INSTANCE.getDescriptor());
                // Ends this path for the compiler so the final fields need no assignment here. If
                // it were reached, it would throw NullPointerException.
                throw null;
            }
            // Each optional element falls back to the same default the direct constructor uses.
            // For example, input with only screenName and productId 5 gives seen = 1 | 2 = 3, so
            // productId is 5 and both flags are false.
            if ((seen & 2) == 0) {
                this.productId = 0;
            } else {
                this.productId = productId2;
            }
            if ((seen & 4) == 0) {
                this.fromDownloadScreen = false;
            } else {
                this.fromDownloadScreen = fromDownloadScreen2;
            }
            if ((seen & 8) == 0) {
                this.isPlay = false;
            } else {
                this.isPlay = isPlay2;
            }
        }

        /**
         * Writes screenName first through the base method, then each field only when it differs
         * from its default or shouldEncodeElementDefault returns true. Indexes 1 to 3 must match
         * the element order in the serializer's static block. For example, Detail(0, true, false)
         * with defaults not forced writes only screenName and fromDownloadScreen, and decoding
         * restores productId 0 and isPlay false.
         */
        public static final void write$Self$app_productRelease(Detail self, CompositeEncoder output, SerialDescriptor serialDesc) {
            ProductScreen.write$Self$app_productRelease(self, output, serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc) || self.productId != 0) {
                output.encodeIntElement(1, self.productId, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.fromDownloadScreen) {
                output.encodeBooleanElement(serialDesc, 2, self.fromDownloadScreen);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.isPlay) {
                output.encodeBooleanElement(serialDesc, 3, self.isPlay);
            }
        }

        public final int getProductId() {
            return this.productId;
        }

        public final boolean getFromDownloadScreen() {
            return this.fromDownloadScreen;
        }

        public final boolean isPlay() {
            return this.isPlay;
        }

        /**
         * Sets screenName to "detail" and stores the three arguments as given.
         */
        public Detail(int productId2, boolean fromDownloadScreen2, boolean isPlay2) {
            super("detail", 0);
            this.productId = productId2;
            this.fromDownloadScreen = fromDownloadScreen2;
            this.isPlay = isPlay2;
        }

        /**
         * Same as Detail(0, false, false), which matches the defaults the decoding constructor
         * applies.
         */
        public Detail() {
            this(0, false, false);
        }

        /**
         * Stateless singleton that maps a Detail to four structure elements and back. INSTANCE
         * must stay above the static block, which passes it into the descriptor; Java runs static
         * initializers in textual order, so INSTANCE is already set there.
         */
        @SerializerAnnotation
        public static final class DetailSerializer implements GeneratedSerializer {
            public static final DetailSerializer INSTANCE = new DetailSerializer();
            private static final SerialDescriptor descriptor;

            /**
             * The order screenName, productId, fromDownloadScreen, isPlay must stay in step with
             * the element indexes declared in the static block.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
            }

            /**
             * Loops until decodeElementIndex returns -1, so elements may arrive in any order.
             * Absent fields keep their local initial values, and each element read sets its bit in
             * seen. For an index outside 0 to 3 it calls SerializationErrors.unknownField and
             * returns null without ending the structure.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                boolean decoding = true;
                int seen = 0;
                int productId = 0;
                boolean fromDownloadScreen = false;
                boolean isPlay = false;
                // Stays null if element 0 never arrives. The constructor then rejects the input
                // through the missing-field check.
                String screenName = null;
                while (decoding) {
                    int itr = beginStructure.decodeElementIndex(descriptor);
                    if (itr == -1) {
                        decoding = false;
                    } else if (itr == 0) {
                        screenName = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (itr == 1) {
                        productId = beginStructure.decodeIntElement(descriptor, 1);
                        seen |= 2;
                    } else if (itr == 2) {
                        fromDownloadScreen = beginStructure.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                    } else if (itr == 3) {
                        isPlay = beginStructure.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                    } else {
                        SerializationErrors.unknownField(itr);
                        return null;
                    }
                }
                beginStructure.endStructure(descriptor);
                return new Detail(seen, productId, screenName, fromDownloadScreen, isPlay);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * The cast throws ClassCastException for anything that isn't a Detail. beginStructure
             * and endStructure bracket write$Self so the per-element encode calls have a composite
             * encoder to write into.
             */
            @Override
            public final void serialize(Encoder encoder, Object value) {
                Detail detail = (Detail) value;
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                Detail.write$Self$app_productRelease(detail, beginStructure, descriptor);
                beginStructure.endStructure(descriptor);
            }

            static {
                // Four elements in index order, and only screenName is non-optional. That is why
                // the decoding constructor checks bit 0 alone and the encoder may skip the other
                // three. The serial name string, not the Java class name, identifies this type to
                // kotlinx.serialization.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.misazo.product.domain.navigation.ProductScreen.Detail", INSTANCE, 4);
                serialDescriptor.addElement("screenName", false);
                serialDescriptor.addElement("productId", true);
                serialDescriptor.addElement("fromDownloadScreen", true);
                serialDescriptor.addElement("isPlay", true);
                descriptor = serialDescriptor;
            }
        }

        /**
         * Returns the same singleton the static descriptor is built with.
         */
        public static final class DetailCompanion {
            public final KSerializer<Detail> serializer() {
                return DetailSerializer.INSTANCE;
            }
        }

        /**
         * Compares only productId, fromDownloadScreen and isPlay, not screenName. A decoded Detail
         * whose screenName differs from "detail" still equals a directly built one with the same
         * three fields.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) other;
            if (this.productId != detail.productId) {
                return false;
            }
            if (this.fromDownloadScreen != detail.fromDownloadScreen) {
                return false;
            }
            return this.isPlay == detail.isPlay;
        }

        /**
         * Folds productId and fromDownloadScreen through HashFlagCombiner.combine, then adds
         * isPlay's Boolean hash. It reads exactly the fields equals compares, so equal Details
         * produce the same hash.
         */
        @Override
        public final int hashCode() {
            int result = HashFlagCombiner.combine(Integer.hashCode(this.productId) * 31, 31, this.fromDownloadScreen);
            return Boolean.hashCode(this.isPlay) + result;
        }

        /**
         * Leaves out screenName, like equals and hashCode.
         */
        @Override
        public final String toString() {
            int productId = this.productId;
            boolean fromDownloadScreen = this.fromDownloadScreen;
            boolean isPlay = this.isPlay;
            return "Detail(productId=" + productId + ", fromDownloadScreen=" + fromDownloadScreen + ", isPlay=" + isPlay + ")";
        }
    }

    /**
     * Screen value holding a product name and an optional payload string. When built directly its
     * screenName is "select_category".
     */
    @Serializable
    public static final class SelectCategory extends ProductScreen {
        public static final SelectCategoryCompanion Companion = new SelectCategoryCompanion();
        public static final int $stable = 0;
        /**
         * Kept as a nullable string that this class never parses. Null is its default and is
         * omitted when encoding unless defaults are forced.
         */
        private final String itemsJsonString;
        private final String productName;

        // Used by the generated serializer; bit n of seen is set when element n was decoded.
        public SelectCategory(String screenName, String productName2, String itemsJsonString2, int seen) {
            super(screenName);
            // Same required-screenName rule as Detail. For example, seen = 2 (only productName
            // read) has bit 0 clear and throws.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, SelectCategorySerializer.INSTANCE.getDescriptor());
                throw null;
            }
            // An absent productName becomes the empty string, not null, matching the no-argument
            // constructor. This lets hashCode call productName.hashCode() on decoded values.
            if ((seen & 2) == 0) {
                this.productName = "";
            } else {
                this.productName = productName2;
            }
            if ((seen & 4) == 0) {
                this.itemsJsonString = null;
            } else {
                this.itemsJsonString = itemsJsonString2;
            }
        }

        /**
         * productName is written only when it isn't "" and itemsJsonString only when non-null,
         * unless defaults are forced. itemsJsonString goes through the nullable-serializable path
         * so that a forced null can still be encoded.
         */
        public static final void write$Self$app_productRelease(SelectCategory self, CompositeEncoder output, SerialDescriptor serialDesc) {
            ProductScreen.write$Self$app_productRelease(self, output, serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.productName, "")) {
                output.encodeStringElement(serialDesc, 1, self.productName);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.itemsJsonString != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.itemsJsonString);
            }
        }

        public final String getProductName() {
            return this.productName;
        }

        public final String getItemsJsonString() {
            return this.itemsJsonString;
        }

        /**
         * Sets screenName to "select_category" and stores both arguments as given. productName
         * needs to be non-null, because hashCode dereferences it.
         */
        public SelectCategory(String productName2, String itemsJsonString2) {
            super("select_category", 0);
            this.productName = productName2;
            this.itemsJsonString = itemsJsonString2;
        }

        /**
         * Chains through SelectCategory(int), which ignores its argument and calls
         * SelectCategory("", null), the same defaults the decoder applies.
         */
        public SelectCategory() {
            this(0);
        }

        public SelectCategory(int mask) {
            this("", null);
        }

        /**
         * Three elements in index order: screenName, productName and the nullable itemsJsonString.
         * childSerializers mirrors that order, with the third wrapped as nullable.
         */
        @SerializerAnnotation
        public static final class SelectCategorySerializer implements GeneratedSerializer {
            public static final SelectCategorySerializer INSTANCE = new SelectCategorySerializer();
            private static final SerialDescriptor descriptor;

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            /**
             * Follows the same loop as the Detail serializer. The current itemsJsonString is
             * passed as the previous value to decodeNullableSerializableElement. A decoded
             * explicit null still sets bit value 4 while leaving the field null.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                boolean decoding = true;
                int seen = 0;
                String screenName = null;
                String productName = null;
                String itemsJsonString = null;
                while (decoding) {
                    int itr = beginStructure.decodeElementIndex(descriptor);
                    if (itr == -1) {
                        decoding = false;
                    } else if (itr == 0) {
                        screenName = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (itr == 1) {
                        productName = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (itr == 2) {
                        itemsJsonString = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, itemsJsonString);
                        seen |= 4;
                    } else {
                        SerializationErrors.unknownField(itr);
                        return null;
                    }
                }
                beginStructure.endStructure(descriptor);
                return new SelectCategory(screenName, productName, itemsJsonString, seen);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                SelectCategory selectCategory = (SelectCategory) value;
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                SelectCategory.write$Self$app_productRelease(selectCategory, beginStructure, descriptor);
                beginStructure.endStructure(descriptor);
            }

            static {
                // Element 0 is required and the other two are optional, which matches the defaults
                // chosen in the seen-taking constructor.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.misazo.product.domain.navigation.ProductScreen.SelectCategory", INSTANCE, 3);
                serialDescriptor.addElement("screenName", false);
                serialDescriptor.addElement("productName", true);
                serialDescriptor.addElement("itemsJsonString", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class SelectCategoryCompanion {
            public final KSerializer<SelectCategory> serializer() {
                return SelectCategorySerializer.INSTANCE;
            }
        }

        /**
         * Compares productName and itemsJsonString with null-tolerant equality and ignores
         * screenName.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectCategory)) {
                return false;
            }
            SelectCategory selectCategory = (SelectCategory) other;
            if (!Intrinsics.areEqual(this.productName, selectCategory.productName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.itemsJsonString, selectCategory.itemsJsonString)) {
                return false;
            }
            return true;
        }

        /**
         * Computes 31 times productName's hash plus itemsJsonString's hash, or 0 when it is null.
         * For example, the default SelectCategory("", null) hashes to 0 * 31 + 0 = 0.
         */
        @Override
        public final int hashCode() {
            int result = this.productName.hashCode() * 31;
            return result + (this.itemsJsonString == null ? 0 : this.itemsJsonString.hashCode());
        }

        @Override
        public final String toString() {
            String productName = this.productName;
            String itemsJsonString = this.itemsJsonString;
            return "SelectCategory(productName=" + productName + ", itemsJsonString=" + itemsJsonString + ")";
        }
    }

    /**
     * Returns the base type's serializer from the lazy delegate set in the outer class's last
     * static block. The first call builds it through ProductScreenSerializerLambda.
     */
    public static final class ProductScreenCompanion {
        public final KSerializer<ProductScreen> serializer() {
            return (KSerializer) ProductScreen.getCachedSerializerDelegate().getValue();
        }
    }

    /**
     * Screen value with an int type and five nullable string filters, with screenName "category"
     * when built directly. Neither this class nor ProductScreen overrides equals or hashCode, so
     * two CategoryList values are equal only when they are the same object.
     */
    @Serializable
    public static final class CategoryList extends ProductScreen {
        public static final CategoryListCompanion Companion = new CategoryListCompanion();
        public static final int $stable = 0;
        private final String genre;
        private final String label;
        private final String origin;
        private final String slug;
        private final String titleType;
        private final int type;

        // Used by the generated serializer; bit n of seen is set when element n was decoded.
        public CategoryList(String screenName, String label2, String slug2, String titleType2, String origin2, String genre2, int seen, int type2) {
            super(screenName);
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, CategoryListSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            // Here type is element 1, so its seen bit value is 2, while the direct constructor's
            // mask uses bit value 1 for type. The layouts differ by one because seen also tracks
            // screenName. For example, seen = 1 | 2 | 8 = 11 keeps type and slug and sets label,
            // titleType, origin and genre to null.
            if ((seen & 2) == 0) {
                this.type = 0;
            } else {
                this.type = type2;
            }
            if ((seen & 4) == 0) {
                this.label = null;
            } else {
                this.label = label2;
            }
            if ((seen & 8) == 0) {
                this.slug = null;
            } else {
                this.slug = slug2;
            }
            if ((seen & 16) == 0) {
                this.titleType = null;
            } else {
                this.titleType = titleType2;
            }
            if ((seen & 32) == 0) {
                this.origin = null;
            } else {
                this.origin = origin2;
            }
            if ((seen & 64) == 0) {
                this.genre = null;
            } else {
                this.genre = genre2;
            }
        }

        /**
         * Writes type only when non-zero and each string only when non-null, unless defaults are
         * forced. Indexes 1 to 6 must match the descriptor's element order.
         */
        public static final void write$Self$app_productRelease(CategoryList self, CompositeEncoder output, SerialDescriptor serialDesc) {
            ProductScreen.write$Self$app_productRelease(self, output, serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc) || self.type != 0) {
                output.encodeIntElement(1, self.type, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.label != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.label);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.slug != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.slug);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.titleType != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.titleType);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.origin != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.origin);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.genre != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.genre);
            }
        }

        public final int getType() {
            return this.type;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getTitleType() {
            return this.titleType;
        }

        public final String getOrigin() {
            return this.origin;
        }

        public final String getGenre() {
            return this.genre;
        }

        // A set bit in mask replaces the matching argument with its default value.
        public CategoryList(String label2, String slug2, String titleType2, String origin2, String genre2, int type2, int mask) {
            super("category", 0);
            // Mask bit values: 1 type, 2 label, 4 slug, 8 titleType, 16 origin, 32 genre. For
            // example, mask 6 forces label and slug to null and stores type, titleType, origin and
            // genre as given.
            this.type = (mask & 1) != 0 ? 0 : type2;
            this.label = (mask & 2) != 0 ? null : label2;
            this.slug = (mask & 4) != 0 ? null : slug2;
            this.titleType = (mask & 8) != 0 ? null : titleType2;
            this.origin = (mask & 16) != 0 ? null : origin2;
            this.genre = (mask & 32) != 0 ? null : genre2;
        }

        /**
         * Mask 63 sets all six bits, so every field takes its default whatever placeholder is
         * passed. The result matches a decoded value that carried only screenName.
         */
        public CategoryList() {
            this(null, null, null, null, null, 0, 63);
        }

        /**
         * Seven elements: the required screenName, a plain int for type, and nullable string
         * serializers for the five filters, in index order.
         */
        @SerializerAnnotation
        public static final class CategoryListSerializer implements GeneratedSerializer {
            public static final CategoryListSerializer INSTANCE = new CategoryListSerializer();
            private static final SerialDescriptor descriptor;

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            /**
             * Uses a switch over the element index but otherwise matches the other decoders. -1
             * ends the loop, indexes 0 to 6 fill locals and set bit values 1 to 64, and any other
             * index calls unknownField and returns null.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                boolean decoding = true;
                int seen = 0;
                int type = 0;
                String screenName = null;
                String label = null;
                String slug = null;
                String titleType = null;
                String origin = null;
                String genre = null;
                while (decoding) {
                    int itr = beginStructure.decodeElementIndex(descriptor);
                    switch (itr) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            screenName = beginStructure.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            type = beginStructure.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            label = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label);
                            seen |= 4;
                            break;
                        case 3:
                            slug = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, slug);
                            seen |= 8;
                            break;
                        case 4:
                            titleType = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, titleType);
                            seen |= 16;
                            break;
                        case 5:
                            origin = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, origin);
                            seen |= 32;
                            break;
                        case 6:
                            genre = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, genre);
                            seen |= 64;
                            break;
                        default:
                            SerializationErrors.unknownField(itr);
                            return null;
                    }
                }
                beginStructure.endStructure(descriptor);
                // Arguments follow the constructor's parameter order, with seen and type last, not
                // the element order.
                return new CategoryList(screenName, label, slug, titleType, origin, genre, seen, type);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                CategoryList categoryList = (CategoryList) value;
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                CategoryList.write$Self$app_productRelease(categoryList, beginStructure, descriptor);
                beginStructure.endStructure(descriptor);
            }

            static {
                // The serial name given here ends in List rather than the Java class name.
                // kotlinx.serialization identifies the type by this serial name.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.misazo.product.domain.navigation.ProductScreen.List", INSTANCE, 7);
                serialDescriptor.addElement("screenName", false);
                serialDescriptor.addElement("type", true);
                serialDescriptor.addElement("label", true);
                serialDescriptor.addElement("slug", true);
                serialDescriptor.addElement("titleType", true);
                serialDescriptor.addElement("origin", true);
                serialDescriptor.addElement("genre", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class CategoryListCompanion {
            public final KSerializer<CategoryList> serializer() {
                return CategoryListSerializer.INSTANCE;
            }
        }
    }

    /**
     * Screen value carrying one content id string, with screenName "download_series" when built
     * directly.
     */
    @Serializable
    public static final class DownloadSeries extends ProductScreen {
        public static final DownloadSeriesCompanion Companion = new DownloadSeriesCompanion();
        public static final int $stable = 0;
        private final String contentId;

        // Used by the generated serializer; bit n of seen is set when element n was decoded.
        public DownloadSeries(int seen, String screenName, String contentId2) {
            super(screenName);
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, DownloadSeriesSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            // An absent contentId becomes "" rather than null, so equals and hashCode work the
            // same on decoded and default instances.
            if ((seen & 2) == 0) {
                this.contentId = "";
            } else {
                this.contentId = contentId2;
            }
        }

        public static final void write$Self$app_productRelease(DownloadSeries self, CompositeEncoder output, SerialDescriptor serialDesc) {
            ProductScreen.write$Self$app_productRelease(self, output, serialDesc);
            // contentId is skipped when it equals "", unless the encoder forces defaults.
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.contentId, "")) {
                output.encodeStringElement(serialDesc, 1, self.contentId);
            }
        }

        public final String getContentId() {
            return this.contentId;
        }

        public DownloadSeries(String contentId2) {
            super("download_series", 0);
            this.contentId = contentId2;
        }

        /**
         * Chains this(0) to DownloadSeries(int), which calls DownloadSeries("").
         */
        public DownloadSeries() {
            this(0);
        }

        @SerializerAnnotation
        public static final class DownloadSeriesSerializer implements GeneratedSerializer {
            public static final DownloadSeriesSerializer INSTANCE = new DownloadSeriesSerializer();
            private static final SerialDescriptor descriptor;

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer};
            }

            /**
             * Two elements only: index 0 sets bit value 1 and index 1 sets bit value 2. Any other
             * index calls unknownField and returns null.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                boolean decoding = true;
                int seen = 0;
                String screenName = null;
                String contentId = null;
                while (decoding) {
                    int itr = beginStructure.decodeElementIndex(descriptor);
                    if (itr == -1) {
                        decoding = false;
                    } else if (itr == 0) {
                        screenName = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (itr == 1) {
                        contentId = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        SerializationErrors.unknownField(itr);
                        return null;
                    }
                }
                beginStructure.endStructure(descriptor);
                return new DownloadSeries(seen, screenName, contentId);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                DownloadSeries downloadSeries = (DownloadSeries) value;
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                DownloadSeries.write$Self$app_productRelease(downloadSeries, beginStructure, descriptor);
                beginStructure.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.misazo.product.domain.navigation.ProductScreen.DownloadSeries", INSTANCE, 2);
                serialDescriptor.addElement("screenName", false);
                serialDescriptor.addElement("contentId", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class DownloadSeriesCompanion {
            public final KSerializer<DownloadSeries> serializer() {
                return DownloadSeriesSerializer.INSTANCE;
            }
        }

        /**
         * Equality depends only on contentId. For example, two DownloadSeries("42") values are
         * equal and both hash to "42".hashCode().
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadSeries)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentId, ((DownloadSeries) other).contentId)) {
                return false;
            }
            return true;
        }

        /**
         * Dereferences contentId, so contentId needs to be non-null.
         */
        @Override
        public final int hashCode() {
            return this.contentId.hashCode();
        }

        @Override
        public final String toString() {
            return "DownloadSeries(contentId=" + this.contentId + ")";
        }

        /**
         * Target of the no-argument constructor. The int is not read, and the result has contentId
         * "".
         */
        public DownloadSeries(int mask) {
            this("");
        }
    }

    /**
     * Holds a title, an optional titleType and slug, and a flag that defaults to true. When built
     * directly its screenName is "genre_origin".
     */
    @Serializable
    public static final class GenreOrigin extends ProductScreen {
        public static final GenreOriginCompanion Companion = new GenreOriginCompanion();
        public static final int $stable = 0;
        private final boolean isGenre;
        private final String slug;
        private final String title;
        private final String titleType;

        // Used by the generated serializer; bit n of seen is set when element n was decoded.
        public GenreOrigin(String screenName, String title2, boolean isGenre2, String titleType2, int seen, String slug2) {
            super(screenName);
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, GenreOriginSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen & 2) == 0) {
                this.title = "";
            } else {
                this.title = title2;
            }
            if ((seen & 4) == 0) {
                this.titleType = null;
            } else {
                this.titleType = titleType2;
            }
            if ((seen & 8) == 0) {
                this.slug = null;
            } else {
                this.slug = slug2;
            }
            // isGenre is the only field in this file whose default is true. Input without element
            // 4 (bit value 16 clear) yields true, not false. For example, seen = 3 gives title as
            // read, titleType and slug null, and isGenre true.
            if ((seen & 16) == 0) {
                this.isGenre = true;
            } else {
                this.isGenre = isGenre2;
            }
        }

        public static final void write$Self$app_productRelease(GenreOrigin self, CompositeEncoder output, SerialDescriptor serialDesc) {
            ProductScreen.write$Self$app_productRelease(self, output, serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.title, "")) {
                output.encodeStringElement(serialDesc, 1, self.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.titleType != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.titleType);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.slug != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.slug);
            }
            // The flag is written only when false, because true is its default. A decoder that
            // finds it missing restores true through the seen-taking constructor.
            if (output.shouldEncodeElementDefault(serialDesc) || !self.isGenre) {
                output.encodeBooleanElement(serialDesc, 4, self.isGenre);
            }
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTitleType() {
            return this.titleType;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final boolean isGenre() {
            return this.isGenre;
        }

        public GenreOrigin(String title2, String titleType2, String slug2, boolean isGenre2) {
            super("genre_origin", 0);
            this.title = title2;
            this.titleType = titleType2;
            this.slug = slug2;
            this.isGenre = isGenre2;
        }

        /**
         * Uses the defaults "", null, null, true, the same ones the decoder applies. The int is
         * not read.
         */
        public GenreOrigin(int mask) {
            this("", null, null, true);
        }

        public GenreOrigin() {
            this(0);
        }

        @SerializerAnnotation
        public static final class GenreOriginSerializer implements GeneratedSerializer {
            public static final GenreOriginSerializer INSTANCE = new GenreOriginSerializer();
            private static final SerialDescriptor descriptor;

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
            }

            /**
             * The local isGenre starts false, but that value never reaches the field unless bit
             * value 16 is set. When the element was absent, the constructor substitutes true.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                boolean decoding = true;
                boolean isGenre = false;
                int seen = 0;
                String screenName = null;
                String title = null;
                String titleType = null;
                String slug = null;
                while (decoding) {
                    int itr = beginStructure.decodeElementIndex(descriptor);
                    if (itr == -1) {
                        decoding = false;
                    } else if (itr == 0) {
                        screenName = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (itr == 1) {
                        title = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (itr == 2) {
                        titleType = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, titleType);
                        seen |= 4;
                    } else if (itr == 3) {
                        slug = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, slug);
                        seen |= 8;
                    } else if (itr == 4) {
                        isGenre = beginStructure.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                    } else {
                        SerializationErrors.unknownField(itr);
                        return null;
                    }
                }
                beginStructure.endStructure(descriptor);
                // Arguments follow the constructor order (screenName, title, isGenre, titleType,
                // seen, slug), not the element order.
                return new GenreOrigin(screenName, title, isGenre, titleType, seen, slug);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                GenreOrigin genreOrigin = (GenreOrigin) value;
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                GenreOrigin.write$Self$app_productRelease(genreOrigin, beginStructure, descriptor);
                beginStructure.endStructure(descriptor);
            }

            static {
                // Five elements, with only screenName required. The indexes here must match both
                // write$Self and the decoder's branches.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.misazo.product.domain.navigation.ProductScreen.GenreOrigin", INSTANCE, 5);
                serialDescriptor.addElement("screenName", false);
                serialDescriptor.addElement("title", true);
                serialDescriptor.addElement("titleType", true);
                serialDescriptor.addElement("slug", true);
                serialDescriptor.addElement("isGenre", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class GenreOriginCompanion {
            public final KSerializer<GenreOrigin> serializer() {
                return GenreOriginSerializer.INSTANCE;
            }
        }
    }

    /**
     * Argument-free screen used through its single INSTANCE, with screenName "favorite". Its
     * serializer comes from a lazy delegate that FavoriteSerializerLambda builds on the first call
     * to serializer().
     */
    @Serializable
    public static final class Favorite extends ProductScreen {
        public static final int $stable = 0;
        public static final Favorite INSTANCE = new Favorite();
        private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

        static {
            cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FavoriteSerializerLambda());
        }

        /**
         * The double cast only changes the static type. Under PUBLICATION mode, concurrent first
         * calls may each run the lambda, but all of them return one published serializer.
         */
        public final KSerializer<Favorite> serializer() {
            return (KSerializer<Favorite>) (KSerializer) cachedSerializerDelegate.getValue();
        }

        public Favorite() {
            super("favorite", 0);
        }
    }

    /**
     * Argument-free singleton with screenName "history". Its serializer is built lazily by
     * HistorySerializerLambda on the first call to serializer().
     */
    @Serializable
    public static final class History extends ProductScreen {
        public static final int $stable = 0;
        public static final History INSTANCE = new History();
        private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

        static {
            cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new HistorySerializerLambda());
        }

        public final KSerializer<History> serializer() {
            return (KSerializer<History>) (KSerializer) cachedSerializerDelegate.getValue();
        }

        public History() {
            super("history", 0);
        }
    }

    /**
     * Argument-free singleton with screenName "download", distinct from DownloadSeries, which
     * carries a contentId. Its serializer is built lazily by DownloadSerializerLambda.
     */
    @Serializable
    public static final class Download extends ProductScreen {
        public static final int $stable = 0;
        public static final Download INSTANCE = new Download();
        private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

        static {
            cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DownloadSerializerLambda());
        }

        public final KSerializer<Download> serializer() {
            return (KSerializer<Download>) (KSerializer) cachedSerializerDelegate.getValue();
        }

        public Download() {
            super("download", 0);
        }
    }

    /**
     * Argument-free singleton with screenName "short_clips". Its serializer is built lazily on the
     * first call to serializer().
     */
    @Serializable
    public static final class ShortClips extends ProductScreen {
        public static final int $stable = 0;
        public static final ShortClips INSTANCE = new ShortClips();
        private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

        static {
            cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ShortClipsSerializerLambda(1));
        }

        public final KSerializer<ShortClips> serializer() {
            return (KSerializer<ShortClips>) (KSerializer) cachedSerializerDelegate.getValue();
        }

        public ShortClips() {
            super("short_clips", 0);
        }
    }

    /**
     * Shared first step of every subclass write$Self. It writes screenName as element 0, which
     * each subclass descriptor declares as its required first element, so subclasses call it
     * before writing indexes 1 and up.
     */
    public static final void write$Self$app_productRelease(ProductScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.screenName);
    }

    /**
     * Returns the literal set by a direct constructor, or the string decoded as element 0.
     */
    public final String getScreenName() {
        return this.screenName;
    }

    static {
        // Runs after Companion is initialized, since static initializers execute in textual order.
        // Only the Lazy wrapper is created here; the serializer itself is built on the first
        // getValue.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProductScreenSerializerLambda(2));
    }
}
