/*
 * Showing the modal sheet, wrapped as an invokable suspend object.
 */
package unnamed

class ModalSheetContentCoroutine(
    private val sheetState: ModalSheetState
) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
