/*
 * Turns the outcome of a Retrofit product-list request into calls to two caller-supplied
 * functions: the element list on success, or a status code and message on failure.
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

class ProductListByOriginGenreCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (List<ProductElement>?) -> Unit,
    private val context: Context
): Callback<ProductListByGenreResponse> {


    override fun onFailure(call: Call<ProductListByGenreResponse>, t: Throwable) {
        Timber.d("Get Product list by people failed : ${t}")

        // No HTTP status exists when the call throws, so code 0 is used; the message falls back to
        // toString when the localized message is null.
        failedCallback.invoke(0, t.localizedMessage ?: t.toString())
    }

    override fun onResponse(
        call: Call<ProductListByGenreResponse>,
        response: Response<ProductListByGenreResponse>
    ) {
        Timber.d("Get product list by people , code : ${response.code()}")

        if(200 == response.code()) {
            // A 200 with no body or no data field is still a failure, reported with code 0.
            if(null != response.body() && null != response.body()?.data) {
                successCallBack.invoke(response.body()?.data)
            } else {
                failedCallback.invoke(0, "Body is null")
            }
        } else {

            // Other statuses pass their real code, e.g. 404, together with a fixed localized
            // message.
            val message = context.getString(R.string.general_load_failed)
            failedCallback.invoke(response.code(), message)
        }
    }
}
