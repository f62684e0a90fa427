/*
 * Runs as a placement block that keeps a two-anchor drag state in step with a measured drag
 * distance, then places the child placeables. On the first placement, or when the distance
 * changes, it rebuilds the anchors with Closed at minus the distance and Open at zero. It then
 * moves the drag state onto those anchors and sets the expanded flag. Snapping the offset needs
 * the drag state's mutex; if that mutex is held, the target is stored as pending instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnchorStateUpdater implements Function1 {
    /**
     * Holds anchoredDragState, whose anchors, offset and current, settled and pending values are
     * all read or written in invoke.
     */
    public final HelpCenterState draggableState;
    /**
     * Negated to give the Closed anchor offset, so a distance of 300 puts Closed at -300.
     */
    public final int dragDistance;
    public final ArrayList placeables;
    /**
     * Set to true on the first rebuild and never reset here, so afterwards only a changed distance
     * triggers a rebuild.
     */
    public final MutableState expanded;
    public final TransitionDurationProvider offsetAnimatable;

    public AnchorStateUpdater(HelpCenterState draggableState, int dragDistance, ArrayList placeables, MutableState expanded, TransitionDurationProvider offsetAnimatable) {
        this.draggableState = draggableState;
        this.dragDistance = dragDistance;
        this.placeables = placeables;
        this.expanded = expanded;
        this.offsetAnimatable = offsetAnimatable;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;

        AnchoredDragState2 anchoredDragState = this.draggableState.anchoredDragState;
        // Offset of the Closed key in the anchors already installed; it is compared with
        // -dragDistance below to detect stale anchors.
        float initialActiveOffset = anchoredDragState.anchors().positionOf(CoroutineScope2.Closed);
        float dragDistance = -((float) this.dragDistance);

        MotionSpec<Float> decay = OffsetAnimations.defaultSpec;
        // Rebuild the anchors on first placement or when the closed offset no longer matches.
        if (!((Boolean) this.expanded.getValue()).booleanValue() || initialActiveOffset != dragDistance) {
            if (!((Boolean) this.expanded.getValue()).booleanValue()) {
                this.expanded.setValue(Boolean.TRUE);
            }

            // Written before the builder reads it back two lines down, so the Closed anchor lands
            // exactly on -dragDistance.
            this.offsetAnimatable.setFloatValue(dragDistance);

            AnchorFloatBuilder builder = new AnchorFloatBuilder<>();

            CoroutineScope2 closed = CoroutineScope2.Closed;
            builder.at(closed, this.offsetAnimatable.getFloatValue());
            builder.at(CoroutineScope2.Open, 0f);
            Unit unit = Unit.INSTANCE;

            float[] positions = builder.positions;
            ArrayList keys = builder.keys;
            int size = keys.size();
            positions.getClass();

            // The builder's positions array can be longer than its key list; checkRange requires
            // the key count to fit, and the copy trims to one position per key, e.g. 2 keys give a
            // 2-element array.
            ArrayUtils.checkRange(size, positions.length);
            float[] positionsCopy = Arrays.copyOfRange(positions, 0, size);

            AnchorsHolder anchorsHolder = new AnchorsHolder<>(keys, positionsCopy);

            FloatSnapshot snapshot = anchoredDragState.offsetSnapshot;
            JobState mutableFloat = anchoredDragState.pendingValue;
            LazyValue3 initialDraggingState = anchoredDragState.currentValue;
            Object targetValue;
            // With a non-NaN current offset, take the key the new anchors assign to that offset so
            // the drag keeps its visual state; otherwise, or when no key matches, keep the current
            // value.
            if (!Float.isNaN(snapshot.getFloatValue())) {
                targetValue = anchorsHolder.valueAt(anchoredDragState.offsetSnapshot.getFloatValue());
                if (targetValue == null) {
                    targetValue = initialDraggingState.getValue();
                }
            } else {
                targetValue = initialDraggingState.getValue();
            }

            // When the rebuilt anchors equal the installed ones, nothing about the drag state is
            // touched.
            if (!Objects2.areEqual(anchoredDragState.anchors(), anchorsHolder)) {
                anchoredDragState.anchorsState.setValue(anchorsHolder);
                MutatorMutex mutatorMutex = anchoredDragState.mutatorMutex;
                Mutex lock = mutatorMutex.mutex;
                Mutex lockToRelease = mutatorMutex.mutex;

                // Snap straight to the target when no drag holds the lock; otherwise leave it pending.
                boolean acquired = lock.tryLock();
                if (acquired) {
                    try {
                        DragValue dragOffset = anchoredDragState.dragOffset;
                        float position = anchoredDragState.anchors().positionOf(targetValue);
                        // A NaN position means the target key has no anchor; the offset and
                        // pending value are then left alone, but the current and settled values
                        // still move to the target.
                        if (!Float.isNaN(position)) {
                            FloatStates.setValue(dragOffset, position);
                            mutableFloat.setValue(null);
                        }

                        anchoredDragState.updateCurrentValue(targetValue);
                        anchoredDragState.settledValue.setValue(targetValue);
                    } finally {
                        // Unlocking in finally keeps an exception while snapping from leaving the
                        // mutex held.
                        lockToRelease.unlock(null);
                    }
                }

                if (!acquired) {
                    // A running drag owns the mutex, so the target is recorded as pending rather
                    // than moving the offset under it.
                    mutableFloat.setValue(targetValue);
                }
            }
        }

        ArrayList placeables = this.placeables;
        int count = placeables.size();
        // Every placeable goes at the origin in list order, whether or not the anchors were
        // rebuilt above.
        for (int i = 0; i < count; i++) {
            Placeable.PlacementScope.place(scope, (Placeable) placeables.get(i), 0, 0);
        }

        return Unit.INSTANCE;
    }
}
