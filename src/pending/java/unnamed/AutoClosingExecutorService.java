/*
 * Executor base whose every submit returns a ListenableFuture, and which can be closed by shutting
 * down and waiting. AbstractExecutorService builds each task through newTaskFor, and both
 * overloads create a ListenableTask, which the casts in the submit methods rely on. close blocks
 * until the executor terminates, switching to shutdownNow on the first interrupt.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class AutoClosingExecutorService extends AbstractExecutorService implements ListenableExecutor, AutoCloseable {
    @Override
    public final ListenableFuture<?> submitListenableRunnable(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final ListenableFuture submitListenableCallable(Callable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final ListenableFuture submitListenableWithResult(Runnable task, Object result) {
        return (ListenableFuture) super.submit(task, result);
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        return (ListenableFuture) super.submit(task, result);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable wraps the Runnable so that it yields the given value on completion.
        return new ListenableTask(Executors.callable(runnable, value));
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new ListenableTask(callable);
    }

    @Override
    public void close() {
        // The shared common pool is never shut down by close.
        if ((Object) this != ForkJoinPool.commonPool()) {
            // close assumes the concrete subclass is a ForwardingExecutorService; any other
            // subclass fails here with ClassCastException.
            ForwardingExecutorService forwardingDecorator = (ForwardingExecutorService) (Object) this;
            boolean terminated = forwardingDecorator.isTerminated();
            if (!terminated) {
                forwardingDecorator.shutdown();
                boolean interrupted = false;
                // The wait repeats in one-day slices until termination, so close can block
                // indefinitely on tasks that never finish.
                while (!terminated) {
                    try {
                        terminated = forwardingDecorator.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt calls shutdownNow; the loop still keeps waiting
                        // for termination after it.
                        if (!interrupted) {
                            forwardingDecorator.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The interrupt swallowed during the wait is restored so callers can still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
