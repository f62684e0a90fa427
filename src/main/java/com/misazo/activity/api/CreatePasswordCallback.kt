/*
 * Sends a create-password request result to a success lambda with the nullable
 * ChangePasswordResponse body, or to a failure lambda with a code and a message. Code 0 means no
 * HTTP response arrived, and its message is the throwable's localized text or an empty string.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ChangePasswordResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CreatePasswordCallback(
    private val failedCallback: (code: Int, error: String) -> Unit,
    private val successCallback: (ChangePasswordResponse?) -> Unit
) : Callback<ChangePasswordResponse> {

    override fun onFailure(call: Call<ChangePasswordResponse>, t: Throwable) {
        Timber.d("change password failed  $t")
        failedCallback(0, t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<ChangePasswordResponse>,
        response: Response<ChangePasswordResponse>
    ) {
        // Retrofit parses the body only for 2xx statuses, so it is null for server errors.
        val createPasswordResponse = response.body()

        when {
            response.code() == 200 -> {

                Timber.d("Change password success")
                successCallback(createPasswordResponse)
            }
            else -> {
                // For a non-200 2xx status the parsed message is used. For any other status the
                // body is null, so "Unknown Error" is sent.
                val error = createPasswordResponse?.message ?: "Unknown Error"
                failedCallback(response.code(), error)
            }
        }
    }
}
