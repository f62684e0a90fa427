/*
 * Serves as a no-argument callback that tells the activity its fast-track purchase post succeeded.
 */
package com.misazo.activity.mobile.ui.activity.product


class FastTrackSuccessCallback(private val receiver: MBProductDetailActivity) : () -> Unit {
    override fun invoke() {
        receiver.onPostFastTrackPurchaseSuccessSuccess()
    }
}
