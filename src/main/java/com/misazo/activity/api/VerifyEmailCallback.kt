/*
 * Routes a Retrofit email verification call, typed with VerifyTelNoResponse, into success and
 * failure function callbacks logged through Timber.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.VerifyTelNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class VerifyEmailCallback(private val failedCallback: ((errorCode: Int, errorText: String) -> Unit),
                          private val successCallback: ((response: VerifyTelNoResponse?) -> Unit)) : Callback<VerifyTelNoResponse> {

    override fun onFailure(call: Call<VerifyTelNoResponse>, t: Throwable) {
        Timber.d("Verify email failed : " + t)
        // Code 0 marks a transport failure, and a missing message becomes "".
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<VerifyTelNoResponse>, response: Response<VerifyTelNoResponse>) {
        // Only 200 succeeds; a 401, for example, reaches failedCallback as 401 with "error code :
        // 401", and the success body may be null.
        if (response.code() == 200) {
            Timber.d("Verify email success ")
            successCallback.invoke(response.body())
        } else {
            Timber.d("Verify email failed code : " + response.code())
            failedCallback.invoke(response.code(), "error code : " + response.code())
        }
    }
}
