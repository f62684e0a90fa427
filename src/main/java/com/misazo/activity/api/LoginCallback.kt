/*
 * Handles the result of the main login request and reports it through a success lambda or a
 * three-argument failure lambda. On status 200, member_id is stored in Config when present, and
 * the body is passed on even if it is null. On any other status, the error body is read as JSON so
 * that a permanent_delete_at notice can reach the caller as an AuthResponse, along with a
 * status-specific message.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.AuthResponse
import kotlin.io.readText
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginCallback(
   val failedCallBack: (Int, String,  AuthResponse?)->Unit,
    val context: Context,
    val successCallBack: (AuthResponse?)->Unit): Callback<AuthResponse> {
    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        Timber.d("Login failed : $t")
        failedCallBack(0, t.localizedMessage ?: "",null)
    }

    override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {

        val body = response.body()
        Timber.d("response raw : ${response.raw()}")
        Timber.d("response code : ${response.code()}, string : ${response.body().toString()}")
        Timber.d("login response  : $body")
        if (response.code() == 200) {
            val id = body?.data?.member_id
            id?.let {
                Config.getInstance(context)
                    .apply {
                        memberId = "$id"
                    }.savePersistence()
            }
            // A 200 reply with no body still counts as success, and null is passed on.
            successCallBack.invoke(body)
        } else {
            var authResponse : AuthResponse? = null
            try {
                // If errorBody() is null or its text is not JSON, this throws. The catch below
                // logs it, and authResponse stays null.
                val jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                // isNull is true both for a missing key and for a JSON null, so the AuthResponse
                // is built only when a deletion time was sent. getString throws if message is
                // absent, and that is caught too.
                if (!jsonObject.isNull("permanent_delete_at")) {
                    val errorMsg = jsonObject.getString("message")
                    val at = jsonObject.getString("permanent_delete_at")
                    authResponse=AuthResponse(data = null,
                                                message = errorMsg,
                                                permanent_delete_at = at)

                }

            } catch (e: Exception) {
                Timber.e("Error while parsing login response")
                Timber.e(e)
            }
            if (response.code() == 401) {
                failedCallBack.invoke(response.code(), context.getString(R.string.tv_login_result_invalid_login_or_password), authResponse)
            } else {
                failedCallBack.invoke(response.code(), context.getString(R.string.tv_login_result_cant_login), authResponse)
            }

        }
    }
}
