package unnamed;

import kotlin.coroutines.Continuation;

@CoroutineDebugInfo(
   c = "androidx.compose.ui.platform.PlatformTextInputModifierNodeKt",
   f = "PlatformTextInputModifierNode.kt",
   l = {181, 183},
   m = "interceptedTextInputSession",
   v = 1
)
public final class InterceptedSessionContinuation extends SuspendContinuationBase {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      TextInputModifierNodes.interceptedTextInputSession(null, null, null, this);
      return CoroutineState.COROUTINE_SUSPENDED;
   }

   public InterceptedSessionContinuation(Continuation completion) {
      super(completion);
   }
}
