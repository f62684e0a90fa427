/*
 * Handles a Retrofit call for related products in the Related2 shape, forwarding its data object
 * on success or a code and diagnostic text on failure.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.Related2Data
import com.misazo.activity.api.model.Related2Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductRelated2Callback (
    private val failedCallBack: (Int, String) -> Unit,
    private val successCallBack: (Related2Data) -> Unit
): Callback<Related2Response> {
    override fun onFailure(call: Call<Related2Response>, t: Throwable) {
        Timber.d("Get product detail failed : ${t}")
        // Code 0 stands for a call that never produced an HTTP response.
        failedCallBack.invoke(0, t.toString())
    }

    override fun onResponse(
        call: Call<Related2Response>,
        response: Response<Related2Response>
    ) {
        Timber.d("Get product related success")

        val relatedResponse = response.body()
        val code = response.code()

        // All three conditions must hold; a 200 with a null body or null data also fails, carrying
        // code 200.
        if(200 == code && null != relatedResponse && null != relatedResponse.data) {
            Timber.d("success ,returning : ")
            successCallBack.invoke((relatedResponse.data))
        } else {
            Timber.d("failed , code is not 200 or body is null")
            // The message embeds the code and the body's string form, e.g. "code : 500 , body :
            // null".
            failedCallBack.invoke(code, "Get related failed , code : ${code} , body : $relatedResponse")
        }

    }

}
