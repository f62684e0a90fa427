/*
 * Wraps a message in a delegating message that also serves as a message factory.
 */
package unnamed;

public final class KemDelegate
extends DelegatingMessage
implements MessageFactory {
    public KemDelegate(AbstractMessage abstractMessage) {
        super(abstractMessage);
    }
}
