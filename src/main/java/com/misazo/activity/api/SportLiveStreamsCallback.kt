/*
 * Turns the outcome of a Retrofit call for a match's live streams into exactly one call of either
 * failedCallBack or successCallBack. Transport errors and non-200 replies go to failedCallBack
 * with a status code, a message and, when the server's error JSON parses, an ErrorElement. A 200
 * reply with a parsed body goes to successCallBack.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.ErrorElement
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException
import kotlin.io.readText

class SportLiveStreamsCallback(
    private val failedCallBack: (Int, String, ErrorElement?) -> Unit,
    private val context: Context,
    private val successCallBack: (MatchLiveStreamResponse) -> Unit
) : Callback<MatchLiveStreamResponse> {
    /**
     * No HTTP reply exists here, so the code passed on is 0. An unresolved host becomes the
     * localized no-internet text, and any other throwable is passed on as its toString.
     */
    override fun onFailure(call: Call<MatchLiveStreamResponse>, t: Throwable) {
        Timber.d("Get list feed failed : $t")
        when (t) {
            is UnknownHostException -> failedCallBack(0, context.getString(R.string.no_internet_notification), null)
            else -> failedCallBack(0, t.toString(), null)
        }
    }

    override fun onResponse(
        call: Call<MatchLiveStreamResponse>,
        response: Response<MatchLiveStreamResponse>
    ) {
        val body = response.body()
        Timber.d("loading match detail success body : $body")
        // Only exactly 200 counts as success, so any other status, other 2xx codes included, takes
        // the error path.
        if (response.code() != 200) {
            var message: String? = ""
            var errorBody: ErrorElement? = null
            try {
                // Expects a body shaped like {"error":{"code","title","message"}}. A missing
                // object or field throws, is caught and leaves errorBody null.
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
            failedCallBack(response.code(), message?: "Unknown error", errorBody)
        }else{
            if (body == null) failedCallBack(response.code(), "Body is null", null)
            else successCallBack(body)
        }
    }
}
