/*
 * Hands the search result list to the success lambda, or a fixed message to the failure lambda,
 * and logs the code, body and raw response on each reply.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.SearchResultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class SearchResultCallback(
  private val failedCallBack: (String) -> Unit,
  private val successCallBack: (List<ProductElement>) -> Unit
) : Callback<SearchResultResponse> {
  override fun onFailure(call: Call<SearchResultResponse>, t: Throwable) {
    Timber.d("get search result failed : $t")
    failedCallBack.invoke(t.toString())
  }

  override fun onResponse(
    call: Call<SearchResultResponse>,
    response: Response<SearchResultResponse>
  ) {
    val body = response.body()
    val code = response.code()
    Timber.d("on search response , code : $code , body : $body ,raw : ${response.raw()}")
    // Unlike the popular-title callback, an empty but non-null list counts as success here. Only
    // status 200 with a body and non-null data gets through.
    if (code == 200 && body != null && body.data != null) {
      successCallBack.invoke(body.data!!)
    } else failedCallBack.invoke("failed to get search result ")
  }
}
