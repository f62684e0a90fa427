/*
 * Forwards the result of an email OTP login request. Status 200 passes the LoginOTPResponse, which
 * may be null, to the success lambda. Any other status, or a transport error, goes to the failure
 * lambda with a code and a message.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.LoginOTPResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginOTPWithEmailCallback(
    val failedCallBack: (Int, String)->Unit,
    val successCallBack: (LoginOTPResponse?)->Unit
): Callback<LoginOTPResponse> {
    override fun onFailure(call: Call<LoginOTPResponse>, t: Throwable) {
        Timber.d("design login&register email design login&register Login failed : $t")
        failedCallBack.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<LoginOTPResponse>, response: Response<LoginOTPResponse>) {
        if (response.code() == 200) {
            Timber.d("design login&register email Request resend OTP success")
            successCallBack.invoke(response.body())
        } else {
            Timber.d("design login&register email Request resend failed, code not 200")
            // The message is built from the code, not from a string resource, so it is not
            // localized; a 500, for example, gives "Error code : 500".
            failedCallBack.invoke(response.code(), "Error code : ${response.code()}")
        }
    }
}
