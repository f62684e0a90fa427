/*
 * Turns a Retrofit home-feed result into exactly one call: successCallBack with the parsed
 * HomeResponse, or failedCallBack with a status (0 for transport errors) and a message.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.HomeResponse
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GenreHomeFeedCallback(private val failedCallBack: (Int, String) -> Unit,
                            private val context: Context,
                            private val successCallBack: (HomeResponse) -> Unit) : Callback<HomeResponse> {
  override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
    Timber.d("Get home feed failed : $t")
    // Unknown-host errors get the localized no-internet text; any other throwable passes its
    // toString text.
    if (t is UnknownHostException)
      failedCallBack.invoke(0, context.getString(R.string.no_internet_notification))
    else failedCallBack.invoke(0, t.toString())
  }

  override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
    val data = response.body()
    // On 200 the let yields Unit, which is never null, so the elvis fails only on a null body and
    // passes status 200.
    if (response.code() != 200) failedCallBack.invoke(response.code(), "Failed to get home feed , error  :${response.code()}")
    else data?.let { successCallBack.invoke(data) } ?: failedCallBack.invoke(response.code(), "Body is null")
  }
}
