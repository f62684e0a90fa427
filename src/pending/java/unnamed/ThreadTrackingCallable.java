package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadTrackingCallable implements Callable {
    public final AtomicReference threadRef;
    public final NoArgFunction task;

    public ThreadTrackingCallable(AtomicReference atomicReference, NoArgFunction noArgFunction) {
        this.threadRef = atomicReference;
        this.task = noArgFunction;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ThreadLocal<Boolean> threadLocal = ThreadFlags.FLAG;
        threadLocal.set(Boolean.TRUE);
        this.threadRef.set(Thread.currentThread());
        Object result;
        try {
            result = this.task.invoke();
        } catch (Throwable error) {
            ThreadLocal<Boolean> flag = ThreadFlags.FLAG;
            ThreadFlags.FLAG.remove();
            throw error;
        }
        threadLocal.remove();
        return result;
    }
}
