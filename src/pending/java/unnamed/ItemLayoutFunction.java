/*
 * A placement callback that places each measured child. The vertical position is the entry in
 * offsets at the child's index. The horizontal position comes from the child's own alignment in
 * its parent data when present, and otherwise from the section's arrangement; both are computed
 * from padding, the child's width and the layout direction.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;

public final class ItemLayoutFunction implements Function1 {
    public final Placeable[] items;
    public final SectionState spacing;
    public final int padding;
    public final MeasureScope density;
    public final int[] offsets;

    public ItemLayoutFunction(Placeable[] items, SectionState spacing, int padding, MeasureScope density, int[] offsets) {
        this.items = items;
        this.spacing = spacing;
        this.padding = padding;
        this.density = density;
        this.offsets = offsets;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int index = 0;
        for (Placeable placeable : this.items) {
            int i = index + 1;
            placeable.getClass();
            Object data = placeable.getParentData();
            // Parent data of any other type counts as absent, so such a child falls back to the
            // arrangement.
            ParentData parentData = data instanceof ParentData ? (ParentData) data : null;
            LayoutDirection layoutDirection = this.density.getLayoutDirection();
            ChildAlignment childAlignment = parentData != null ? parentData.alignment : null;
            int x = childAlignment != null ? childAlignment.align(this.padding, placeable.width, layoutDirection) : this.spacing.arrangement.arrange(placeable.width, this.padding, layoutDirection);
            // offsets needs at least as many entries as items, or indexing fails here.
            Placeable.PlacementScope.place(placementScope, placeable, x, this.offsets[index]);
            index = i;
        }

        return Unit.INSTANCE;
    }
}
