/*
 * Composable content body for the product main activity. When the composer reports work to do, it
 * sets the content to a lambda rendering ProductMainScreen with the held activity and
 * ProductRoute; otherwise it calls beginBlock. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final  class ProductMainContent implements Function2 {

  public final  MBProductMainActivity activity;
  public final  ProductRoute viewModel;

  public ProductMainContent(MBProductMainActivity activity, ProductRoute productRoutRoute) {
    this.activity =activity;
    this.viewModel =productRoutRoute;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    RuntimeComposer $composer = (RuntimeComposer) p0;
    int $changed = (Integer) p1;
    int defaultTab = MBProductMainActivity.DEFAULT_TAB;
    if ($composer.changedAt($changed & 1, ($changed & 3) != 2)) {
      Extensions.setContent(ComposableLambdas.composableLambda(1004519703, true, new ProductMainScreen(activity , viewModel), $composer), $composer, 6);
    } else {
      $composer.beginBlock();
    }
    return Unit.INSTANCE;
  }
}
