/*
 * Wraps an MBBuyPackageListActivity as a (PurchasedSuccessResponse) -> Unit. Each call reaches its
 * onPostPurchaseGoogleSuccess, with arity 1 matching the single parameter.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.PurchasedSuccessResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MBBuyPackageListActivity.onPostPurchaseGoogleSuccess
private class PurchaseGoogleSuccessCallback(activity: Any) : FunctionReferenceImpl(
    1,
    activity,
    MBBuyPackageListActivity::class.java,
    "onPostPurchaseGoogleSuccess",
    "onPostPurchaseGoogleSuccess(Lcom/misazo/activity/api/model/PurchasedSuccessResponse;)V",
    0
), (PurchasedSuccessResponse) -> Unit {
    /**
     * The response is handed on unchanged. A receiver that is not an MBBuyPackageListActivity
     * throws ClassCastException at the cast.
     */
    override fun invoke(response: PurchasedSuccessResponse) {
        (receiver as MBBuyPackageListActivity).onPostPurchaseGoogleSuccess(response)
    }
}
