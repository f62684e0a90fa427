/*
 * Reports a change-password request through a success lambda that takes the nullable body, or a
 * failure lambda that takes a code and a message. Code 0 with the throwable's localized message,
 * or an empty string, marks a call with no HTTP response.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ChangePasswordResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ChangePasswordCallback(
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
        // Retrofit fills body() only for 2xx statuses, so this can be null. The success lambda
        // therefore takes a nullable value.
        val changePasswordResponse = response.body()
        when {
            response.code() == 200 -> {
                Timber.d("Change password success")
                successCallback(changePasswordResponse)
            }
            else -> {
                // A 2xx status other than 200 has a parsed body, so its message is used. Other
                // statuses have a null body, so the fallback text is sent.
                val error = changePasswordResponse?.message ?: "Unknown Error"
                failedCallback(response.code(), error)
            }
        }
    }
}
