/*
 * Hands the product list from a category request to successCallBack, but only after both the body
 * and its data were seen non-null. Failures report code 0 with the throwable's localized message,
 * falling back to toString, or with "Body is null". A non-200 reports the HTTP status with a
 * localized general load-failed string.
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

class ProductListByCategoryCallback(private val failedCallback: (Int, String) -> Unit,
                                    private val successCallBack: (List<ProductElement>?) -> Unit,
                                    private val context: Context)
  : Callback<ProductListByGenreResponse> {
  override fun onFailure(call: Call<ProductListByGenreResponse>, t: Throwable) {
    Timber.d("Get Product list by category failed : $t")
      failedCallback.invoke(0, t.localizedMessage ?: t.toString())
  }

  override fun onResponse(call: Call<ProductListByGenreResponse>, response: Response<ProductListByGenreResponse>) {
    val code = response.code()
    Timber.d("Get product list by category , code : $code")
    if (code == 200) {
      // !== is a reference comparison, and against null it behaves the same as !=.
      if (response.body() != null && response.body()?.data !== null)
        successCallBack.invoke(response.body()?.data)
      else failedCallback.invoke(0, "Body is null")
    } else failedCallback.invoke(code, context.getString(R.string.general_load_failed))
  }
}
