/*
 * Routes the result of a packages-category request to one of two lambdas. successCallBack receives
 * the whole parsed PackagesCategoryResponse. failedCallback receives a status and message for
 * transport errors (status 0), non-200 responses (their own status), or a 200 with no body (status
 * 200). The context only supplies the localized no-internet string.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.PackagesCategoryResponse
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PackagesCategoryCallback(private val failedCallback: (Int, String) -> Unit,
                               private val context: Context,
                               private val successCallBack: (PackagesCategoryResponse) -> Unit)  : Callback<PackagesCategoryResponse>{
    override fun onFailure(call: Call<PackagesCategoryResponse>, t: Throwable) {
        Timber.d("Get packages category failed : $t")
        // An UnknownHostException calls failedCallback once, with the localized no-internet
        // message.
        if (t is UnknownHostException) {
            failedCallback.invoke(0, context.getString(R.string.no_internet_notification))
        } else failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<PackagesCategoryResponse>, response: Response<PackagesCategoryResponse>) {
        val data = response.body()
        // The let returns Unit, never null, so the elvis branch runs only when the body is null.
        if (response.code() != 200) failedCallback.invoke(response.code(), "Failed to get packages category feed , code : ${response.code()}")
        else data?.let { successCallBack.invoke(data) } ?: failedCallback.invoke(response.code(), "Body is null")
    }
}
