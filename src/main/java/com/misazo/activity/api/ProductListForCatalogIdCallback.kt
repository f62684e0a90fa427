/*
 * Delivers catalog product lists from a Retrofit call to a caller, as a non-null list on success
 * or a code and message on failure. It needs no context, because its error text comes from the
 * exception or the HTTP reason phrase.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.CatalogListResponse
import com.misazo.activity.api.model.ProductElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductListForCatalogIdCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (List<ProductElement>) -> Unit
): Callback<CatalogListResponse> {

    override fun onFailure(call: Call<CatalogListResponse>, t: Throwable) {
        Timber.d("catalog list failed : ${t}")
        // Code 0 signals that no HTTP response arrived; the message is the exception's toString.
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(
        call: Call<CatalogListResponse>,
        response: Response<CatalogListResponse>
    ) {
        Timber.d("catalog list success ,code : ${response.code()}, raw : ${response.raw()}")

        if(200 == response.code()) {
            if(null != response.body() && null != response.body()?.data) {
                // The null checks above make the non-null assertion hold, so the callback receives
                // a non-nullable list.
                successCallBack.invoke(response.body()?.data!!)
            } else {
                failedCallback.invoke(0, "Body is null")
            }
        } else {

            // HTTP status message of the response
            val message = response.message()

            failedCallback.invoke(response.code(), message)
        }
    }
}
