/*
 * Composable restart lambda for BannerPagerContent. It captures the item list, the transform
 * function and the caller's changed flags, and each invoke reruns BannerPagerContent with them on
 * the given composer.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListCollector implements Function2 {
   public final List items;
   public final Function1 transform;
   public final int externalSyntheticLambda0;

   /**
    * The first argument fills the flags field, the second the transform and the third the list.
    */
   public ListCollector(int transform, Function1 autoBearerRenewalPeriod, List terminalSubscriptionHandler) {
      this.items = terminalSubscriptionHandler;
      this.transform = autoBearerRenewalPeriod;
      this.externalSyntheticLambda0 = transform;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Integer)changedArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = this.externalSyntheticLambda0;
      // Bit 0 is set on the captured flags before the update, so a captured 4 becomes 5.
      changed = ComposeHelper.updateChangedFlags(changed | 1);
      HomeBannerContentComponentKt.BannerPagerContent(this.items, this.transform, composer, changed);
      return Unit.INSTANCE;
   }
}
