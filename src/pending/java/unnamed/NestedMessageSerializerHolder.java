/*
 * Singleton Encoder whose class initializer creates the shared instance and registers Message2
 * with Registrar2 under three nested binding levels.
 */
package unnamed;

import java.io.IOException;

public final class NestedMessageSerializerHolder implements Encoder {
    public static final NestedMessageSerializerHolder instance;

    static {
        NestedMessageSerializerHolder serializerHolder = new NestedMessageSerializerHolder();
        instance = serializerHolder;
        Class<Message2> proto3MessageClass = Message2.class;
        // Built inside out: singletonMap(Message2, ProtoTag(1)) is bound with 2. That result is
        // placed in another singletonMap and bound with 3, and the outer singletonMap is
        // registered.
        Registrar2.register(MapsAndErrors.singletonMap(proto3MessageClass, FieldBinder.bind(MapsAndErrors.singletonMap(proto3MessageClass, FieldBinder.bind(MapsAndErrors.singletonMap(proto3MessageClass, new ProtoTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NestedEventRecord record = (NestedEventRecord) obj;
        throw null;
    }
}
