/*
 * Forwards the result of a sub-profile deletion to a success lambda or to a failure lambda with
 * status code and message; the body is ignored.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.DeleteSubProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DeleteSubProfileCallback(
    val failedCallback: (Int, String) -> Unit,
    val successCallBack: () -> Unit
) :
    Callback<DeleteSubProfileResponse> {

    override fun onFailure(call: Call<DeleteSubProfileResponse>, t: Throwable) {
        Timber.d("Delete sub profile failed : $t")
        // Code 0 separates network failures from HTTP error codes.
        failedCallback.invoke(0, t.toString())


    }

    override fun onResponse(
        call: Call<DeleteSubProfileResponse>,
        response: Response<DeleteSubProfileResponse>
    ) {
        Timber.d("on delete sub profile success")
        Timber.d("Code : ${response.code()} , raw : ${response.raw()}")

        when (response.code()) {
            200 -> {


                successCallBack.invoke()

            }
            else -> {
                // The HTTP status message from the response line is passed, e.g. 404 with "Not
                // Found".
                failedCallback.invoke(response.code(), response.message())
            }
        }

    }


}
