/*
 * Suspends on `sheetState.c()` and calls `onHide` only after that call returns.
 */
package unnamed

import androidx.compose.material3.SheetState as nqf

suspend fun hideThen(
        sheetState: nqf,
        onHide: () -> Unit
    ) {
        sheetState.c()
        onHide()
}
