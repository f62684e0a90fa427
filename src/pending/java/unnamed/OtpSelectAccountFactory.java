package unnamed;

import com.misazo.activity.mobile.ui.auth.selectaccount.MBLoginOTPSelectAccountActivity;

/**
 * Supplies the account adapter created by the OTP select-account activity.
 */
public final class OtpSelectAccountFactory implements NoArgFunction {
  @Override
  public final Object invoke() {
    return MBLoginOTPSelectAccountActivity.createAccountAdapter();
  }
}
