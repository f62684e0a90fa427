/*
 * Adapts a Retrofit device-token request into two lambdas. A status of exactly 200 hands the
 * possibly null body to the success lambda. Any other status goes to the failure lambda with the
 * code and the app's generic localized load-failure text.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.DeviceTokenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CrossDeviceTokenCallback(
    private val failedCallback: (code: Int, message: String) -> Unit,
    private val successCallBack: (DeviceTokenResponse?) -> Unit,
    private val context: Context
) : Callback<DeviceTokenResponse> {
    override fun onFailure(call: Call<DeviceTokenResponse>, t: Throwable) {
        Timber.d("Failed to get cross device token")
        // Code 0 marks a failure with no HTTP reply, and a throwable without a message gives an
        // empty string.
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<DeviceTokenResponse>,
        response: Response<DeviceTokenResponse>
    ) {
        val body = response.body()
        if (response.code() == 200) {
            successCallBack.invoke(body)
        } else {
            failedCallback.invoke(response.code(), context.getString(R.string.general_load_failed))
        }
    }

}
