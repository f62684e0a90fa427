/*
 * Relays the telephone-number verification reply. Status 200 passes the body, possibly null, to
 * the success callback. Any other status reports that code with a text built from it; for example,
 * 404 gives "error code : 404".
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.VerifyTelNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class VerifyTelNoCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallback: (VerifyTelNoResponse?) -> Unit
) : Callback<VerifyTelNoResponse> {
    /**
     * Code 0 marks a failure with no HTTP response. A throwable without a message gives an empty
     * string.
     */
    override fun onFailure(call: Call<VerifyTelNoResponse>, t: Throwable) {
        Timber.d("Verify tel no failed : $t")
        failedCallback(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<VerifyTelNoResponse>, response: Response<VerifyTelNoResponse>) {
        if (response.code() == 200) {
            Timber.d("Verify tel no success ")
            successCallback(response.body())
        } else {
            Timber.d("Verify tel no failed code : ${response.code()}")
            failedCallback(response.code(), "error code : " + response.code())
        }
    }
}
