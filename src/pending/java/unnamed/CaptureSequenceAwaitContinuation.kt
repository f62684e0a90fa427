/*
 * Invoking it suspends on one call reached through the wrapped processor.
 */
package unnamed

class CaptureSequenceAwaitContinuation(
    private val processor: bl1
) {
    suspend operator fun invoke() {
        processor.l.q()
    }
}
