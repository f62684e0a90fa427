/*
 * Maps a delete-reminder request to a no-argument success lambda or a failure lambda taking one
 * string, without reading the body.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.RemindDeletedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DeleteRemindUpcomingCallback(
    val failedCallBack: (String) -> Unit,
    val successCallBack: () -> Unit
) :
    Callback<RemindDeletedResponse> {
    override fun onFailure(call: Call<RemindDeletedResponse>, t: Throwable) {
        Timber.d("delete fav call failed : $t")
        failedCallBack.invoke(t.toString())
    }

    override fun onResponse(
        call: Call<RemindDeletedResponse>,
        response: Response<RemindDeletedResponse>
    ) {
        when(response.code()){
            200->{
            successCallBack.invoke()
            }
            else->{
                // Every non-200 status, including other 2xx codes, yields the same fixed message,
                // so the caller cannot tell status codes apart.
                failedCallBack.invoke("Failed to delete favorite")
            }
        }
    }


}
