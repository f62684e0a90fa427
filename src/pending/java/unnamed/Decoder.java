/*
 * Declares the primitive, enum, inline and structure reads that a format decoder supplies, plus a
 * default decodeSerializableValue that lets a deserializer pull its value from this decoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    double decodeDouble();

    int decodeEnum(SerialDescriptor descriptor);

    float decodeFloat();

    Decoder decodeInline(SerialDescriptor descriptor);

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    short decodeShort();

    String decodeString();

    SerializersModule getSerializersModule();

    default <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) {
        // Calling getClass on a null deserializer throws NullPointerException before anything is
        // read.
        deserializer.getClass();
        return deserializer.deserialize(this);
    }
}
