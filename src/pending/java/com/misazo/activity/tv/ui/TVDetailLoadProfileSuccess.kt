package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.ProfileElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Wraps TVDetailActivity.onLoadProfileSuccess as a one-argument callback taking a ProfileElement,
 * bound to the activity passed in.
 */
internal class TVDetailLoadProfileSuccess(receiver: TVDetailActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        TVDetailActivity::class.java,
        "onLoadProfileSuccess",
        "onLoadProfileSuccess(Lcom/misazo/activity/api/model/ProfileElement;)V",
        0
    ),
    Function1<ProfileElement, Unit> {
    /**
     * The parameter is a non-null ProfileElement, so Kotlin callers must supply a value, not null.
     */
    override fun invoke(p1: ProfileElement) {
        (this.receiver as TVDetailActivity).onLoadProfileSuccess(p1)
    }
}
