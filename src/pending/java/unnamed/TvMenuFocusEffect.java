/*
 * Coroutine lambda that, when run, hands exactly one of five captured Callbacks to
 * Callbacks.noDuplicateModifyNode. invoke first calls create, which copies every captured field
 * into a fresh instance bound to the given continuation, then runs invokeSuspend on that copy with
 * Unit. The choice follows a fixed priority: notReadyTarget when ready is false, otherwise the
 * target of the first true condition among firstCondition, secondCondition and thirdCondition, and
 * defaultTarget when none is true.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sampleco.product.presentation.tv.detail.component.main.TVProductDetailMenuKt$TVProductDetailMenu$1$1", f = "TVProductDetailMenu.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TvMenuFocusEffect extends SuspendLambda implements Function2 {
   public final boolean ready;
   public final Callbacks notReadyTarget;
   public final boolean firstCondition;
   public final Callbacks firstTarget;
   public final boolean secondCondition;
   public final Callbacks secondTarget;
   public final boolean thirdCondition;
   public final Callbacks thirdTarget;
   public final Callbacks defaultTarget;

   public TvMenuFocusEffect(boolean ready, Callbacks notReadyTarget, boolean firstCondition, Callbacks firstTarget, boolean secondCondition, Callbacks secondTarget, boolean thirdCondition, Callbacks thirdTarget, Callbacks defaultTarget, Continuation<? super TvMenuFocusEffect> continuation) {
      // Arity 2 matches Function2, which takes a scope and a continuation.
      super(2, (Continuation) continuation);
      this.ready = ready;
      this.notReadyTarget = notReadyTarget;
      this.firstCondition = firstCondition;
      this.firstTarget = firstTarget;
      this.secondCondition = secondCondition;
      this.secondTarget = secondTarget;
      this.thirdCondition = thirdCondition;
      this.thirdTarget = thirdTarget;
      this.defaultTarget = defaultTarget;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Passes the captured values unchanged, and the value argument goes unused.
      return (Continuation<Unit>)(Continuation)(new TvMenuFocusEffect(this.ready, this.notReadyTarget, this.firstCondition, this.firstTarget, this.secondCondition, this.secondTarget, this.thirdCondition, this.thirdTarget, this.defaultTarget, (Continuation) continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TvMenuFocusEffect)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any target is chosen.
      ResultKt.throwOnFailure(result);
      // Example: ready true, firstCondition false and secondCondition true select secondTarget
      // even when thirdCondition is also true.
      if (!this.ready) {
         Callbacks target = this.notReadyTarget;
         Callbacks.noDuplicateModifyNode(target);
      } else if (this.firstCondition) {
         Callbacks target = this.firstTarget;
         Callbacks.noDuplicateModifyNode(target);
      } else if (this.secondCondition) {
         Callbacks target = this.secondTarget;
         Callbacks.noDuplicateModifyNode(target);
      } else if (this.thirdCondition) {
         Callbacks target = this.thirdTarget;
         Callbacks.noDuplicateModifyNode(target);
      } else {
         Callbacks target = this.defaultTarget;
         Callbacks.noDuplicateModifyNode(target);
      }

      return Unit.INSTANCE;
   }
}
