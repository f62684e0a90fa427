/*
 * Runnable that passes a finished task's exception to the holder's current error listener, if one
 * is set, while holding the holder's lock.
 */
package unnamed;

public final class FailureNotifier implements Runnable {
    public final EventPayload task;
    public final FailureListenerHolder holder;

    public FailureNotifier(FailureListenerHolder holder, EventPayload task) {
        this.task = task;
        this.holder = holder;
    }

    @Override
    public final void run() {
        FailureListenerHolder holder = this.holder;
        synchronized (holder.lock) {
            ErrorCallback callback = holder.listener;
            if (callback == null) {
                return;
            }
            EventPayload task = this.task;
            Exception exception = task.getException();
            // The task must carry an exception; a null one fails this check before the listener is
            // called.
            NullGuard.checkNotNull(exception);
            callback.onError(exception);
        }
    }
}
