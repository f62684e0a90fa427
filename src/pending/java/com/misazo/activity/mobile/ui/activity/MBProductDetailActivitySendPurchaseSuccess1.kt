/*
 * Binds the no-argument onSendPurchaseSuccess on one MBProductDetailActivity, so a caller can
 * signal success as a plain Function0 without knowing the activity type.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0

internal class MBProductDetailActivitySendPurchaseSuccess1(receiver: Any?) : FunctionReferenceImpl(
        0,
        receiver,
        MBProductDetailActivity::class.java,
        "onSendPurchaseSuccess",
        "onSendPurchaseSuccess()V",
        0), Function0<Unit>   {
    override fun invoke() {
        (receiver as MBProductDetailActivity).onSendPurchaseSuccess()
    }
}
