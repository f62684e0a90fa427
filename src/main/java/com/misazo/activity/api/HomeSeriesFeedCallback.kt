/*
 * Hands the home series feed body to a success lambda, or sends a code and a message to an error
 * lambda. The Context is kept only to read the no-internet string resource.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.HomeResponse
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeSeriesFeedCallback(
    private val failedCallBack: (code: Int, error: String) -> Unit,
    private val context: Context,
    private val successCallBack: (body: HomeResponse) -> Unit
) : Callback<HomeResponse> {
    override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
        Timber.d("Get home series feed failed : $t")
        // An UnknownHostException maps to the localized no-internet text, and other errors keep
        // their raw text. The code is 0 in both cases.
        if (t is UnknownHostException)
            failedCallBack.invoke(0, context.getString(R.string.no_internet_notification))
        else
            failedCallBack.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
        val body = response.body()
        // Non-200 replies are reported with their status before the body is considered. A 200
        // reply with no body reports 200 with "Body is null".
        if (response.code() != 200) {
            failedCallBack.invoke(response.code(), "Failed to get series feed , code : ${response.code()}")
        } else if (body == null) {
            failedCallBack.invoke(response.code(), "Body is null")
        } else {
            successCallBack.invoke(body)
        }
    }
}
