/*
 * Reacts to the first broadcast it receives. It unregisters itself, starts an InterruptibleTask
 * built from executorFactory on the given executor, and hands that task to the listener; the
 * shared AtomicBoolean makes later deliveries do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootUnlockReceiver extends BroadcastReceiver {
    public final AtomicBoolean unlocked;
    public final Context appContext;
    public final LicenseCallback listener;
    public final DeferredCallable executorFactory;
    public final Executor executor;

    public DirectBootUnlockReceiver(AtomicBoolean atomicBoolean, Context context, LicenseCallback listener, DeferredCallable executorFactory, Executor executor) {
        this.unlocked = atomicBoolean;
        this.appContext = context;
        this.listener = listener;
        this.executorFactory = executorFactory;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // compareAndSet lets exactly one delivery through, even when broadcasts arrive at the same
        // time.
        if (this.unlocked.compareAndSet(false, true)) {
            try {
                this.appContext.unregisterReceiver(this);
            } catch (IllegalArgumentException error) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", error);
            }
            InterruptibleTask task = new InterruptibleTask<>();
            task.job = task.new RunningJob(executorFactory);
            executor.execute(task);
            // The listener gets the task only after it has been submitted to the executor.
            listener.attachFuture(task);
        }
    }
}
