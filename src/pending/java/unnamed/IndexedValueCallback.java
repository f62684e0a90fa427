/*
 * Forwards an event to a two-argument callback: it takes the index of an
 * IndexedEvents.IndexedEventItem and the controller's current visible index, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedValueCallback implements Function1 {
   public final Function2 callback;
   public final LazyListScrollController controller;

   public IndexedValueCallback(Function2 callback, LazyListScrollController controller) {
      this.callback = callback;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object it) {
      Integer index = ((IndexedEvents.IndexedEventItem) it).getIndex();
      // This is read on every invocation, so the callback gets the visible index current at the
      // time of the event, not at construction.
      Integer visibleIndex = this.controller.getLayoutInfo().visibleIndex;
      this.callback.invoke(index, visibleIndex);
      return Unit.INSTANCE;
   }
}
