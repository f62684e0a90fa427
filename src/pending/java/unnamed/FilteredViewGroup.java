/*
 * A view group that measures to zero, ignores layout and layout requests, and draws its children
 * only when one of them has drawRequested set. getChildCount reports 0 except while isDrawing is
 * true, so the framework sees no children outside that window.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public final class FilteredViewGroup extends ViewGroup {
    public boolean isDrawing;

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // super.getChildCount is used because the overridden count is 0 here; every child must be
        // an OverlayChildView or the cast throws.
        int childCount = super.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // Children are only exposed while at least one of them asks to be drawn
            if (((OverlayChildView) child).drawRequested) {
                this.isDrawing = true;
                // The finally block restores the zero count even if drawing throws; one request
                // draws all children once, then the scan stops.
                try {
                    super.dispatchDraw(canvas);
                } finally {
                    this.isDrawing = false;
                }
                return;
            }
        }
    }

    @Override
    public int getChildCount() {
        return this.isDrawing ? super.getChildCount() : 0;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    protected FilteredViewGroup() {
        super(null);
    }
}
