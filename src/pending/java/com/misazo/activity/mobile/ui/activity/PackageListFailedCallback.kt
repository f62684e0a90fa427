/*
 * Wraps an MBBuyPackageListActivity as an (Int, String) -> Unit. It can then be passed as a
 * failure handler, and each call reaches onLoadPackageListFailed.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MBBuyPackageListActivity.onLoadPackageListFailed
private class PackageListFailedCallback(activity: Any) : FunctionReferenceImpl(
    2,
    activity,
    MBBuyPackageListActivity::class.java,
    "onLoadPackageListFailed",
    "onLoadPackageListFailed(ILjava/lang/String;)V",
    0
), (Int, String) -> Unit {
    /**
     * The receiver is typed Any. If the object passed in is not an MBBuyPackageListActivity, the
     * cast throws ClassCastException.
     */
    override fun invoke(code: Int, message: String) {
        (receiver as MBBuyPackageListActivity).onLoadPackageListFailed(code, message)
    }
}
