/*
 * Suspends until the sheet state's show call returns.
 */
package unnamed

internal object ModalBottomSheetCoroutine {
    suspend fun run(sheetState: ModalSheetState) {
        sheetState.show()
    }
}
