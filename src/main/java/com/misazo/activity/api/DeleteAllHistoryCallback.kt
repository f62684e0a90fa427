/*
 * Clears all history and reports success with no data on status 200. Otherwise it sends the status
 * code with an empty message, or code 0 with the throwable's localized text when no response
 * arrived.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DeleteAllHistoryCallback(
    private val failedCallback: (code: Int, error: String) -> Unit,
    private val successCallBack: () -> Unit
):Callback<GenericResponse> {
    override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
        Timber.d("clear history failed : $t")
        failedCallback(0,t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<GenericResponse>,
        response: Response<GenericResponse>
    ) {
        // Only 200 counts as success. The response body is never read.
        if(response.code()== 200)
        successCallBack()
        else failedCallback(response.code(),"")
    }
}
