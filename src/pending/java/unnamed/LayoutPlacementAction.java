/*
 * Places three measured elements in a row whose height is spacing. The anchor goes at the left
 * edge and the end element against the right edge. The start element sits at its horizontal
 * alignment within totalWidth, shifted right or left so it stays between the anchor's inset and
 * the end element. Every element is centred vertically.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction implements Function1 {
    public final Placeable anchor;
    public final int spacing;
    public final Placeable startRef;
    public final Placeable endRef;
    public final long totalWidth;
    public final PixelDensity measurer;
    public final DirectionHelper layoutDirectionHelper;

    public LayoutPlacementAction(Placeable anchor, int spacing, Placeable startRef, Placeable endRef, long totalWidth, PixelDensity measurer, DirectionHelper layoutDirectionHelper, int flags, int mask) {
        this.anchor = anchor;
        this.spacing = spacing;
        this.startRef = startRef;
        this.endRef = endRef;
        this.totalWidth = totalWidth;
        this.measurer = measurer;
        this.layoutDirectionHelper = layoutDirectionHelper;
    }

    @Override
    public final Object invoke(Object value) {
        Placeable.PlacementScope builder = (Placeable.PlacementScope) value;
        Placeable anchor = this.anchor;
        int anchorHeight = anchor.height;
        int parentHeight = this.spacing;
        // The anchor is placed at x = 0 and centred vertically: with spacing 56 and an anchor
        // height of 24, its y is 16.
        Placeable.PlacementScope.w(builder, anchor, 0, (parentHeight - anchorHeight) / 2);
        float minimum = SizeConstants.minCenterOffset;
        // The left bound is the larger of minCenterOffset in pixels and the anchor width, so the
        // middle element never starts over the anchor.
        int maxSize = Math.max(this.measurer.toPixels(minimum), anchor.width);
        Placeable endSize = this.endRef;
        int endExtent = endSize.width;
        Alignment.Horizontal aligner = this.layoutDirectionHelper.horizontalAlignment;
        Placeable start = this.startRef;
        int startSize = start.width;
        long width = this.totalWidth;
        int alignedPos = aligner.align(startSize, SizeMath.toInt(width), LayoutDirection.Ltr);
        int offset;
        // Keep the middle element clear of the start element and inside the end element's edge.
        if (alignedPos < maxSize) {
            offset = maxSize - alignedPos;
            alignedPos += offset;
        } else if (start.width + alignedPos > SizeMath.toInt(width) - endExtent) {
            offset = SizeMath.toInt(width) - endExtent - (start.width + alignedPos);
            alignedPos += offset;
        }
        Placeable.PlacementScope.w(builder, start, alignedPos, (parentHeight - start.height) / 2);
        // The end element's x is the total width minus its own width.
        Placeable.PlacementScope.w(builder, endSize, SizeMath.toInt(width) - endSize.width, (parentHeight - endSize.height) / 2);
        return Unit.INSTANCE;
    }
}
