/*
 * Reports whether tracking an in-app purchase succeeded. The response body is never read, so the
 * success lambda takes no arguments.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.TrackInAppPurchasedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class TrackInAppPurchaseCallback(
    private val failedCallback: (code: Int, message: String) -> Unit,
    private val successCallBack: () -> Unit
) : Callback<TrackInAppPurchasedResponse> {
    override fun onFailure(call: Call<TrackInAppPurchasedResponse>, t: Throwable) {
        Timber.d("Track in app purchase failed : $t")
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(
        call: Call<TrackInAppPurchasedResponse>,
        response: Response<TrackInAppPurchasedResponse>
    ) {
        if (response.code() == 200) {
            Timber.d("track in app success")
            successCallBack.invoke()
        } else {
            Timber.d("train in app failed , code : ${response.code()} , message : ${response.message()}")
            // Non-200 replies pass the HTTP status line's reason phrase as the message, not any
            // server body. That phrase can be empty over HTTP/2.
            failedCallback.invoke(response.code(), response.message())
        }
    }
}
