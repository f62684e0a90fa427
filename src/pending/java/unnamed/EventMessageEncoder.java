/*
 * Singleton Encoder for EventMessage. Its static initializer registers a Message2-keyed descriptor
 * nested two levels deep: ProtoFieldType 1 is bound under 2, and that result is bound again under
 * 3.
 */
package unnamed;

import java.io.IOException;

public final class EventMessageEncoder implements Encoder {
    public static final EventMessageEncoder INSTANCE = new EventMessageEncoder();

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        EventMessage message = (EventMessage) obj;
        throw null;
    }

    static {
        Registrar2.register(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(1)), 2)), 3)));
    }
}
