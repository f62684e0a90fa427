/*
 * Suspension frame for the flow first operation. It keeps the locals that must survive a
 * suspension, and on resume it calls FlowKt.first with itself so work continues from the saved
 * point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "kotlinx.coroutines.flow.FlowKt__ReduceKt",
   f = "Reduce.kt",
   l = 179,
   m = "first",
   v = 1
)
public final class FlowFirstContinuation<T> extends ContinuationImpl {
   public Object result;
   public int useAuth;
   public ObjectRef collector;
   public FirstCollector sink;

   public FlowFirstContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags the frame as resumed, so first reuses it and reads result.
      this.useAuth |= Integer.MIN_VALUE;
      return FlowKt.first(null, null, this);
   }
}
