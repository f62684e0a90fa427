/*
 * Maps an OTP-resend response onto two lambdas. Exactly 200 passes the possibly null body to the
 * success lambda, and any other status reports that code with a text built from it.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.RequestResendOTPResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ResendOTPCallback(private val failedCallback: (code: Int, message: String) -> Unit,
                        private val successCallback: (RequestResendOTPResponse?) -> Unit) :
    Callback<RequestResendOTPResponse> {
    override fun onFailure(call: Call<RequestResendOTPResponse>, t: Throwable) {
        Timber.d("request otp resend failed : $t")
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<RequestResendOTPResponse>,
        response: Response<RequestResendOTPResponse>
    ) {
        if (response.code() == 200) {
            Timber.d("Request resend OTP success")
            successCallback.invoke(response.body())
        } else {
            Timber.d("Request resend failed, code not 200")
            // For example, a 429 reply yields failure code 429 with the message "Error code :
            // 429". Transport failures use code 0 instead.
            failedCallback.invoke(response.code(), "Error code : ${response.code()}")
        }
    }
}
