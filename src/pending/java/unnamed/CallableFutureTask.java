/*
 * Runs a Callable as a jyo task whose outcome goes to an f0p future. The callable supplies both
 * the value and the description text. Whether the task is done is answered by the future's own
 * completion. A computed result is handed to the future's c, and a Throwable to its d.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFutureTask extends jyo {

    public final Callable callable;
    public final f0p future;

    public CallableFutureTask(f0p future, Callable callable) {
        this.future = future;
        super();
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public final Object a() throws Exception {
        return callable.call();
    }

    @Override
    public final String c() {
        return callable.toString();
    }

    @Override
    public final boolean d() {
        return future.isDone();
    }

    @Override
    public final void e(Object object) {
        future.c(object);
    }

    @Override
    public final void f(Throwable th) {
        future.d(th);
    }
}
