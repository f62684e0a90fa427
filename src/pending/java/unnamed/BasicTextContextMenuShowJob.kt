/*
 * Publishes the request in the provider's holder while request.b.J() suspends, then clears it even
 * if that call fails.
 */
package unnamed

class BasicTextContextMenuShowJob(
    private val provider: BasicTextContextMenuProvider,
    private val request: BasicTextContextMenuProvider.a
) {
    suspend operator fun invoke() {
        provider.c.apply {
            try {
                value = request
                request.b.J()
            } finally {
                value = null
            }
        }
    }
}
