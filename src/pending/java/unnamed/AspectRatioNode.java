/*
 * Layout node that forces the child's width and/or height to ratio times the incoming maximum,
 * clamped into the incoming range. Orientation decides which axes are fixed: Vertical leaves width
 * free, and Horizontal leaves height free. The node then lays itself out at the child's measured
 * size.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class AspectRatioNode extends Modifier.Node implements LayoutModifierNode {
    public Orientation orientation;
    public float ratio;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Only a bounded width can be scaled. E.g. min 0, max 200 and ratio 0.5 give 100 as both
        // min and max, an exact width. A ratio above 1 is clamped back to 200.
        if (ConstraintsHelper.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
            int width = Math.round(ConstraintsHelper.getMaxWidth(constraints) * this.ratio);
            int lowerBound = ConstraintsHelper.getMinWidth(constraints);
            int upperBound = ConstraintsHelper.getMaxWidth(constraints);
            if (width < lowerBound) {
                width = lowerBound;
            }
            if (width > upperBound) {
                width = upperBound;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = ConstraintsHelper.getMinWidth(constraints);
            maxWidth = ConstraintsHelper.getMaxWidth(constraints);
        }

        int minHeight;
        int maxHeight;
        // Mirrors the width rule. An unbounded height or Horizontal orientation passes the height
        // range through unchanged.
        if (ConstraintsHelper.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
            int height = Math.round(ConstraintsHelper.getMaxHeight(constraints) * this.ratio);
            int lowerBound = ConstraintsHelper.getMinHeight(constraints);
            int upperBound = ConstraintsHelper.getMaxHeight(constraints);
            if (height < lowerBound) {
                height = lowerBound;
            }
            if (height > upperBound) {
                height = upperBound;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = ConstraintsHelper.getMinHeight(constraints);
            maxHeight = ConstraintsHelper.getMaxHeight(constraints);
        }

        // The child is measured under the rebuilt constraints, and its measured size becomes this
        // node's layout size.
        Placeable placeable = measurable.T(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlacementAction(0, placeable));
    }
}
