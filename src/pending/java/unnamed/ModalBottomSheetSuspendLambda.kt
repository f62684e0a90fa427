/*
 * Suspends the caller while the given sheet state shows itself.
 */
package unnamed

internal suspend fun showModalSheet(modalSheetState : ModalSheetState){
    modalSheetState.show()
}
