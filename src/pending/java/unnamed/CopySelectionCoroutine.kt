/*
 * Puts a text field's selected text on its clipboard and, when cutText is set, also collapses the
 * selection and hides the handles. The text is read before any value change, and the clipboard
 * write comes last. That write is skipped when no text was taken or the clipboard is null.
 */
package unnamed


class CopySelectionCoroutine(
    val textFieldSelectionManager: FieldSelectionManager,
    val cutText: Boolean,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val selection = textFieldSelectionManager.value.selection

        // Nothing is copied from a collapsed selection or from a masked field
        val annotatedCopySelectionCoroutine = selection.let {
            if (it.collapsed || textFieldSelectionManager.visualTransformation is PasswordMaskTransformation) {
                null
            } else {
                with(textFieldSelectionManager) {
                    // Captured before onValueChange so that it holds the original selection, not
                    // the collapsed one.
                    val text = value.selectedText()
                    if (cutText) {
                        // Collapse the selection to its end and hide the selection handles
                        val end = value.selection.max
                        val newValue = FieldSelectionManager.createTextFieldValue(value.annotatedString, rangeOf(end, end))
                        onValueChange(newValue)
                        updateHandleState(SelectionHandleState.None)
                    }
                    text
                }
            }
        }

        if (annotatedCopySelectionCoroutine == null) return
        textFieldSelectionManager.clipboard?.setClipEntry(annotatedCopySelectionCoroutine.toClipEntry())
    }
}
