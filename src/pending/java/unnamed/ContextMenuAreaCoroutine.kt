/*
 * Suspends until the manager reports a selection. It hands the selected text and range to the
 * action handler when both exist, then marks the context menu open.
 */
package unnamed

import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "androidx.compose.foundation.text.selection.TextFieldSelectionManager\$contextMenuAreaModifier\$2", f = "TextFieldSelectionManager.kt", l = [241, 243], m = "invokeSuspend", v = 1)
internal class ContextMenuAreaCoroutine(
    private val selectionManager: TextFieldSelectionManager
) {
    suspend fun invokeSuspend() {
        selectionManager.awaitSelection()
        TextFieldSelectionManager.selectedTextAndRange(selectionManager)?.let { (value1, value2) ->
            selectionManager.selectionActionHandler?.handleAction(value1, value2)
        }
        // This is set even when no selection or handler was present.
        selectionManager.isContextMenuOpen = true
    }
}
