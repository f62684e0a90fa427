/*
 * Reports an app-review request outcome to the caller. An HTTP 200 calls successCallBack. Any
 * other status, or a transport failure, calls failedCallback with an integer code only.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppReviewRequestedCallback(
    private val successCallBack: () -> Unit,
    private val failedCallback: (errorCode: Int) -> Unit
) : Callback<GenericResponse> {
    override fun onResponse(
        call: Call<GenericResponse>,
        response: Response<GenericResponse>
    ) {
        // Other 2xx codes such as 201 count as failures here.
        if (response.code() == 200) {
            successCallBack.invoke()
        } else {
            failedCallback.invoke(response.code())
        }
    }

    override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
        // The throwable is dropped, so 0 is the only sign of a network failure.
        failedCallback.invoke(0)
    }

}
