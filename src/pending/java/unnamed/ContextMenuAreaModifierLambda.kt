/*
 * Suspends until the selection manager reports a selection, then opens the context menu at the
 * snapshot's text and position. The menu opens only when both a snapshot and a handler exist.
 */
package unnamed

internal class ContextMenuAreaModifierLambda(

    private val selectionManager: TextFieldSelectionManager

) {
    internal suspend operator fun invoke()  {
        selectionManager.waitForSelection()
        selectionManager.selectionStateSnapshot()?.let {
            val (text, position) = it

            selectionManager.contextMenuHandler?.showContextMenu(
                text,
                position
            )
        }
        // Set even when the snapshot or handler was null, so the flag can be true with no menu
        // shown.
        selectionManager.contextMenuOpen = true
    }
}
