/*
 * Forwards the server's reply to a purchase record sent after a Google purchase. On HTTP 200 the
 * caller gets the PurchasedSuccessResponse. Other statuses are logged with the full raw response
 * and passed on as a code and message, and transport errors are passed on with code 0.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.PurchasedSuccessResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PostPurchasedSuccessGoogleCallback(
    private val successCallBack: (purchaseGooglePostResponse: PurchasedSuccessResponse?) -> Unit,
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit
) : Callback<PurchasedSuccessResponse> {


    override fun onResponse(
        call: Call<PurchasedSuccessResponse>,
        response: Response<PurchasedSuccessResponse>
    ) {
        // Success depends only on the exact status 200.
        if (response.code() == 200) {
            Timber.d("Post purchased google success")
            successCallBack.invoke(response.body()!!)
        } else {
            // The raw response is logged alongside the code to help diagnose rejected purchase
            // posts.
            Timber.d("Post purchased google failed , code : ${response.code()} , raw : ${response.raw()}")
            failedCallback.invoke(response.code(), response.message())
        }
    }

    override fun onFailure(call: Call<PurchasedSuccessResponse>, t: Throwable) {
        Timber.d("post purchased google  failed : $t")
        // The throwable's string form becomes the error message.
        failedCallback.invoke(0, "$t")
    }
}
