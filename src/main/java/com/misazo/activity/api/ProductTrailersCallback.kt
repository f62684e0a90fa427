/*
 * Forwards the trailer list from a Retrofit trailers response to the success callback, or a code
 * and message to the failure callback.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.TrailerElement
import com.misazo.activity.api.model.TrailersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductTrailersCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (List<TrailerElement>) -> Unit
): Callback<TrailersResponse>{

    override fun onFailure(call: Call<TrailersResponse>, t: Throwable) {
        Timber.d("Get trailers failed : ${t}")
        // Code 0 marks a call that failed before any HTTP status arrived.
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(
        call: Call<TrailersResponse>,
        response: Response<TrailersResponse>
    ) {
        Timber.d("Get product trailer success ,code : ${response.code()}")

        val trailersResponse = response.body()
        if(200 == response.code()) {
            // A null body on a 200 is reported as failure with code 0.
            if(null == trailersResponse) {
                Timber.d("get trailer success , but body is null")
                failedCallback.invoke(0, "body is null")
            } else {
                Timber.d("Returning trailers ")
                successCallBack.invoke(trailersResponse.data!!)
            }

        } else {
            // Non-200 statuses pass the real code with an empty message, so callers must build any
            // text from the code.
            failedCallback.invoke(response.code(), "")
        }
    }

}
