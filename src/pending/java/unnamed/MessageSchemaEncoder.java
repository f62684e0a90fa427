/*
 * A singleton encoder whose static initializer registers a field schema for Message2 with
 * ProtoRegistry when the class loads. writeTo casts its message to OutgoingMessage.
 */
package unnamed;

import java.io.IOException;

public final class MessageSchemaEncoder implements Encoder {
    public static final MessageSchemaEncoder INSTANCE = new MessageSchemaEncoder();

    static {
        Class<Message2> messageClass = Message2.class;
        ProtoRegistry.register(MapsAndErrors.singletonMap(Message2.class,
                FieldBinder.bind(MapsAndErrors.singletonMap(messageClass, new ProtoFieldType(1)), 2)));
    }

    @Override
    public final void writeTo(Object message, Object output) throws IOException {
        OutgoingMessage outgoingMessage = (OutgoingMessage) message;
        throw null;
    }
}
