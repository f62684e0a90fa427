/*
 * Focus-lookup helpers over Compose modifier nodes: a depth-first search for the nearest attached
 * focus node in an acceptable state, a query of the owner's active focus node, a bring-into-view
 * request built from a node's layout bounds, and a check that a node's coordinates are active and
 * enabled. findNearestFocusable uses kind bit 1024 in kindSet and aggregateKindSet both to prune
 * whole chains and to unpack delegating nodes. The other methods read a node's attachment, owner
 * or coordinates directly and share no state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.collection.MutableVector;

public final class FocusUtils {

    /**
     * Searches below focusNode for the first attached NodeData whose focus state ordinal is 0, 1
     * or 2; ordinal 3 skips that node and keeps searching, and any other ordinal ends the search
     * with null. A detached focusNode returns null without searching.
     */
    public static final NodeData findNearestFocusable(NodeData focusNode) {
        boolean attached = focusNode.node.isAttached;
        if (attached) {
            if (!attached) {
                ErrorReporter.report("visitChildren called on an unattached node");
            }
            // LIFO stack of nodes still to visit, seeded with the node's direct child when there
            // is one, otherwise with whatever NodeUtil.addChildren pushes for it.
            MutableVector stack = new MutableVector<>(new Modifier.ModifierNode[16]);
            Modifier.ModifierNode self = focusNode.node;
            Modifier.ModifierNode child = self.child;
            if (child == null) {
                NodeUtil.addChildren(stack, self);
            } else {
                stack.add(child);
            }
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                // Popping from the end makes the walk depth-first: the most recently pushed
                // children are visited before earlier ones.
                Modifier.ModifierNode current = (Modifier.ModifierNode) stack.removeAt(size);
                // An aggregateKindSet without bit 1024 means no node in this chain carries that
                // kind, so the chain itself is skipped and only its children are queued.
                if ((current.aggregateKindSet & 1024) == 0) {
                    NodeUtil.addChildren(stack, current);
                    continue;
                }
                // Moves down the child chain to the first node carrying bit 1024; once that node
                // and its delegates are handled, the break below leaves the chain, so deeper nodes
                // in it are not examined here.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 1024) != 0) {
                        MutableVector pending = null;
                        // Works through the matching node and, for delegating nodes, their
                        // matching delegates; pending holds the extra delegates when more than one
                        // matches.
                        while (current != null) {
                            if (current instanceof NodeData) {
                                NodeData candidate = (NodeData) current;
                                if (candidate.node.isAttached) {
                                    int ordinal = candidate.getFocusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return candidate;
                                    }
                                    // Example: a candidate with ordinal 3 falls through to the pop
                                    // below, so the search moves on to queued sibling delegates or
                                    // to the next stacked node.
                                    if (ordinal != 3) {
                                        TinkKeyManager.unsupported();
                                        return null;
                                    }
                                }
                            } else if ((current.kindSet & 1024) != 0 && (current instanceof ModifierNodeBase)) {
                                // Scans the delegate chain: the first delegate with bit 1024
                                // replaces current; from the second match on, current (if still
                                // set) and each further delegate are pushed onto pending and
                                // current is cleared.
                                Modifier.ModifierNode delegate = ((ModifierNodeBase) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector<>(new Modifier.ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate the loop re-examines it
                                // directly, leaving pending untouched.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next queued delegate; the inner loop ends when
                            // NodeUtil.pop yields null.
                            current = NodeUtil.pop(pending);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Asks the owner's focus owner for its active node and returns it only when that node is
     * attached; an absent or detached active node gives null.
     */
    public static final NodeData findFocusedNode(NodeData focusNode) {
        NodeData focused = NodeUtil.requireOwner(focusNode).getFocusOwner().getActiveNode();
        if (focused != null && focused.isAttached) {
            return focused;
        }
        return null;
    }

    /**
     * Builds a request from focusNode's layout bounds; a detached node, a node without
     * coordinates, or bounds for which hasArea is false all give BringIntoViewRequest.EMPTY
     * instead.
     */
    public static final BringIntoViewRequest getFocusRect(NodeData focusNode) {
        if (focusNode.isAttached) {
            LayoutCoordinates layoutCoordinates = focusNode.coordinates;
            if (layoutCoordinates != null) {
                Rect bounds = LayoutRegistry.boundsOf(layoutCoordinates);
                if (!bounds.hasArea()) {
                    bounds = null;
                }
                if (bounds != null) {
                    return focusNode.toRequest(bounds);
                }
            }
        }
        return BringIntoViewRequest.EMPTY;
    }

    /**
     * True only when the node has coordinates whose flags are non-null and report both active and
     * enabled; any missing piece returns false.
     */
    public static final boolean hasFocusTarget(NodeData focusNode) {
        LayoutCoordinates layoutCoordinates = focusNode.coordinates;
        if (layoutCoordinates == null || layoutCoordinates.flags == null || !layoutCoordinates.flags.isActive()) {
            return false;
        }
        LayoutCoordinates layoutCoordinates2 = focusNode.coordinates;
        if (layoutCoordinates2 == null || layoutCoordinates2.flags == null || !layoutCoordinates2.flags.isEnabled()) {
            return false;
        }
        return true;
    }
}
