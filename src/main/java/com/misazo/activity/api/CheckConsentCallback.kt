/*
 * Checks consent and passes the nullable parsed body to the success lambda on status 200.
 * Otherwise it sends the status code and HTTP reason phrase, or code 0 with the throwable's text
 * when no response arrived.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.CheckConsentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CheckConsentCallback(
    private val failedCallback: (code: Int, error: String) -> Unit,
    private val successCallBack: (CheckConsentResponse?) -> Unit
) :
    Callback<CheckConsentResponse> {

    override fun onFailure(call: Call<CheckConsentResponse>, t: Throwable) {
        Timber.d("Check consent call failed : $t")
        failedCallback(0, t.toString())
    }

    override fun onResponse(
        call: Call<CheckConsentResponse>,
        response: Response<CheckConsentResponse>
    ) {
        val checkConsentResponse = response.body()

        // Only 200 counts as success; other 2xx statuses go to the failure lambda even though a
        // body may have been parsed.
        if (response.code() == 200)
            successCallBack(checkConsentResponse)
        else
            failedCallback(response.code(), response.message())

    }

}
