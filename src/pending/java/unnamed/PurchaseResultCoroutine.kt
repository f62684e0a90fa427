/*
 * Writes confirmation results into the purchase state that the view model exposes.
 */
package unnamed

/** Handles the Unlimited FastTrack purchase confirmation Resource emissions. */
suspend fun ProductMainViewModel.applyPurchaseResult(it: Resource<*>) {
    if (it is Resource.Success<*>) {
        // Clear the stored purchase token after a successful confirmation
        googlePlayPurchaseToken = ""
    }
    // Every emission, errors and Loading included, replaces the state; only Success clears the
    // token first.
    _purchaseSubRs.value = it
}
