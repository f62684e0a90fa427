/*
 * Turns a Retrofit result for search options into one of two lambdas: failure gets an error code
 * and message, success gets the parsed body. Transport failures use code 0, and HTTP outcomes use
 * the status code.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.SearchOptionsResponse
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class SearchOptionsCallback(
  private val failedCallBack: (errorCode: Int, message: String) -> Unit,
  private val context: Context,
  private val successCallBack: (SearchOptionsResponse) -> Unit
) : Callback<SearchOptionsResponse> {
  override fun onFailure(call: Call<SearchOptionsResponse>, t: Throwable) {
    Timber.d("Get search options failed ")
    val errorCode = 0
    // Lookup failures get the localized no-internet text instead of the exception string.
    if (t is UnknownHostException) {
      val string = context.getString(R.string.no_internet_notification)
      failedCallBack.invoke(errorCode, string)
      return
    }
    failedCallBack.invoke(errorCode, t.toString())
  }

  override fun onResponse(call: Call<SearchOptionsResponse>, response: Response<SearchOptionsResponse>) {
    Timber.d("on response : ${response.code()}")
    val body = response.body()

    // Only exactly 200 passes, so a 204, for instance, fails with code 204 before the body is
    // checked.
    if (response.code() != 200) {
      failedCallBack.invoke(response.code(), "Failed to get search option, code : ${response.code()}")
      return
    }

    if (body == null) {
      failedCallBack.invoke(response.code(), "Body is null")
    } else {
      successCallBack.invoke(body)
    }
  }
}
