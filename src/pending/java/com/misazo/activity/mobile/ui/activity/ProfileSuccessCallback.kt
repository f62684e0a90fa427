/*
 * Wraps an MBBuyPackageListActivity as a (ProfileElement) -> Unit. A loaded profile can then be
 * delivered to its onLoadProfileSuccess.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProfileElement
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MBBuyPackageListActivity.onLoadProfileSuccess
private class ProfileSuccessCallback(activity: Any) : FunctionReferenceImpl(
    1,
    activity,
    MBBuyPackageListActivity::class.java,
    "onLoadProfileSuccess",
    "onLoadProfileSuccess(Lcom/misazo/activity/api/model/ProfileElement;)V",
    0
), (ProfileElement) -> Unit {
    /**
     * The profile is forwarded unchanged. The receiver is typed Any, so a wrong type throws
     * ClassCastException here.
     */
    override fun invoke(profileElement: ProfileElement) {
        (receiver as MBBuyPackageListActivity).onLoadProfileSuccess(profileElement)
    }
}
