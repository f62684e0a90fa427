/*
 * Turns a Retrofit email sign-up call into success and failure function callbacks, logging each
 * branch via Timber.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.SignUpWithEmailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SignUpWithEmail2Callback(private val failedCallback: ((errorCode: Int, errorText: String) -> Unit),
                               private val successCallback: ((response: SignUpWithEmailResponse?) -> Unit))
    : Callback<SignUpWithEmailResponse> {

    override fun onFailure(call: Call<SignUpWithEmailResponse>, t: Throwable) {
        Timber.d("Sign up with email failed : " + t.localizedMessage)
        // Code 0 marks a failure with no HTTP status, such as a network error, and the text falls
        // back to an empty string.
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<SignUpWithEmailResponse>, response: Response<SignUpWithEmailResponse>) {
        if (response.code() == 200) {
            Timber.d("Sign up with email success")
            successCallback.invoke(response.body())
        } else {
            Timber.d("Code is not 200 ")
            // A 404 reply, for example, gives the text "error :404"; the error body is not read.
            failedCallback.invoke(response.code(), "error :" + response.code())
        }
    }
}
