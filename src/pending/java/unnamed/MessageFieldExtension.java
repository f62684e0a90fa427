/*
 * Adds no behaviour of its own, and ClientBase does all construction from the ClientArgs.
 */
package unnamed;

public final class MessageFieldExtension extends ClientBase implements ClientSource {
    public MessageFieldExtension(ClientArgs clientArgs) {
        super(clientArgs);
    }
}
