/*
 * Hands the product list from a genre request to successCallBack once both the body and its data
 * are seen non-null. Otherwise failedCallback gets 0 for transport errors or a missing body or
 * data, and gets the HTTP status with its reason phrase for a non-200 response.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProductListByGenreResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductListByGenreCallback(private val failedCallback: (Int, String) -> Unit,
                                 private val successCallBack: (List<ProductElement>?) -> Unit)
  : Callback<ProductListByGenreResponse> {
  override fun onFailure(call: Call<ProductListByGenreResponse>, t: Throwable) {
    Timber.d("Get product list failed : $t")
    failedCallback.invoke(0, t.toString())
  }

  override fun onResponse(call: Call<ProductListByGenreResponse>, response: Response<ProductListByGenreResponse>) {
    val code = response.code()
    // Logs the status and raw response for every reply, before the status is checked.
    Timber.d("get product list success , code : $code, raw : ${response.raw()}")
    if (code == 200) {
      if (response.body() != null && response.body()?.data !== null)
        successCallBack.invoke(response.body()?.data)
      else failedCallback.invoke(0, "Body is null")
    } else failedCallback.invoke(code, response.message())
  }
}
