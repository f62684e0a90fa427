/*
 * A callable reference that forwards an (Int, String) failure pair to onPostPurchaseGoogleFailed
 * on its receiver. The receiver must be an MBMainActivity, or the cast throws ClassCastException.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

private class MBMainActivityPostPurchaseGoogleFailed(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        MBMainActivity::class.java,
        "onPostPurchaseGoogleFailed",
        "onPostPurchaseGoogleFailed(ILjava/lang/String;)V",
        0
    ),
    Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) {
        (receiver as MBMainActivity).onPostPurchaseGoogleFailed(p1, p2)
    }
}
