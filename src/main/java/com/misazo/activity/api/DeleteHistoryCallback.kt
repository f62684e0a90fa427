/*
 * Reports a history-clearing request as success or as failure with a code and message; the
 * response body is never read.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DeleteHistoryCallback(
    val failedCallback: (Int, String) -> Unit,
    val successCallBack: () -> Unit
) :
    Callback<GenericResponse> {

    override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
        Timber.d("clear history failed : $t  Deleting history")
        // Code 0 marks a transport failure; a null localized message becomes an empty string.
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<GenericResponse>,
        response: Response<GenericResponse>
    ) {
        when (response.code()) {
            200 -> {
                successCallBack.invoke()
            }
            else -> {
                // Only status 200 succeeds; other codes carry an empty message.
                failedCallback.invoke(response.code(), "")
            }
        }
    }

}
