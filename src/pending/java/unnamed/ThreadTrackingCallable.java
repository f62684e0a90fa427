/*
 * Callable that marks the running thread through a ThreadFlags thread-local, records that thread
 * in a shared atomic reference, and then runs the wrapped function and returns its result. The
 * flag is removed whether the task returns or throws, so a pooled thread does not carry the mark
 * into later work. The stored thread reference is left as set after the call.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

public final class ThreadTrackingCallable implements Callable {
    public final AtomicReference threadRef;
    public final Function0 task;

    public ThreadTrackingCallable(AtomicReference atomicReference, Function0 noArgFunction) {
        this.threadRef = atomicReference;
        this.task = noArgFunction;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ThreadLocal<Boolean> threadLocal = ThreadFlags.FLAG;
        threadLocal.set(Boolean.TRUE);
        // The thread is set before the task starts, so it is visible through threadRef while the
        // task is running.
        this.threadRef.set(Thread.currentThread());
        Object result;
        try {
            result = this.task.invoke();
        } catch (Throwable error) {
            ThreadLocal<Boolean> flag = ThreadFlags.FLAG;
            // Cleanup comes before the rethrow, so the original error still propagates unchanged.
            ThreadFlags.FLAG.remove();
            throw error;
        }
        threadLocal.remove();
        return result;
    }
}
