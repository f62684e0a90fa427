/*
 * Encoder singleton whose static initializer registers a nested Payload field mapping, built from
 * Marker 1 with levels 2 and 3, with ProtoRegistry when the class is loaded.
 */
package unnamed;

import java.io.IOException;

public final class PlainSerializerA implements Encoder {
    public static final PlainSerializerA INSTANCE = new PlainSerializerA();

    static {
        ProtoRegistry.register(FieldMapper.mapField(Payload.class, MapBackedFactory.createWithMap(FieldMapper.mapField(Payload.class, MapBackedFactory.createWithMap(FieldMapper.mapField(Payload.class, new Marker(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PayloadValue payloadValue = (PayloadValue) obj;
        throw null;
    }
}
