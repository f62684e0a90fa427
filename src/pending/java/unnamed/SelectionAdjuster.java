/*
 * Adjusts a text selection after one handle moves: the dragged handle's anchor is re-resolved, the
 * previous selection is returned as is when that anchor did not change, and otherwise a new
 * Selection is built with a handles-crossed flag. If that selection is collapsed, either both ends
 * at one offset in one selectable or, across selectables, one end at offset 0 and the other at the
 * full text length, the moving end is moved to the next or previous text boundary from the
 * layout's offset.
 */
package unnamed;

public final class SelectionAdjuster implements Adjuster {
    @Override
    public final Selection adjust(AdjustInput input) {
        Selection previous = input.previousSelection;
        if (previous == null) {
            // Without a previous selection there is nothing to compare against, so adjustWith runs
            // with the Unchanged kind.
            return AdjustHelper.adjustWith(input, Adjuster.Kinds.Unchanged.INSTANCE);
        }
        Selection.AnchorInfo oldAnchor = previous.end;
        Selection.AnchorInfo startAnchor = previous.start;
        boolean isStartHandle = input.isStartHandle;
        TextLayout layout = input.layout;
        Selection.AnchorInfo newAnchor;
        Selection.AnchorInfo endAnchor;
        // Only the dragged handle is resolved again; oldAnchor ends up holding that handle's
        // earlier anchor so the equality test compares the same handle before and after.
        if (isStartHandle) {
            newAnchor = AdjustHelper.resolveAnchor(input, layout, startAnchor);
            endAnchor = oldAnchor;
            oldAnchor = startAnchor;
            startAnchor = newAnchor;
        } else {
            endAnchor = AdjustHelper.resolveAnchor(input, layout, oldAnchor);
            newAnchor = endAnchor;
        }
        if (ErrorReporter.equal(newAnchor, oldAnchor)) {
            return previous;
        }
        Affinity status = input.crossStatus();
        Affinity crossedStatus = Affinity.CROSSED;
        boolean wasCrossed = false;
        // Crossed when the input reports CROSSED, or when it reports COLLAPSED and start lies
        // after end; COLLAPSED with start offset 7 and end offset 3 gives true.
        boolean handlesCrossed = status == crossedStatus
                || input.crossStatus() == Affinity.COLLAPSED && startAnchor.offset > endAnchor.offset;
        Selection selection = new Selection(startAnchor, endAnchor, handlesCrossed);
        Selection current = input.previousSelection;
        TextLayout currentLayout = input.layout;
        boolean movingStart = input.isStartHandle;
        Selection.AnchorInfo start = selection.start;
        long startId = start.selectableId;
        Selection.AnchorInfo end = selection.end;
        int collapsed;
        // Within one selectable, equal offsets mean an empty selection; across selectables, the
        // test looks at the end that would come first, picked by the crossed flag.
        if (startId == end.selectableId) {
            if (start.offset == end.offset) {
                collapsed = 1;
            } else {
                collapsed = 0;
            }
        } else {
            boolean crossed = selection.handlesCrossed;
            if ((crossed ? start : end).offset == 0) {
                Selection.AnchorInfo other = crossed ? end : start;
                if (currentLayout.layoutResult.layoutInput.text.value.length() == other.offset) {
                    new FlagBox().value = true;
                    collapsed = 1;
                } else {
                    collapsed = 0;
                }
            } else {
                collapsed = 0;
            }
        }
        if (collapsed != 0) {
            String text = currentLayout.layoutResult.layoutInput.text.value;
            if (current != null && text.length() != 0) {
                String content = currentLayout.layoutResult.layoutInput.text.value;
                int offset = currentLayout.offset;
                int length = content.length();
                // At offset 0 only a following boundary exists, so the moving end goes there, and
                // the crossed flag is true when the start moves and false when the end moves.
                if (offset == 0) {
                    int boundary = TextUtil.nextBoundary(0, content);
                    if (movingStart) {
                        selection = Selection.copy(selection, AdjustHelper.anchorAt(start, currentLayout, boundary), null, true, 2);
                    } else {
                        selection = Selection.copy(selection, null, AdjustHelper.anchorAt(end, currentLayout, boundary), false, 1);
                    }
                } else if (offset == length) {
                    int boundary = TextUtil.previousBoundary(length, content);
                    if (movingStart) {
                        selection = Selection.copy(selection, AdjustHelper.anchorAt(start, currentLayout, boundary), null, false, 2);
                    } else {
                        selection = Selection.copy(selection, null, AdjustHelper.anchorAt(end, currentLayout, boundary), true, 1);
                    }
                } else {
                    if (current != null && current.handlesCrossed) {
                        wasCrossed = true;
                    }
                    int boundary;
                    // The crossed state comes from the previous selection, and movingStart XOR
                    // wasCrossed picks the direction: moving the start while uncrossed, or the end
                    // while crossed, goes to the previous boundary, and the other two cases go to
                    // the next one.
                    if (movingStart ^ wasCrossed) {
                        boundary = TextUtil.previousBoundary(offset, content);
                    } else {
                        boundary = TextUtil.nextBoundary(offset, content);
                    }
                    if (movingStart) {
                        selection = Selection.copy(selection, AdjustHelper.anchorAt(start, currentLayout, boundary), null, wasCrossed, 2);
                    } else {
                        selection = Selection.copy(selection, null, AdjustHelper.anchorAt(end, currentLayout, boundary), wasCrossed, 1);
                    }
                }
            }
        }
        return selection;
    }
}
