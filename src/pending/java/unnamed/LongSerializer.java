/*
 * Serializer for Long values. It uses one shared instance, reads through the decoder's decodeLong,
 * writes through the encoder's encodeLong, and describes itself with a primitive kotlin.Long
 * descriptor. serialize accepts any Number and narrows it with longValue.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LongSerializer implements DualSource {
    public static final LongSerializer instance = new LongSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LongKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        encoder.encodeLong(((Number) value).longValue());
    }
}
