/*
 * Immutable holder that keeps one splash activity reference, set once in the constructor.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;

public final class SplashActivityHolder {
    public final MBSplashActivity activity;

    public SplashActivityHolder(MBSplashActivity activity) {
        this.activity = activity;
    }
}
