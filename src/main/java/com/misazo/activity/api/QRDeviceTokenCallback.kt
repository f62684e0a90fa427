/*
 * Handles the device-token request for QR login in the same way as the cross-device token
 * callback. Only status 200 counts as success, and the body is passed on without a null check.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.DeviceTokenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class QRDeviceTokenCallback(
    private val failedCallback: (code: Int, message: String) -> Unit,
    private val successCallBack: (DeviceTokenResponse?) -> Unit,
    private val context: Context
) : Callback<DeviceTokenResponse> {
    override fun onFailure(call: Call<DeviceTokenResponse>, t: Throwable) {
        Timber.d("Failed to request device token for QR Login : $t")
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
            // The caller never sees the server's error payload here, only the status code and the
            // app's generic localized load-failure string.
            failedCallback.invoke(response.code(), context.getString(R.string.general_load_failed))
        }
    }

}
