/*
 * Requests only the pre-capture stage from the pipeline with the given capture and flash modes,
 * then hands null to the completer after the returned jobs.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter as gj1

class PreCaptureCoroutine(
    private val completer: gj1.a<Any>,
    private val pipelineImpl: mw1,
    private val captureMode: Int,
    private val flashMode: Int
) {
    suspend fun run() {
        val stages = listOf(mw1.b.PRE_CAPTURE)
        val jobList = pipelineImpl.j(stages, captureMode, flashMode, 1, null)
        // Wait for every pre-capture task before completing
        ut0.b(jobList)
        completer.b(null)
    }
}
