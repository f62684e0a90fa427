/*
 * Adapts a Retrofit phone-number sign-up call to two function callbacks: status 200 goes to
 * success, and every other outcome goes to failure.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.SignUpTelNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SignUpWithTelNoOnlyCallback(private val failedCallback: ((errorCode: Int, errorText: String) -> Unit),
                                  private val successCallback: ((response: SignUpTelNoResponse?) -> Unit))
    : Callback<SignUpTelNoResponse> {

    override fun onFailure(call: Call<SignUpTelNoResponse>, t: Throwable) {
        Timber.d("Sign up with tel no failed : " + t)
        // Code 0 keeps network failures apart from real HTTP status codes, and a missing message
        // becomes "".
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<SignUpTelNoResponse>, response: Response<SignUpTelNoResponse>) {
        if (response.code() == 200) {
            Timber.d("Sign up success")
            // Success passes the body on as it is, and it may be null.
            successCallback.invoke(response.body())
        } else {
            Timber.d("Sign up failed code not 200")
            failedCallback.invoke(response.code(), "error code : " + response.code())
        }
    }
}
