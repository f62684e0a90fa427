/*
 * Callback that passes its argument, which must be a DeferredLinkResult, to
 * MBSplashActivity.handleGoogleDeferredResult for the captured activity and returns that method's
 * result.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;
import kotlin.jvm.functions.Function1;

public final class SplashActivityInvoker implements Function1 {
    public final MBSplashActivity activity;

    public SplashActivityInvoker(MBSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return MBSplashActivity.handleGoogleDeferredResult(this.activity, (DeferredLinkResult) obj);
    }
}
