/*
 * Wraps an activity as a function of an Int and a String that forwards both to
 * onVerifyEmailOTPFailed; a receiver of another type fails the cast when invoked.
 */
package com.misazo.activity.mobile.ui.auth

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class VerifyEmailOTPFailureFunction(receiver:Any?) : FunctionReferenceImpl(2, receiver, MBRegisterAIOVerifyOTPActivity::class.java, "onVerifyEmailOTPFailed", "onVerifyEmailOTPFailed(ILjava/lang/String;)V", 0), Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) = (receiver as MBRegisterAIOVerifyOTPActivity).onVerifyEmailOTPFailed(p1, p2)
}
