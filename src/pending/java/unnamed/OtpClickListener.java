/*
 * Click listener that dispatches on a mode fixed at construction. Mode 0 forwards the target and
 * view to MBLoginVerifyOTPActivity.forwardBottomSheetDismissClick. Any other mode forwards them to
 * MBRegisterAIOVerifyOTPActivity.onHelpCenterItem2Clicked.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.auth.activity.MBLoginVerifyOTPActivity;
import com.misazo.activity.mobile.ui.auth.activity.MBRegisterAIOVerifyOTPActivity;

public final class OtpClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public OtpClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Object obj = this.target;
        // The target is cast according to the mode, so mode 0 needs a
        // com.google.android.material.bottomsheet.b instance and every other mode needs an
        // MBRegisterAIOVerifyOTPActivity, or onClick throws ClassCastException.
        switch (this.mode) {
            case 0:
                MBLoginVerifyOTPActivity.forwardBottomSheetDismissClick((com.google.android.material.bottomsheet.b) obj, v);
                return;
            default:
                MBRegisterAIOVerifyOTPActivity.onHelpCenterItem2Clicked((MBRegisterAIOVerifyOTPActivity) obj, v);
                return;
        }
    }
}
