/*
 * Click listener that picks one of three handlers by kind and passes the stored object, cast to
 * the type that handler needs.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity;
import com.misazo.player.presentation.mobile.screen.movieseries.component.controller.MBPlayerControlView;

public final class ViewClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object clicked;

    public ViewClickRouter(int i, Object obj) {
        this.kind = i;
        this.clicked = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onBuyPackageClick without the view, 1 resends through the OTP fragment, and any
        // other kind goes to the player control view; an object of a mismatched type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((MBMonomaxMainActivity.ClickHandler) this.clicked).onBuyPackageClick();
                break;
            case 1:
                OtpVerificationFragment.onResendClick((OtpVerificationFragment) this.clicked, view);
                break;
            default:
                MBPlayerControlView.onControlClick((MBPlayerControlView.ControllerActions) this.clicked, view);
                break;
        }
    }
}
