/*
 * Adapts an index-taking Function1 into a call of function with both the index and the item at
 * that index in items.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedInvoker2 implements Function1 {
   public final bph function;
   public final List items;

   public IndexedInvoker2(bph function, List items) {
      this.function = function;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      // intValue truncates non-integer numbers; an index outside the list makes List.get throw.
      int index = ((Number)value).intValue();
      Integer boxedIndex = index;
      Object item = this.items.get(index);
      return this.function.invoke(boxedIndex, item);
   }
}
