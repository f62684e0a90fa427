/*
 * Singleton Encoder: class initialization creates INSTANCE, then registers with Registrar2 a map
 * keyed by Message2 whose value FieldBinder builds from a ProtoFieldType(1) entry and the number
 * 2.
 */
package unnamed;

import java.io.IOException;

public final class ProtoWriter implements Encoder {

    public static final ProtoWriter INSTANCE;

    static {
        ProtoWriter instance = new ProtoWriter();
        INSTANCE = instance;
        Registrar2.register(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(1)), 2)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        EncodableValue encodable = (EncodableValue) value;
        throw null;
    }
}
