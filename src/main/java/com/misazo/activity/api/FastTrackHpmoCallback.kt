/*
 * Passes the fast-track channel response to the success lambda, or a status code and message to
 * the failure lambda.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.FastTrackChannelOtherResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class FastTrackHpmoCallback(
    val successCallBack: (FastTrackChannelOtherResponse?) -> Unit,
    val failedCallback: (Int, String) -> Unit
) :
    Callback<FastTrackChannelOtherResponse> {
    override fun onResponse(
        call: Call<FastTrackChannelOtherResponse>,
        response: Response<FastTrackChannelOtherResponse>
    ) {
        when (response.code()) {
            200 -> {


                // The body may be null even on 200, so the success lambda takes a nullable
                // response and must handle that itself.
                successCallBack.invoke(response.body())
            }

            else -> {
                Timber.d("post fast track channel other failed , code : ${response.code()}")

                failedCallback.invoke(response.code(), response.message())
            }
        }
    }

    override fun onFailure(call: Call<FastTrackChannelOtherResponse>, t: Throwable) {
        Timber.d("get fast track hpmo failed : $t")
        // Code 0 signals that no HTTP response arrived.
        failedCallback.invoke(0, t.toString())
    }
}
