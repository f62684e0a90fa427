/*
 * Delivers the devices list from a Retrofit call to a success lambda, or reports failure with a
 * code and message. Transport errors use code 0; an unresolvable host gets a localized no-internet
 * text from the supplied Context, and anything else gets the throwable's string. On a response, a
 * non-200 status is reported before a missing body is checked, so the body reaches the caller only
 * when the status is 200 and it parsed.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.DevicesResponse
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DevicesCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (DevicesResponse) -> Unit
) :
    Callback<DevicesResponse> {
    override fun onFailure(call: Call<DevicesResponse>, t: Throwable) {
        Timber.d("Get Devices feed failed : $t")

        when (t) {
            is UnknownHostException -> {
                // Here the failure callback runs once, with the localized no-internet message.
                failedCallback.invoke(
                    0,
                    context.getString(R.string.no_internet_notification)
                )
            }

            else -> {
                failedCallback.invoke(0, t.toString())
            }
        }

    }

    override fun onResponse(
        call: Call<DevicesResponse>,
        response: Response<DevicesResponse>
    ) {
        // Read before the status check.
        val body = response.body()

        if (response.code() != 200) {
            failedCallback.invoke(response.code(), "Failed to get devices feed , code : ${response.code()}")
            return
        }


        if (body == null) {
            failedCallback.invoke(response.code(), "Body is null")
            return
        }

        successCallBack.invoke(body)


    }


}
