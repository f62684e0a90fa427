/*
 * Routes the popular-keyword response to a message-only failure lambda or to a success lambda with
 * the keyword list, so no error code is passed in either case.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.KeywordElement
import com.misazo.activity.api.model.SearchPopularKeywordResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class SearchPopularKeywordCallback(
  private val failedCallBack: (String) -> Unit,
  private val successCallBack: (List<KeywordElement>) -> Unit
) : Callback<SearchPopularKeywordResponse> {
  override fun onFailure(call: Call<SearchPopularKeywordResponse>, t: Throwable) {
    Timber.d("Get popular keyword failed : $t")
    failedCallBack.invoke(t.toString())
  }

  override fun onResponse(
    call: Call<SearchPopularKeywordResponse>,
    response: Response<SearchPopularKeywordResponse>
  ) {

    val body = response.body()
    // With status 200, a null body and a null or empty data list both fail with the same text, so
    // success only ever sees a non-empty list.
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
