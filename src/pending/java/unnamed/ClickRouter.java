/*
 * Routes clicks from a single listener class to one of four handlers, chosen by action: 0 is the
 * main activity's second help-center click, 1 is the set-new-password fragment's error-watching
 * click, 2 plays the next episode through the TV player controller actions, and any other value
 * resends from the telephone verification fragment. The target must have the type its action
 * expects, or the cast throws.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;
import com.misazo.player.presentation.tv.screen.movieseries.component.controller.TVPlayerControlView;

public final class ClickRouter implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ClickRouter(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MBMainActivity.onHelpCenterSecondClick((MBMainActivity) target, v);
                break;
            case 1:
                SetNewPasswordFragment.onErrorWatchingClicked((SetNewPasswordFragment) target, v);
                break;
            case 2:
                TVPlayerControlView.playNextEpisodeClicked((TVPlayerControlView.ControllerActions) target, v);
                break;
            default:
                VerifyTelNoFragment.onResendClicked((VerifyTelNoFragment) target, v);
                break;
        }
    }
}
