/*
 * Turns touches that land outside a dialog's content area into outside events for the dialog, and
 * leaves touches inside for normal handling. The constructor records the left and top insets and
 * the window touch slop. onTouch rebuilds the content bounds from the touched view on each call,
 * copies the event, rewrites the copy's action and hands the copy to the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener
{
    public final Dialog dialog;
    public final int leftInset;
    public final int topInset;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        leftInset = insets.left;
        topInset = insets.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // The bounds are shifted by the insets; content at left 0 and width 300 with a left inset
        // of 16 spans x from 16 to 316.
        int left = content.getLeft() + leftInset;
        int right = content.getWidth() + left;
        int top = content.getTop() + topInset;
        int bottom = content.getHeight() + top;
        // Touches inside the content area are not handled here
        if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
            return false;
        }
        // The dialog gets a copy, so the action and location rewrites below never alter the event
        // passed to this listener.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // Only an up event becomes ACTION_OUTSIDE; on newer platforms every other action keeps its
        // original value.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Older platforms: report a down event placed beyond the touch slop instead
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 8 the location becomes (-9, -9), one pixel past the slop in both
            // directions.
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        // The result is whatever the dialog's own touch handling reports for the rewritten copy.
        return dialog.onTouchEvent(outsideEvent);
    }
}
