/*
 * Modifier node that handles a request by launching a coroutine, passing it the node, the target
 * coordinates and a rectangle provider. The node is marked attached on its first pointer event.
 * transformIfAttached returns null while the node is inactive or not yet marked, while the target
 * is unplaced, or when the provider gives no rectangle. Otherwise it returns the provided
 * rectangle shifted as described.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Modifier node that offsets a child's bounds by its position relative to this node once placed
public final class SuspendingModifierNode extends Modifier.ModifierNode implements RequestHandler, PointerEventHandler {

    public NodeScope scope;
    public boolean attached;

    @Override
    public final boolean shouldDispatch() {
        return false;
    }

    @Override
    public final Object handle(NodeCoordinates coordinates, FallbackValueProvider fallbackProvider, ContinuationImpl continuation) {
        BringIntoViewAction context = new BringIntoViewAction(this, coordinates, fallbackProvider);
        Object result = RenderContextFactory.launch(
                new BringIntoViewCoroutine(this, coordinates, fallbackProvider, context, null), continuation);
        // A suspended launch passes COROUTINE_SUSPENDED back so the caller suspends as well.
        // Otherwise the work has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onPointerEvent(DensityScope event) {
        // attached is set only here and is never reset within this class.
        this.attached = true;
    }

    public static final LayoutResult transformIfAttached(SuspendingModifierNode scrollHandler, NodeCoordinates localCoordinates, FallbackValueProvider localRectFactory) {
        if (!scrollHandler.active) {
            return null;
        } else if (!scrollHandler.attached) {
            return null;
        } else {
            NodeCoordinates layoutCoordinates = NodeUtil.getLayoutCoordinates(scrollHandler);
            if (!localCoordinates.getNode().placed) {
                localCoordinates = null;
            }
            if (localCoordinates == null) {
                return null;
            }
            // The provider is invoked only after the active, attached and placement checks pass.
            LayoutResult rect = (LayoutResult) localRectFactory.invoke();
            // The shift is the position of this node's layout coordinates measured in the target's
            // coordinate space.
            return rect == null ? null : rect.withOffset(layoutCoordinates.positionIn(localCoordinates, false).toOffset());
        }
    }
}
