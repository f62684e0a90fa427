/*
 * Maps a Retrofit product-list response to one of two callbacks, passing the element list on
 * success or a numeric code with a message on failure.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProductListByGenreResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductListByPeopleCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (List<ProductElement>?) -> Unit,
    private val context: Context
): Callback<ProductListByGenreResponse> {


    override fun onFailure(call: Call<ProductListByGenreResponse>, t: Throwable) {
        Timber.d("Get Product list by people failed : ${t}")

        // Code 0 marks a failure without any HTTP response; the message prefers the exception's
        // localized text.
        failedCallback.invoke(0, t.localizedMessage ?: t.toString())
    }

    override fun onResponse(
        call: Call<ProductListByGenreResponse>,
        response: Response<ProductListByGenreResponse>
    ) {
        Timber.d("Get product list by people , code : ${response.code()}")

        // Success requires status 200 exactly; a 201 or 204 would take the error branch.
        if(200 == response.code()) {
            if(null != response.body() && null != response.body()?.data) {
                successCallBack.invoke(response.body()?.data)
            } else {
                failedCallback.invoke(0, "Body is null")
            }
        } else {

            // The message comes from app resources, which is why a context is passed in at
            // construction.
            val message = context.getString(R.string.general_load_failed)
            failedCallback.invoke(response.code(), message)
        }
    }
}
