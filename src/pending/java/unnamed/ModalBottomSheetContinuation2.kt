/*
 * Calling run suspends while the held sheet state is partially expanded.
 */
package unnamed

class ModalBottomSheetContinuation2(private val sheetState: ModalSheetState) {
    suspend fun run() {
        sheetState.partialExpand()
    }
}
