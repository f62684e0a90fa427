/*
 * Processes first, then second, skipping whichever is null.
 */
package unnamed

class FinalizeUnprocessedCommandsCoroutine(private val loopState: GraphLoop.LoopState) {
    suspend fun run() {
        loopState.first?.process()
        loopState.second?.process()
    }
}
