/*
 * Turns the reply to an accept-consent request into a call to one of two caller-supplied lambdas.
 * Retrofit calls onResponse when any HTTP reply arrives and onFailure when none does, and each
 * path calls exactly one lambda.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.AcceptConsentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class AcceptConsentCallback(
    private val successCallBack: () -> Unit,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
) : Callback<AcceptConsentResponse> {
    override fun onResponse(
        call: Call<AcceptConsentResponse>,
        response: Response<AcceptConsentResponse>
    ) {
        // Only status 200 counts as success, and the response body is ignored; any other code,
        // including 204, goes to failedCallback.
        if (response.code() == 200) {
            Timber.d("accept consent success")
            successCallBack.invoke()
        } else {
            Timber.d("Accept consent failed , code : ${response.code()}")
            failedCallback.invoke(response.code(), response.message())
        }
    }

    override fun onFailure(call: Call<AcceptConsentResponse>, t: Throwable) {
        Timber.d("accept consent failed : $t")
        // 0 stands for "no HTTP status".
        failedCallback.invoke(0, "$t")
    }
}
