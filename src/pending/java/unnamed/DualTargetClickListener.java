/*
 * Routes one click to one of two targets based on type. Type 0 treats target as the game web view
 * activity and finishes it with a result. Any other type treats target as the email OTP success
 * fragment and runs its login button handler. A target that does not match its type fails with a
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.activity.webview.game.MBGameWebViewActivity;

public final class DualTargetClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DualTargetClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                MBGameWebViewActivity.finishWithResult((MBGameWebViewActivity) target, view);
                return;
            default:
                VerifyOtpEmailSuccessFragment.onLoginButtonClick((VerifyOtpEmailSuccessFragment) target, view);
                return;
        }
    }
}
