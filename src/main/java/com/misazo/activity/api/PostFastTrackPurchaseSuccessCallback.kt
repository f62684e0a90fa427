/*
 * Reports whether the server accepted a fast-track purchase post. An HTTP 200 logs success and
 * calls successCallBack. Any other status, or a transport failure, is logged and passed to
 * failedCallback.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PostFastTrackPurchaseSuccessCallback(
    private val successCallBack: () -> Unit,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
) : Callback<GenericResponse> {
    override fun onResponse(
        call: Call<GenericResponse>,
        response: Response<GenericResponse>
    ) {
        // Only the status code matters here. A 200 with an error body would still count as
        // success.
        if (response.code() == 200) {
            Timber.d("Post fast track purchase success")
            successCallBack.invoke()
        } else {
            Timber.d("post fast track purchase failed , code : ${response.code()}")
            failedCallback.invoke(response.code(), response.message())
        }
    }

    override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
        Timber.d("post fast track purchase failed : $t")
        // Code 0 marks a failure with no HTTP status.
        failedCallback.invoke(0, "$t")
    }




}
