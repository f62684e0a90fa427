/*
 * Encoder singleton for EncodedMessage; loading the class registers with Registrar2 a mapping
 * built by nesting FieldBinder.bind around ProtoFieldType(1).
 */
package unnamed;

import java.io.IOException;

public final class EncodedMessageEncoder implements Encoder {
    public static final EncodedMessageEncoder INSTANCE = new EncodedMessageEncoder();

    static {
        Class<Message2> clazz = Message2.class;
        Class<Message2> clazz2 = Message2.class;
        // Inside out: ProtoFieldType(1) is bound with 2, that result with 3, and each level is
        // wrapped in a singleton map keyed by Message2.class.
        Registrar2.register(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(clazz2, FieldBinder.bind(MapsAndErrors.singletonMap(clazz, new ProtoFieldType(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        throw null;
    }
}
