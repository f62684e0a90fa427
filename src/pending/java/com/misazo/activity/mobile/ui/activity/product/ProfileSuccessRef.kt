/*
 * Wraps an MBProductDetailActivity as a one-argument callback that passes a loaded ProfileData to
 * its onLoadProfileSuccess.
 */
package com.misazo.activity.mobile.ui.activity.product

import kotlin.jvm.internal.FunctionReference
import profile.ProfileData
import kotlin.jvm.functions.Function1

/**
 * The arity of 1 given to FunctionReference matches the single ProfileData parameter of invoke.
 */
class ProfileSuccessRef(receiver: MBProductDetailActivity) :
    FunctionReference(
        1,
        receiver,
        MBProductDetailActivity::class.java,
        "",
        "",
        0
    ), Function1<ProfileData, Unit> {
    override fun invoke(profile: ProfileData) {
        (receiver as MBProductDetailActivity).onLoadProfileSuccess(profile)
    }
}
