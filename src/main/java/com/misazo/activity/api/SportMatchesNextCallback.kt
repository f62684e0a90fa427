/*
 * Routes the result of a Retrofit call for upcoming matches (MatchLiveNextResponse) to a failure
 * or a success callback. Transport errors report code 0, with the localized no-internet text when
 * the host can't be resolved. A non-200 reply reports its status plus the message and ErrorElement
 * parsed from the error JSON. A 200 reply passes its body on.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.ErrorElement
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException
import kotlin.io.readText

class SportMatchesNextCallback(
    private val failedCallBack: (Int, String, ErrorElement?) -> Unit,
    private val context: Context,
    private val successCallBack: (MatchLiveNextResponse) -> Unit
) : Callback<MatchLiveNextResponse> {
    /**
     * Code 0 stands for "no HTTP status", which separates these failures from server replies.
     */
    override fun onFailure(call: Call<MatchLiveNextResponse>, t: Throwable) {
        Timber.d("Get list feed failed : $t")
        when (t) {
            is UnknownHostException -> failedCallBack(0, context.getString(R.string.no_internet_notification), null)
            else -> failedCallBack(0, t.toString(), null)
        }
    }

    override fun onResponse(
        call: Call<MatchLiveNextResponse>,
        response: Response<MatchLiveNextResponse>
    ) {
        val body = response.body()
        Timber.d("loading match detail success body : $body")
        if (response.code() != 200) {
            var message: String? = null
            var errorBody: ErrorElement? = null
            try {
                // Any parse problem, such as a missing "error" object, missing keys or a null
                // errorBody, is caught and logged. The callback then falls back to "Unknown error"
                // and a null ErrorElement.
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
            // A 200 reply whose converter produced no object is still reported as a failure,
            // carrying code 200.
            if (body == null) failedCallBack(response.code(), "Body is null", null)
            else successCallBack(body)
        }
    }
}
