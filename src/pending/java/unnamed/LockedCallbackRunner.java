/*
 * Runnable that calls the holder's current listener while holding holder.lock, so the call cannot
 * overlap other code that takes the same lock to change the listener.
 */
package unnamed;

public final class LockedCallbackRunner implements Runnable {
    public final ListenerHolder holder;

    public LockedCallbackRunner(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenerHolder holder = this.holder;
        synchronized (holder.lock) {
            CallbackListener listener = holder.listener;
            if (listener != null) {
                listener.onCallback();
            }
        }
    }
}
