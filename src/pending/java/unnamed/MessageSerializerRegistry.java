/*
 * Singleton Encoder for EncodableMessage whose class initializer registers one nested field
 * binding for Message2.
 */
package unnamed;

import java.io.IOException;

public final class MessageSerializerRegistry implements Encoder {
    public static final MessageSerializerRegistry INSTANCE = new MessageSerializerRegistry();

    static {
        // The innermost binding starts from ProtoFieldType(1). Each enclosing level wraps it with
        // FieldBinder.withTag, using tags 2 through 8 from inside out, and the result is
        // registered once at class initialization.
        Registrar2.register(MapsAndErrors.bind(Message2.class,
                FieldBinder.withTag(MapsAndErrors.bind(Message2.class,
                FieldBinder.withTag(MapsAndErrors.bind(Message2.class,
                FieldBinder.withTag(MapsAndErrors.bind(Message2.class,
                FieldBinder.withTag(MapsAndErrors.bind(Message2.class,
                FieldBinder.withTag(MapsAndErrors.bind(Message2.class,
                FieldBinder.withTag(MapsAndErrors.bind(Message2.class,
                FieldBinder.withTag(MapsAndErrors.bind(Message2.class, new ProtoFieldType(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableMessage message = (EncodableMessage) obj;
        throw null;
    }
}
