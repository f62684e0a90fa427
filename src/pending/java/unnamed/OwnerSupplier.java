/*
 * Function0 over a PagerState: when owner.k.a() is true it returns owner.r.o(), otherwise
 * owner.k(), re-evaluated on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

public final class OwnerSupplier implements Function0 {
   public final PagerState owner;

   public OwnerSupplier(PagerState owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      PagerState owner = this.owner;
      Object result;
      if (owner.k.a()) {
         result = owner.r.o();
      } else {
         result = owner.k();
      }

      return result;
   }
}
