/*
 * Binds onLoadRelatedFailed on one MBProductDetailActivity as a two-argument function of an int
 * code and a non-null message.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class MBProductDetailActivityLoadRelatedList2(receiver: Any?) : FunctionReferenceImpl(
        2,
        receiver,
        MBProductDetailActivity::class.java,
        "onLoadRelatedFailed",
        "onLoadRelatedFailed(ILjava/lang/String;)V",
        0), Function2<Int, String, Unit>  {
    /**
     * Throws if the stored receiver is not that activity type.
     */
    override fun invoke(p1: Int, p2: String) {
        (receiver as MBProductDetailActivity).onLoadRelatedFailed(p1, p2)
    }
}
