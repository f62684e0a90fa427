/*
 * Forwards a click to the resend handler of one of two OTP verification activities, chosen by
 * handlerIndex: 0 goes to the login screen and any other value to the register screen. host is
 * cast to that activity's type, so a host that does not match the index throws ClassCastException
 * on click.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.auth.activity.MBLoginVerifyOTPActivity;
import com.misazo.activity.mobile.ui.auth.activity.MBRegisterAIOVerifyOTPActivity;

public final class OtpVerifyClickListener3 implements View.OnClickListener {

    public final int handlerIndex;
    public final BaseActivity host;

    public OtpVerifyClickListener3(BaseActivity baseActivity, int i) {
        this.handlerIndex = i;
        this.host = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                MBLoginVerifyOTPActivity.ResendCountDownTimer.onResendClicked((MBLoginVerifyOTPActivity) this.host, view);
                break;
            default:
                MBRegisterAIOVerifyOTPActivity.ResendCountDownTimer.onResendClicked((MBRegisterAIOVerifyOTPActivity) this.host, view);
                break;
        }
    }
}
