/*
 * Passes the Retrofit result of a 3BB Box login to a success lambda, which gets the AuthResponse,
 * or to a failure lambda, which gets a code and a message. When the status is 200 and there is a
 * body, member_id is written into Config before the success lambda runs, so the caller can already
 * read the new id.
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

class Login3BBBoxCallback (
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (AuthResponse?) -> Unit
) : Callback<AuthResponse> {
    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        Timber.d("Login 3BB Box failed : $t")
        // A transport error has no HTTP status, so 0 is passed as the code, and a null localized
        // message becomes an empty string.
        failedCallback(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
        if (response.code() == 200) {
            if (response.body() != null) {
                Timber.d("login success , body : ${response.body().toString()}")
                response.body()?.data?.member_id?.let {
                    Config.getInstance(context)
                        .apply {
                            memberId = "$it"
                        }.savePersistence()
                }
                successCallBack(response.body())
            } else {
                // A 200 reply with no body reports code 0, the same code as a network failure, not
                // 200.
                failedCallback(0, context.getString(R.string.auth_is_null))
            }
        } else {
            failedCallback(response.code(), context.getString(R.string.login_failed))
        }
    }
}
