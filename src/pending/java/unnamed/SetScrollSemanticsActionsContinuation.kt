/*
 * Supplies a suspend scroll action that casts the node to ScrollableNode and returns the offset
 * its scrolling logic reports.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

internal fun AbstractScrollableNode.setScrollSemanticsActions(): suspend (Offset) -> Offset = { offset ->
    (this as ScrollableNode).scrollingLogic.semanticsScrollBy(offset)
}
