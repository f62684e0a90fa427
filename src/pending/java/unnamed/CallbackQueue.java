/*
 * Collects callback tasks and later delivers one payload to each of them in arrival order, with a
 * flag that keeps a second drain from starting while one is running.
 */
package unnamed;

import java.util.ArrayDeque;

public final class CallbackQueue {
    public boolean draining;
    public final Object lock = new Object();
    public ArrayDeque pending;

    public final void enqueue(CallbackTask callbackTask) {
        synchronized (this.lock) {
            // The deque is created on the first enqueue, so drain returns at once until something
            // has been queued.
            if (this.pending == null) {
                this.pending = new ArrayDeque();
            }
            this.pending.add(callbackTask);
        }
    }

    public final void drain(EventPayload eventPayload) {
        synchronized (this.lock) {
            if (this.pending == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        // Only one caller drains at a time; each task runs outside the lock.
        while (true) {
            CallbackTask callbackTask;
            synchronized (this.lock) {
                callbackTask = (CallbackTask) this.pending.poll();
                if (callbackTask == null) {
                    // The flag is cleared in the same locked step that sees the queue empty, so a
                    // task enqueued before that point is still delivered by this drain.
                    this.draining = false;
                    return;
                }
            }
            callbackTask.deliver(eventPayload);
        }
    }
}
