/*
 * Wraps a Runnable so that a RuntimeException it throws is logged at error level instead of
 * reaching the caller.
 */
package unnamed;

import android.util.Log;

public final class SafeRunnable implements Runnable {

    public final Runnable delegate;

    public SafeRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // Only RuntimeException is caught, so an Error raised by the delegate still propagates; a
        // null delegate raises NullPointerException, which is caught and logged here.
        try {
            this.delegate.run();
        } catch (RuntimeException e) {
            Log.e("ServiceConnMgrImpl", "error caused by ", e);
        }
    }
}
