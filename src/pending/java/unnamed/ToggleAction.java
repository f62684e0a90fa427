/*
 * On invoke, sets visibleState to true and then passes the integer argument to listener.e,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Function1 {

   public final MutableState visibleState;
   public final rqb listener;

   public ToggleAction(MutableState visibleState, rqb listener) {
      this.visibleState = visibleState;
      this.listener = listener;
   }

   @Override
   public final Object invoke(final Object value) {
      // The argument must be an Integer, or the cast fails.
      int page = (Integer)value;
      visibleState.setValue(Boolean.TRUE);
      this.listener.e(page);
      return Unit.a;
   }

}
