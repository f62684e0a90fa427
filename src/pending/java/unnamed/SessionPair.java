/*
 * Immutable pairing of a media session entry with its wrapped delegate information.
 */
package unnamed;

public final class SessionPair {
    public final MediaSessionEntry session;
    public final WrappedDelegateInfo delegateInfo;

    public SessionPair(MediaSessionEntry session, WrappedDelegateInfo wrappedDelegateInfo) {
        this.session = session;
        this.delegateInfo = wrappedDelegateInfo;
    }
}
