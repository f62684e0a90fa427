/*
 * Supplies a value picked by kind from the held activity: kind 0 defers to the splash activity's
 * exit-check helper, and any other kind reads the "TYPE_ARG" string extra from the genre-list
 * activity's launch intent.
 */
package unnamed;

import android.app.Activity;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;
import com.misazo.product.presentation.tv.genre.list.TVProductGenreListActivity;

public final class ActivityArgSupplier implements ValueSupplier4 {
    public final int kind;
    public final BaseTvActivity target;

    public ActivityArgSupplier(BaseTvActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 casts the target to the genre-list activity, so a different
        // activity there makes the cast throw.
        switch (kind) {
            case 0:
                return MBSplashActivity.shouldExitThis_delegate$lambda$0((MBSplashActivity) target);
            default:
                {
                    Activity activity = (TVProductGenreListActivity) target;
                    int companionValue = TVProductGenreListActivity.companionValue;
                    String type = activity.getIntent().getStringExtra("TYPE_ARG");
                    // A missing extra yields the empty string, so this branch returns "" rather
                    // than null.
                    return type == null ? "" : type;
                }
        }
    }
}
