/*
 * Binds the no-argument onPostFastTrackPurchaseSuccessSuccess on one MBProductDetailActivity,
 * sharing its target and descriptor with MBProductDetailActivityOnGMSPurchaseSuccess1, so both
 * lead to one success handler.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0

internal class MBProductDetailActivityOnPostFastTrackPurchaseSuccessFailedRetrySuccess(receiver: Any?) : FunctionReferenceImpl(
        0,
        receiver,
        MBProductDetailActivity::class.java,
        "onPostFastTrackPurchaseSuccessSuccess",
        "onPostFastTrackPurchaseSuccessSuccess()V",
        0), Function0<Unit>   {
    /**
     * Takes no input and throws if the receiver is not that activity.
     */
    override fun invoke() {
        (receiver as MBProductDetailActivity).onPostFastTrackPurchaseSuccessSuccess()
    }
}
