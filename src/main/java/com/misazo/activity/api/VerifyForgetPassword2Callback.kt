/*
 * Routes a Retrofit forgot-password verification call into two callbacks that both take the typed
 * response, so on a non-200 status the server's JSON error body, parsed with Gson, reaches the
 * failure callback.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.VerifyForgetPassword2Response
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class VerifyForgetPassword2Callback(private val failedCallBack: ((errorCode: Int, response: VerifyForgetPassword2Response?) -> Unit),
                                    private val successCallBack: ((response: VerifyForgetPassword2Response?) -> Unit))
    : Callback<VerifyForgetPassword2Response> {

    override fun onFailure(call: Call<VerifyForgetPassword2Response>, t: Throwable) {
        Timber.d("verify forget password 2 failed , " + t.localizedMessage)
        // A transport failure gives code 0 and a null response, and only the message is logged.
        failedCallBack.invoke(0, null)
    }

    override fun onResponse(call: Call<VerifyForgetPassword2Response>, response: Response<VerifyForgetPassword2Response>) {
        // body() is null on non-200 replies, so this log shows a body only for successes.
        Timber.d("Verify forget password 2 onresponse,code : " + response.code() + " ,body : " + response.body())
        if (response.code() == 200) {
            successCallBack.invoke(response.body())
        } else {
            var responseBody: VerifyForgetPassword2Response? = null
            try {
                val gson = Gson()
                // errorBody().string() consumes the body stream, so this is its only read; null or
                // empty input leaves responseBody null, and malformed JSON throws into the catch,
                // which also leaves it null.
                responseBody = gson.fromJson(response.errorBody()?.string(), VerifyForgetPassword2Response::class.java)
            } catch (e: Exception) {
                // unreadable error body: report the failure without it
            }
            failedCallBack.invoke((response.code()), responseBody)
        }
    }
}
