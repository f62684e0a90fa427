/*
 * When the class loads, it registers Message2 with a chain of singleton maps nested inside one
 * another. Each level is bound with a tag, from 5 on the outside down to 1, and the innermost
 * level ends in a ProtoFieldType. encode casts its first argument to EncodedPayload.
 */
package unnamed;

import java.io.IOException;

public final class MessageCodec implements Encoder {
    public static final MessageCodec INSTANCE = new MessageCodec();

    static {
        Class<Message2> inner = Message2.class;
        Class<Message2> middle = Message2.class;
        Class<Message2> upper = Message2.class;
        Class<Message2> outer = Message2.class;
        Registrar2.register(MapsAndErrors.singletonMap(Message2.class,
                FieldBinder.bind(MapsAndErrors.singletonMap(outer, FieldBinder.bind(MapsAndErrors.singletonMap(upper, FieldBinder.bind(MapsAndErrors.singletonMap(middle, FieldBinder.bind(MapsAndErrors.singletonMap(inner, new ProtoFieldType(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument that is not an EncodedPayload fails here with a ClassCastException.
        EncodedPayload payload = (EncodedPayload) obj;
        throw null;
    }
}
