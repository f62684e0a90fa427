/*
 * Wraps an activity as a function of an Int and a String that forwards both to
 * onVerifySMSOTPFailed; another receiver type fails the cast when invoked.
 */
package com.misazo.activity.mobile.ui.auth

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class VerifySMSOTPFailureFunction(receiver:Any?) : FunctionReferenceImpl(2, receiver, MBRegisterAIOVerifyOTPActivity::class.java, "onVerifySMSOTPFailed", "onVerifySMSOTPFailed(ILjava/lang/String;)V", 0), Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) = (receiver as MBRegisterAIOVerifyOTPActivity).onVerifySMSOTPFailed(p1, p2)
}
