/*
 * A Function0 that serves three actions, chosen by kind. Kind 0 hands its target function to
 * MonomaxPlayerKt.runAction. Kind 1 invokes the target and returns Unit. Any other kind places the
 * held node's lookahead delegate at a stored offset. The placement path first looks for a
 * placement scope in the layout tree and falls back to the owner's scope only when none is found.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.MonomaxPlayerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchingAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MonomaxPlayerKt.runAction((Function0) this.target);
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default: {
                PlacementHolder holder = (PlacementHolder) this.target;
                LayoutDelegate delegate = holder.wrapper;
                boolean lookaheadRoot = NodeChecks.isLookaheadRoot(delegate.node);
                PlacementArea.Scope scope = null;
                // For a node that is neither a lookahead root nor detached, the scope comes from
                // the lookahead delegate of the parent coordinator; a missing parent or delegate
                // leaves it null.
                if (!lookaheadRoot && !delegate.detached) {
                    Coordinator parent = delegate.outerCoordinator().parent;
                    if (parent != null) {
                        LookaheadDelegate lookahead = parent.lookaheadDelegate();
                        if (lookahead != null) {
                            scope = lookahead.placementScope;
                        }
                    }
                } else {
                    // For a lookahead root or a detached node, the parent of the outer coordinator
                    // supplies its placement scope directly.
                    LookaheadDelegate parent = delegate.outerCoordinator().parent;
                    if (parent != null) {
                        scope = parent.placementScope;
                    }
                }
                // without a scope from the tree, fall back to the owner's scope
                PlacementArea.Scope placementScope = scope == null ? NodeOwners.ownerOf(delegate.node).getPlacementScope() : scope;
                LookaheadBase lookaheadBase = delegate.outerCoordinator().lookaheadDelegate();
                // Places the outer coordinator's lookahead delegate at holder.offset within the
                // chosen scope.
                PlacementArea.Scope.place(placementScope, lookaheadBase, holder.offset);
                return Unit.INSTANCE;
            }
        }
    }
}
