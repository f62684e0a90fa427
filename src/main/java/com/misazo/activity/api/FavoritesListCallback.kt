/*
 * Adapts the favorites-list Retrofit call to two plain lambdas. Transport failures reach
 * failedCallBack as the throwable's text. Every HTTP response, whatever its status, goes to
 * successCallBack as the body's data list.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.FavoriteElement
import com.misazo.activity.api.model.FavoritesListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class FavoritesListCallback(
    private val failedCallBack: (err: String) -> Unit,
    private val successCallBack: (data: List<FavoriteElement>?) -> Unit
) : Callback<FavoritesListResponse> {
    override fun onFailure(call: Call<FavoritesListResponse>, t: Throwable) {
        Timber.d("favorite call failed : $t")
        failedCallBack.invoke(t.toString())
    }

    override fun onResponse(call: Call<FavoritesListResponse>, response: Response<FavoritesListResponse>) {
        Timber.d("we got favorite list ")
        Timber.d("response raw : ${response.raw()}")
        val body = response.body()
        Timber.d("body : $body")
        Timber.d("data : ${body?.data}")
        // A missing body or missing data arrives as null. Retrofit gives a null body for non-2xx
        // codes, so those replies also end up here as a null list.
        successCallBack.invoke(body?.data)
    }

}
