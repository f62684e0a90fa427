/*
 * Turns the Retrofit callback for adding a favorite into two plain lambdas. A transport or
 * conversion failure passes the throwable's text to the failure lambda. An HTTP response reaches
 * the success lambda only when its status is 201.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.FavoriteAddedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class AddFavoriteCallback(
    private val failedCallBack: (error: String) -> Unit,
    private val successCallBack: () -> Unit,


    ) :
    Callback<FavoriteAddedResponse> {

    override fun onFailure(call: Call<FavoriteAddedResponse>, t: Throwable) {
        Timber.d("add fav call failed : $t")
        failedCallBack(t.toString())
    }

    override fun onResponse(
        call: Call<FavoriteAddedResponse>,
        response: Response<FavoriteAddedResponse>
    ) {
        Timber.d("on response : ${response.code()},raw: ${response.raw()}")
        // Only 201 (Created) counts as success. Any other status, including 200, gets a fixed
        // message, and the status code is not passed on.
        if (response.code() == 201) {
            successCallBack()
        } else failedCallBack("Failed to add favorite")

    }
}
