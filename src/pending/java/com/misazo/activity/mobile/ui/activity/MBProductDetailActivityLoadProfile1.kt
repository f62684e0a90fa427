/*
 * Binds onLoadProfileSuccess on one MBProductDetailActivity so that a loaded ProfileElement,
 * possibly null, can be handed back through a one-argument function.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProfileElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class MBProductDetailActivityLoadProfile1(receiver: Any?) : FunctionReferenceImpl(
        1,
        receiver,
        MBProductDetailActivity::class.java,
        "onLoadProfileSuccess",
        "onLoadProfileSuccess(Lcom/misazo/activity/api/model/ProfileElement;)V",
        0), Function1<ProfileElement?, Unit>  {
    /**
     * The cast runs on each call, so a wrong receiver fails only when this is invoked.
     */
    override fun invoke(p1: com.misazo.activity.api.model.ProfileElement?) {
        (receiver as MBProductDetailActivity).onLoadProfileSuccess(p1)
    }
}
