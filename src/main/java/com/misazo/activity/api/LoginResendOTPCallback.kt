/*
 * Delivers the result of an OTP resend request: on status 200 the LoginResendOTPResponse, which
 * may be null, goes to the success lambda. Otherwise the status code goes to the failure lambda
 * with an "Error code" text.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.LoginResendOTPResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginResendOTPCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallback: (LoginResendOTPResponse?) -> Unit
): Callback<LoginResendOTPResponse> {
    override fun onFailure(call: Call<LoginResendOTPResponse>, t: Throwable) {
        Timber.d("design login&register Login request otp resend failed : $t")
        // A network error reports code 0, with an empty string when the throwable has no message.
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<LoginResendOTPResponse>, response: Response<LoginResendOTPResponse>) {
        if (response.code() == 200) {
            Timber.d("design login&register Login Request resend OTP success")
            successCallback.invoke(response.body())
        } else {
            Timber.d("design login&register Login Request resend failed, code not 200")
            // For example, a 429 reply yields failedCallback(429, "Error code : 429").
            failedCallback.invoke(response.code(), "Error code : ${response.code()}")
        }
    }
}
