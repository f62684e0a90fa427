/*
 * Reports the outcome of marking an inbox notification as read. A 200 reply calls successCallBack.
 * Any other status, or a network error, calls failedCallback with a code and message.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.InboxMaskAsReadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PostNotificationMarkAsReadCallback(

    private val successCallBack:()-> Unit,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
)  : Callback<InboxMaskAsReadResponse> {

    override fun onResponse(
        call: Call<InboxMaskAsReadResponse>,
        response: Response<InboxMaskAsReadResponse>
    ) {
        // The check is inverted compared with the sibling callbacks. Non-200 replies are not
        // logged, and only transport failures are.
        if (response.code() != 200)
            failedCallback.invoke(response.code(), response.message())
        else {
            successCallBack.invoke()
        }
    }

    override fun onFailure(call: Call<InboxMaskAsReadResponse>, t: Throwable) {
        Timber.d("post mask as read failed : $t")
        // 0 stands in for the missing HTTP status.
        failedCallback.invoke(0,"$t")
    }
}
