/*
 * Turns the Retrofit callback for adding a reminder into two plain lambdas. A transport or
 * conversion failure passes the throwable's text to the failure lambda. An HTTP response reaches
 * the success lambda only when its status is 201.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.RemindAddedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class AddRemindUpcomingCallback(
    private val failedCallBack: (error: String) -> Unit,
    private val successCallBack: () -> Unit,


    ) :
    Callback<RemindAddedResponse> {

    override fun onFailure(call: Call<RemindAddedResponse>, t: Throwable) {
        Timber.d("add remind call failed : $t")
        failedCallBack(t.toString())
    }

    override fun onResponse(
        call: Call<RemindAddedResponse>,
        response: Response<RemindAddedResponse>
    ) {
        Timber.d("on response : ${response.code()},raw: ${response.raw()}")
        // Only 201 counts as success. Every other status, 200 included, gets the fixed "Failed to
        // add remind" text, and the status code is dropped.
        if (response.code() == 201) {
            successCallBack()
        } else failedCallBack("Failed to add remind")

    }
}
