/*
 * Wraps one of several activity helpers as a no-argument Kotlin function. An integer selector
 * fixed at construction picks which static helper invoke calls.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerActivity;
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityGetter implements Function0 {
    /**
     * Selectors 0 and 1 pick specific helpers, and every other value falls to the default branch.
     */
    public final int selector;
    public final LocaleBaseActivity activity;

    public ActivityGetter(LocaleBaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the stored activity to the type its helper expects, so a selector
        // paired with the wrong activity fails with ClassCastException on invoke.
        switch (this.selector) {
            case 0:
                return MBPlayerActivity.provideLazyValue((MBPlayerActivity) this.activity);
            case 1:
                return MBSplashActivity.runGotoMainActivity((MBSplashActivity) this.activity);
            default:
                return TVMonomaxPlayerActivity.provideLazyValue((TVMonomaxPlayerActivity) this.activity);
        }
    }
}
