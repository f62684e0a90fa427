/*
 * Wraps an MBBuyPackageListActivity as an (Int, String) -> Unit failure handler. Each call is
 * forwarded to onVerifyPrePurchaseFailed.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MBBuyPackageListActivity.onVerifyPrePurchaseFailed
private class PrePurchaseFailedCallback(activity: Any) : FunctionReferenceImpl(
    2,
    activity,
    MBBuyPackageListActivity::class.java,
    "onVerifyPrePurchaseFailed",
    "onVerifyPrePurchaseFailed(ILjava/lang/String;)V",
    0
), (Int, String) -> Unit {
    /**
     * The code and message are passed on unchanged. The cast throws if the receiver is not an
     * MBBuyPackageListActivity.
     */
    override fun invoke(code: Int, message: String) {
        (receiver as MBBuyPackageListActivity).onVerifyPrePurchaseFailed(code, message)
    }
}
