/*
 * Function0 whose invoke branches on kind. Kind 0 wraps the ViewModelOwner argument in a LazyInit
 * and returns a new BackPressedDispatcher. Any other kind returns TVRelatedBannerKt.fromState of
 * the StateHolder argument.
 */
package unnamed;

import com.misazo.player.presentation.tv.related.component.TVRelatedBannerKt;
import kotlin.jvm.functions.Function0;

public final class BannerSupplier implements Function0 {
   public final int kind;
   public final Object arg;

   public BannerSupplier(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke() {
      int k = this.kind;
      Object value = this.arg;
      switch(k) {
         case 0:
            {
               ViewModelOwner owner = (ViewModelOwner)value;
               return new BackPressedDispatcher(new LazyInit(1, owner));
            }
         default:
            return TVRelatedBannerKt.fromState((StateHolder)value);
      }
   }
}
