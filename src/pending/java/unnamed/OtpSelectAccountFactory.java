/*
 * A no-argument function that returns the account adapter created by the one-time-password
 * account-selection activity.
 */
package unnamed;

import com.misazo.activity.mobile.ui.auth.selectaccount.MBLoginOTPSelectAccountActivity;
import kotlin.jvm.functions.Function0;

public final class OtpSelectAccountFactory implements Function0 {
  @Override
  public final Object invoke() {
    return MBLoginOTPSelectAccountActivity.createAccountAdapter();
  }
}
