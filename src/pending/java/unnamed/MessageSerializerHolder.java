/*
 * Singleton Encoder. Its class initializer creates the shared instance and registers a one-entry
 * map from Message2 to ProtoTag(1) with Registrar2.
 */
package unnamed;

import java.io.IOException;

public final class MessageSerializerHolder implements Encoder {
    public static final MessageSerializerHolder instance;

    static {
        MessageSerializerHolder serializerHolder = new MessageSerializerHolder();
        instance = serializerHolder;
        // Registration happens once, when the class is first initialized.
        Registrar2.register(MapsAndErrors.singletonMap(Message2.class, new ProtoTag(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventRecord record = (EventRecord) obj;
        throw null;
    }
}
