package unnamed

import androidx.compose.material3.SheetState as nqf

/**
 * Lets callers hide the given sheet state by calling its c().
 */
class SheetStateHider(private val sheetState: nqf) {
    suspend fun hide() {
        sheetState.c()
    }
}
