/*
 * Processes an OTP login reply typed as AuthResponse. Status 200 stores any returned member id in
 * the shared Config singleton and persists it before calling the success callback. Other statuses
 * try to parse the error body for a permanent deletion date, then report a localized message
 * picked by status. Failures with no HTTP response report code 0.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.AuthResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.io.readText

class VerifyOTPToLoginChooseCallback(
    private val failedCallBack: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (AuthResponse?) -> Unit
) : Callback<AuthResponse> {

    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        Timber.d("Login failed : $t")
        failedCallBack(0, t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<AuthResponse>,
        response: Response<AuthResponse>
    ) {
        val loginResponse = response.body()
        Timber.d("response raw : ${response.raw()}")
        Timber.d("response code : ${response.code()}, string : ${response.body().toString()}")
        Timber.d("login response  : $loginResponse")

        // Exactly 200 is success. Persisting the member id first means Config holds it by the time
        // successCallBack runs.
        if (response.code() == 200) {
            // If data or member_id is absent, nothing is stored, but the reply is still passed to
            // successCallBack, possibly as null.
            val member_id = loginResponse?.data?.member_id
            if (member_id != null) {
                val instance = Config.getInstance(context)
                instance.memberId = member_id.toString()
                instance.savePersistence()
            }
            successCallBack(loginResponse)

        } else {
            /** check if user is disabled */
            try {
                var loginResponse: AuthResponse
                // Any exception from reading or parsing the error body, including a null
                // errorBody(), is caught below. Control then goes on to the failure report.
                val jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                if (!jsonObject.isNull("permanent_delete_at")) {
                    loginResponse = AuthResponse(
                        status = null,
                        data = null,
                        message = jsonObject.getString("message"),
                        error = null,
                        permanent_delete_at = jsonObject.getString("permanent_delete_at")
                    )

                }
            } catch (e: Exception) {
                Timber.e("Error while parsing login response")
                Timber.e(e)
            }
            // Example: 401 maps to the invalid login or password string; any other code, such as
            // 500, maps to the cannot-login string.
            if (response.code() == 401) {
                failedCallBack(response.code(), context.getString(R.string.tv_login_result_invalid_login_or_password))
            } else {
                failedCallBack(response.code(), context.getString(R.string.tv_login_result_cant_login))

            }
        }
    }
}
