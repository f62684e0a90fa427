/*
 * Binds onGetScoreSuccess on one MBProductDetailActivity as a two-argument function; both scores
 * are nullable Ints, which is why the descriptor names java/lang/Integer rather than a primitive
 * int.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class MBProductDetailActivityGetUserEngagementScore1(receiver: Any?) : FunctionReferenceImpl(
        2,
        receiver,
        MBProductDetailActivity::class.java,
        "onGetScoreSuccess",
        "onGetScoreSuccess(Ljava/lang/Integer;Ljava/lang/Integer;)V",
        0), Function2<Int?, Int?, Unit>  {
    override fun invoke(p1: kotlin.Int?, p2: kotlin.Int?) {
        (receiver as MBProductDetailActivity).onGetScoreSuccess(p1, p2)
    }
}
