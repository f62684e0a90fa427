/*
 * Reports whether registering a push-notification token with the server worked. An HTTP 200 calls
 * successCallBack with no data. Any other status, or a transport failure, calls failedCallback
 * with a code and message.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.PostPushNotificationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PostPushNotificationTokenToServerCallback(
    private val successCallBack:()-> Unit,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
) : Callback<PostPushNotificationResponse> {
    override fun onResponse(
        call: Call<PostPushNotificationResponse>,
        response: Response<PostPushNotificationResponse>
    ) {
        // The response body is ignored, and only the exact 200 status counts as success.
        if(response.code() == 200){
            successCallBack.invoke()
        } else {
            failedCallback.invoke(response.code(),response.message())
        }
    }

    override fun onFailure(call: Call<PostPushNotificationResponse>, t: Throwable) {
        Timber.d("register push toke failed : $t")
        // Only transport failures are logged, and they are reported with code 0.
        failedCallback.invoke(0,"$t")
    }


}
