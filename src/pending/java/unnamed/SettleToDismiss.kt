/*
 * Settles a sheet's draggable state toward a value computed from its current offset, the requested
 * offset and its current value; if d rejects that value, it settles back to the current value.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as lsb
import androidx.compose.material3.SheetState as nqf

suspend fun unnamed.SettleToDismiss(
        sheetState: nqf,
        targetOffset: Float
) {
        val draggableState = sheetState.d
        val currentValue = draggableState.g.value
        val currentOffset = draggableState.g()
        val targetValue = draggableState.c(currentOffset, targetOffset, currentValue)
        // Both paths run a SettleDragBlock with the same targetOffset at default priority.
        if (draggableState.d.invoke(targetValue)) {
                draggableState.b(targetValue, lsb.Default, SettleDragBlock(draggableState, targetOffset, null))
        } else {
                draggableState.b(currentValue, lsb.Default, SettleDragBlock(draggableState, targetOffset, null))
        }
}
