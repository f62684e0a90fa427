/*
 * Routes a Retrofit set-new-password call to two callbacks that both receive the typed response,
 * so a non-200 reply can still carry the server's parsed error body.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.NewPassword2Response
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetNewPassword2Callback(private val failedCallback : ((errorCode : Int, response: NewPassword2Response?) -> Unit),
                              private val successCallback : ((response: NewPassword2Response?) -> Unit)) : Callback<NewPassword2Response> {

    override fun onFailure(call: Call<NewPassword2Response>, t: Throwable) {
        // A transport failure passes code 0 and no body, and the exception itself is not passed
        // on.
        failedCallback.invoke(0, null)
    }

    override fun onResponse(call: Call<NewPassword2Response>, response: Response<NewPassword2Response>) {
        if (response.code() == 200) {
            successCallback.invoke(response.body())
        } else {
            var responseBody : NewPassword2Response? = null
            try {
                val gson = Gson()
                // Gson parses the error body into the same response type; a null or empty error
                // body leaves responseBody null, and malformed JSON throws into the catch, which
                // also leaves it null.
                responseBody = gson.fromJson(response.errorBody()?.string(), NewPassword2Response::class.java)
            } catch (e : Exception) {
                // unreadable error body: report the failure without it
            }
            failedCallback.invoke(response.code(), responseBody)
        }
    }

}
