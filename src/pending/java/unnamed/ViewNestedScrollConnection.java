/*
 * Connects Compose-style nested scrolling to an Android View's nested scrolling through a helper.
 * Scroll deltas and velocities arrive as packed longs with x in the high 32 bits and y in the low
 * 32, each holding a float's bits; they are turned into whole pixels and dispatched, and the
 * pixels consumed by ancestors are reported back as a packed long. Flings finish by stopping both
 * nested scroll types.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import kotlin.coroutines.Continuation;

public final class ViewNestedScrollConnection implements NestedScrollConnection {
    /**
     * Reused by every dispatch, so each scroll call zeroes it before the helper writes consumed x
     * and y.
     */
    public final int[] consumedBuffer;
    public final NestedScrollHelper nestedScrollHelper;
    public final View view;

    public ViewNestedScrollConnection(View view) {
        this.view = view;
        NestedScrollHelper nestedScrollHelper = new NestedScrollHelper(view);
        nestedScrollHelper.setEnabled(true);
        this.nestedScrollHelper = nestedScrollHelper;
        this.consumedBuffer = new int[2];
        WeakHashMap<View, ViewAnimator> animators = ViewCompatState.animators;
        view.setNestedScrollingEnabled(true);
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        int axis = VectorUtils.axisOf(available);
        // Source 1 maps to scroll type 0 and any other source to type 1; if no parent accepts the
        // scroll, nothing is consumed and zero is returned.
        if (this.nestedScrollHelper.startNestedScroll(axis, (source == 1 ? 1 : 0) ^ 1)) {
            int[] iArr = this.consumedBuffer;
            ArrayMerger.fill(iArr, 0);
            int availableX = VectorUtils.toInt(Float.intBitsToFloat((int) (available >> 32)));
            int availableY = VectorUtils.toInt(Float.intBitsToFloat((int) (available & 4294967295L)));
            int scrollType = (source == 1 ? 1 : 0) ^ 1;
            NestedScrollHelper nestedScrollHelper = this.nestedScrollHelper;
            // Already consumed pixels go first, then the remaining ones; parents report their
            // share in the buffer.
            nestedScrollHelper.dispatchNestedScroll(VectorUtils.toInt(Float.intBitsToFloat((int) (consumed >> 32))), VectorUtils.toInt(Float.intBitsToFloat((int) (consumed & 4294967295L))), availableX, availableY, null, scrollType, iArr);
            return VectorUtils.consumedVector(availableX, availableY, this.consumedBuffer, available);
        }
        return 0L;
    }

    @Override
    public final long onPreScroll(int source, long available) {
        int axis = VectorUtils.axisOf(available);
        int scrollType = (source == 1 ? 1 : 0) ^ 1;
        // Before the child scrolls, parents may take part of the available delta, written into the
        // buffer.
        if (this.nestedScrollHelper.startNestedScroll(axis, scrollType)) {
            int[] iArr = this.consumedBuffer;
            ArrayMerger.fill(iArr, 0);
            int availableX = VectorUtils.toInt(Float.intBitsToFloat((int) (available >> 32)));
            int availableY = VectorUtils.toInt(Float.intBitsToFloat((int) (available & 4294967295L)));
            int preScrollType = (source == 1 ? 1 : 0) ^ 1;
            this.nestedScrollHelper.dispatchNestedPreScroll(availableX, availableY, preScrollType, this.consumedBuffer, null);
            return VectorUtils.consumedVector(availableX, availableY, this.consumedBuffer, available);
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long available, Continuation<? super Velocity> continuation) {
        float f = -1;
        // Both velocity components are negated before dispatch to the view side.
        float xOf = Velocity.xOf(available) * f;
        float yOf = Velocity.yOf(available) * f;
        NestedScrollHelper nestedScrollHelper = this.nestedScrollHelper;
        // If neither pre-fling nor fling is taken by a parent, no velocity is consumed; otherwise
        // all available velocity counts as consumed.
        if (!nestedScrollHelper.dispatchNestedPreFling(xOf, yOf) && !nestedScrollHelper.dispatchNestedFling(Velocity.xOf(available) * f, Velocity.yOf(available) * f, true)) {
            return new Velocity(0L);
        }
        return new Velocity(available);
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation<? super Velocity> continuation) {
        NestedScrollHelper nestedScrollHelper = this.nestedScrollHelper;
        // Scroll types 0 and 1 are both stopped if active, and the post fling itself consumes
        // nothing.
        if (nestedScrollHelper.hasNestedScroll(0)) {
            nestedScrollHelper.stopNestedScroll(0);
        }
        if (nestedScrollHelper.hasNestedScroll(1)) {
            nestedScrollHelper.stopNestedScroll(1);
        }
        return new Velocity(0L);
    }
}
