/*
 * Turns the Retrofit reply to the forgot-password telephone-number check into two plain callbacks.
 * The success callback gets the parsed body, and the failure callback gets a status code and a
 * message. Network-level failures report code 0, so callers can tell them apart from HTTP errors.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.VerifyForgetPasswordTelNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class VerifyForgetPasswordByTelNoCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (VerifyForgetPasswordTelNoResponse) -> Unit
) : Callback<VerifyForgetPasswordTelNoResponse> {

    /**
     * Runs when no HTTP response arrived. Code 0 marks this case, and a throwable without a
     * message gives an empty string.
     */
    override fun onFailure(call: Call<VerifyForgetPasswordTelNoResponse>, t: Throwable) {
        Timber.d("Verify forget password failed : $t")
        failedCallback(0, t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<VerifyForgetPasswordTelNoResponse>,
        response: Response<VerifyForgetPasswordTelNoResponse>
    ) {
        val responseBody: VerifyForgetPasswordTelNoResponse? = response.body()
        // Only exactly 200 counts as success; another 2xx such as 201 goes to the failure branch.
        if (response.code() == 200) {
            Timber.d("Verify forget password success")
            successCallBack(responseBody!!)

        } else {
            val errorMessage =
                (responseBody?.message ?: "Unknown Error")
            failedCallback(response.code(), errorMessage)
        }
    }
}
