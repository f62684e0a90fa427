/*
 * Forwards a token-refresh result without checking the HTTP status. Every response, including
 * error statuses, reaches the success lambda with the body, which Retrofit leaves null for non-2xx
 * replies.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.AuthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RefreshAuthCallback(
    private val failedCallBack: (String) -> Unit,
    private val successCallBack: (AuthResponse?) -> Unit
) : Callback<AuthResponse> {
    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        Timber.d("Refresh failed : $t")
        failedCallBack.invoke(t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
        val body = response.body()
        Timber.d("refresh response : $body")
        successCallBack.invoke(body)
    }
}
