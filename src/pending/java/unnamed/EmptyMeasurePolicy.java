/*
 * Measure policy that ignores its children. It reports a width and height taken from the
 * constraints by g73.k and g73.j, and passes c45.a and a new wkg to the receiver's d0. A single
 * shared instance is exposed.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy instance = new EmptyMeasurePolicy();

    @Override
    public final MeasureResult d(MeasureScope receiver, List<? extends Measurable> list, long constraints) {
        int width = g73.k(constraints);
        int height = g73.j(constraints);
        wkg layout = new wkg();
        return receiver.d0(width, height, c45.a, layout);
    }
}
