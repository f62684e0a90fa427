/*
 * Routes the result of a Retrofit call for the upcoming feed to one of two callbacks. Transport
 * errors report code 0, with the localized no-internet text for an unresolvable host. A non-200
 * reply or a 200 reply without a body goes to failedCallback. A parsed body goes to
 * successCallBack.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.UpcomingResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException

class UpcomingCallback(
    private val failedCallback: (Int, String) -> Unit ,
    private val context: Context,
    private val successCallBack: (UpcomingResponse) -> Unit
) : Callback<UpcomingResponse> {
    override fun onFailure(call: Call<UpcomingResponse>, t: Throwable) {
        Timber.d("Get upcoming feed failed : $t")
        when (t) {
            is UnknownHostException -> {
                failedCallback(0, context.getString(R.string.no_internet_notification))
            }
            else -> failedCallback(0, t.toString())
        }
    }

    override fun onResponse(
        call: Call<UpcomingResponse>,
        response: Response<UpcomingResponse>
    ) {
        val body = response.body()
        // No error JSON is read. The message only embeds the status, so a 404 gives "Failed to get
        // upcoming feed , code : 404".
        if (response.code() != 200) failedCallback(response.code(), "Failed to get upcoming feed , code : ${response.code()}")
        else if (body == null) failedCallback(response.code(), "Body is null")
        else successCallBack(body)
    }
}
