/*
 * Routes the outcome of a Retrofit resend-OTP call into two function callbacks, logging each step
 * through Timber.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.RequestResendOTPResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ResendOtp2Callback(private val failedCallback: ((errorCode: Int, errorText: String) -> Unit),
                         private val successCallback: ((response: RequestResendOTPResponse?) -> Unit))
    : Callback<RequestResendOTPResponse> {

    override fun onFailure(call: Call<RequestResendOTPResponse>, t: Throwable) {
        Timber.d("request otp resend failed : " + t)
        // Code 0 stands for a failure with no HTTP response, and a null exception message becomes
        // an empty string.
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<RequestResendOTPResponse>, response: Response<RequestResendOTPResponse>) {
        // Only exactly 200 counts as success, so a 201 or 204 takes the failure path; the body
        // passed on may be null.
        if (response.code() == 200) {
            Timber.d("Request resend OTP success")
            successCallback.invoke(response.body());
        } else {
            Timber.d("Request resend failed, code not 200")
            failedCallback.invoke(response.code(), "Error code : " + response.code())
        }
    }

}
