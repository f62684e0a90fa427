/*
 * A Function1 that reads the list element at the numeric argument's index, discards it and returns
 * null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function1 {
   public final List $items;

   public IndexCallback(List items) {
      this.$items = items;
   }

   @Override
   public final Object invoke(Object value) {
      int index = ((Number) value).intValue();
      this.$items.get(index);
      return null;
   }
}
