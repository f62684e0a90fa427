/*
 * Forwards each Future operation to the delegate field of FutureWrappers.SimpleDelegatingFuture by
 * casting this to that type, so it works only when the runtime object is that subclass; for any
 * other subclass each call throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Abstract implementation of {@link Future} that delegates to another one.
 */
public abstract class DelegatingFuture<V extends Object> extends AbstractFutureBase implements Future<V> {

  @Override
  public final boolean isCancelled() {
    return ((FutureWrappers.SimpleDelegatingFuture) this).delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return ((FutureWrappers.SimpleDelegatingFuture) this).delegate.isDone();
  }

  @Override
  public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return (V) ((FutureWrappers.SimpleDelegatingFuture) this).delegate.get(timeout, unit);
  }

  /**
   * cancel is the only forwarding method left non-final, so subclasses may override cancellation
   * while status and results still come from the delegate.
   */
  @Override
  public boolean cancel(boolean interruptIfRunning) {
    return ((FutureWrappers.SimpleDelegatingFuture) this).delegate.cancel(interruptIfRunning); }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    return (V) ((FutureWrappers.SimpleDelegatingFuture) this).delegate.get(); }

  public DelegatingFuture(int i) {
    super(i);
  }

}
