/*
 * Routes clicks from a single listener class to one of three screens' handlers, chosen by action:
 * 0 calls the main activity click handler's email click, 1 closes the OTP verification fragment,
 * and any other value triggers the episode-select activity's back handler. The target must have
 * the type its action expects, or the cast throws.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.activity.player.MBPlayerEpisodeSelectActivity;
import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity$ClickHandler;

public final class ClickDispatcher3 implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ClickDispatcher3(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((MBMonomaxMainActivity$ClickHandler) target).onEmailClick();
                break;
            case 1:
                OtpVerificationFragment.onCloseClick((OtpVerificationFragment) target, v);
                break;
            default:
                MBPlayerEpisodeSelectActivity.onBackButtonClick((MBPlayerEpisodeSelectActivity) target, v);
                break;
        }
    }
}
