/*
 * Binds onGetScoreFailed on one MBProductDetailActivity; unlike the other failure adapters here,
 * its message parameter is nullable, while the int code stays primitive in the descriptor.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class MBProductDetailActivityGetUserEngagementScore2(receiver: Any?) : FunctionReferenceImpl(
        2,
        receiver,
        MBProductDetailActivity::class.java,
        "onGetScoreFailed",
        "onGetScoreFailed(ILjava/lang/String;)V",
        0), Function2<Int, String?, Unit>  {
    override fun invoke(p1: Int, p2: String?) {
        (receiver as MBProductDetailActivity).onGetScoreFailed(p1, p2)
    }
}
