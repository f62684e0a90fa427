/*
 * Maps the response to a device-allow request onto a success lambda and a failure lambda that
 * takes a code and a message. Unlike the other callbacks here, the constructor takes the success
 * lambda first. Only status 200 counts as success.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.QRLoginPollingResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class AllowDeviceCallback(
    private val successCallBack: () -> Unit,
    private val failedCallback: (code: Int, error: String) -> Unit
): Callback<QRLoginPollingResponse> {

    override fun onResponse(call: Call<QRLoginPollingResponse>, response: Response<QRLoginPollingResponse>) {
        when {
            response.code() == 200 ->{
                successCallBack()
            }            else ->{
                Timber.d("Allow device on response with code : ${response.code()}")
                // The failure message is always empty for HTTP errors, so callers must decide what
                // to do from the status code alone.
                failedCallback(response.code(),"")
            }
        }
    }

    override fun onFailure(call: Call<QRLoginPollingResponse>, t: Throwable) {
        Timber.d("QR Allow failed : $t")
        // Code 0 stands for no HTTP response. The message falls back to an empty string when the
        // throwable has no localized message.
        failedCallback(0, t.localizedMessage ?: "")
    }
}
