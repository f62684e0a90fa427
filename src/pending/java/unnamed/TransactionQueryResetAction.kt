/*
 * Removes the first payload when any payload exists; otherwise sets pendingIndex to -1.
 */
package unnamed


internal class TransactionQueryResetAction(
    private val fragment: PayloadFragment,
) : ValueSupplier2<Unit> {
    override fun invoke() {
        if (fragment.payloads.isNotEmpty()) {
            fragment.removePayload(0)
        } else {
            fragment.pendingIndex = -1
        }
    }
}
