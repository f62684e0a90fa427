/*
 * Sends the final Unlimited FastTrack confirmation with the stored purchase token and feeds every
 * response into the view model's purchase state.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/** Unlimited FastTrack: final purchase confirmation with Google token. */
suspend fun ProductMainViewModel.sentUnlimitedFastTrackPurchaseSuccess() {
    // Missing purchase info or payment type is sent as an empty string.
    val paymentType = purchaseInfo?.paymentType ?: ""

    // onStart sets Loading before the request, then collectLatest passes each response to
    // applyPurchaseResult.
    mRepo
        .sendUnlimitedFastTrackPurchaseSuccess(googlePlayPurchaseToken, paymentType, "android")
        .onStart {
            resetPurchaseStateOnStart()
        }.collectLatest { response -> applyPurchaseResult(response) }
}
