/*
 * Extension that suspends while ModalSheetState's hide call runs.
 */
package unnamed

internal suspend fun ModalSheetState.closeBottomSheet() {
    this.hide()
}
