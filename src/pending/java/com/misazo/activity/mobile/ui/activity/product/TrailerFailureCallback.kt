/*
 * Lets the detail activity be passed wherever a Kotlin (Int, String) -> Unit function is expected,
 * keeping a strong reference to it.
 */
package com.misazo.activity.mobile.ui.activity.product

import kotlin.jvm.functions.Function2

/**
 * Forwards a trailer loading error to [MBProductDetailActivity.onLoadTrailerFailed].
 */
class TrailerFailureCallback(private val receiver: MBProductDetailActivity) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        receiver.onLoadTrailerFailed(code, message)
    }
}
