/*
 * Routes the short clips response to a failure lambda taking a code and message, or to a success
 * lambda taking the whole response. The Context serves only to look up localized text for
 * failures.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.ShortClipsResponse
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class ShortClipsCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (ShortClipsResponse) -> Unit
) : Callback<ShortClipsResponse> {

    /**
     * Transport failures use code 0. A host lookup failure invokes the callback once, with the
     * localized no-internet text.
     */
    override fun onFailure(call: Call<ShortClipsResponse>, t: Throwable) {
        Timber.d("Get upcoming feed failed : $t")
        val errorCode = 0
        if (t is UnknownHostException) {
            val string = context.getString(R.string.no_internet_notification)
            failedCallback.invoke(errorCode, string)
            return
        }
        // Other transport errors pass the exception's string form, which includes its class name.
        failedCallback.invoke(errorCode, t.toString())

    }

    override fun onResponse(
        call: Call<ShortClipsResponse>,
        response: Response<ShortClipsResponse>
    ) {
        val body = response.body()

        // Statuses other than 200 fail with that status code. A 200 with no body also fails, still
        // carrying 200.
        if (response.code() != 200) {
            failedCallback.invoke(response.code(), "Failed to get upcoming feed , code : ${response.code()}")
            return
        }

        if (body == null)
            failedCallback.invoke(response.code(), "Body is null")
        else successCallBack.invoke(body)
    }
}
