/*
 * Future that runs a wrapped Callable or async callable and completes itself with the outcome. The
 * task field holds the work until the future is finished. run executes the task and clears the
 * field; afterDone interrupts the task if the future was interrupted, then clears it;
 * pendingToString describes the task while it is present. The inner task classes route the
 * callable's result or exception back into the enclosing future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class TaskFuture<V> extends BaseFuture.Trusted<V> implements RunnableFuture<V> {

    @Override
    public final void afterDone() {
        // Interrupting only when wasInterrupted is true lets an interrupting cancel stop a running
        // callable. Clearing task afterwards drops the callable reference once the future is done.
        if (wasInterrupted()) {
            InterruptibleWork<?> localTask = this.task;
            if (localTask != null) {
                localTask.interruptTask();
            }
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        InterruptibleWork<?> localTask = this.task;
        if (localTask != null) {
            return "task=[" + localTask + "]";
        }
        return super.pendingToString();
    }

    @Override
    public final void run() {
        // Reads the volatile field once, so a concurrent clear cannot null it between the check
        // and the call. A later run sees null and does nothing.
        InterruptibleWork<?> localTask = this.task;
        if (localTask != null) {
            localTask.run();
        }
        this.task = null;
    }

    /**
     * Null when the future is built with the no-argument constructor, and after run or completion.
     */
    public volatile InterruptibleWork<?> task;

    public TaskFuture() {
    }

    public TaskFuture(Callable<V> callable) {
        this.task = new CallableTask(callable);
    }

    public final class AsyncCallableTask extends InterruptibleWork {

        public final AsyncValueCallable<V> asyncCallable;

        public AsyncCallableTask(AsyncValueCallable<V> asyncCallable) {
            this.asyncCallable = asyncCallable;
        }


        @Override
        public final void setException(Throwable throwable) {
            TaskFuture.this.setException(throwable);
        }

        @Override
        public final void setResult(Object result) {
            // The returned future goes to setFuture rather than set, so the callable's future
            // object is not itself the value.
            ListenableFuture future = (ListenableFuture) result;
            TaskFuture.this.setFuture(future);
        }

        @Override
        public final boolean isDone() {
            return TaskFuture.this.isDone();
        }

        @Override
        public final Object runCallable() throws Exception {
            final AsyncValueCallable<V> c = this.asyncCallable;
            ListenableFuture<V> f = c.call();
            // A null future from the async callable is rejected here with the message shown.
            Preconditions2.checkNotNull(f, c,
                    "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
            return f;
        }


        @Override
        public final String describeTask() {
            return asyncCallable.toString();
        }
    }

    public final class CallableTask extends InterruptibleWork<V> {

        public final Callable<V> callable;

        public CallableTask(Callable<V> callable) {
            // A null callable fails with NullPointerException at construction rather than when run
            // executes.
            callable.getClass();
            this.callable = callable;
        }


        @Override
        public final void setException(Throwable throwable) {
            TaskFuture.this.setException(throwable);
        }

        @Override
        public final void setResult(V result) {
            // Completes the enclosing future with the callable's value.
            TaskFuture.this.set(result);
        }

        @Override
        public final boolean isDone() {
            return TaskFuture.this.isDone();
        }

        @Override
        public final V runCallable() throws Exception {
            return callable.call();
        }


        @Override
        public final String describeTask() {
            return callable.toString();
        }
    }
}
