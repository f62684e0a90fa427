/*
 * Handles the reply to an OTP login verification. On status 200 it writes the returned member id
 * into the shared Config and persists it, then hands the body to the success callback. On any
 * other status it first tries to read a deletion date from the JSON error body, then reports a
 * localized message chosen by status code. Transport failures reach the failure callback with code
 * 0 and the throwable's message.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.VerifyAuthResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import com.misazo.activity.api.model.AuthResponse
import kotlin.io.readText

class VerifyOTPToLoginCallback(
    private val failedCallBack: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (VerifyAuthResponse?) -> Unit
) : Callback<VerifyAuthResponse> {

    override fun onFailure(call: Call<VerifyAuthResponse>, t: Throwable) {
        Timber.d("Login failed : $t")
        failedCallBack(0, t.localizedMessage ?: "")
    }

    override fun onResponse(
        call: Call<VerifyAuthResponse>,
        response: Response<VerifyAuthResponse>
    ) {
        val loginResponse = response.body()
        Timber.d("response raw : ${response.raw()}")
        Timber.d("response code : ${response.code()}, string : ${response.body().toString()}")
        Timber.d("login response  : $loginResponse")

        // Success needs exactly 200. The member id is saved before successCallBack runs, so the
        // callback can already read it from Config.
        if (response.code() == 200) {
            val member_id = loginResponse?.data?.member_id
            // A 200 reply without data or member_id skips the save but still counts as success,
            // and the callback may then receive a null body.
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
                // A missing error body, unreadable stream or malformed JSON throws here and is
                // caught and logged below. This means the status-code report that follows always
                // runs.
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
            // Only the status code picks the message. For example, 401 gives the
            // invalid-login-or-password text, while 403 or 500 give the generic cannot-login text.
            if (response.code() == 401) {
                failedCallBack(response.code(), context.getString(R.string.tv_login_result_invalid_login_or_password))
            } else {
                failedCallBack(response.code(), context.getString(R.string.tv_login_result_cant_login))

            }
        }
    }
}
