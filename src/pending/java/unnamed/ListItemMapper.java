/*
 * Function object that turns an index into the transform's result for the list element at that
 * position.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemMapper implements Function1 {
   public final FloatSpec transform;
   public final List items;


   public ListItemMapper(FloatSpec transform, List items) {
      this.transform = transform;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      // The argument must be a Number; its int value indexes items, so an out-of-range index fails
      // inside List.get.
      int index = ((Number) arg).intValue();
      return this.transform.invoke(this.items.get(index));
   }
}
