/*
 * Reports the result of adding a sub profile through a failure lambda that takes a code and a
 * message, and a success lambda that takes nothing. Code 0 marks a call that never produced an
 * HTTP response. Only status 200 counts as success.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.AddSubProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class AddSubProfileCallback (
    private val failedCallback: (code: Int, error: String) -> Unit,
    private val successCallBack: () -> Unit,
): Callback<AddSubProfileResponse> {
    override fun onFailure(call: Call<AddSubProfileResponse>, t: Throwable) {
        Timber.d("Add sub profile failed : $t")
        // 0 is never a real HTTP status, so it lets the caller tell a network or parse failure
        // apart from a server rejection.
        failedCallback(0, t.toString())

    }

    override fun onResponse(
        call: Call<AddSubProfileResponse>,
        response: Response<AddSubProfileResponse>
    ) {

        Timber.d("on sub profile added success")
        Timber.d("code : ${response.code()}, raw : ${response.raw()}")

        // A non-200 status passes its code and the HTTP reason phrase. The body is never read
        // here, so a server error payload is not shown to the caller.
        if (response.code() == 200){
            successCallBack()
        }else
            failedCallback(response.code(), response.message())
    }
}
