/*
 * Forwards the server's reply to a purchase record sent after an HMS purchase. An HTTP 200 passes
 * the parsed PurchasedSuccessResponse to successCallBack. Any other status, or a transport error,
 * goes to failedCallback.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.PurchasedSuccessResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PostPurchasedSuccessHMSCallback(
    private val successCallBack: (response: PurchasedSuccessResponse?) -> Unit,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
) : Callback<PurchasedSuccessResponse> {
    override fun onResponse(
        call: Call<PurchasedSuccessResponse>,
        response: Response<PurchasedSuccessResponse>
    ) {
        // Other 2xx statuses fall into the failure branch.
        if (response.code() == 200) {
            Timber.d("Purchase HMS success")
            successCallBack.invoke(response.body()!!)
        } else {
            Timber.d("Purchase HMS Failed")
            // The HTTP reason phrase serves as the message.
            failedCallback.invoke(response.code(), response.message())
        }
    }

    override fun onFailure(call: Call<PurchasedSuccessResponse>, t: Throwable) {
        Timber.d("purchase hms failed  : $t")
        // Code 0 means no HTTP reply was received.
        failedCallback.invoke(0, "$t")
    }
}
