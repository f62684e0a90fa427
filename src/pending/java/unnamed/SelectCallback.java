/*
 * A no-argument callback that passes its captured item to the captured Function1 and returns Unit.
 * QualityItemContent remembers one of these per item as that row's click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectCallback implements Function0 {
   public final Function1<Reference2, Unit> $onSelect;
   public final Reference2 $selectedItem;

   public SelectCallback(Function1<? super Reference2, Unit> onSelect, Reference2 selectedItem) {
      this.$onSelect = (Function1<Reference2, Unit>) onSelect;
      this.$selectedItem = selectedItem;
   }

   @Override
   public final Object invoke() {
      this.$onSelect.invoke(this.$selectedItem);
      return Unit.a;
   }
}
