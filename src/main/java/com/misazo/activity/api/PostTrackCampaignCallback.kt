/*
 * Reports the result of posting campaign tracking data. Every HTTP reply's status is logged. Only
 * 200 counts as success, and failures reach failedCallback with a code.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PostTrackCampaignCallback(
    private val successCallBack: () -> Unit,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
) : Callback<StatusResponse> {
    override fun onResponse(
        call: Call<StatusResponse>,
        response: Response<StatusResponse>
    ) {
       // The status is logged before branching, so both successes and rejections appear in the
       // log.
       Timber.d("on Track campaign response , code :${response.code()}")
        if (response.code() == 200) {
            successCallBack.invoke()
        } else {

            // Failed HTTP replies carry an empty message, so only the status code identifies the
            // error.
            failedCallback.invoke(response.code(), "")
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        Timber.d("post track campaign failed")
        // Code 0 marks a transport failure, and the throwable text is the message.
        failedCallback.invoke(0, "$t")
    }
}
