/*
 * Handles a Retrofit sub-profile update call and logs the status and raw response on every reply;
 * the success callback is given only a non-null body.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.UpdateSubProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class UpdateSubProfileCallback (private val failedCallback : ((errorCode: Int, errorText: String) -> Unit),
                                private val successCallBack : ((response : UpdateSubProfileResponse) -> Unit)) : Callback<UpdateSubProfileResponse>{

    override fun onFailure(call: Call<UpdateSubProfileResponse>, t: Throwable) {
        Timber.d("Update sub profile failed : " + t)
        // toString includes the exception's class name along with its message.
        failedCallback.invoke(0 , t.toString())
    }

    override fun onResponse(call: Call<UpdateSubProfileResponse>, response: Response<UpdateSubProfileResponse>) {
        Timber.d("on sub profile updated success")
        Timber.d("code : " + response.code() + " , raw : " + response.raw())
        if (response.code() != 200) {
            // A non-200 reply passes its status together with the HTTP reason phrase from
            // response.message().
            failedCallback.invoke(response.code() , response.message())
            return ;
        }

        val body = response.body();
        if (body == null) {
            // A 200 with no body reports code 0, the same code that a transport failure uses.
            failedCallback.invoke(0 , "Body is null")
            return
        }
        successCallBack.invoke(body)
    }
}
