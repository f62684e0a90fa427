/*
 * When invoked with a placer, places a measured child centered inside a parent of the stored width
 * and height, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CenterOffsetFunction implements Function1 {
    public final int parentWidth;
    public final MeasuredItem child;
    public final int parentHeight;

    public CenterOffsetFunction(int parentWidth, int parentHeight, MeasuredItem child) {
        this.parentWidth = parentWidth;
        this.child = child;
        this.parentHeight = parentHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredItem.Placer layout = (MeasuredItem.Placer) obj;
        MeasuredItem child = this.child;
        int width = parentWidth - child.width;
        // Halving in float rather than int keeps an odd leftover from being truncated;
        // Rounding.roundToInt decides it instead. Example: parent 200 wide and child 50 wide gives
        // 150, then 75.0, then an x offset of 75. A child larger than the parent gives a negative
        // offset.
        float f = width / 2.0F;
        int roundToInt = Rounding.roundToInt(f);
        float f2 = (parentHeight - child.height) / 2.0F;
        MeasuredItem.Placer.place(layout, child, roundToInt, Rounding.roundToInt(f2));
        return Unit.INSTANCE;
    }
}
