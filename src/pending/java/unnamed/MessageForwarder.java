/*
 * Subclass of MessageHandler that only hands its BaseMessage to the parent constructor.
 */
package unnamed;

public final class MessageForwarder extends MessageHandler {
    public MessageForwarder(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
