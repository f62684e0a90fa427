/*
 * One click listener class serves two screens: type picks the handler, and target is cast to the
 * owner that handler expects.
 */
package unnamed;

import android.view.View;

import com.misazo.player.presentation.mobile.screen.movieseries.component.controller.MBPlayerControlView;

public final class ClickRouter2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickRouter2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onHelpWebViewTapped and any other value to handleSkipIntro, so target
        // must match the type or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ForgetPasswordFragment.onHelpWebViewTapped((ForgetPasswordFragment) this.target, view);
                return;
            default:
                MBPlayerControlView.handleSkipIntro((MBPlayerControlView.ControllerActions) this.target, view);
                return;
        }
    }
}
