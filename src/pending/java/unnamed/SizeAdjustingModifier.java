/*
 * Measures its single child with the minimum size kept on one axis only, chosen by orientation. It
 * then clamps the child's size back into the incoming constraints and places the child through a
 * wrap placement block.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class SizeAdjustingModifier extends Modifier.Node implements MeasuringModifierNode {
    public Function2<? super PackedSize, ? super LayoutDirection, PackedOffset> measureAction;
    public WrapDirection orientation;

    public SizeAdjustingModifier() {
        // The no-argument constructor always throws NullPointerException through throw null, so
        // instances come from the int constructor.
        throw null;
    }

    public SizeAdjustingModifier(int unused) {
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Vertical keeps only the minimum width, and Horizontal keeps only the minimum height; any
        // other orientation, null included, sets both minimums to 0. Example: Vertical with min
        // 100x50 and max 300x200 measures the child against min 100x0, and a child 30 high is
        // raised to 50.
        int minWidth = this.orientation != WrapDirection.Vertical ? 0 : ConstraintValues.minWidth(constraints);
        int minHeight = this.orientation == WrapDirection.Horizontal ? ConstraintValues.minHeight(constraints) : 0;

        long childConstraints = ConstraintFactory.create(minWidth, ConstraintValues.maxWidth(constraints), minHeight, ConstraintValues.maxHeight(constraints));
        Placeable placeable = measurable.measure(childConstraints);
        int width = RangeUtils.coerceIn(placeable.width, ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
        int height = RangeUtils.coerceIn(placeable.height, ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
        WrapPlacement placement = new WrapPlacement(this, width, placeable, height, scope);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
