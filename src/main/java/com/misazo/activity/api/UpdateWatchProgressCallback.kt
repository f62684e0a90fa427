/*
 * Reports the outcome of a Retrofit watch-progress update through callbacks that carry no status
 * code: success takes no arguments and failure takes only a text.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.WatchProgressUpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class UpdateWatchProgressCallback(private val failedCallBack : ((errorText : String) -> Unit),
                                  private val successCallBack : (() -> Unit))
    : Callback<WatchProgressUpdateResponse> {

    override fun onFailure(call: Call<WatchProgressUpdateResponse>, t: Throwable) {
        Timber.d("Update watch progress failed : " + t)
        failedCallBack.invoke(t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<WatchProgressUpdateResponse>, response: Response<WatchProgressUpdateResponse>) {
        // The response body is never read; only the status decides the outcome, and the raw
        // response is logged first.
        val code = response.code()
        Timber.d("update progress response raw : " + response.raw())
        if (code == 200) {
            successCallBack.invoke()
        } else {
            failedCallBack.invoke("Code is not 200")
        }
    }
}
