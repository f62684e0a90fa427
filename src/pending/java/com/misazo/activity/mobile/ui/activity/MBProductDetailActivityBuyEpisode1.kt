/*
 * Binds MBProductDetailActivity.onGetFastTrackOptionSuccess to one activity instance as a
 * one-argument function, so a fast-track option response can be delivered back to that activity.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.FastTrackOptionResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class MBProductDetailActivityBuyEpisode1(receiver: Any?) : FunctionReferenceImpl(
        1,
        receiver,
        MBProductDetailActivity::class.java,
        "onGetFastTrackOptionSuccess",
        "onGetFastTrackOptionSuccess(Lcom/misazo/activity/api/model/FastTrackOptionResponse;)V",
        0), Function1<FastTrackOptionResponse?, Unit>  {
    /**
     * A null response passes through unchanged.
     */
    override fun invoke(p1: com.misazo.activity.api.model.FastTrackOptionResponse?) {
        (receiver as MBProductDetailActivity).onGetFastTrackOptionSuccess(p1)
    }
}
