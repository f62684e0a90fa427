/*
 * A suspend lambda that, when run, flips the expanded flag only if stateFlow currently holds a
 * Result2.Success; any other value leaves it as it is. create copies both captured states into a
 * fresh instance for each run, and invoke creates one and runs invokeSuspend at once with Unit.
 * The body never suspends, so one call completes the work.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@CoroutineDebugInfo(
   c = "com.misazo.product.presentation.mobile.detail.ProductDetailScreenKt$ProductDetailScreen$1$5$1",
   f = "ProductDetailScreen.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
public final class ExpandToggleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
   public final MutableState<Boolean> expanded;
   public final MutableState stateFlow;

   public ExpandToggleCoroutine(MutableState stateFlow, MutableState expanded, Continuation continuation) {
      super(2, continuation);
      this.stateFlow = stateFlow;
      this.expanded = expanded;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>)(Continuation)new ExpandToggleCoroutine(this.stateFlow, this.expanded, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ExpandToggleCoroutine)(Object)this.create((CoroutineScopeProvider)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, before either state is read or written.
      ResultKt.throwOnFailure(result);
      if (((Result2)this.stateFlow.getValue()) instanceof Result2.Success) {
         MutableState<Boolean> expanded = this.expanded;
         // XOR with true negates the flag, so false becomes true and true becomes false.
         expanded.setValue(expanded.getValue().booleanValue() ^ true);
      }

      return Unit.INSTANCE;
   }
}
