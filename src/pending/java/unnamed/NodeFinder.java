/*
 * Helpers over n76 focus-target nodes that walk the modifier-node tree below a node to find a
 * descendant n76. hasFocusRequest runs when the node's own k2().b() holds. It stores the h id of
 * the first descendant whose k2().b() holds in field t, and passes a supplier of that id to a
 * registry obtained from n03.a, keeping the returned entry in u. findFocusRequest reads t back,
 * from that registry when t is null. It then looks for the attached descendant with that id and
 * carries the request into it, so it depends on t having been set first. focusRequester attaches a
 * z66 holding a FocusRequester to a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class NodeFinder {
    /**
     * Wraps the requester in a z66 and returns what modifier.s gives for it.
     */
    public static final Modifier focusRequester(
            Modifier modifier, FocusRequester focusRequester) {
        return modifier.s(new z66(focusRequester));
    }

    /**
     * Returns true only if the descendant whose id equals t, or one found below it, accepts the
     * request. Returns false when t stays null or no attached descendant has that id.
     */
    public static final boolean findFocusRequest(n76 FocusTargetNode) {
        // When t is unset, it is recovered from the registry under this node's own id as text. For
        // example, id 42 gives key "42".
        if (FocusTargetNode.t == null) {
            sye registry = (sye) n03.a(FocusTargetNode, vye.a);
            if (registry != null) {
                Object saved = registry.f("" + j94.f(FocusTargetNode).h);
                if (saved != null) {
                    // The saved value must be an Integer, or this cast throws ClassCastException.
                    FocusTargetNode.t = (Integer) saved;
                }
            }
        }
        if (FocusTargetNode.t != null) {
            if (!FocusTargetNode.a_4.n) {
                fw7.b("visitChildren called on an unattached node");
            }
            // Depth-first walk: the stack starts with head's f_3 successor, or is filled by j94.a
            // from head when head has none.
            hsb stack = new hsb<>(new Modifier.c[16]);
            Modifier.c head = FocusTargetNode.a_4;
            Modifier.c child = head.f_3;
            if (child == null) {
                j94.a(stack, head);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.c;
                if (size == 0) {
                    return false;
                }
                size--;
                Modifier.c lastNode = (Modifier.c) stack.r(size);
                // A popped node whose d_3 lacks bit 0x400 is not scanned. It goes to j94.a with
                // the stack, and the loop pops again.
                if ((lastNode.d_3 & 0x400) == 0) {
                    j94.a(stack, lastNode);
                    continue;
                }
                // Otherwise its f_3 chain is scanned up to the first node with bit 0x400 in c. The
                // break after that node returns to the stack.
                for (; lastNode != null; lastNode = lastNode.f_3) {
                    if ((lastNode.c & 0x400) != 0) {
                        hsb pending = null;
                        while (lastNode != null) {
                            if (lastNode instanceof n76) {
                                n76 candidate = (n76) lastNode;
                                // Only candidates with n set are compared. The first id match
                                // decides the whole search, and later stack entries are never
                                // visited.
                                if (candidate.n) {
                                    int id = j94.f(candidate).h;
                                    Integer targetId = FocusTargetNode.t;
                                    if (targetId != null && id == targetId.intValue()) {
                                        // Because && binds tighter than ||, the deeper search is
                                        // tried first. If it fails, the result is true only when
                                        // candidate.h2().a holds and candidate.B(7) returns true.
                                        return findFocusRequest(candidate) || candidate.h2().a && candidate.B(7);
                                    }
                                }
                            } else if ((lastNode.c & 0x400) != 0 && lastNode instanceof n94) {
                                // Delegates with bit 0x400 in c are counted. One match is examined
                                // next in place; with two or more, every match goes to pending.
                                // For example, for matches A then B, lastNode becomes A, then
                                // pending holds A and B and lastNode is null.
                                Modifier.c delegate = ((n94) lastNode).p;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f_3) {
                                    if ((delegate.c & 0x400) != 0) {
                                        if (++count == 1) {
                                            lastNode = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new hsb<>(new Modifier.c[16]);
                                            }
                                            if (lastNode != null) {
                                                pending.b(lastNode);
                                                lastNode = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // After a non-matching node, or zero or several delegates, the next
                            // node comes from j94.b(pending). The inner loop ends once that is
                            // null.
                            lastNode = j94.b(pending);
                        }
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs only when the node's own k2().b() is true. Returns true after recording the first
     * matching descendant, otherwise false.
     */
    public static final boolean hasFocusRequest(n76 FocusTargetNode) {
        if (FocusTargetNode.k2().b()) {
            if (!FocusTargetNode.a_4.n) {
                fw7.b("visitChildren called on an unattached node");
            }
            hsb stack = new hsb<>(new Modifier.c[16]);
            Modifier.c head = FocusTargetNode.a_4;
            Modifier.c child = head.f_3;
            if (child == null) {
                j94.a(stack, head);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.c;
                if (size == 0) {
                    return false;
                }
                size--;
                Modifier.c lastNode = (Modifier.c) stack.r(size);
                // The walk order and delegate handling match findFocusRequest; only the test on
                // each n76 differs.
                if ((lastNode.d_3 & 0x400) == 0) {
                    j94.a(stack, lastNode);
                    continue;
                }
                for (; lastNode != null; lastNode = lastNode.f_3) {
                    if ((lastNode.c & 0x400) != 0) {
                        sye.a cacheEntry = null;
                        hsb pending = null;
                        while (lastNode != null) {
                            if (lastNode instanceof n76) {
                                n76 candidate = (n76) lastNode;
                                // Unlike findFocusRequest, this does not check n; the first n76 in
                                // walk order whose k2().b() holds is taken.
                                if (candidate.k2().b()) {
                                    int id = j94.f(candidate).h;
                                    FocusTargetNode.t = id;
                                    sye registry = (sye) n03.a(FocusTargetNode, vye.a);
                                    // An entry kept in u from an earlier match gets a() before u
                                    // is overwritten below.
                                    sye.a previous = FocusTargetNode.u;
                                    if (previous != null) {
                                        previous.a();
                                    }
                                    // Without a registry, u becomes null while t still holds the
                                    // id.
                                    if (registry != null) {
                                        String key = cp7.a(j94.f(FocusTargetNode).h, "");
                                        // The supplier captures the matched id, for example 42,
                                        // under the key cp7.a builds from this node's own h.
                                        cacheEntry = registry.b(() -> Integer.valueOf(id), key);
                                    }
                                    FocusTargetNode.u = cacheEntry;
                                    return true;
                                }
                            } else if ((lastNode.c & 0x400) != 0 && lastNode instanceof n94) {
                                Modifier.c delegate = ((n94) lastNode).p;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f_3) {
                                    if ((delegate.c & 0x400) != 0) {
                                        if (++count == 1) {
                                            lastNode = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new hsb<>(new Modifier.c[16]);
                                            }
                                            if (lastNode != null) {
                                                pending.b(lastNode);
                                                lastNode = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            lastNode = j94.b(pending);
                        }
                        break;
                    }
                }
            }
        }
        return false;
    }
}
