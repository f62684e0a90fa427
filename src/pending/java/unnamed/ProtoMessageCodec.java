/*
 * Encoder for LogPayload values. Class initialization nests a Message2.class-keyed map around
 * ProtoFieldType(1) with FieldBinder tags 2 and then 3, and freezes it through MapUtil.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageCodec implements Encoder {
    public static final ProtoMessageCodec INSTANCE = new ProtoMessageCodec();

    static {
        Class<Message2> cls = Message2.class;
        MapUtil.freeze(MapsAndErrors.singletonMap(cls, FieldBinder.withTag(MapsAndErrors.singletonMap(cls, FieldBinder.withTag(MapsAndErrors.singletonMap(cls, new ProtoFieldType(1)), 2)), 3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Anything other than a LogPayload fails this cast with ClassCastException.
        LogPayload payload = (LogPayload) obj;
        throw null;
    }
}
