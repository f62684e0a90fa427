/*
 * A supplier whose kind picks the action. Kind 0 runs the splash activity's onboarding action. Any
 * other kind finishes loading by clearing the loading flag and hiding the progress view, then
 * navigates by the chosen start destination.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;
import kotlin.Unit;

public final class SplashActionInvoker implements ValueSupplier4 {
    public final int kind;
    public final Object arg;

    public SplashActionInvoker(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                return MBSplashActivity.gotoOnboardingAction((MBSplashActivity) arg);
            default:
                SplashController controller = (SplashController) arg;
                controller.loading.setValue(Boolean.FALSE);
                // 8 is View.GONE, so the progress view also stops taking layout space.
                controller.binding().progressView.setVisibility(8);
                StartDestination destination = (StartDestination) controller.destination.getValue();
                int ordinal = destination.ordinal();
                // Ordinal 0 opens the primary screen and 1 the secondary one. Any other ordinal
                // goes through noMatch and returns null instead of Unit.
                if (ordinal == 0) {
                    controller.navigator().openPrimary(true);
                } else {
                    if (ordinal != 1) {
                        CoroutineUtils.noMatch();
                        return null;
                    }
                    controller.navigator().openSecondary(true);
                }
                return Unit.INSTANCE;
        }
    }
}
