/*
 * A CacheWriter subclass whose public constructor passes a WrappedMessage straight to the
 * superclass.
 */
package unnamed;

public final class ProtoWrapper extends CacheWriter {
    private ProtoWrapper() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public ProtoWrapper(final WrappedMessage message) {
        super(message);
    }
}
