/*
 * A callable reference bound to a receiver that passes a loaded ProfileElement to
 * onLoadProfileSuccess. The arity of 1 and the JVM signature given to the base class describe that
 * method, and a receiver that is not an MBMainActivity makes the cast throw.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProfileElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

private class MBMainActivityLoadProfileSuccess(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MBMainActivity::class.java,
        "onLoadProfileSuccess",
        "onLoadProfileSuccess(Lcom/misazo/activity/api/model/ProfileElement;)V",
        0
    ),
    Function1<ProfileElement, Unit> {
    override fun invoke(p1: ProfileElement) {
        (receiver as MBMainActivity).onLoadProfileSuccess(p1)
    }
}
