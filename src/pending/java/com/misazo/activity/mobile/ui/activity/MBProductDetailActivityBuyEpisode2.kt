/*
 * Binds onGetFastTrackOptionFailed on one MBProductDetailActivity as a two-argument function
 * taking an int code and a non-null message.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class MBProductDetailActivityBuyEpisode2(receiver: Any?) : FunctionReferenceImpl(
        2,
        receiver,
        MBProductDetailActivity::class.java,
        "onGetFastTrackOptionFailed",
        "onGetFastTrackOptionFailed(ILjava/lang/String;)V",
        0), Function2<Int, String, Unit>  {
    /**
     * Throws if the stored receiver is not an MBProductDetailActivity.
     */
    override fun invoke(p1: Int, p2: String) {
        (receiver as MBProductDetailActivity).onGetFastTrackOptionFailed(p1, p2)
    }
}
