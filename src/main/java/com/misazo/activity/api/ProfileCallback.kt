/*
 * Passes the profile element from a Retrofit profile response to the success callback, or a status
 * code and a fixed message to the failure callback.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.ProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProfileCallback(
    private val failedCallBack: (Int, String) -> Unit,
    private val successCallBack: (ProfileElement) -> Unit
): Callback<ProfileResponse> {

    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        Timber.d("Get profile failed : ${t}")
        // Code 0 means no HTTP response was received, with the exception's toString as the
        // message.
        failedCallBack.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        Timber.d("Get profile success ")
        val code = response.code()
        // A 200 without a body fails with code 0; any other status keeps its own code with "Cannot
        // get response".
        if(200 == code) {
            val data = response.body()
            if (null == data) {
                failedCallBack.invoke(0, "Profile response is null")
            } else {
                successCallBack.invoke(data.data)
            }
        } else {
            failedCallBack.invoke(code, "Cannot get response")
        }
    }

}
