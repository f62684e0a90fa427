/*
 * Reads the element at the given index from the list passed at construction, which fails for an
 * out-of-range index, and always returns null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedItemLookup implements Function1 {
   public final List items;

   public IndexedItemLookup(List list) {
      items = list;
   }

   @Override
   public final Object invoke(Object o) {
      int index = ((Number) o).intValue();
      this.items.get(index);
      return null;
   }
}
