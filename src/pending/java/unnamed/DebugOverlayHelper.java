package unnamed;

public final class DebugOverlayHelper {
    /**
     * Invalidates the node's layer only while it is attached.
     */
    public static final void invalidateIfAttached(UiNode node) {
        if (node.getNode().isAttached) {
            OverlaysKt.requireCoordinator(node, 1).invalidateLayer();
        }
    }
}
