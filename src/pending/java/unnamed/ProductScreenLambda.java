/*
 * Dispatches on kind, which the constructor fixes. Kind 0 holds a ProductState and renders
 * ProductScreen with it, and kind 1 holds the activity and renders its ProductContent.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;

public final class ProductScreenLambda implements BinaryCallback {
   public final int kind;
   public final Object target;

   /**
    * The flags argument is ignored; only the state is kept.
    */
   public ProductScreenLambda(ProductState productState, int flags) {
      this.kind = 0;
      this.target = productState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ProductState state = (ProductState) target;
            RuntimeComposer composer = (RuntimeComposer) first;
            // Only the composer argument is used in this branch; second is ignored.
            ProductScreenKt.ProductScreen(state, composer, ChangedFlags.updateChangedFlags(71));
            return Unit.INSTANCE;
         }
         default: {
            MBProductMainActivity activity = (MBProductMainActivity) target;
            RuntimeComposer composer = (RuntimeComposer) first;
            int changed = (Integer) second;
            int stabilityFlags = MBProductMainActivity.stabilityFlags;
            // changed arrives boxed in second. The activity content runs only when shouldExecute
            // returns true; otherwise the composer skips to the group end.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               activity.ProductContent(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

   public ProductScreenLambda(MBProductMainActivity mBProductMainActivity) {
      this.kind = 1;
      this.target = mBProductMainActivity;
   }
}
