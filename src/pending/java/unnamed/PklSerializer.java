/*
 * Holds one shared instance; loading the class registers a nested field description for Message2
 * that is four levels deep, numbered 1 at the innermost level up to 4 at the outermost.
 */
package unnamed;

import java.io.IOException;

public final class PklSerializer implements ValueEncoder {
    public static final PklSerializer INSTANCE = new PklSerializer();

    static {
        Class<Message2> innerType = Message2.class;
        Class<Message2> middleType = Message2.class;
        Class<Message2> outerType = Message2.class;
        Registrar2.register(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(outerType, FieldBinder.bind(MapsAndErrors.singletonMap(middleType, FieldBinder.bind(MapsAndErrors.singletonMap(innerType, new ProtoFieldType(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        throw null;
    }
}
