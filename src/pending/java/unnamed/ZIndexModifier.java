/*
 * Acts as a layout modifier node that measures its child with the given constraints and reports
 * the child's own size. It hands the child and this node to a z-index placement block.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;

public final class ZIndexModifier extends Modifier.ModifierNode implements ParentDataModifier {
    public float zIndex;

    @Override
    public final SessionStateProvider2 measure(MeasureScope measureScope, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        ZIndexPlacement placement = new ZIndexPlacement(placeable, this);
        // No alignment lines are reported.
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }
}
