/*
 * Callable reference bound to an MBPlayerActivity that hands a FastTrackOptionResponse to its
 * onGetFastTrackOptionSuccess. The name and JVM signature given to the parent describe that
 * target.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.FastTrackOptionResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FastTrackBuySuccessReference(receiver: MBPlayerActivity) : FunctionReferenceImpl(
        1,
        receiver,
        MBPlayerActivity::class.java,
        "onGetFastTrackOptionSuccess",
        "onGetFastTrackOptionSuccess(Lcom/misazo/activity/api/model/FastTrackOptionResponse;)V",
        0
),
        Function1<FastTrackOptionResponse, Unit> {
    /**
     * Forwards the response unchanged to the receiver given at construction.
     */
    override fun invoke(p1: FastTrackOptionResponse) {
        (receiver as MBPlayerActivity).onGetFastTrackOptionSuccess(p1)
    }

}
