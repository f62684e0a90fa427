/*
 * Builder for a generated lite message; the constructor that takes a message passes it to
 * GeneratedLiteBuilder.
 */
package unnamed;

public final class MessageBuilder extends GeneratedLiteBuilder implements MessageFactory {

    public MessageBuilder() {
        // Always throws a NullPointerException.
        if (true) {
            throw null;
        }
        super(null);
    }

    public MessageBuilder(GeneratedLiteMessage message) {
        super(message);
    }
}
