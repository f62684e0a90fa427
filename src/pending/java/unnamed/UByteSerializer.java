/*
 * Serializes Kotlin's unsigned byte as an inline value over a plain byte. deserialize opens the
 * inline descriptor on the decoder and wraps the byte it reads in a UByte. serialize writes the
 * UByte's stored byte the same way, so the bits pass through unchanged.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE;
    public static final InlineClassDescriptor descriptor;

    static {
        UByteSerializer uByteSerializer = new UByteSerializer();
        INSTANCE = uByteSerializer;
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        byte value = decoder.decodeInline(UByteSerializer.descriptor).decodeByte();
        return new UByte(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        byte data = ((UByte) obj).data;
        encoder.encodeInline(descriptor).encodeByte(data);
    }
}
