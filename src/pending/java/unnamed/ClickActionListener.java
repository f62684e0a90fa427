/*
 * Sends a View click to one of three static handlers, picked by the action type fixed at
 * construction. The stored payload is cast to the type that handler expects and is passed along
 * with the clicked view.
 */
package unnamed;

import android.view.View;

import com.misazo.player.presentation.mobile.screen.movieseries.component.controller.MBPlayerControlView;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    public final Object payload;

    public ClickActionListener(int actionType, Object payload) {
        this.actionType = actionType;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Any action type other than 0 or 1, negative ones included, goes to the default branch. A
        // payload of the wrong type fails with ClassCastException at its cast.
        switch (this.actionType) {
            case 0:
                ForgetPasswordStepFiveFragment.onHelpCenterPrivacyClicked(
                        (ForgetPasswordStepFiveFragment) this.payload, view);
                break;
            case 1:
                MBPlayerControlView.dispatchSpeedSelect(
                        (MBPlayerControlView.ControllerActions) this.payload, view);
                break;
            default:
                NewPasswordFragment.handleSubmitClick((NewPasswordFragment) this.payload, view);
                break;
        }
    }
}
