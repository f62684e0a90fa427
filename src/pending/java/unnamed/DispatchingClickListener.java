/*
 * Forwards a click to one of two static handlers, picked by kind, passing the stored target cast
 * to the type that handler takes.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 needs a main-activity target; any other kind needs a bottom-sheet target, or
            // the cast throws ClassCastException.
            case 0:
                MBMainActivity.onCreateButtonClick((MBMainActivity) this.target, view);
                return;
            default:
                SetNewPasswordFragment.onCloseHelpCenterClicked((com.google.android.material.bottomsheet.b) this.target, view);
                return;
        }
    }
}
