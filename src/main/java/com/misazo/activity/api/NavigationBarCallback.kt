/*
 * Forwards the outcome of a bottom-navigation menu request. A 200 hands the body to
 * successCallBack. A non-200 reports its status and HTTP reason phrase. A transport failure
 * reports 0 with the throwable's text.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.BottomNavMenuResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class NavigationBarCallback(private val failedCallback: (Int, String) -> Unit,
                            private val successCallBack: (BottomNavMenuResponse?) -> Unit) :
    Callback<BottomNavMenuResponse> {
    override fun onFailure(call: Call<BottomNavMenuResponse>, t: Throwable) {
        Timber.d("post Navigation failed : $t")
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<BottomNavMenuResponse>, response: Response<BottomNavMenuResponse>) {
        if (response.code() == 200) {
            // A 200 with no body is still passed on, as null.
            successCallBack.invoke(response.body())
        } else {
            Timber.d("get Navigation failed , code : ${response.code()}")
        failedCallback.invoke(response.code(), response.message())
        }
    }
}
