/*
 * Works out where a node's layout result should go when it is brought into view and returns the
 * placed value, or null when there is no result to place.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BringIntoViewAction implements Function0 {

    public final SuspendingModifierNode node;
    public final LayoutCoordinates coordinates;
    public final FallbackValueProvider fallback;

    public BringIntoViewAction(
            final SuspendingModifierNode node,
            final LayoutCoordinates coordinates,
            final FallbackValueProvider fallback
    ) {
        this.node = node;
        this.coordinates = coordinates;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        LayoutCoordinates coordinates = this.coordinates;
        FallbackValueProvider fallback = this.fallback;
        SuspendingModifierNode node = this.node;
        // A null result ends the call early with null, and the scope is never read.
        LayoutResult result = SuspendingModifierNode.transformIfAttached(node, coordinates, fallback);
        if (result == null) {
            return null;
        }
        final ModifierScope scope = node.scope;
        // A placement equal to -1 only logs a warning. The offset is still computed and the result
        // is still placed.
        if (Range2.isEqual(scope.placement, -1L)) {
            Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
        }
        // The offset comes from the result, the scope's current size and a zero start value.
        final long offset = scope.calculateOffset(result, scope.getSize(), 0L);
        // flips the sign bit of both packed halves
        return result.place(offset ^ 0x8000000080000000L);
    }
}
