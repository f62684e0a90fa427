/*
 * Turns a 3BB login response into a call to either the success lambda, with the AuthResponse, or
 * the failure lambda, with a status code and a text. When the status is 200 and there is a body,
 * data.member_id is first copied as text into Config and savePersistence is called.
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

class Login3BBCallback (
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (AuthResponse?) -> Unit
) : Callback<AuthResponse> {

    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        Timber.d("Login 3bb failed : $t")
        failedCallback(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
        if (response.code() == 200) {
            if (response.body() != null) {
                Timber.d("login success , body : ${response.body().toString()}")
                // If data or member_id is null, Config is left as it was, but success is still
                // reported with the body.
                response.body()?.data?.member_id?.let {
                    Config.getInstance(context)
                        .apply {
                            memberId = "$it"
                        }.savePersistence()
                }
                successCallBack(response.body())
            } else {
                failedCallback(0, context.getString(R.string.auth_is_null))
            }
        } else {
            // Every non-200 status gets the same login_failed text, so only the code tells a 401
            // from a 500.
            failedCallback(response.code(), context.getString(R.string.login_failed))
        }
    }
}
