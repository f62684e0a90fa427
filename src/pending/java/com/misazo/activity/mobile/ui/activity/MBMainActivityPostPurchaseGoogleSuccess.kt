/*
 * A callable reference bound to a receiver that passes a PurchasedSuccessResponse to
 * onPostPurchaseGoogleSuccess. The arity of 1 and the JVM signature given to the base class
 * describe that method, and a receiver that is not an MBMainActivity makes the cast in invoke
 * throw ClassCastException.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.PurchasedSuccessResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

private class MBMainActivityPostPurchaseGoogleSuccess(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MBMainActivity::class.java,
        "onPostPurchaseGoogleSuccess",
        "onPostPurchaseGoogleSuccess(Lcom/misazo/activity/api/model/PurchasedSuccessResponse;)V",
        0
    ),
    Function1<PurchasedSuccessResponse, Unit> {
    override fun invoke(p1: PurchasedSuccessResponse) {
        (receiver as MBMainActivity).onPostPurchaseGoogleSuccess(p1)
    }
}
