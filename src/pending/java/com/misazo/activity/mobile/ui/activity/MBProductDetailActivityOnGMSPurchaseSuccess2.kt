/*
 * Binds onPostFastTrackPurchaseSuccessFailed on one MBProductDetailActivity as a function of an
 * int code and a non-null message; the retry-failed adapter points at this same method with the
 * same descriptor.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class MBProductDetailActivityOnGMSPurchaseSuccess2(receiver: Any?) : FunctionReferenceImpl(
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
