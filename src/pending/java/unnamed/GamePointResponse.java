/*
 * Wraps one optional GamePoint under the element name "data" and converts it to and from
 * kotlinx.serialization encoders and decoders. The nested serializer builds a one-element
 * descriptor once. It decodes by looping over element indices, then passes a bitmask of the
 * elements seen to the constructor, which rejects input lacking "data". Encoding delegates to
 * writeSelf, Companion hands out the serializer singleton, and equality and hashing depend only on
 * data.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable2
public final class GamePointResponse {

    public static final int $stable = 0;

    public static final Companion Companion = new Companion();

    private final GamePoint data;

    @OverrideMarkerAnnotation
    public static final class GamePointResponseSerializer implements GeneratedSerializer {
        public static final GamePointResponseSerializer INSTANCE = new GamePointResponseSerializer();

        private static final SerialDescriptor descriptor;

        static {

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.misazo.sport.data.model.game.GamePointResponse",
                    INSTANCE, 1);

            // false marks the element as not optional, matching the bit-0 check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?>[] kSerializerArr = new KSerializer[1];
            // The child serializer is nullable, so an explicit null is accepted and stored, while
            // a missing element still fails.
            KSerializer<?> nullable = BuiltinSerializersKt.nullable(GamePoint.Serializer.INSTANCE);
            kSerializerArr[0] = nullable;

            return kSerializerArr;

        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            boolean reading = true;
            GamePoint element = null;
            SerialDescriptor descriptor2 = descriptor;

            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int seen = 0;

            while (reading) {

                // -1 ends the structure, and index 0 decodes data, passing the current value as
                // the previous one.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    element = beginStructure.decodeSerializableElement(descriptor2, 0, GamePoint.Serializer.INSTANCE,
                            element);
                    seen = 1;
                } else {
                    // Any other index goes to DecodingErrors.unknownIndex; the null return is
                    // reached only if that call returns.
                    DecodingErrors.unknownIndex(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new GamePointResponse(seen, element);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {

            GamePointResponse gamePointResponse = (GamePointResponse) obj;

            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);

            writeSelf(gamePointResponse, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);

        }
    }

    public static final class Companion {

        public final KSerializer<GamePointResponse> serializer() {
            return GamePointResponseSerializer.INSTANCE;
        }

    }

    /**
     * seen is a bitmask of decoded elements, and bit 0 must be set; e.g. input without "data"
     * gives seen 0, so throwMaskedBits reports the missing element.
     */
    public GamePointResponse(final int seen, final GamePoint data) {

        if (1 != (seen & 1)) {
            UuidHelper.throwMaskedBits(seen, 1,
                    GamePointResponse.GamePointResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.data = data;
        }
    }

    public static final void writeSelf(GamePointResponse self, CompositeEncoder output,
                                         SerialDescriptor serialDesc) {
        // data is written even when null, as an explicit null element.
        output.encodeNullableSerializableElement(serialDesc, 0, GamePoint.Serializer.INSTANCE,
                self.data);

    }

    public final GamePoint getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GamePointResponse)) {
            return false;
        } else {
            GamePointResponse that = (GamePointResponse) other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {

        // Null data hashes to 0, consistent with equals, where Intrinsics.areEqual treats two
        // nulls as equal.
        return this.data == null ? 0 : this.data.hashCode();

    }

    @Override
    public final String toString() {

        return "GamePointResponse(data=" + this.data + ")";

    }
}
