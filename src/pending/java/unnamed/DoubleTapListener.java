/*
 * Consumes double-tap gestures by returning true from onDoubleTap. All other gestures keep the
 * default handling of SimpleOnGestureListener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
   public final GestureTarget listener;

   public DoubleTapListener(GestureTarget listener) {
      this.listener = listener;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      event.getClass();
      event.getX();
      event.getY();
      return true;
   }
}
