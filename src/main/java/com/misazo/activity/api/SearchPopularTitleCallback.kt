/*
 * Routes the popular-title search response to a message-only failure lambda or to a success lambda
 * with the product list.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.SearchResultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class SearchPopularTitleCallback(
  private val failedCallBack: (String) -> Unit,
  private val successCallBack: (List<ProductElement>) -> Unit
) : Callback<SearchResultResponse> {
  override fun onFailure(call: Call<SearchResultResponse>, t: Throwable) {
    Timber.d("Get popular keyword failed : $t")
    failedCallBack.invoke(t.toString())
  }

  override fun onResponse(
    call: Call<SearchResultResponse>,
    response: Response<SearchResultResponse>
  ) {

    val body = response.body()
    // At status 200, a null body or a null or empty list fails, so success receives only non-empty
    // lists. Any other status yields a fixed message and drops the code.
    if (response.code() == 200) {
      if (body != null) {
        if (body.data.isNullOrEmpty()) {
          failedCallBack.invoke("Body is null")
        } else successCallBack.invoke(body.data!!)
      } else failedCallBack.invoke("Body is null")
      return
    }
    failedCallBack.invoke("failed to get popular keyword")

  }
}
