package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // A negative length on either side goes to ArgumentChecks.fail with both values in the
        // message. Zero is allowed and deletes nothing on that side.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ArgumentChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingState editingState) {
        int selectionEnd = editingState.selectionEnd;
        TextBuffer buffer = editingState.buffer;
        int after = this.lengthAfterCursor;
        int end = selectionEnd + after;
        // On overflow, delete up to the end of the text
        int safeEnd = ((selectionEnd ^ end) & (after ^ end)) < 0 ? buffer.length() : end;
        // The min also caps an end that did not overflow. For example, selection end 8 and after 5
        // on a 10-character buffer deletes 8 to 10.
        editingState.delete(editingState.selectionEnd, Math.min(safeEnd, buffer.length()));
        // selectionStart is read only after the first delete has run.
        int selectionStart = editingState.selectionStart;
        int before = this.lengthBeforeCursor;
        int start = selectionStart - before;
        // On overflow, delete from the start of the text
        editingState.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), editingState.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal commands hash alike.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return ToStringHelper.format(this.lengthBeforeCursor, this.lengthAfterCursor, "DeleteSurroundingTextCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
