/*
 * Placement lambda that passes the placeable, offset 0,0 and the owning LayerIndexNode's zIndex to
 * placementScope.n. It reads zIndex at the moment the block runs rather than at construction.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock extends Lambda implements Function1 {
    public final Placeable placeable;
    public final LayerIndexNode layerIndexNode;

    public PlacementBlock(Placeable placeable, LayerIndexNode layerIndexNode) {
        super(1);
        this.placeable = placeable;
        this.layerIndexNode = layerIndexNode;
    }

    @Override
    public final Object invoke(Object value) {
        Placeable.a placementScope = (Placeable.a) value;
        float zIndex = this.layerIndexNode.zIndex;
        placementScope.n(this.placeable, 0, 0, zIndex);
        return Unit.a;
    }
}
