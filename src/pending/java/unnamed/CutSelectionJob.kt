/*
 * Removes the selected text from a text field, collapses the cursor to where the selection
 * started, and then copies the removed text to the clipboard. The field is updated through
 * onValueChange before the clipboard write, so without a clipboard the text is still removed.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.toClipEntry
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.input.getTextBeforeSelection

/**
 * 剪切选中内容并写入剪贴板
 */
internal class CutSelectionJob(private val state: TextFieldSelectionManager) {
    suspend fun cut() {
        val state = state
        var clipHolder: AnnotatedString? = null
        // An empty selection, a read-only field or a password field ends the call here, so hidden
        // text is never copied.
        if (state.value.selection.collapsed) {
            return
        }
        if (!state.editable) {
            return
        }
        if (state.visualTransformation is PasswordVisualTransformation) {
            return
        }

        val textToPut = state.value.getSelectedText()
        // Passing the full text length as the limit takes every character on each side of the
        // selection.
        val textBeforeSelection = state.value.getTextBeforeSelection(state.value.text.length)
        val textAfterSelection = state.value.getTextAfterSelection(state.value.text.length)

        val annotatedString = buildAnnotatedString {
            append(textBeforeSelection)
            append(textAfterSelection)
        }

        // Example: "abcdef" with selection 2..4 becomes "abef", with the cursor at 2, where "cd"
        // began.
        val selection = state.value.selection.start
        state.onValueChange.invoke(
            TextFieldSelectionManager.createTextFieldValue(
                annotatedString,
                TextRange(selection, selection)
            )
        )

        state.handleState = HandleState.None

        val undoManager = state.undoManager
        if (undoManager != null) {
            // Makes the cut its own undo step instead of merging it with nearby edits.
            undoManager.forceNextSnapshot = true
        }

        if (textToPut != null) {
            clipHolder = textToPut
        }

        if (clipHolder == null) {
            return
        }

        // 写入系统剪贴板
        val clipboard = state.clipboard
        if (clipboard != null) {
            val clipData = textToPut.toClipEntry()
            clipboard.setClipEntry(clipData)
        }
    }
}
