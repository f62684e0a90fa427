/*
 * Callback that casts its target to DrmKeyListener and reports loaded keys through both
 * onDrmKeysLoaded overloads.
 */
package unnamed;

public final class DrmKeysListener implements ChunkScheduler.AccountCallback {
    public final DrmKeyListener.DrmKeyResult listener;
    public final DrmSessionInfo session;

    public DrmKeysListener(DrmKeyListener.DrmKeyResult listener, DrmSessionInfo session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public final void invoke(Object target) {
        DrmKeyListener keysListener = (DrmKeyListener) target;
        // The listener-only overload runs first, then the overload that also takes the session.
        keysListener.onDrmKeysLoaded(this.listener);
        keysListener.onDrmKeysLoaded(this.listener, this.session);
    }
}
