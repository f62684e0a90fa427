/*
 * Works like the email reset callback, but for the phone-number reset request. Exactly 200 passes
 * the possibly null body to the success lambda, and every other outcome reaches the failure lambda
 * with a status code and text.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ForgetPasswordTelNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PasswordResetByTelNoCallback(
    private val failedCallBack : (code :Int, message: String) -> Unit,
    private val successCallBack : (ForgetPasswordTelNoResponse?) -> Unit
) : Callback<ForgetPasswordTelNoResponse> {
    override fun onFailure(call: Call<ForgetPasswordTelNoResponse>, t: Throwable) {
        Timber.d("Password reset by tel no failed:  $t")
        // Code 0 stands for no HTTP reply at all, such as a network error.
        failedCallBack.invoke(0,t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<ForgetPasswordTelNoResponse>,
        response: Response<ForgetPasswordTelNoResponse>
    ) {
        val body = response.body()
        if(response.code() == 200){
            Timber.d("Forget password by tel no success")
            successCallBack.invoke(body)
        } else{
            failedCallBack.invoke(response.code(), body?.message ?: "Unknown Error")
        }
    }

}
