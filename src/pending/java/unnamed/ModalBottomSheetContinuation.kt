/*
 * Suspends until the given bottom sheet state's hide call returns.
 */
package unnamed

suspend fun ModalBottomSheetContinuation(sheetState: BottomSheetState) {
    sheetState.hide()
}
