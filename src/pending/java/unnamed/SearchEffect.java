package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@rw3(c = "com.misazo.home.presentation.tv.search.screen.TVSearchScreenKt$TVSearchContent$7$1", f = "TVSearchScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SearchEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
   public final t66 controller;
   public final v9f state;

   public SearchEffect(v9f state, t66 controller, Continuation<? super SearchEffect> continuation) {
      super(2, (Continuation) continuation);
      this.state = state;
      this.controller = controller;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new SearchEffect(this.state, this.controller, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qpe.b(result);
      if (this.state.b()) {
         try {
            t66.a(this.controller);
         } catch (Exception e) {
         }
      }

      return Unit.a;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SearchEffect) (Object) this.create((kf3) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
   }
}
