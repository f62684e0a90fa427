/*
 * Applies an updater to the shared ViewModel.sharedProperties and recomputes the outline. When the
 * shape, clip or outline bounds changed, it records all three on the ViewModel. The BooleanBox
 * tells the caller whether the outline bounds moved. The ViewModel's layout node is invalidated
 * only for changes after the first run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionUpdateAction implements ValueSupplier4 {
    public final Function1 $updater;
    public final ViewModel $this_apply;
    public final BooleanBox $updateList;

    public SelectionUpdateAction(Function1 function1, ViewModel viewModel, BooleanBox booleanBox) {
        this.$updater = function1;
        this.$this_apply = viewModel;
        this.$updateList = booleanBox;
    }

    @Override // unnamed.ValueSupplier4
    public final Object invoke() {
        LayerProperties properties = ViewModel.sharedProperties;
        // The updater changes the shared properties in place. The comparisons below check its new
        // values against those stored by the previous call.
        this.$updater.invoke(properties);
        ViewModel viewModel = this.$this_apply;
        boolean shapeUnchanged = ErrorReporter.areEqual(viewModel.lastShape, properties.shape);
        boolean clipChanged = viewModel.lastClip != properties.clip;
        ShapeOutline outline = properties.shape.createOutline(properties.size, properties.layoutDirection, properties.density);
        properties.outline = outline;
        boolean boundsUnchanged = ErrorReporter.areEqual(viewModel.lastOutlineBounds, outline != null ? outline.getBounds() : null);
        // This is set on every call, so a later call with unchanged bounds clears an earlier true.
        this.$updateList.value = !boundsUnchanged;
        if (!shapeUnchanged || clipChanged || !boundsUnchanged) {
            viewModel.lastShape = properties.shape;
            viewModel.lastClip = properties.clip;
            ShapeOutline currentOutline = properties.outline;
            Placeholder placeholder = Placeholder.EMPTY;
            Placeholder bounds;
            // With no outline or no bounds, Placeholder.EMPTY is recorded instead of null.
            if (currentOutline == null || (bounds = currentOutline.getBounds()) == null) {
                bounds = placeholder;
            }
            viewModel.lastOutlineBounds = bounds;
            ShapeOutline outline2 = properties.outline;
            if (outline2 != null) {
                Placeholder outlineBounds = outline2.getBounds();
                if (outlineBounds != null) {
                    // clipBounds is the outline bounds rounded to integer bounds, or
                    // Placeholder.EMPTY when there are none.
                    IntBounds intBounds = BoundsMath.toIntBounds(outlineBounds);
                    placeholder = new Placeholder(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                }
            }
            viewModel.clipBounds = placeholder;
            // Only invalidate after the first update has been applied.
            if (viewModel.hasUpdated && (clipChanged || viewModel.lastClip && !shapeUnchanged)) {
                // For example, a clip that turns from false to true invalidates. A clip that is
                // already true, paired with a new shape, also invalidates. A shape change while
                // the clip is false does not invalidate, and neither does a change in bounds
                // alone.
                viewModel.layoutNode.invalidate();
            }
        }
        // This is set on every call, including calls where nothing changed.
        viewModel.hasUpdated = true;
        return Unit.INSTANCE;
    }
}
