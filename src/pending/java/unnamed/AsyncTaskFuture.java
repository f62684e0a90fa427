/*
 * Future whose value comes from one pending task instead of from its inputs. collect discards
 * input values, and runCompletion submits the pending TaskRunner to that runner's own executor;
 * the runner then settles this future. CallableTask runs on CallerThreadExecutor.INSTANCE and
 * completes the future with the callable's value. AsyncCallTask completes it with whatever future
 * its supplier returns. pendingTask is cleared on success, on failure and when the output future
 * is done, which turns interruptPending and runCompletion into no-ops.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class AsyncTaskFuture<V> extends FutureAggregator<Object, V> {
    /**
     * Null once the task has reported back or the output is done; interruptPending and
     * runCompletion both check for null first.
     */
    public AsyncTaskFuture<V>.TaskRunner<?> pendingTask;

    @Override
    public final void interruptPending() {
        BackgroundTask task = this.pendingTask;
        if (task != null) {
            task.interrupt();
        }
    }

    @Override
    public final void collect(int index, Object value) {
    }

    @Override
    public final void runCompletion() {
        AsyncTaskFuture<V>.TaskRunner<?> task = this.pendingTask;
        if (task != null) {
            try {
                task.executor.execute(task);
            } catch (RejectedExecutionException e) {
                // An executor that refuses the task would otherwise leave this future unsettled,
                // so the rejection becomes its failure.
                this.fail(e);
            }
        }
    }

    @Override
    public final void release(FutureAggregator.ReleaseCause cause) {
        this.inputs = null;
        // Inputs are dropped on every cause, but the task is forgotten only when the output future
        // is done; other causes keep it so runCompletion can still submit it.
        if (cause == FutureAggregator.ReleaseCause.OUTPUT_FUTURE_DONE) {
            this.pendingTask = null;
        }
    }

    public AsyncTaskFuture(com.google.common.collect.j inputFutures, boolean allMustSucceed, boolean allAreResults) {
        super(inputFutures, allMustSucceed, allAreResults);
    }

    public abstract class TaskRunner<T> extends BackgroundTask<T> {
        public final Executor executor;

        public TaskRunner(Executor executor) {
            executor.getClass();
            this.executor = (Executor) executor;
        }

        @Override
        public final void onFailure(Throwable error) {
            AsyncTaskFuture future = AsyncTaskFuture.this;
            future.pendingTask = null;
            // An ExecutionException is unwrapped so the future fails with the underlying cause. A
            // CancellationException cancels without interrupting, and anything else fails the
            // future as it is.
            if ((error instanceof ExecutionException)) {
                future.fail(error.getCause());
            } else if ((error instanceof CancellationException)) {
                future.cancel(false);
            } else {
                future.fail(error);
            }
        }

        @Override
        public final void onSuccess(T result) {
            // Cleared before onResult, so the finished task is not interrupted or resubmitted
            // later.
            AsyncTaskFuture.this.pendingTask = null;
            this.onResult(result);
        }

        @Override
        public final boolean isFinished() {
            return AsyncTaskFuture.this.isDone();
        }

        public abstract void onResult(T result);
    }

    public final class AsyncCallTask extends AsyncTaskFuture<V>.TaskRunner<ListenableFuture<V>> {
        public final FutureSupplier asyncCallable;

        public AsyncCallTask(FutureSupplier asyncCallable, Executor executor) {
            super(executor);
            this.asyncCallable = asyncCallable;
        }

        @Override
        public final Object compute() throws Exception {
            return this.asyncCallable.call();
        }

        @Override
        public final String describe() {
            return this.asyncCallable.toString();
        }

        @Override
        public final void onResult(ListenableFuture<V> future) {
            AsyncTaskFuture.this.completeWith(future);
        }
    }

    public final class CallableTask extends AsyncTaskFuture<V>.TaskRunner<V> {
        public final Callable<V> callable;

        public CallableTask(Callable callable) {
            super(CallerThreadExecutor.INSTANCE);
            this.callable = callable;
        }

        @Override
        public final V compute() throws Exception {
            return this.callable.call();
        }

        @Override
        public final String describe() {
            return this.callable.toString();
        }

        @Override
        public final void onResult(V result) {
            AsyncTaskFuture.this.complete(result);
        }
    }
}
