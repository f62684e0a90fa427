/*
 * A pointer-input modifier node that chooses a HoverIcon state through the node tree. Only pointer
 * changes of a type accepted by matches, on the Main pass, drive it. Event type 4 sets
 * pendingAction and, unless a descendant check clears the flag, applies the state of an ancestor
 * controller found by ParentHoverNodeFinder, or this node's own state. Event type 5, focus loss
 * and detachment release it, either by handing over to an ancestor found by ActiveParentFinder or
 * by applying null. A release does nothing unless pendingAction was set first.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.Modifier;

public abstract class NestedStateController extends Modifier.ModifierNode implements TraversalNode, PointerInputNode, lx2 {
    public HoverBounds container;

    public HoverIcon currentState;
    public boolean pendingAction;

    public NestedStateController(HoverIcon state, HoverBounds container) {
        this.container = container;
        this.currentState = state;
    }

    public abstract boolean matches(int pointerType);

    public abstract void applyState(HoverIcon state);

    @Override
    public final void onPointerEvent(PointerEventHolder pointerEvent, PointerEventPass pass, long bounds) {
        if (pass != PointerEventPass.Main) {
            return;
        }
        List<PointerInputChange> changes = pointerEvent.changes;
        int count = changes.size();
        // Only the first change whose type matches counts; the event type is read once and the
        // loop stops.
        for (int i = 0; i < count; i++) {
            if (!matches(((PointerInputChange) changes.get(i)).type)) {
                continue;
            }
            int t = pointerEvent.eventType;
            if (t == 4) {
                pendingAction = true;
                onFocusGained();
            } else if (t == 5) {
                dismissOtherStates();
            }
            break;
        }
    }

    @Override
    public final long getPaddingValues() {
        // With a container, returns padding built from 10, 40, 10 and 40 converted through the
        // layout node's density; without one, returns TouchPadding.NONE.
        if (container != null) {
            k74 density = NodeUtil.requireLayoutNode(this).density;
            int i = TouchPadding.stability;
            return TouchPadding.Companion.of(density.v0(10.0f), density.v0(40.0f), density.v0(10.0f), density.v0(40.0f));
        }
        return TouchPadding.NONE;
    }

    @Override
    public final void onFocusLost() {
        dismissOtherStates();
    }

    @Override
    public final void onDetached() {
        dismissOtherStates();
    }

    public final void transitionToParentState() {
        ObjectRef<NestedStateController> parentController = new ObjectRef<>();
        NodeTraversal.traverseAncestors(this, new ParentHoverNodeFinder(parentController));
        NestedStateController parentNode = parentController.element;
        HoverIcon parentState;
        // Falls back to this node's own state when no ancestor controller is found or that
        // ancestor has no state.
        if (parentNode != null && (parentState = parentNode.currentState) != null) {
            applyState(parentState);
        } else {
            applyState(currentState);
        }
    }

    public final void onFocusGained() {
        BooleanRef hasFocus = new BooleanRef();
        hasFocus.element = true;
        // ChildHoverCheck may reset the flag while walking descendants; a state is applied only if
        // the flag is still true after the walk.
        NodeTraversal.traverseDescendants(this, new ChildHoverCheck(hasFocus));
        if (hasFocus.element) {
            transitionToParentState();
        }
    }

    public final void dismissOtherStates() {
        // Guarded by pendingAction, so repeated releases (e.g. event type 5 followed by detach)
        // act only once.
        if (!pendingAction) {
            return;
        }
        pendingAction = false;
        // pendingAction is cleared even when the node is detached, so a later release stays a
        // no-op; ancestor traversal happens only while attached.
        if (!isAttached) {
            return;
        }
        ObjectRef<NestedStateController> parentController = new ObjectRef<>();
        NodeTraversal.traverseAncestors(this, new ActiveParentFinder(0, parentController));
        NestedStateController parentNode = parentController.element;
        if (parentNode != null) {
            parentNode.transitionToParentState();
        } else {
            // With no active ancestor, null is applied, which clears the state from this node.
            applyState(null);
        }
    }
}
