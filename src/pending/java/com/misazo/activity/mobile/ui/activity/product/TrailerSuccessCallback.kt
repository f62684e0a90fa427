/*
 * Lets the detail activity serve as a one-argument Kotlin function value; a null trailer list is
 * handed on unchanged.
 */
package com.misazo.activity.mobile.ui.activity.product

import kotlin.jvm.functions.Function1

/**
 * Forwards the loaded trailer list to [MBProductDetailActivity.onLoadTrailerSuccess].
 */
class TrailerSuccessCallback(private val receiver: MBProductDetailActivity) : Function1<List<TrailerElement>?, Unit> {
    override fun invoke(trailers: List<TrailerElement>?) {
        receiver.onLoadTrailerSuccess(trailers)
    }
}
