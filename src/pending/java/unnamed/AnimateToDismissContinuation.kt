/*
 * Suspends until the sheet state's hide call returns, offering it under a dismissal name.
 */
package unnamed

public suspend fun ModalSheetState.animateToDismiss() {
    hide()
}
