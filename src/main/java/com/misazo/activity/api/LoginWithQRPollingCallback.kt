/*
 * Handles one poll of a QR-code login. On HTTP 200 it saves the returned member id into the shared
 * Config before passing the body to the caller. Any other status, or a transport failure, goes to
 * failedCallback with a code and message.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.api.model.QRLoginPollingResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginWithQRPollingCallback(
    private val successCallBack: (qrLoginPollingData: QRLoginPollingResponse?) -> Unit,
    private val context: Context,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
) : Callback<QRLoginPollingResponse> {
    override fun onResponse(
        call: Call<QRLoginPollingResponse>,
        response: Response<QRLoginPollingResponse>
    ) {
        val body = response.body()

        // The body is read before this check but is used only on the success path.
        if (response.code() == 200) {
            Timber.d("login success , body : ${response.body()}")


            // The save happens before successCallBack runs, so the handler can already read the
            // stored memberId. A null body, data or member_id skips the save, yet the login is
            // still reported as a success.
            body?.data?.member_id?.let {
                Config.getInstance(context).apply {
                    this.memberId = it.toString()
                }.savePersistence()

            }



            successCallBack.invoke(body)
        } else {

            // The error message is always empty here, so callers can rely only on the status code.
            failedCallback.invoke(response.code(), "")
        }
    }
    override fun onFailure(call: Call<QRLoginPollingResponse>, t: Throwable) {
        Timber.d("QR Login failed  :$t")


        // The message falls back to an empty string when the throwable has no message.
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }
}
