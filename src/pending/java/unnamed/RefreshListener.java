/*
 * One class that serves two roles through a shared target. As a DoubleTransform it evaluates the
 * target as a Curve at the given input. As a swipe-to-refresh listener it reloads the target as a
 * devices screen when kind is 0, or as a movie grid screen for any other kind.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misazo.activity.mobile.ui.activity.product.MBMovieGridListActivity;
import com.misazo.activity.mobile.ui.activity.setting.account.MBDevicesActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, DoubleTransform {
    public final int kind;

    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public double transform(double d) {
        // transform ignores kind, so only instances built with a Curve target can be used this
        // way.
        Curve curve = (Curve) this.target;
        float[] values = CurveMath.SHARED_VALUES;
        return CurveMath.evaluate(curve, d);
    }

    @Override
    public void onRefresh() {
        int n = this.kind;
        Object target = this.target;
        switch (n) {
            // A target of the wrong activity type for its kind fails the cast only when a refresh
            // actually happens.
            case 0:
                MBDevicesActivity.reloadOnInit((MBDevicesActivity) target);
                break;
            default:
                MBMovieGridListActivity.reloadAfterViewInit((MBMovieGridListActivity) target);
                break;
        }
    }
}
