/*
 * Delivers the result of a Retrofit email sign-up call to two function callbacks, treating only
 * status 200 as success.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.SignUpWithEmailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SignUpWithEmailCallback(private val failedCallback : ((errorCode: Int, errorText: String) -> Unit),
                              private val successCallback : ((response: SignUpWithEmailResponse?) -> Unit)) : Callback<SignUpWithEmailResponse> {

    override fun onFailure(call: Call<SignUpWithEmailResponse>, t: Throwable) {
        Timber.d("Sign up with email failed : " + t.localizedMessage)
        // Code 0 signals a transport failure rather than an HTTP status.
        failedCallback.invoke(0, t.localizedMessage ?: "");
    }


    override fun onResponse(call: Call<SignUpWithEmailResponse>, response: Response<SignUpWithEmailResponse>) {
        if (response.code() == 200) {
            Timber.d("Sign up with email success")
            successCallback.invoke(response.body())
        } else {

            Timber.d("Code is not 200 ")
            // Any non-200 status, including other 2xx codes, lands here with a text like "error
            // :500"; the server's error body is not examined.
            failedCallback.invoke(response.code(), "error :" + response.code())
        }

    }


}
