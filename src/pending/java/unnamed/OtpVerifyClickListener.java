/*
 * Click listener that sends a tap to one of two static handlers, chosen by variant, and casts the
 * held activity to the screen type that handler expects.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.auth.activity.MBLoginVerifyOTPActivity;
import com.misazo.activity.mobile.ui.auth.activity.MBRegisterAIOVerifyOTPActivity;

public final class OtpVerifyClickListener implements View.OnClickListener {
  public final int variant;
  public final OfflineDownloadActivity activity;

  public OtpVerifyClickListener(OfflineDownloadActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // Variant 0 goes to the login verify handler and any other value goes to the register handler;
    // activity must be of that class or the cast throws.
    switch (this.variant) {
      case 0:
        MBLoginVerifyOTPActivity.onVerifyClick((MBLoginVerifyOTPActivity) activity, view);
        break;
      default:
        MBRegisterAIOVerifyOTPActivity.onHelpCenterItem9Clicked(
            (MBRegisterAIOVerifyOTPActivity) activity, view);
        break;
    }
  }
}
