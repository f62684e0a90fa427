/*
 * Continuation frame whose invokeSuspend passes the resumed result to qpe.b and then returns that
 * same result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowOnFailureContinuation extends ub3 {
   @Override
   public final Object invokeSuspend(Object result) {
      qpe.b(result);
      return result;
   }

   public ThrowOnFailureContinuation(Continuation completion, xe3 context) {
      super(completion, context);
   }
}
