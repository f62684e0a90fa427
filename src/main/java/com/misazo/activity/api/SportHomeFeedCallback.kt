/*
 * Routes the sport home feed response to a failure lambda taking a code, message and optional
 * ErrorElement, or to a success lambda taking the response. For statuses other than 200, the JSON
 * error body is parsed into that element, and in every other failure it is null.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.ErrorElement
import com.misazo.activity.api.model.SportHomeResponse
import java.net.UnknownHostException
import kotlin.io.readText
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class SportHomeFeedCallback(
    private val failedCallBack: (Int, String, ErrorElement?) -> Unit,
    private val context: Context,
    private val successCallBack: (SportHomeResponse) -> Unit
) : Callback<SportHomeResponse> {

    override fun onFailure(call: Call<SportHomeResponse>, t: Throwable) {
        Timber.d("Get home feed failed : $t")
        val errorCode = 0
        // Host lookup failures get the localized no-internet text, and other errors pass the
        // exception string, both with code 0.
        if (t is UnknownHostException) {

            val string = context.getString(R.string.no_internet_notification)
            failedCallBack.invoke(errorCode, string, null)
            return
        }
        failedCallBack.invoke(errorCode, t.toString(), null)

    }

    override fun onResponse(
        call: Call<SportHomeResponse>,
        response: Response<SportHomeResponse>
    ) {
        var errorMessage: String? = null

        val body = response.body()
        val code = response.code()
        var errorResponse: ErrorElement? = null
        if (code != 200) {
            try {
                // Error payload is expected as {"error": {"code", "title", "message"}}
                val errorBody = response.errorBody()!!.charStream().readText()
                val errorObj = JSONObject(errorBody).optJSONObject("error")
                // The message is kept before code and title are read, so a payload with a message
                // but no numeric code still passes that message while the error element stays
                // null.
                errorMessage = errorObj.getString("message")

                val errorCode = errorObj.getInt("code")
                val errorTitle = errorObj.getString("title")
                val message = errorObj.getString("message")
                errorResponse = ErrorElement(errorCode, errorTitle, message)

            } catch (e: Exception) {
                Timber.e("Error response")
                Timber.e(e)
            }
            failedCallBack.invoke(response.code(), errorMessage ?: "", errorResponse)
        } else {
            if (body == null) {
                failedCallBack.invoke(response.code(), "Body is null", null)
            } else {
                successCallBack.invoke(body)
            }
        }

    }
}
