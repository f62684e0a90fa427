/*
 * Bridges the genre-list Retrofit call to an error lambda that takes a code and a message, and a
 * success lambda that takes the whole response body. Only status 200 with a non-null body counts
 * as success.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.GenresResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GenreListCallback(
    private val failedCallback: (err_code: Int, err_message: String) -> Unit,
    private val successCallBack: (body: GenresResponse) -> Unit
) : Callback<GenresResponse> {
    override fun onFailure(call: Call<GenresResponse>, t: Throwable) {
        Timber.d("get genre list failed : $t")
        // Code 0 marks a failure that has no HTTP status, such as a network error.
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<GenresResponse>, response: Response<GenresResponse>) {
        Timber.d("genre list success ,code : ${response.code()} , raw : ${response.raw()}")
        // Any other status, including other 2xx codes such as 204, goes to the error branch with
        // that status and its reason phrase.
        if (response.code() == 200) {
            if (response.body() != null) {
                successCallBack.invoke(response.body()!!)
            } else failedCallback.invoke(0, "Body is null")
        } else {
            failedCallback.invoke(response.code(), response.message())
        }
    }

}
