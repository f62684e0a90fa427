/*
 * Handles the resend step of the phone-number password reset. The success lambda takes a non-null
 * response, so a 200 reply is expected to carry a body, which is asserted with !!. Other statuses
 * report the code with the body's message or a fixed fallback. Transport failures use code 0 with
 * the throwable's text.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ResendForgetPasswordTelNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ResendPasswordResetByTelNoCallback(
    private val failedCallback: (code: Int, message: String) -> Unit,
    private val successCallBack: (ResendForgetPasswordTelNoResponse) -> Unit
) : Callback<ResendForgetPasswordTelNoResponse> {
    override fun onFailure(call: Call<ResendForgetPasswordTelNoResponse>, t: Throwable) {
        Timber.d("Resend password by tel no failed : $t")
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(
        call: Call<ResendForgetPasswordTelNoResponse>,
        response: Response<ResendForgetPasswordTelNoResponse>
    ) {
        val body = response.body()
        if (response.code() == 200) {
            Timber.d("Resend reset password by email success")
            successCallBack.invoke(body!!)
        } else {
            failedCallback.invoke(response.code(), body?.message ?: "Unknown Error")
        }
    }

}
