/*
 * One-argument callback that unboxes an Integer and passes it, together with the activity and its
 * navigation handler, to NavigationHandling.navigate with false and 4.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToTabAction implements Function1 {

    public final MBProductMainActivity activity;

    public NavigateToTabAction(MBProductMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException on null and ClassCastException on a value that is
        // not an Integer.
        int it = (Integer) value;
        BaseActivity base = this.activity;
        NavigationHandling.navigate(base.getNavigationHandler(), base, it, false, 4);
        return Unit.INSTANCE;
    }
}
