/*
 * Hands the home movie feed body to a success lambda, or sends a code and a message to an error
 * lambda. The Context supplies the localized no-internet message shown when DNS resolution fails.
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

class HomeMovieFeedCallback(
    private val failedCallBack: (code: Int, error: String) -> Unit,
    private val context: Context,
    private val successCallBack: (body: HomeResponse) -> Unit
) : Callback<HomeResponse> {
    override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
        Timber.d("Get home movie feed failed  : $t")
        // A host lookup failure gets the friendly no-internet text, while any other throwable is
        // passed on as its string form, both with code 0.
        if (t is UnknownHostException)
            failedCallBack.invoke(0, context.getString(R.string.no_internet_notification))
        else
            failedCallBack.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
        val body = response.body()
        // A non-200 status wins over a null body, so the message includes the real HTTP code.
        if (response.code() != 200) {
            failedCallBack.invoke(response.code(), "Failed to get movie feed, code : ${response.code()}")
        } else if (body == null) {
            failedCallBack.invoke(response.code(), "Body is null")
        } else {
            successCallBack.invoke(body)
        }
    }
}
