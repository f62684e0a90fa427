/*
 * Unwraps the pre-purchase verification reply so the success callback receives only the inner data
 * object. A 200 reply that lacks a body or data is reported as failure code 0, the same code
 * transport errors use. So code 0 does not by itself mean the request never reached the server.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.VerifyPrePurchaseData
import com.misazo.activity.api.model.VerifyPrePurchaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class VerifyPrePurchaseCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (VerifyPrePurchaseData) -> Unit
) : Callback<VerifyPrePurchaseResponse> {

    override fun onFailure(call: Call<VerifyPrePurchaseResponse>, t: Throwable) {
        Timber.d("Verify prepurchase failed : $t")
        // The message is the throwable's toString, which includes its class name.
        failedCallback(0, t.toString())
    }

    override fun onResponse(
        call: Call<VerifyPrePurchaseResponse>,
        response: Response<VerifyPrePurchaseResponse>
    ) {
        if (response.code() == 200) {
            if (response.body() != null && response.body()?.data != null) {
                successCallBack(response.body()?.data!!)

            } else {
                failedCallback(0, "Body is null")

            }
        } else {
            // Passes the HTTP reason phrase, not any message from the response body.
            failedCallback(
                response.code(), response.message()
            )
        }
    }
}
