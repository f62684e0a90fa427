/*
 * Continuation object for a suspended SharedFlowImpl.collect$suspendImpl call. It holds the flow
 * and the fields that carry that call's state. invokeSuspend records the resume result and then
 * re-enters collect$suspendImpl, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "SharedFlow.kt",
   l = {387, 394, 397},
   m = "collect$suspendImpl",
   c = "kotlinx.coroutines.flow.SharedFlowImpl",
   v = 1
)
public final class CollectSuspendContinuation<T> extends ContinuationImpl {
   public int labelBits;
   public final SharedFlowImpl<T> flow;
   public Object result;
   public Job jobRef;
   public FlowCollector collectorRef;
   public SharedFlowSlot slotRef;
   public SharedFlowImpl stateOwner;

   public CollectSuspendContinuation(SharedFlowImpl<T> flow, Continuation<? super CollectSuspendContinuation> continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed on top of the existing label bits, so the lower bits stay as they
      // were when collect$suspendImpl is re-entered.
      this.labelBits |= Integer.MIN_VALUE;
      SharedFlowImpl.collect$suspendImpl(this.flow, (FlowCollector)null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
