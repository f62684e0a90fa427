/*
 * Returns the result of MBSplashActivity.createInitialState each time invoke is called.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;

public final class SplashStateSupplier implements ValueSupplier4 {
    @Override
    public final Object invoke() {
        return MBSplashActivity.createInitialState();
    }
}
