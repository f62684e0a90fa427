/*
 * Routes the result of a Retrofit call for VOD playback data to one of two callbacks. Transport
 * errors report code 0, with the localized no-internet text for an unresolvable host. A non-200
 * reply reports its status, the server's error message and an ErrorElement when the error JSON
 * parses. A 200 reply with a body is handed to successCallBack.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.ErrorElement
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException
import kotlin.io.readText

class SportVodsStreamsCallback(
    private val failedCallBack: (Int, String, ErrorElement?) -> Unit,
    private val context: Context,
    private val successCallBack: (VODPlaybackResponse) -> Unit
) : Callback<VODPlaybackResponse> {
    override fun onFailure(call: Call<VODPlaybackResponse>, t: Throwable) {
        Timber.d("Get list feed failed : $t")
        when (t) {
            is UnknownHostException -> failedCallBack(0, context.getString(R.string.no_internet_notification), null)
            else -> failedCallBack(0, t.toString(), null)
        }
    }

    /**
     * Only status 200 is treated as success, so other 2xx codes still go through error-body
     * parsing.
     */
    override fun onResponse(
        call: Call<VODPlaybackResponse>,
        response: Response<VODPlaybackResponse>
    ) {
        val body = response.body()
        Timber.d("loading match detail success body : $body")
        if (response.code() != 200) {
            var message: String? = null
            var errorBody: ErrorElement? = null
            try {
                // The error JSON must hold an "error" object with code, title and message. If any
                // part is absent, the exception is caught and the callback receives "Unknown
                // error" with a null ErrorElement.
                val error = JSONObject(response.errorBody()!!.charStream().readText()).optJSONObject("error")
                message = error.getString("message")
                errorBody = ErrorElement(
                    code = error.getInt("code"),
                    title = error.getString("title"),
                    message = error.getString("message")
                )
            }catch (e: Exception){
                Timber.e("Error response")
                Timber.e(e)
            }
            failedCallBack(response.code(), message ?: "Unknown error", errorBody)
        }else{
            // An empty 200 reply is reported as a failure with code 200 and "Body is null".
            if (body == null) failedCallBack(response.code(), "Body is null", null)
            else successCallBack(body)
        }
    }
}
