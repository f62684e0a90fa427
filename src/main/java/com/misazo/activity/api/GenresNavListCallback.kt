/*
 * Routes the genre response used for navigation to either a success lambda that gets the full body
 * or an error lambda that gets a code and a message. Success requires exactly status 200 and a
 * non-null body.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.GenresResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GenresNavListCallback(
    private val failedCallback: (err_code: Int, err_message: String) -> Unit,
    private val successCallBack: (body: GenresResponse) -> Unit
) : Callback<GenresResponse> {
    override fun onFailure(call: Call<GenresResponse>, t: Throwable) {
        Timber.d("get genre list failed : $t")
        // No HTTP status exists for a transport failure, so 0 stands in as the code.
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<GenresResponse>, response: Response<GenresResponse>) {
        Timber.d("genre list success ,code : ${response.code()} , raw : ${response.raw()}")
        // A 200 reply with no body is still an error, also reported with code 0.
        if (response.code() == 200) {
            if (response.body() != null) {
                successCallBack.invoke(response.body()!!)
            } else failedCallback.invoke(0, "Body is null")
        } else {
            failedCallback.invoke(response.code(), response.message())
        }
    }

}
