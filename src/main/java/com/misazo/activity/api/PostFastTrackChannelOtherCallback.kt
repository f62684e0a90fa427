/*
 * Routes the reply to a fast-track "channel other" post to the caller. On HTTP 200 the caller gets
 * the parsed response. Otherwise it gets a code and message, and both failure paths are logged.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.FastTrackChannelOtherResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PostFastTrackChannelOtherCallback(
    private val successCallBack: (response: FastTrackChannelOtherResponse?) -> Unit,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
) : Callback<FastTrackChannelOtherResponse> {
    override fun onResponse(
        call: Call<FastTrackChannelOtherResponse>,
        response: Response<FastTrackChannelOtherResponse>
    ) {
        // Only an exact 200 is success, and the body handed on may be null.
        if (response.code() == 200) {
            successCallBack.invoke(response.body())
        } else {
            Timber.d("post fast track channel other failed , code : ${response.code()}")
            failedCallback.invoke(response.code(), response.message())
        }
    }

    override fun onFailure(call: Call<FastTrackChannelOtherResponse>, t: Throwable) {
        Timber.d("post fast track channel other failed : $t")
        // Code 0 separates transport errors from HTTP statuses. The throwable's string form
        // becomes the message.
        failedCallback.invoke(0, "$t")
    }
}
