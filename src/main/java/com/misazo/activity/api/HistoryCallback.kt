/*
 * Turns the history Retrofit call into two lambdas. Errors carry only text, and success carries
 * the body's data list, which may still be null. Success is decided by the body alone, not by the
 * status code.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.HistoryElement
import com.misazo.activity.api.model.HistoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HistoryCallback(
        private val failedCallBack : (err:String)->Unit,
        private val successCallBack:(data:List<HistoryElement>?)->Unit
):Callback<HistoryResponse> {
    override fun onFailure(call: Call<HistoryResponse>, t: Throwable) {
        Timber.d("Get history failed : $t")
        failedCallBack.invoke(t.toString())
    }

    override fun onResponse(call: Call<HistoryResponse>, response: Response<HistoryResponse>) {
        Timber.d("get history success, code : ${response.code()} ,raw  : ${response.raw()}")
        val body = response.body()
        // Retrofit returns a null body for non-2xx codes, so such replies land in this branch
        // along with empty 2xx bodies.
        if (body == null) {
            Timber.d("failing , body is null")
            failedCallBack.invoke("body is null")
        } else {
            Timber.d("returning data ")
            // body.data can itself be null, and the success lambda accepts a nullable list.
            successCallBack.invoke(body.data)

        }
    }

}
