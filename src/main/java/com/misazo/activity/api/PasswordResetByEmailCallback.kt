/*
 * Turns a Retrofit email password-reset response into calls to two lambdas, keyed on an exact 200
 * status. Transport failures report code 0 with the throwable's message, or an empty string when
 * it has none.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ForgetPasswordEmailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PasswordResetByEmailCallback(
    private val failedCallback: (code: Int, message: String) -> Unit,
    private val successCallBack: (ForgetPasswordEmailResponse?) -> Unit
) : Callback<ForgetPasswordEmailResponse> {
    override fun onFailure(call: Call<ForgetPasswordEmailResponse>, t: Throwable) {
        Timber.d("Password reset by email failed : $t")
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<ForgetPasswordEmailResponse>,
        response: Response<ForgetPasswordEmailResponse>
    ) {
        val body = response.body()
        if (response.code() == 200) {
            Timber.d("Forget password email success")
            successCallBack.invoke(body)
        } else {
            // Any non-200 status lands here, including other 2xx codes. The message comes from the
            // body's message field when present, and otherwise from a fixed fallback text.
            failedCallback.invoke(
                response.code(),
                body?.message ?: "Unknown Error"
            )
        }
    }

}
