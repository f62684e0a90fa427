/*
 * Callback for a newly chosen UserProfile that first sets loadingState to false. It then calls
 * onChanged with the profile only when o48.b finds its id unequal to previousItem's id; a missing
 * previousItem compares as a null id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResetIfChangedAction implements Function1 {
   public final MutableState loadingState;
   public final UserProfile previousItem;
   public final Function1 onChanged;

   public ResetIfChangedAction(UserProfile previousItem, Function1 onChanged, MutableState loadingState) {
      this.previousItem = previousItem;
      this.onChanged = onChanged;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke(Object value) {
      UserProfile item = (UserProfile) value;
      // Fails with NullPointerException on a null profile before any state changes.
      item.getClass();
      // Cleared on every call, even when onChanged is not invoked.
      this.loadingState.setValue(false);
      Integer itemId = item.getIdValue();
      UserProfile previous = this.previousItem;
      Integer previousId;
      if (previous != null) {
         previousId = previous.getIdValue();
      } else {
         previousId = null;
      }

      // Only notify when the id differs from the previous item.
      if (!o48.b(itemId, previousId)) {
         this.onChanged.invoke(item);
      }

      return Unit.a;
   }
}
