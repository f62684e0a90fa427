/*
 * Measures the column layout of a vertical lazy grid. It asks measureHelper for the column widths
 * in the available width and uses the horizontal arrangement to compute each column's start
 * position.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyGridMeasurePolicy implements Function2 {
    public final sw6 measureHelper;
    public final Arrangement.e arrangement;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Density $this$EmptyArray = (Density) obj;
        g73 constraints = (g73) obj2;
        // An unbounded width is reported through iw7.a, but measuring goes on with that width
        // afterwards.
        if (g73.i(constraints.a) == Integer.MAX_VALUE) {
            iw7.a("LazyVerticalGrid's width should be bound by parent.");
        }
        int width = g73.i(constraints.a);
        Arrangement.e horizontalArrangement = arrangement;
        // The arrangement's spacing is converted by w0 and passed to measureHelper, which returns
        // the column sizes turned into an int array.
        int[] itemsPerLine = ze2.r0(measureHelper.a($this$EmptyArray, width, $this$EmptyArray.w0(horizontalArrangement.a())));
        int[] itemPositions = new int[itemsPerLine.length];
        // Fills itemPositions in left-to-right order; it must match itemsPerLine in length.
        horizontalArrangement.b($this$EmptyArray, width, itemsPerLine, LayoutDirection.Ltr, itemPositions);
        return new gs8(itemsPerLine, itemPositions);
    }

    public LazyGridMeasurePolicy(sw6 measureHelper, Arrangement.e arrangement) {
        this.measureHelper = measureHelper;
        this.arrangement = arrangement;
    }
}
