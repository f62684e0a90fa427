package com.misazo.activity.mobile.ui.activity.product

/**
 * Forwards the loaded trailer list to [MBProductDetailActivity.onLoadTrailerSuccess].
 */
class TrailerSuccessCallback(private val receiver: MBProductDetailActivity) : Function1<List<TrailerElement>?, Unit> {
    override fun invoke(trailers: List<TrailerElement>?) {
        receiver.onLoadTrailerSuccess(trailers)
    }
}
