/*
 * Routes the result of a Retrofit product-list-by-tag request to one of two caller functions: the
 * element list for a 200 with data, otherwise a code and message.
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

class ProductListByTagCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (List<ProductElement>?) -> Unit,
    private val context: Context
): Callback<ProductListByGenreResponse> {


    override fun onFailure(call: Call<ProductListByGenreResponse>, t: Throwable) {
        Timber.d("Get product list by tag failed : ${t}")
        // Uses code 0 because a thrown Throwable means no HTTP status was received.
        failedCallback.invoke(0, t.localizedMessage ?: t.toString())
    }

    override fun onResponse(
        call: Call<ProductListByGenreResponse>,
        response: Response<ProductListByGenreResponse>
    ) {
        Timber.d("Get product list by tag success , code : ${response.code()} , raw : ${response.raw()}  ")

        if(200 == response.code()) {
            // A null body and a null data field both map to failure code 0 with the same fixed
            // message.
            if(null != response.body() && null != response.body()?.data) {
                successCallBack.invoke(response.body()?.data)
            } else {
                failedCallback.invoke(0, "Body is null")
            }
        } else {
            val message = context.getString(R.string.general_load_failed)
            // A non-200 status keeps its code, while the message is the shared localized
            // load-failure string.
            failedCallback.invoke(response.code(), message)
        }
    }
}
