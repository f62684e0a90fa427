/*
 * Turns a Retrofit related-products response into either a list of product elements for the
 * success callback or a status code and descriptive message for the failure callback.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.RelatedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductRelatedCallback(
    private val failedCallBack: (Int, String) -> Unit,
    private val successCallBack: (List<ProductElement>) -> Unit
): Callback<RelatedResponse> {
    override fun onFailure(call: Call<RelatedResponse>, t: Throwable) {
        Timber.d("Get product detail failed : ${t}")
        // No status exists for a thrown failure, so code 0 is passed with the exception text.
        failedCallBack.invoke(0, t.toString())
    }

    override fun onResponse(
        call: Call<RelatedResponse>,
        response: Response<RelatedResponse>
    ) {
        Timber.d("Get product related success")

        val relatedResponse = response.body()
        val code = response.code()

        // An empty body or missing data on a 200 reports the real code 200 rather than 0.
        if(200 == code && null != relatedResponse && null != relatedResponse.data) {
            Timber.d("success ,returning : ")
            successCallBack.invoke((relatedResponse.data))
        } else {
            Timber.d("failed , code is not 200 or body is null")
            // The body is stringified into the message, so a null body reads as "null".
            failedCallBack.invoke(code, "Get related failed , code : ${code} , body : $relatedResponse")
        }

    }

}
