/*
 * Runnable that passes its stored position to the host's IntCallback when run, and does nothing if
 * no callback is set.
 */
package unnamed;

public final class IndexCallbackTask implements Runnable {
    public final CallbackOwner holder;
    public final int position;

    public IndexCallbackTask(CallbackOwner holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        // The callback is read when run() executes, not at construction, so it reflects whatever
        // is set at that moment.
        IntCallback callback = this.holder.host.callback;
        if (callback != null) {
            callback.onValue(this.position);
        }
    }
}
