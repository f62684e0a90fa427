/*
 * Forwards the fast-track purchase history response: status 200 passes the nullable body on, and
 * anything else passes the code and the HTTP status message.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.FastTrackPurchaseHistoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FastTrackPurchaseHistoryCallback(val failedCallback: (Int, String) -> Unit,
                                       val successCallBack: (FastTrackPurchaseHistoryResponse?) -> Unit) :
    Callback<FastTrackPurchaseHistoryResponse> {
    override fun onFailure(call: Call<FastTrackPurchaseHistoryResponse>, t: Throwable) {

        // Code 0 marks a call that failed before any status arrived.
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<FastTrackPurchaseHistoryResponse>, response: Response<FastTrackPurchaseHistoryResponse>) {
        if (response.code() == 200) {
            successCallBack.invoke(response.body())
        } else {


            failedCallback.invoke(response.code(), response.message())


        }

    }

}
