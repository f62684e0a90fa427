/*
 * Forwards touch events to the gesture detector only while the view is checked; otherwise returns
 * false, leaving the event unconsumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckableTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The view must implement Checkable, or this cast throws.
        if (((Checkable) view).isChecked()) {
            return this.gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
