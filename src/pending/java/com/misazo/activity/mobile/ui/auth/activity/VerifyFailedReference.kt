/*
 * Wraps an activity as an (Int, String) callback that passes a verification failure's code and
 * message to its onVerifySMSOTPFailed method.
 */
package com.misazo.activity.mobile.ui.auth.activity

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MBRegisterAIOVerifyOTPActivity.onVerifySMSOTPFailed]. */
class VerifyFailedReference(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, MBRegisterAIOVerifyOTPActivity::class.java, "", "", 0),
    (Int, String) -> Unit {
    /**
     * The receiver is cast on each call, so a receiver of another type fails only when invoked.
     */
    override fun invoke(code: Int, message: String) {
        (receiver as MBRegisterAIOVerifyOTPActivity).onVerifySMSOTPFailed(code, message)
    }
}
