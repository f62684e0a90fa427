/*
 * Layout modifier node whose layout takes the width and height of the placeable that measurable.V
 * returns for the incoming constraints. Placement is left to a PlacementBlock that holds this
 * node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class LayerIndexNode extends Modifier.c implements LayoutModifierNode {
    /**
     * Read by PlacementBlock when it runs, not captured at measurement.
     */
    public float zIndex;
    public Object cachedValue;

    @Override
    public final MeasureResult g(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.V(constraints);
        int width = placeable.a;
        int height = placeable.b;
        PlacementBlock placementBlock = new PlacementBlock(placeable, this);
        return measureScope.d0(width, height, EmptyMap.a, placementBlock);
    }
}
