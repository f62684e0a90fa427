/*
 * Wraps an MBBuyPackageListActivity as an (Int, String) -> Unit. Each call is forwarded to its
 * onLoadProfileFailed.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MBBuyPackageListActivity.onLoadProfileFailed
private class ProfileFailedCallback(activity: Any) : FunctionReferenceImpl(
    2,
    activity,
    MBBuyPackageListActivity::class.java,
    "onLoadProfileFailed",
    "onLoadProfileFailed(ILjava/lang/String;)V",
    0
), (Int, String) -> Unit {
    /**
     * The code and message pass through unchanged. The cast fails if the receiver is not an
     * MBBuyPackageListActivity.
     */
    override fun invoke(code: Int, message: String) {
        (receiver as MBBuyPackageListActivity).onLoadProfileFailed(code, message)
    }
}
