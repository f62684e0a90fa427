/*
 * Reports a device deletion through a success lambda with no arguments on status 200. Otherwise
 * the failure lambda gets a single string: the throwable's text when no response arrived, or fixed
 * text for any HTTP error.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.DevicesDeletedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DeleteDeviceCallback(
    private val failedCallBack: (error: String) -> Unit,
    private val successCallBack: () -> Unit
) : Callback<DevicesDeletedResponse> {


    override fun onFailure(call: Call<DevicesDeletedResponse>, t: Throwable) {
        Timber.d("delete fav call failed : $t")
        failedCallBack(t.toString())
    }

    override fun onResponse(
        call: Call<DevicesDeletedResponse>,
        response: Response<DevicesDeletedResponse>
    ) {
        // No status code reaches the caller, so every non-200 status looks the same to the failure
        // lambda.
        if (response.code() == 200) {
            successCallBack()
        } else failedCallBack("Failed to delete favorite")
    }
}
