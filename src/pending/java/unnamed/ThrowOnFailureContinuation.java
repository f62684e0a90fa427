/*
 * Continuation frame whose invokeSuspend passes the resumed result to qpe.b and then returns that
 * same result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrowOnFailureContinuation extends ContinuationImpl {
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.b(result);
      return result;
   }

   public ThrowOnFailureContinuation(Continuation completion, xe3 context) {
      super(completion, context);
   }
}
