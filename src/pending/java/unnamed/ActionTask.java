/*
 * Runs one of three fixed actions, chosen by the kind and payload given at construction. Kind 0
 * may schedule a resend of the root's last pointer event and then runs its pending callback. Kind
 * 1 looks up a cell's text view. Any other kind invokes the payload itself.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
   public final int kind;
   public final Object payload;

   public ActionTask(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            RootCoordinator root = (RootCoordinator) payload;
            MotionEvent lastEvent = root.lastMotionEvent;
            if (lastEvent != null) {
               // hover enter, hover move and scroll events
               boolean movesPointer = SetFactory.setOf(new Integer[]{9, 7, 8}).contains(lastEvent.getActionMasked());
               MotionEvent currentEvent = root.lastMotionEvent;
               // Rereads the field; this is 1 only when an event is present and no mouse or stylus
               // button is held.
               int noButtonPressed = currentEvent != null && currentEvent.getButtonState() == 0 ? 1 : 0;
               // Both conditions must hold, so a drag with a pressed button never schedules a
               // resend.
               if (movesPointer && noButtonPressed != 0) {
                  root.lastResendTime = SystemClock.uptimeMillis();
                  root.post(root.resendRunnable);
               }
            }

            // Runs even when there is no last event.
            root.pendingCallback.invoke();
            return Unit.INSTANCE;
         }
         case 1:
            return TvPosterCell.findCompetitionTextView((TvPosterCell) payload);
         default: {
            ((Function0) payload).invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
