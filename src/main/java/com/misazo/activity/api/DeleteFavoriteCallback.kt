/*
 * Reports a favorite deletion through a success lambda with no arguments on status 200. Otherwise
 * the failure lambda gets one string: the throwable's text for a transport failure, or a fixed
 * message for any other status.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.FavoriteDeletedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DeleteFavoriteCallback(
    private val failedCallBack: (error: String) -> Unit,
    private val successCallBack: () -> Unit
) : Callback<FavoriteDeletedResponse> {


    override fun onFailure(call: Call<FavoriteDeletedResponse>, t: Throwable) {
        Timber.d("delete fav call failed : $t")
        failedCallBack(t.toString())
    }

    override fun onResponse(
        call: Call<FavoriteDeletedResponse>,
        response: Response<FavoriteDeletedResponse>
    ) {
        // The body is ignored and the status code is not passed on, so callers cannot tell one
        // HTTP error from another.
        if (response.code() == 200) {
            successCallBack()
        } else failedCallBack("Failed to delete favorite")
    }
}
