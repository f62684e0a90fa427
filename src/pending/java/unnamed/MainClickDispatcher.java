/*
 * Click listener that forwards the click and its view to a static handler chosen by the kind code.
 * It first casts the stored target to that handler's owner type.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;

public final class MainClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public MainClickDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      // Kind 0 goes to the main activity handler and kind 1 to the password fragment. Any other
      // value, not only 2, reaches the email OTP fragment handler.
      switch(kind) {
      case 0:
         MBMainActivity.onHelpCenterClicked((MBMainActivity)target, view);
         return;
      case 1:
         SetNewPasswordFragment.onMessengerClicked((SetNewPasswordFragment)target, view);
         return;
      default:
         VerifyOtpEmailFragment.onSubmitClick((VerifyOtpEmailFragment)target, view);
      }
   }
}
