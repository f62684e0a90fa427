/*
 * Modifier node that places a context menu relative to the node's most recent layout coordinates.
 * The constructor puts a ContextMenuPointerHandler inside a SuspendPointerNode delegate, and
 * onLayoutCoordinates stores each new coordinates object in the anchor holder.
 * ContextMenuPositionProvider reads that anchor to map a stored offset into the popup's own
 * coordinate space. The node must therefore be laid out before a menu is positioned.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;

public final class ContextMenuModifier extends ModifierNodeBase implements LayoutNodeHook, AnchorCallback {
    public Callback2<? super PointerPosition, ? super Resumption<? super Unit>, ? extends Object> content;
    public final Lazy anchor;

    public ContextMenuModifier(PressHandler function2) {
        this.content = function2;
        // Starts out null; the provider reads null as an anchor that has not been placed yet.
        this.anchor = new Lazy((Object) null, ComparisonPolicy.INSTANCE);
        ContextMenuPointerHandler pointerHandler = new ContextMenuPointerHandler(this);
        PointerInputKey defaultKey = PointerInputDefaults.DEFAULT;
        addDelegate(new SuspendPointerNode(null, null, pointerHandler));
    }

    @Override
    public final void onLayoutCoordinates(NodeCoordinates layoutCoordinates) {
        // Overwritten on every layout pass, so the provider always converts against the latest
        // coordinates.
        this.anchor.setValue(layoutCoordinates);
    }

    public final class ContextMenuPositionProvider implements PopupPositionProvider2 {
        /**
         * Offset in the anchor's local space, passed to localToWindow unchanged.
         */
        public final long offset;

        public ContextMenuPositionProvider(long j) {
            this.offset = j;
        }

        @Override
        public final long calculateOffset(DensityScope densityScope) {
            Lazy lazyValue = ContextMenuModifier.this.anchor;
            DensityScope densityScope2 = (DensityScope) lazyValue.getValue();
            // A null anchor means no layout has run yet. The error is reported and
            // LogMessages.fail is called, and offset 0 is returned if control comes back.
            if (densityScope2 == null) {
                ErrorReporter.reportError("Tried to open context menu before the anchor was placed.");
                LogMessages.fail();
                return 0L;
            } else if (!densityScope2.isAttached()) {
                return 0L;
            } else {
                // Maps the offset from anchor-local space to window space, then from window space
                // into densityScope's local space.
                return densityScope.windowToLocal(densityScope2.localToWindow(this.offset));
            }
        }

        @Override
        public final LayoutResult calculateBounds(DensityScope densityScope) {
            return LayoutResults.fromOffset(calculateOffset(densityScope), 0L);
        }

        @Override
        public final PositionAnchor getPositionProvider() {
            return PositionAnchors.of(ContextMenuModifier.this);
        }
    }
}
