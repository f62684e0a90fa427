/*
 * Turns an MBProductDetailActivity into a two-argument callback that passes an error code and
 * message to its onLoadProfileFailed.
 */
package com.misazo.activity.mobile.ui.activity.product

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function2

class ProfileFailedRef(receiver: MBProductDetailActivity) :
    FunctionReference(
        2,
        receiver,
        MBProductDetailActivity::class.java,
        "",
        "",
        0
    ), Function2<Int, String, Unit> {
    /**
     * Casts the stored receiver back to the activity, then forwards both arguments unchanged.
     */
    override fun invoke(error: Int, message: String) {
        (receiver as MBProductDetailActivity).onLoadProfileFailed(error, message)
    }
}
