/*
 * Encoder whose static initializer registers a nested field description for Message. write casts
 * its value to EncodableValue before it ends with throw null.
 */
package unnamed;

import java.io.IOException;

public final class ProtoFieldWriter implements Encoder {

    public static final ProtoFieldWriter INSTANCE = new ProtoFieldWriter();

    @Override
    public final void write(final Object value, final Object context) throws IOException {
        EncodableValue encodable = (EncodableValue) value;
        throw null;
    }

    static {
        // The registration is built from the inside out: option 1, then wrapped by a map factory
        // with 2, then by one with 3, and finally registered for Message.
        Class<Message> cls1 = Message.class;
        Class<Message> cls2 = Message.class;
        Registrar2.register(FieldBuilder.of(Message.class,
                MapBackedFactory.createWithMap(FieldBuilder.of(cls2,
                        MapBackedFactory.createWithMap(FieldBuilder.of(cls1, new Option(1)), 2)), 3)));
    }
}
