/*
 * Layout node that records where it was last placed and uses that position as the anchor for a
 * context menu. onPositioned stores the coordinates in a snapshot value. AnchorOffsetProvider
 * later maps a local offset through the root into the caller's coordinates. The constructor adds a
 * drawing delegate that calls back into this node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ContextMenuState extends BaseNode implements MenuNode, PlacementAwareNode {
   public Function2<? super MenuInputScope, ? super Continuation<? super Unit>, ? extends Object> content;
   /**
    * Holds null until the first onPositioned call. Asking for an anchor offset before then raises
    * an illegal-state failure.
    */
   public final SnapshotValue anchorCoordinates;

   public ContextMenuState(MenuInputHandler content) {
      this.content = content;
      this.anchorCoordinates = new SnapshotValue<>(null, StatePolicies.ANCHOR_POLICY);
      MenuDrawCallback drawCallback = new MenuDrawCallback(this);
      NodeDefault defaultValue = NodeDefaults.DEFAULT;
      this.addDelegate(new DrawNode(null, null, drawCallback));
   }

   @Override
   public final void onPositioned(i6c coordinates) {
      this.anchorCoordinates.setValue(coordinates);
   }

   public final class AnchorOffsetProvider implements MenuPositionSource {
      public final long offset;

      public AnchorOffsetProvider(long offset) {
         this.offset = offset;
      }

      @Override
      public final long anchorOffset(LayoutPosition position) {
         LayoutPosition anchor = (LayoutPosition)ContextMenuState.this.anchorCoordinates.getValue();
         if (anchor != null) {
            long result;
            // A detached anchor yields 0. An attached one maps offset from anchor space to root
            // coordinates, then into the coordinates of position.
            if (!anchor.isAttached()) {
               result = 0L;
            } else {
               result = position.fromRoot(anchor.toRoot(this.offset));
            }

            return result;
         } else {
            Failures.illegalState("Tried to open context menu before the anchor was placed.");
            Unreachable.raise();
            return 0L;
         }
      }

      @Override
      public final Placeholder anchorBounds(LayoutPosition position) {
         // The bounds have zero size and sit at the anchor offset.
         return Placeholders.of(this.anchorOffset(position), 0L);
      }

      @Override
      public final MenuStateHandle menuState() {
         return MenuStateHandles.of(ContextMenuState.this);
      }
   }
}
