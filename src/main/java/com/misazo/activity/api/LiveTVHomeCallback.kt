/*
 * Pulls the channel list out of the live TV home response for a success lambda and reports errors
 * as a code and a message. The codes are 0 for a transport failure, the HTTP status for a non-200
 * reply, and -1 for a 200 reply with no channels.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.LiveHomeChannel
import com.misazo.activity.api.model.LiveHomeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LiveTVHomeCallback(
    private val failedCallback: (err_code: Int, err_message: String) -> Unit,
    private val successCallBack: (data: List<LiveHomeChannel>) -> Unit
) : Callback<LiveHomeResponse> {
    override fun onFailure(call: Call<LiveHomeResponse>, t: Throwable) {
        Timber.d("get live tv failed : $t")
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<LiveHomeResponse>, response: Response<LiveHomeResponse>) {
        Timber.d("on live tv home response ")
        Timber.d("response code : ${response.code()} , raw : ${response.raw()}")
        if (response.code() != 200)
            // Non-200 replies send an empty message, so callers get only the status code.
            failedCallback.invoke(response.code(), "")
        else {
            val channels = response.body()?.data?.channels
            // A missing body, data object or channel list all reach this branch. An empty list is
            // passed on as success.
            if (channels == null)
                failedCallback.invoke(-1, "Channels is null")
            else successCallBack.invoke(channels)
        }
    }

}
