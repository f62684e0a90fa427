/*
 * Serves as an (Int, String) -> Unit callback that passes a failed fast-track purchase's error
 * code and message to the activity.
 */
package com.misazo.activity.mobile.ui.activity.product


class FastTrackFailureCallback(private val receiver: MBProductDetailActivity) : (Int, String) -> Unit {

    override fun invoke(errorCode: Int, errorMessage: String) {
        receiver.onPostFastTrackPurchaseSuccessFailed(errorCode, errorMessage)
    }
}
