/*
 * A click listener that forwards the clicked view to the floating help center handler of either
 * the login or the registration OTP verify activity, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.auth.activity.MBLoginVerifyOTPActivity;
import com.misazo.activity.mobile.ui.auth.activity.MBRegisterAIOVerifyOTPActivity;

public final class OtpVerifyClickListener2 implements View.OnClickListener {
    // 0 selects the login screen, any other value the registration screen
    public final int kind;
    public final OfflineDownloadActivity activity;

    public OtpVerifyClickListener2(OfflineDownloadActivity offlineDownloadActivity, int i) {
        this.kind = i;
        this.activity = offlineDownloadActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // The stored activity is cast to whichever type kind selects, so an activity of the wrong
        // type throws ClassCastException on click.
        Object obj = this.activity;
        switch (i) {
            case 0:
                MBLoginVerifyOTPActivity.onFloatingHelpCenterClick((MBLoginVerifyOTPActivity) obj, view);
                return;
            default:
                MBRegisterAIOVerifyOTPActivity.onFloatingHelpCenterClick((MBRegisterAIOVerifyOTPActivity) obj, view);
                return;
        }
    }
}
