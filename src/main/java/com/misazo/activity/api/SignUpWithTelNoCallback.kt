/*
 * Routes a Retrofit phone-number sign-up call into success and failure function callbacks, logging
 * each outcome with Timber.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.SignUpTelNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SignUpWithTelNoCallback(private val failedCallback : ((errorCode: Int, errorText: String) -> Unit),
                              private val successCallback : ((response: SignUpTelNoResponse?) -> Unit)) : Callback<SignUpTelNoResponse> {

    override fun onFailure(call: Call<SignUpTelNoResponse>, t: Throwable) {
        Timber.d("Sign up with tel no failed : " + t)
        // A failure with no response reports code 0 and the exception's message, or "" if the
        // exception has none.
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<SignUpTelNoResponse>, response: Response<SignUpTelNoResponse>) {
        if (response.code() == 200) {
            Timber.d("Sign up success")
            successCallback.invoke(response.body())
        } else {
            Timber.d("Sign up failed code not 200")
            // A 409 reply, for example, gives code 409 and the text "error code : 409".
            failedCallback.invoke(response.code(), "error code : " + response.code())
        }
    }

}
