/*
 * Binds onSendPurchaseFailed on one MBProductDetailActivity as a two-argument function of an int
 * code and a non-null message, the pair that its descriptor declares.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class MBProductDetailActivitySendPurchaseSuccess2(receiver: Any?) : FunctionReferenceImpl(
        2,
        receiver,
        MBProductDetailActivity::class.java,
        "onSendPurchaseFailed",
        "onSendPurchaseFailed(ILjava/lang/String;)V",
        0), Function2<Int, String, Unit>  {
    override fun invoke(p1: Int, p2: String) {
        (receiver as MBProductDetailActivity).onSendPurchaseFailed(p1, p2)
    }
}
