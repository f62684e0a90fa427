/*
 * Sets the shared purchase state to Loading, which applyPurchaseResult later overwrites.
 */
package unnamed

/**
 * Puts the purchase state into loading before the confirmation request starts.
 */
suspend fun ProductMainViewModel.resetPurchaseStateOnStart() {
    _purchaseSubRs.value = Resource.Loading
}
