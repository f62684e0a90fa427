/*
 * Maps a Retrofit email sign-up call onto a success callback for HTTP 200 and a failure callback
 * for everything else, logging through Timber.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.SignUpWithEmailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SignUpWithEmail2OnlyCallback(private val failedCallback: ((errorCode: Int, errorText: String) -> Unit),
                                   private val successCallback: ((response: SignUpWithEmailResponse?) -> Unit))
    : Callback<SignUpWithEmailResponse> {

    override fun onFailure(call: Call<SignUpWithEmailResponse>, t: Throwable) {
        Timber.d("Sign up with email failed : " + t.localizedMessage)
        // No HTTP response exists here, so code 0 is passed; a null exception message becomes "".
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<SignUpWithEmailResponse>, response: Response<SignUpWithEmailResponse>) {
        if (response.code() == 200) {
            Timber.d("Sign up with email success")
            // The body can be null even on a 200, so the success callback has to handle null.
            successCallback.invoke(response.body())
        } else {
            Timber.d("Code is not 200 ")
            failedCallback.invoke(response.code(), "error :" + response.code())
        }
    }
}
