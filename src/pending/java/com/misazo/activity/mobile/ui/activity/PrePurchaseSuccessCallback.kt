/*
 * Wraps an MBBuyPackageListActivity as a one-argument handler for VerifyPrePurchaseData. Each call
 * reaches onVerifyPrePurchaseSuccess. The arity 1 matches that single parameter.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.VerifyPrePurchaseData
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MBBuyPackageListActivity.onVerifyPrePurchaseSuccess
private class PrePurchaseSuccessCallback(activity: Any) : FunctionReferenceImpl(
    1,
    activity,
    MBBuyPackageListActivity::class.java,
    "onVerifyPrePurchaseSuccess",
    "onVerifyPrePurchaseSuccess(Lcom/misazo/activity/api/model/VerifyPrePurchaseData;)V",
    0
), (VerifyPrePurchaseData) -> Unit {
    /**
     * The data is handed on unchanged. A receiver of any other type throws ClassCastException at
     * the cast.
     */
    override fun invoke(data: VerifyPrePurchaseData) {
        (receiver as MBBuyPackageListActivity).onVerifyPrePurchaseSuccess(data)
    }
}
