/*
 * Routes the fast-track option request's outcome to a success lambda with the nullable body or to
 * a failure lambda with code and message.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.FastTrackOptionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class FastTrackOptionCallback(
    val successCallBack: (FastTrackOptionResponse?) -> Unit,
    val failedCallback: (Int, String) -> Unit
) :
    Callback<FastTrackOptionResponse> {
    override fun onResponse(
        call: Call<FastTrackOptionResponse>,
        response: Response<FastTrackOptionResponse>
    ) {
        when (response.code()) {
            200 -> {


                // No null check here; a 200 with an empty body reaches the success lambda as null.
                successCallBack.invoke(response.body())

            }

            else -> {
                Timber.d("post fast track channel other failed , code : ${response.code()}")

                // The message is the HTTP status text, not parsed error details.
                failedCallback.invoke(response.code(), response.message())
            }
        }
    }

    override fun onFailure(call: Call<FastTrackOptionResponse>, t: Throwable) {
        Timber.d("get fast track option failed : $t")
        failedCallback.invoke(0, t.toString())
    }
}
