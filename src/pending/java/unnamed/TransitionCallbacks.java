/*
 * A stateless singleton that starts a target on dispatchStart and does nothing on dispatchStop.
 */
package unnamed;

public final class TransitionCallbacks implements LifecycleDispatcher {

    public static final TransitionCallbacks INSTANCE = new TransitionCallbacks();

    @Override
    public void dispatchStart(StartableTarget transition) {
        transition.onStart();
    }

    @Override
    public void dispatchStop(StartableTarget animatable) {
    }

    public static final boolean hasNonEmptyParent(ApplierNode node) {
        // Nodes without content give false. A node with content gives true if it has no parent,
        // its parent has no content, or its forced flag is set.
        if (node.content != null) {
            ApplierNode parent = node.getParent();
            if ((parent != null ? parent.content : null) == null || node.flags.forced) {
                return true;
            }
        }
        return false;
    }
}
