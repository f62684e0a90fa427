/*
 * Wraps an activity as a one-argument callback that passes a StatusResponse2 to its
 * onVerifySMSOTPSuccess method; the arity of 1 given to the superclass matches that single
 * parameter.
 */
package com.misazo.activity.mobile.ui.auth.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StatusResponse2

/** Bound reference to [MBRegisterAIOVerifyOTPActivity.onVerifySMSOTPSuccess]. */
class VerifySuccessReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MBRegisterAIOVerifyOTPActivity::class.java, "", "", 0),
    (StatusResponse2) -> Unit {
    /**
     * As with the failure callback, the receiver is cast only when invoked.
     */
    override fun invoke(response: StatusResponse2) {
        (receiver as MBRegisterAIOVerifyOTPActivity).onVerifySMSOTPSuccess(response)
    }
}
