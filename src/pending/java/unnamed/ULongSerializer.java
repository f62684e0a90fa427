/*
 * Serializes unsigned long values as inline values backed by the long serializer, using one shared
 * instance and one descriptor named kotlin.ULong. serialize writes the long stored in the ULong's
 * data field through an inline encoder, and deserialize reads a long through the same descriptor
 * and wraps it in a new ULong. getDescriptor always returns that descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ULongSerializer implements KSerializer {

    public static final ULongSerializer INSTANCE;

    public static final InlineDescriptor ulongDescriptor;

    static {
        ULongSerializer uLongSerializer = new ULongSerializer();
        INSTANCE = uLongSerializer;
        // The descriptor wraps LongSerializer, so the inline encoder and decoder see a plain long
        // on the wire.
        ulongDescriptor = DescriptorFactory.inlinePrimitiveDescriptor("kotlin.ULong", LongSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding must go through decodeInline with the same descriptor used by serialize, so
        // formats that treat inline values specially see matching calls.
        return new ULong(decoder.decodeInline(ulongDescriptor).decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ulongDescriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        long j = ((ULong) obj).data;
        encoder.encodeInline(ulongDescriptor).encodeLong(j);
    }
}
