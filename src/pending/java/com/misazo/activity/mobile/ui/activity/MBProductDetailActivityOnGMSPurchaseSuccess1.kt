/*
 * Binds the no-argument onPostFastTrackPurchaseSuccessSuccess on one MBProductDetailActivity;
 * MBProductDetailActivityOnPostFastTrackPurchaseSuccessFailedRetrySuccess targets the same method,
 * so both paths end in one handler.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0

internal class MBProductDetailActivityOnGMSPurchaseSuccess1(receiver: Any?) : FunctionReferenceImpl(
        0,
        receiver,
        MBProductDetailActivity::class.java,
        "onPostFastTrackPurchaseSuccessSuccess",
        "onPostFastTrackPurchaseSuccessSuccess()V",
        0), Function0<Unit>   {
    override fun invoke() {
        (receiver as MBProductDetailActivity).onPostFastTrackPurchaseSuccessSuccess()
    }
}
