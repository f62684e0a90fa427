/*
 * Layout node that measures its one child with the incoming constraints unchanged and reports a
 * layout of exactly the child's width and height. Placement is handed to a LayerPlacement built
 * from this node and the child's Placeable. layerBlock and clipToBounds are public mutable state
 * on the node, and automatic invalidation is switched off.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class InsetsLayoutModifier extends Modifier.ModifierNode implements MeasuringNode {

    public Function1<? super LayerScope, LayerBlockResult> layerBlock;
    public boolean clipToBounds;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LayerPlacement placement = new LayerPlacement(this, placeable);
        // EmptyMap.INSTANCE supplies no alignment lines, so parents see only the size.
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    // This constructor always fails with a NullPointerException.
    public InsetsLayoutModifier() {
        super();
        throw null;
    }

    public InsetsLayoutModifier(int i) {}
}
