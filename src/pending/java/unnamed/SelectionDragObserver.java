/*
 * Drag observer for one selection handle of a text field; the flag given at construction picks the
 * start or end handle. onStart records which handle is dragged, converts its position into the
 * layout's inner coordinates as the drag origin, resets the running distance and passes false to
 * updateFloatingToolbar. Each onDrag adds its delta to the total, moves the current drag position
 * and updates the selection by character for that handle. onStop and onUp clear the handle and
 * position and pass true to updateFloatingToolbar; onCancel and onDown do nothing.
 */
package unnamed;

public
final class SelectionDragObserver implements DragObserver {
    public final boolean isStartHandle;
    public final TextFieldSelectionManager textState;

    public SelectionDragObserver(TextFieldSelectionManager textState, boolean isStartHandle) {
        this.isStartHandle = isStartHandle;
        this.textState = textState;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDown(long j, SelectionAdjustment adjustment) {
    }

    @Override
    public final void onStart() {
        Handle fs62;
        boolean isStartHandle = this.isStartHandle;
        if (isStartHandle) {
            fs62 = Handle.SelectionStart;
        } else {
            fs62 = Handle.SelectionEnd;
        }
        this.textState.draggingHandle.setValue(fs62);
        long position = OffsetConversions.toPacked(this.textState.getHandlePosition(isStartHandle));
        TextFieldState textlayoutparam = this.textState.state;
        // If the field state or its layout result is null, only the dragged handle is set; origin,
        // distance and the dragging flag keep their old values, and onDrag still adds to them.
        if (textlayoutparam != null) {
            TextLayoutProxy layoutresult = textlayoutparam.getLayoutResult();
            if (layoutresult != null) {
                TextFieldSelectionManager textfieldselectionmanager = this.textState;
                // The origin is kept in inner layout coordinates, so that dragBeginPosition plus
                // the running total gives the pointer position in onDrag.
                long n = textfieldselectionmanager.dragBeginPosition = layoutresult.translateToInner(position);
                textfieldselectionmanager.currentDragPosition.setValue(new Offset(n));
                textfieldselectionmanager.dragTotalDistance = 0L;
                textfieldselectionmanager.previousRawOffset = -1;
                TextFieldState textlayoutparam2 = textfieldselectionmanager.state;
                if (textlayoutparam2 != null) {
                    textlayoutparam2.isDraggingHandle.setValue(Boolean.TRUE);
                }
                textfieldselectionmanager.updateFloatingToolbar(false);
            }
        }
    }

    @Override
    public final void onStop() {
        this.textState.draggingHandle.setValue(null);
        this.textState.currentDragPosition.setValue(null);
        this.textState.updateFloatingToolbar(true);
    }

    @Override
    public final void onUp() {
        this.textState.draggingHandle.setValue(null);
        this.textState.currentDragPosition.setValue(null);
        this.textState.updateFloatingToolbar(true);
    }

    @Override
    public final void onDrag(long j) {
        boolean isStartHandle = this.isStartHandle;
        TextFieldSelectionManager textfieldselectionmanager2 = this.textState;
        // Deltas accumulate and the position is rebuilt from the fixed origin; for example, origin
        // (100, 40) with deltas (5, 0) then (3, 2) gives (108, 42).
        textfieldselectionmanager2.dragTotalDistance = Offset.plus(textfieldselectionmanager2.dragTotalDistance, j);
        long f = Offset.plus(textfieldselectionmanager2.dragBeginPosition, textfieldselectionmanager2.dragTotalDistance);
        textfieldselectionmanager2.currentDragPosition.setValue(new Offset(f));
        TextFieldValue textlayoutresult = textfieldselectionmanager2.getTextFieldValue();
        Offset offset = textfieldselectionmanager2.getCurrentDragPosition();
        long j2 = offset.packedValue;
        SelectionCallback callback = new SelectionCallback(9);
        // Character adjustment makes the moved selection edge follow single characters.
        TextFieldSelectionManager.updateSelection(textfieldselectionmanager2, textlayoutresult, j2, false, isStartHandle, SelectionAdjustment.Presets.character, true, callback);
        textfieldselectionmanager2.updateFloatingToolbar(false);
    }
}
