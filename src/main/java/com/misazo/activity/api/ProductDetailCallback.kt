/*
 * Passes the data element of a product-detail response to successCallBack, always with null as the
 * second list argument. failedCallBack takes only a message, for a transport error, a missing body
 * or missing data.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProductResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductDetailCallback(private val failedCallBack: (String) -> Unit,
                            private val successCallBack: (ProductElement, List<ProductElement>?) -> Unit) : Callback<ProductResponse> {

  override fun onFailure(call: Call<ProductResponse>, t: Throwable) {
    Timber.d("Get product detail failed : $t")
    failedCallBack.invoke(t.toString())
  }

  /**
   * The status code is never checked, so any response with a parsed body and data counts as success.
   */
  override fun onResponse(call: Call<ProductResponse>, response: Response<ProductResponse>) {
    Timber.d("Get product detail success")
    // Logs the raw OkHttp response at debug level, which shows the request URL and status code.
    Timber.d("raw : ${response.raw()}")
    val productFeedResponse = response.body()
    if (productFeedResponse == null) {
      Timber.d("Failing , body is null")
      failedCallBack.invoke("body is null")
    } else {
      Timber.d("returning data, meta")
      val data = productFeedResponse.data
      // Null data fails with its own message, distinct from the null-body case above.
      if (data == null) failedCallBack.invoke("data is null") else successCallBack.invoke(data, null)
    }
  }
}
