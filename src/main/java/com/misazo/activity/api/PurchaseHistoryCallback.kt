/*
 * Hands a purchase-history response to the caller on status 200, or the status code and HTTP
 * reason phrase otherwise, with no logging or body checks.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.PurchaseHistoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseHistoryCallback (
    private val successCallBack: (PurchaseHistoryResponse?) -> Unit,
    private val failedCallback: (Int, String) -> Unit
): Callback<PurchaseHistoryResponse>{

    override fun onResponse(
        call: Call<PurchaseHistoryResponse>,
        response: Response<PurchaseHistoryResponse>
    ) {
        if(200 == response.code()) {
            // The body goes through as is, so the success callback must accept null.
            successCallBack.invoke(response.body())
        } else {
            failedCallback.invoke(response.code(), response.message())
        }
    }

    override fun onFailure(call: Call<PurchaseHistoryResponse>, t: Throwable) {
        failedCallback.invoke(0, t.toString())
    }

}
