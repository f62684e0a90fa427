/*
 * Wraps an e8f and, when invokeSuspend is called, forwards to its e method.
 */
package unnamed

class ModalSheetContentSuspendLambda(private val sheetContent: e8f) {

    suspend fun invokeSuspend() {
        sheetContent.e()
    }
}
