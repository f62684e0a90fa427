/*
 * Extracts the program items of the first entry in the live program response and hands them to a
 * success lambda. Three error codes are used: 0 for transport failures, -1 when a 200 reply yields
 * no items, and the HTTP status for other replies.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.LiveProgramElement
import com.misazo.activity.api.model.LiveProgramResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LiveProgramCallback(
    private val failedCallback: (err_code: Int, err_message: String) -> Unit,
    private val successCallBack: (data: List<LiveProgramElement>) -> Unit
) : Callback<LiveProgramResponse> {
    override fun onFailure(call: Call<LiveProgramResponse>, t: Throwable) {
        Timber.d("Get program failed:  $t")
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<LiveProgramResponse>, response: Response<LiveProgramResponse>) {
        Timber.d("on program response")
        Timber.d("response code : ${response.code()} , raw : ${response.raw()}")
        if (response.code() == 200) {
            // The firstOrNull() call turns an empty data list into null.
            val channel = response.body()?.data?.firstOrNull()?.items
            // Null here covers a missing body, a missing data list, or a first entry whose items
            // are null. An empty items list still counts as success.
            if (channel == null)
                failedCallback.invoke(-1, "Channel is null")
            else successCallBack.invoke(channel)
        } else failedCallback.invoke(response.code(), "Get program failed")
    }

}
