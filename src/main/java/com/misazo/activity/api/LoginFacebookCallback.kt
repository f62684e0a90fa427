/*
 * Reports the result of a Facebook login to a success lambda or to a failure lambda that takes a
 * code and a message. Any 200 counts as success, even with a null body. When the body holds a
 * member_id, it is saved to Config first.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.AuthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginFacebookCallback (
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (AuthResponse?) -> Unit
) : Callback<AuthResponse> {
    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        Timber.d("Login facebook failed : $t")
        // A request that got no HTTP reply is reported as code 0, with an empty string if the
        // throwable has no message.
        failedCallback(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
        val body = response.body()
        Timber.d("Login facebook response ,code : ${response.code()} ,raw  :${response.raw()}")
        if (response.code() == 200) {
            Timber.d("login success , body : ${response.body().toString()}")
            body?.data?.member_id?.let {
                Config.getInstance(context)
                    .apply {
                        memberId = "$it"
                    }.savePersistence()
            }
            successCallBack(body)
        } else {
            //invalid_login_or_password
            if (response.code() == 401) {
                // A 401 gets the invalid login or password text. Every other non-200 status falls
                // to the generic login_failed text.
                failedCallback(response.code(), context.getString(R.string.tv_login_result_invalid_login_or_password))
            } else {
                failedCallback(response.code(), context.getString(R.string.login_failed))
            }
        }
    }
}
