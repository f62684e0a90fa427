/*
 * Function2 that unboxes two Integer arguments and forwards them with the stored callback to
 * owner.notifyRangeChanged, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeChangeListener implements Function2 {
   public final RangeOwner owner;
   public final RangeCallback callback;

   public RangeChangeListener(RangeOwner rangeOwner, RangeCallback rangeCallback) {
      this.owner = rangeOwner;
      this.callback = rangeCallback;
   }

   @Override
   public final Object invoke(Object start, Object end) {
      // Both arguments must be Integers: another type fails the cast, and null fails when it is
      // unboxed.
      this.owner.notifyRangeChanged(this.callback, ((Integer) start).intValue(), ((Integer) end).intValue());
      return Unit.INSTANCE;
   }
}
