package com.misazo.activity.api

import com.misazo.activity.api.model.PackageStatusData
import com.misazo.activity.api.model.PackageStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * A 200 with a body passes its data on. Other statuses send a fixed message instead of the
 * server's message.
 */
class PackageStatusCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (PackageStatusData) -> Unit
) : Callback<PackageStatusResponse> {
    override fun onFailure(call: Call<PackageStatusResponse>, t: Throwable) {
        Timber.d("Get package status failed : $t")
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<PackageStatusResponse>, response: Response<PackageStatusResponse>) {
        val code = response.code()
        val packageStatus = response.body()
        // The elvis belongs to the let, so it runs when the body or its data is null or when
        // successCallBack returns null.
        if (code == 200) packageStatus?.data?.let {
            successCallBack.invoke(it)
        } ?: failedCallback.invoke(0, "Body is null")
        else failedCallback.invoke(code, "cannot get package status")
    }
}
