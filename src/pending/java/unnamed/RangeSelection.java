/*
 * Tracks a drag across anchor points. Each onDrag call stores the new offset and position in the
 * host, then finds the anchor values on either side of the offset. Once the offset has moved at
 * least half the gap between those neighbours, it switches the host's current value. lowerValue,
 * upperValue and span keep the most recent neighbours and their gap between calls. A call whose
 * previous offset was NaN only records the offset.
 */
package unnamed;

import java.util.Objects;

/**
 * Maps drag offsets onto the neighbouring values of the underlying {@link AnchorDragState}.
 */
public final class RangeSelection implements DragCallback {
    public Object lowerValue;
    public Object upperValue;
    public final AnchorDragState<Object> host;
    public float span;

    public RangeSelection(AnchorDragState<Object> host) {
        this.host = host;
        // span stays NaN until the first onDrag that follows an already recorded offset.
        this.span = Float.NaN;
    }

    @Override
    public final void onDrag(float delta, float position) {
        final AnchorDragState<Object> rangeSliderState = this.host;
        final MutableFloatHolder activeRangeStart = rangeSliderState.offsetState;
        final float oldOffsetStart = activeRangeStart.get();
        activeRangeStart.set(delta);
        rangeSliderState.lastPositionState.set(position);
        if (!Float.isNaN(oldOffsetStart)) {
            // Direction comes from comparing with the previous offset, and an unchanged offset
            // counts as forward.
            final boolean movingForward = delta >= oldOffsetStart;
            final AnchorSet<Object> valueRange = rangeSliderState.anchors();
            final ValueState state = rangeSliderState.currentState;
            final float offsetValue = valueRange.offsetOf(state.getValue());
            // The offset sits exactly on the current value: step one unit in the drag direction
            // before looking up the neighbouring value
            if (activeRangeStart.get() == offsetValue) {
                final float v = activeRangeStart.get() + (movingForward ? 1f : -1f);
                final Object newValue = rangeSliderState.anchors().closestValue(v, movingForward);
                final Object newValueOrCurrent = newValue != null ? newValue : state.getValue();
                if (movingForward) {
                    lowerValue = state.getValue();
                    upperValue = newValueOrCurrent;
                } else {
                    lowerValue = newValueOrCurrent;
                    upperValue = state.getValue();
                }
            } else {
                // Away from an anchor, neighbours are looked up in both directions from the
                // offset. A missing neighbour falls back to the current value.
                final Object newLowerValue = rangeSliderState.anchors().closestValue(activeRangeStart.get(), false);
                final Object lowerValueOrCurrent = newLowerValue != null ? newLowerValue : state.getValue();
                final Object newUpperValue = rangeSliderState.anchors().closestValue(activeRangeStart.get(), true);
                final Object upperValueOrCurrent = newUpperValue != null ? newUpperValue : state.getValue();
                this.lowerValue = lowerValueOrCurrent;
                this.upperValue = upperValueOrCurrent;
            }
            final float l = rangeSliderState.anchors().offsetOf(Objects.requireNonNull(lowerValue));
            final float u = rangeSliderState.anchors().offsetOf(Objects.requireNonNull(upperValue));
            // Distance between the two neighbouring values
            span = Math.abs(l - u);
            // Example: anchors at 0 and 100 with the current value at 0 give a span of 100.
            // Dragging forward to offset 50 reaches span / 2 and selects the upper value, while
            // offset 49 keeps the current value.
            if (Math.abs(activeRangeStart.get() - rangeSliderState.anchors().offsetOf(state.getValue())) >= span / 2f) {
                // Past half the span: switch to the neighbouring value in the drag direction
                Object newValue = movingForward ? upperValue : lowerValue;
                if (newValue == null) {
                    newValue = state.getValue();
                }
                // The host's confirmChange callback can refuse the new value, in which case the
                // current value stays as it is.
                if (rangeSliderState.confirmChange.invoke(newValue)) {
                    rangeSliderState.updateValue(newValue);
                }
            }
        }
    }
}
