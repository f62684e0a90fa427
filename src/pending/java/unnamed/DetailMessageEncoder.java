/*
 * Singleton Encoder for DetailMessage. Its static initializer hands Registrar2 a Message2-keyed
 * descriptor made by binding ProtoFieldType 1 under 2.
 */
package unnamed;

import java.io.IOException;

public final class DetailMessageEncoder implements Encoder {
    public static final DetailMessageEncoder INSTANCE = new DetailMessageEncoder();

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        DetailMessage message = (DetailMessage) obj;
        throw null;
    }

    static {
        Registrar2.register(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(1)), 2)));
    }
}
