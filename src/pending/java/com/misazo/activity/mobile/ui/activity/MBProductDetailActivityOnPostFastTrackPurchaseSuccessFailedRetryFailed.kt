/*
 * Binds onPostFastTrackPurchaseSuccessFailed on one MBProductDetailActivity, with the same target
 * and descriptor as MBProductDetailActivityOnGMSPurchaseSuccess2, so this path and that one end in
 * the same failure handler.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class MBProductDetailActivityOnPostFastTrackPurchaseSuccessFailedRetryFailed(receiver: Any?) : FunctionReferenceImpl(
        2,
        receiver,
        MBProductDetailActivity::class.java,
        "onPostFastTrackPurchaseSuccessFailed",
        "onPostFastTrackPurchaseSuccessFailed(ILjava/lang/String;)V",
        0), Function2<Int, String, Unit>  {
    override fun invoke(p1: Int, p2: String) {
        (receiver as MBProductDetailActivity).onPostFastTrackPurchaseSuccessFailed(p1, p2)
    }
}
