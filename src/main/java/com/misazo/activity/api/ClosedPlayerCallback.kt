/*
 * Reports the result of a closed-player request through a lambda with no arguments on status 200,
 * or a lambda that takes a single error string. That string is the throwable's text for a
 * transport failure, or the bare status code as text for an HTTP error.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ClosedPlayerCallback(

    private val failedCallBack: (error: String) -> Unit,
    private val successCallBack: () -> Unit,


    ) :
    Callback<StatusResponse> {

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        Timber.d("add Can Closed failed : $t")
        failedCallBack(t.toString())
    }

    override fun onResponse(
        call: Call<StatusResponse>,
        response: Response<StatusResponse>
    ) {
        Timber.d("on response Can Closed : ${response.code()},raw: ${response.raw()}")
        if (response.code() == 200) {
            successCallBack()
        } else failedCallBack(response.code().toString())

    }
}
