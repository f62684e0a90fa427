/*
 * Singleton Encoder for Message payloads. Its static initializer registers a TypedValue chain with
 * Registry, in which Tagged.with wraps the layers with tag numbers 2 through 9 around TagValue(1).
 */
package unnamed;

import java.io.IOException;

public final class MessageFieldEncoder implements Encoder {
    public static final MessageFieldEncoder INSTANCE = new MessageFieldEncoder();

    static {
        Class<Message> type = Message.class;
        // The innermost layer is TagValue(1), and each outer Tagged.with wraps the previous layer
        // with the next number, ending with 9 at the outermost layer.
        Registry.register(TypedValue.of(type,
                Tagged.with(TypedValue.of(type,
                Tagged.with(TypedValue.of(type,
                Tagged.with(TypedValue.of(type,
                Tagged.with(TypedValue.of(type,
                Tagged.with(TypedValue.of(type,
                Tagged.with(TypedValue.of(type,
                Tagged.with(TypedValue.of(type,
                Tagged.with(TypedValue.of(type, new TagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        MessagePayload payload = (MessagePayload) message;
        throw null;
    }
}
