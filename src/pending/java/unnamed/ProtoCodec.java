/*
 * Encoder for EventPayload values. Class initialization builds a nested map keyed by
 * Message2.class, wrapping ProtoFieldType(1) with FieldBinder tags 2, 3 and then 4, and passes it
 * to MapUtil.freeze.
 */
package unnamed;

import java.io.IOException;

public final class ProtoCodec implements Encoder {
    public static final ProtoCodec INSTANCE = new ProtoCodec();

    static {
        Class<Message2> cls = Message2.class;
        MapUtil.freeze(MapsAndErrors.singletonMap(cls, FieldBinder.withTag(MapsAndErrors.singletonMap(cls, FieldBinder.withTag(MapsAndErrors.singletonMap(cls, FieldBinder.withTag(MapsAndErrors.singletonMap(cls, new ProtoFieldType(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Anything other than an EventPayload fails this cast with ClassCastException.
        EventPayload payload = (EventPayload) obj;
        throw null;
    }
}
