/*
 * A singleton encoder whose class initialization registers, through Registrar, a property map for
 * ProtobufTag built with a field type and a field tag.
 */
package unnamed;

import java.io.IOException;

public final class NoOpSink implements Encoder {
    public static final NoOpSink INSTANCE = new NoOpSink();

    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        Registrar.register(PropertyMaps.of(ProtobufTag.class, FieldBinder.withTag(PropertyMaps.of(tagClass, new ProtoFieldType(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        throw null;
    }
}
