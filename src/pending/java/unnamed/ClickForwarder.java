/*
 * Click listener whose behavior depends on kind. Kind 0 hands the click to the OK handler of an
 * alert dialog fragment. Any other kind treats the target as a ClickableView: it logs the view's
 * event name and then forwards the click to the view's own listener. That path runs under
 * CrashShield, so once a crash has been recorded, the affected part is skipped on later clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

public final class ClickForwarder implements View.OnClickListener {

   public final int kind;

   public final Object target;

   public ClickForwarder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int i = this.kind;
      Object target = this.target;
      switch (i) {
         case 0:
            AlertDialogFragment.onOkClick((AlertDialogFragment) target, view);
            break;
         default:
            ClickableView clickableView = (ClickableView) target;
            Set<Object> crashedObjects = CrashShield.crashedObjects;
            // If a failure was ever recorded against the ClickableView class, this whole branch is
            // skipped, including forwarding the click.
            if (!crashedObjects.contains(ClickableView.class)) {
               try {
                  Context context = clickableView.getContext();
                  // Logging has its own per-view guard. A crash while logging marks only this
                  // view, so later clicks on it skip logging but still forward the click.
                  if (!crashedObjects.contains(clickableView)) {
                     try {
                        EventLogger eventLogger = new EventLogger(context, null);
                        String eventName = clickableView.eventName;
                        com.facebook.g sdkState = com.facebook.g.a_4;
                        // The event is logged only when this static check passes; the click is
                        // forwarded either way.
                        if (com.facebook.q.c()) {
                           eventLogger.logEvent(eventName, null);
                        }
                     } catch (Throwable error) {
                        CrashShield.recordCrash(clickableView, error);
                     }
                  }
                  View.OnClickListener onClickListener = clickableView.clickListener;
                  // The primary listener takes precedence. The fallback runs only when no primary
                  // listener is set, so the two never both run.
                  if (onClickListener != null) {
                     onClickListener.onClick(view);
                  } else {
                     View.OnClickListener fallbackListener = clickableView.fallbackClickListener;
                     if (fallbackListener != null) {
                        fallbackListener.onClick(view);
                     }
                  }
               } catch (Throwable error) {
                  CrashShield.recordCrash(ClickableView.class, error);
               }
            }
            break;
      }
   }
}
