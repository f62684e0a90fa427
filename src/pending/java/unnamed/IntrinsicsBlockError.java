/*
 * Measures children by stacking them: each child is measured with the same constraints j and the
 * layout takes the largest child width and height, coerced into j. With no children the layout
 * uses the minimum width and height of j and places nothing. The shared INSTANCE hands a fixed
 * message to the superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

public final class IntrinsicsBlockError extends ApplierNode.NoIntrinsicsPolicy {

    public static final IntrinsicsBlockError INSTANCE = new IntrinsicsBlockError("Undefined intrinsics block and it is required");

    public IntrinsicsBlockError(String str) {
        super(str);
    }

    @Override
    public final SessionStateProvider2 measure(MeasureScope measure, List<? extends Measurable> measurables, long j) {
        SessionStateProvider2 c0;
        if (measurables.size() == 0) {
            c0 = measure.layout(ConstraintBits.minWidth(j), ConstraintBits.minHeight(j), EmptyMap.INSTANCE, new EmptyPlacement());
        } else if (measurables.size() != 1) {
            ArrayList arrayList = new ArrayList(measurables.size());
            int size = measurables.size();
            int i = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < size; i3++) {
                Placeable placeable = measurables.get(i3).measure(j);
                // Width and height maxima are tracked separately, so children of 30x50 and 40x20
                // give 40x50 before the constraints are applied.
                i = Math.max(placeable.width, i);
                i2 = Math.max(placeable.height, i2);
                arrayList.add(placeable);
            }
            c0 = measure.layout(ConstraintMath.constrainWidth(i, j), ConstraintMath.constrainHeight(i2, j), EmptyMap.INSTANCE, new ListPlacement(0, arrayList));
        } else {
            Placeable placeable2 = measurables.get(0).measure(j);
            // A single child is handled on its own, without building a list, and the layout wraps
            // that child's size within j.
            c0 = measure.layout(ConstraintMath.constrainWidth(placeable2.width, j), ConstraintMath.constrainHeight(placeable2.height, j), EmptyMap.INSTANCE, new SinglePlacement(placeable2));
        }
        return c0;
    }
}
