/*
 * Routes the product list search response to a failure lambda taking a code and message, or to a
 * success lambda taking the whole response. Transport failures use code 0 with the exception's
 * localized message, or an empty string when it has none.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.SearchProductListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class SearchProductListCallback(
  private val failedCallback: (Int, String) -> Unit,
  private val successCallBack: (SearchProductListResponse) -> Unit
) : Callback<SearchProductListResponse> {
  override fun onFailure(call: Call<SearchProductListResponse>, t: Throwable) {
    Timber.d("Get search product list failed  :$t")
    val errorCode = 0
    failedCallback.invoke(errorCode, t.localizedMessage ?: "")
  }

  override fun onResponse(
    call: Call<SearchProductListResponse>,
    response: Response<SearchProductListResponse>
  ) {
    val body = response.body()

    // Statuses other than 200 report their own code.
    if (response.code() != 200) {
      failedCallback.invoke(response.code(), "Failed to get search product list ,code : ${response.code()}")
      return
    }

    if (body == null)
      failedCallback.invoke(response.code(), "Body is null")
    else successCallBack.invoke(body)
  }
}
