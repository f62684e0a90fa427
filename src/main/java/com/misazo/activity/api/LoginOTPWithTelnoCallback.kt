/*
 * Passes the outcome of a telno OTP login request to one of two lambdas. The success lambda gets
 * the body on status 200. The failure lambda gets the code and a text otherwise, and this file
 * keeps no state of its own.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.LoginOTPResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginOTPWithTelnoCallback(
    val failedCallBack: (Int, String)->Unit,
    val successCallBack: (LoginOTPResponse?)->Unit
): Callback<LoginOTPResponse> {
    override fun onFailure(call: Call<LoginOTPResponse>, t: Throwable) {
        Timber.d("design login&register telno Login failed : $t")
        // Code 0 marks a request that never got an HTTP response.
        failedCallBack.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<LoginOTPResponse>, response: Response<LoginOTPResponse>) {
        if (response.code() == 200) {
            Timber.d("design login&register telno Request resend OTP success")
            successCallBack.invoke(response.body())
        } else {
            Timber.d("design login&register telno Request resend failed, code not 200")
            failedCallBack.invoke(response.code(), "Error code : ${response.code()}")
        }
    }
}
