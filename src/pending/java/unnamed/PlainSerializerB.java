/*
 * Encoder singleton whose static initializer registers a nested Message2 field binding, built from
 * ProtoFieldType 1 with levels 2 and 3, with ProtoRegistry when the class is loaded.
 */
package unnamed;

import java.io.IOException;

public final class PlainSerializerB implements Encoder {
    public static final PlainSerializerB INSTANCE = new PlainSerializerB();

    static {
        ProtoRegistry.register(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageValue messageValue = (MessageValue) obj;
        throw null;
    }
}
