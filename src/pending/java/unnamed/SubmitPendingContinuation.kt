/*
 * When a gate exists and allows submitting, drains the queued requests while holding the mutex.
 * Each request is submitted and gets a ResultCallback registered on its completion, and the
 * finally block always releases the mutex.
 */
package unnamed

internal suspend fun RequestControl.trySubmitPendingRequests() {
    val requestWillBeIssued = networkGate ?: return
    if (!requestWillBeIssued.allowsSubmit()) return

    mutex.enter()
    try {
        while (pendingRequests.isNotEmpty()) {
            val request = pendingRequests.poll() ?: continue
            val completion = submitRequest(request, requestWillBeIssued)
            completion.register(
                ResultCallback(this, completion, request, requestWillBeIssued),
            )
        }
    } finally {
        mutex.consume(null)
    }
}
