package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Wraps an executor and passes the exception of a rejected execution to the given rejection handler.
 */
public final class FallbackExecutor implements Executor {
  public final Executor delegate;
  public final y46.a rejectionHandler;

  public FallbackExecutor(Executor delegate, y46.a rejectionHandler) {
    this.delegate = delegate;
    this.rejectionHandler = rejectionHandler;
  }

  @Override
  public void execute(Runnable command) {
    try {
      delegate.execute(command);
    } catch (RejectedExecutionException e) {
      rejectionHandler.m(e);
    }
  }
}
