/*
 * Runnable that runs a task and passes its result to the completer's b method, or any thrown
 * Throwable to its d method, unless the shared cancellation flag is already set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class zx8 implements Runnable {

    public final AtomicBoolean a;

    public final CallbackToFutureAdapter.a b;

    public final Function0 c;

    public zx8(AtomicBoolean cancelled, CallbackToFutureAdapter.a callback, Function0 task) {
        a = cancelled;
        this.b = callback;
        this.c = task;
    }

    @Override
    public final void run() {
        CallbackToFutureAdapter.a callback = this.b;
        Function0 task = this.c;
        // The flag is read once, before the task starts, so setting it while the task is running
        // does not stop that run.
        if (a.get()) {
            return;
        }

        try {
            callback.b(task.invoke());
        } catch (Throwable e) {
            callback.d(e);
        }
    }
}
