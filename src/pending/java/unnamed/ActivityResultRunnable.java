/*
 * Runnable that performs one of two deferred deliveries, chosen by kind. Kind 0 maps the stored
 * result data through ResultMapper and hands it to the callback with the request code. Kind 1
 * reports a failed IntentSender launch: it dispatches result code 0 with an intent whose extra
 * holds the SendIntentException.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultRunnable implements Runnable {
   /**
    * Each constructor fixes this, 0 for callback delivery and 1 for launcher failure; run sends
    * every value other than 0 down the failure path.
    */
   public final int kind;

   public final Object target;

   public final Object payload;

   public final int requestCode;

   public ActivityResultRunnable(ResultCallback callback, ResultMapper mapper, ResultData2 data, int requestCode) {
      this.kind = 0;
      this.target = callback;
      this.payload = data;
      this.requestCode = requestCode;
   }

   public ActivityResultRunnable(LauncherContract contract, int requestCode, IntentSender.SendIntentException exception) {
      this.kind = 1;
      this.target = contract;
      this.requestCode = requestCode;
      this.payload = exception;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;
      int requestCode = this.requestCode;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((ResultCallback)target).deliver(ResultMapper.map((ResultData2)payload), requestCode);
         return;
      // The casts here require target to be a LauncherContract and payload a SendIntentException,
      // which only the second constructor guarantees.
      default:
         ActivityLauncher launcher = (LauncherContract)target;
         IntentSender.SendIntentException exception = (IntentSender.SendIntentException)payload;
         launcher.dispatchResult(requestCode, 0, (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
      }
   }
}
