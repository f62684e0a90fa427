/*
 * Delivers a home-feed HomeResponse to successCallBack, or calls failedCallBack once with a status
 * and message. Transport failures use 0, and unknown-host errors get the localized no-internet
 * text.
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

class OriginHomeFeedCallback(private val failedCallBack: (Int, String) -> Unit,
                             private val context: Context,
                             private val successCallBack: (HomeResponse) -> Unit)
    : Callback<HomeResponse> {
    override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
        Timber.d("Get home feed failed : $t")
        if (t is UnknownHostException) failedCallBack.invoke(
            0, context.getString(R.string.no_internet_notification)
        ) else failedCallBack.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
        val data = response.body()
        // Checks run in order: a non-200 status fails with that status, then a null body on a 200
        // fails with 200, and only a non-null body succeeds.
        if (response.code() != 200) failedCallBack.invoke(
            response.code(), "Failed to get home feed , error  :${response.code()}"
        )
        else if (data == null) failedCallBack.invoke(response.code(), "Body is null")
        else successCallBack.invoke(data)
    }
}
