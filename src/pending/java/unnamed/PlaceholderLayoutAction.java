/*
 * Places a row of already measured elements in array order. Each element's horizontal position
 * comes by index from a precomputed positions array, and its vertical offset comes from its own
 * alignment parent data when present, otherwise from the row policy's default alignment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceholderLayoutAction
implements Function1 {
    public final MeasuredElement[] $placeables;
    /**
     * Must have at least as many entries as $placeables, in the same order.
     */
    public final int[] $positions;
    public final int $density;
    public final RowLayoutPolicy $measurer;
    public final int $maxWidth;

    public PlaceholderLayoutAction(MeasuredElement[] placeables, RowLayoutPolicy measurer, int maxWidth, int density, int[] positions) {
        this.$placeables = placeables;
        this.$measurer = measurer;
        this.$maxWidth = maxWidth;
        this.$density = density;
        this.$positions = positions;
    }

    @Override
    public final Object invoke(Object object) {
        int nextIndex;
        int y;
        int maxWidth;
        MeasuredElement.Placer scope = (MeasuredElement.Placer)object;
        MeasuredElement[] placeables = this.$placeables;
        int index = 0;
        for (MeasuredElement placeable : placeables) {
            nextIndex = index + 1;
            placeable.getClass();
            Object data = placeable.parentData();
            // Parent data of any other type, or none, counts as having no alignment.
            AlignmentParentData parentData = data instanceof AlignmentParentData ? (AlignmentParentData)data : null;
            ElementAlignment alignment = parentData != null ? parentData.alignment : null;
            // $maxWidth is the available extent in both alignment paths, and the layout direction
            // is fixed to left to right.
            maxWidth = this.$maxWidth;
            // a per-element alignment wins over the row's default one
            y = alignment != null ? alignment.calculatePosition(maxWidth, placeable.height, LayoutDirectionKind.Ltr, placeable, this.$density) : this.$measurer.alignment.position(placeable.height, maxWidth);
            // Example: the third element goes at x equal to $positions[2] and at the y computed
            // above.
            MeasuredElement.Placer.place(scope, placeable, this.$positions[index], y);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
