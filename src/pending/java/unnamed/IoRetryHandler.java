/*
 * Handles an IOException raised by a request. Failures whose cause is not a RecoverableCause come
 * back as an already-failed future. Other failures run a RequestStep on the request's executor,
 * starting from a completed future that holds the backing store.
 */
package unnamed;

import java.io.IOException;

public final class IoRetryHandler extends ResponseHandler {
   public final BackingStore backingStore;

   public IoRetryHandler(LocalBackingStore bs) {
      this.backingStore = bs;
   }

   @Override
   public final ConnectionStateHolder onIoFailure(IOException exception, RetryRequest requestMsg) {
      // Only a RecoverableCause leads to another attempt; a null cause also takes this early
      // return.
      if (!(exception.getCause() instanceof RecoverableCause)) {
         return FutureOps.failed(exception);
      }
      PendingValue pending = FutureOps.completed(this.backingStore);
      RequestDetails req = requestMsg.request;
      RequestStep step = new RequestStep(req);
      int traceMode = TraceSettings.mode;
      ContextSnapshot snapshot = ContextSnapshots.current();
      // The step runs on req.executor inside the captured context snapshot. FutureOps.catching
      // watches for IOException and uses RethrowingFunction, built from the original exception, on
      // SameThreadExecutor.
      return FutureOps.catching(FutureOps.transform(pending, new ScopedStep(snapshot, step), req.executor), IOException.class, new RethrowingFunction(exception), SameThreadExecutor.INSTANCE);
   }
}
