/*
 * Wraps an activity as a one-argument function that hands a possibly null VerifyTelNoResponse to
 * its onVerifyEmailOTPSuccess; the receiver is cast on each invoke, so another type throws
 * ClassCastException.
 */
package com.misazo.activity.mobile.ui.auth

import com.misazo.activity.api.model.VerifyTelNoResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class VerifyEmailOTPSuccessFunction(receiver:Any?) : FunctionReferenceImpl(1, receiver, MBRegisterAIOVerifyOTPActivity::class.java, "onVerifyEmailOTPSuccess", "onVerifyEmailOTPSuccess(Lcom/misazo/activity/api/model/VerifyTelNoResponse;)V", 0), Function1<VerifyTelNoResponse?, Unit> {
    override fun invoke(p1: VerifyTelNoResponse?) = (receiver as MBRegisterAIOVerifyOTPActivity).onVerifyEmailOTPSuccess(p1)
}
