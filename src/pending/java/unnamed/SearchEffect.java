/*
 * Coroutine body that, when launched, moves focus to the given FocusRequester if state.b() is
 * true. invoke builds a fresh copy through create and runs it at once, and the body has no
 * suspension point, so it finishes in that single call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.home.presentation.tv.search.screen.TVSearchScreenKt$TVSearchContent$7$1", f = "TVSearchScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SearchEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
   public final FocusRequester controller;
   public final v9f state;

   public SearchEffect(v9f state, FocusRequester controller, Continuation<? super SearchEffect> continuation) {
      super(2, (Continuation) continuation);
      this.state = state;
      this.controller = controller;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each call gets its own instance that shares the same state and requester, so the
      // continuation of one launch is never reused by another.
      return (Continuation<Unit>) (Continuation) new SearchEffect(this.state, this.controller, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.b(result);
      if (this.state.b()) {
         try {
            FocusRequester.a(this.controller);
         } catch (Exception e) {
         }
      }

      return Unit.a;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SearchEffect) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
   }
}
