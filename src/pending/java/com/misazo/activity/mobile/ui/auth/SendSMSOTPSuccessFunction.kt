/*
 * Wraps an activity as a one-argument function passing a possibly null RequestResendOTPResponse to
 * its onSendSuccess; since the receiver is cast on every invoke, a receiver of another type throws
 * ClassCastException.
 */
package com.misazo.activity.mobile.ui.auth

import com.misazo.activity.api.model.RequestResendOTPResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class SendSMSOTPSuccessFunction(receiver:Any?) : FunctionReferenceImpl(1, receiver, MBRegisterAIOVerifyOTPActivity::class.java, "onSendSuccess", "onSendSuccess(Lcom/misazo/activity/api/model/RequestResendOTPResponse;)V", 0), Function1<RequestResendOTPResponse?, Unit> {
    override fun invoke(p1: RequestResendOTPResponse?) = (receiver as MBRegisterAIOVerifyOTPActivity).onSendSuccess(p1)
}
