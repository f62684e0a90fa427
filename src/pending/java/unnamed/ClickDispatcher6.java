/*
 * Routes a click to one of three handlers chosen by kind. Kind 0 calls onChatClick on the main
 * activity callbacks, kind 1 passes the fragment and view to
 * ForgetPasswordFragment.onHelpEmailClick, and any other kind passes the controller actions and
 * view to MBPlayerControlView.handleBuyPackage. The target must have the type its kind expects, or
 * the cast throws.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity;
import com.misazo.player.presentation.mobile.screen.movieseries.component.controller.MBPlayerControlView;

public final class ClickDispatcher6 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher6(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MBMonomaxMainActivity.MainCallbacks mainCallbacks = (MBMonomaxMainActivity.MainCallbacks) target;
                mainCallbacks.onChatClick();
                break;
            case 1:
                ForgetPasswordFragment fragment = (ForgetPasswordFragment) target;
                ForgetPasswordFragment.onHelpEmailClick(fragment, view);
                break;
            default:
                MBPlayerControlView.ControllerActions actions = (MBPlayerControlView.ControllerActions) target;
                MBPlayerControlView.handleBuyPackage(actions, view);
                break;
        }
    }
}
