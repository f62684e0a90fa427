/*
 * Executor-service base whose submit variants return ListenableFuture. Both newTaskFor overrides
 * wrap work in ListenableTask, and AbstractExecutorService.submit builds its task through
 * newTaskFor. The casts therefore rely on ListenableTask being a ListenableFuture. Runnables get
 * their result through Executors.callable with the given default value. close shuts the pool down
 * and blocks until it terminates.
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

public abstract class ListeningExecutorBase extends AbstractExecutorService
    implements ListeningService, AutoCloseable {
  @Override
  public final Future submit(Runnable command) {
    return (ListenableFuture) super.submit(command);
  }

  @Override
  public final ListenableFuture submitRunnableListenable(Runnable command) {
    return (ListenableFuture) super.submit(command);
  }

  @Override
  public final ListenableFuture submitCallableListenable(Callable task) {
    return (ListenableFuture) super.submit(task);
  }

  @Override
  public final ListenableFuture submitRunnableWithResult(Runnable getResult, Object returnValue) {
    return (ListenableFuture) super.submit(getResult, returnValue);
  }

  @Override
  public final RunnableFuture newTaskFor(Runnable runnable, Object defaultValue) {
    return new ListenableTask(Executors.callable(runnable, defaultValue));
  }

  @Override
  public final RunnableFuture newTaskFor(Callable callable) {
    return new ListenableTask(callable);
  }

  // Shuts down and waits for termination; an interrupt forces shutdown and is restored afterwards
  @Override
  public void close() {
    // Returns without any shutdown when this object is the common ForkJoinPool.
    if ((Object) this == ForkJoinPool.commonPool()) {
      return;
    }

    // Requires the concrete subclass to be a ManagedExecutor; otherwise close throws
    // ClassCastException.
    ManagedExecutor pool = (ManagedExecutor) this;
    boolean terminated = pool.isTerminated();
    if (!terminated) {
      pool.shutdown();
      boolean interrupted = false;
      while (!terminated) {
        try {
          terminated = pool.awaitTermination(1, TimeUnit.DAYS);
        } catch (InterruptedException e) {
          // Only the first interrupt escalates to shutdownNow. Waiting continues in one-day slices
          // until termination, and then the interrupted status is set again so callers still see
          // it.
          if (!interrupted) {
            pool.shutdownNow();
            interrupted = true;
          }
        }
      }
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final Future submit(Runnable command, Object returnValue) {
    return (ListenableFuture) super.submit(command, returnValue);
  }

  @Override
  public final Future submit(Callable task) {
    return (ListenableFuture) super.submit(task);
  }
}
