/*
 * Handles the raw reply of a match-detail request and hands the caller the parsed detail plus,
 * when present, its track list. The body arrives as a raw ResponseBody, so its text is read once
 * and parsed twice. Gson maps the whole document to MatchDetailResponse, while org.json pulls out
 * data.track for Gson to map as a list. Transport errors report code 0, and non-200 replies report
 * the server's error JSON when it parses.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.ErrorElement
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.lang.reflect.Type
import java.net.UnknownHostException
import kotlin.io.readText

class SportMatchDetailCallback(
    private val failedCallBack: (Int, String, ErrorElement?) -> Unit,
    private val context: Context,
    private val successCallBack: (MatchDetailResponse, List<Event2TrackDataModel>?) -> Unit
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Timber.d("Get list feed failed : $t")
        when (t) {
            is UnknownHostException -> failedCallBack(0, context.getString(R.string.no_internet_notification), null)
            else -> failedCallBack(0, t.toString(), null)
        }
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        val body = response.body()
        // A ResponseBody can be consumed only once, so its text is kept here and reused by both
        // parses below. The body reference stays non-null but is not read again.
        val bodyString = response.body()?.string()
        Timber.d("loading match detail success body : $body")
        if (response.code() != 200) {
            var message: String? = null
            var errorBody: ErrorElement? = null
            try {
                // For a 201 or 204, Retrofit leaves errorBody null. The !! then throws into the
                // catch, so the caller gets "Unknown error" with no ErrorElement.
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
            if (body == null) failedCallBack(response.code(), "Body is null", null)
            else{
                val jsonData = JSONObject(bodyString!!).optJSONObject("data")
                // With no track array, trackList stays null and successCallBack still fires with
                // the summary.
                val trackArray = jsonData.optJSONArray("track")
                val gson = Gson()
                var trackList: List<Event2TrackDataModel>? = null
                if(trackArray != null){
                    // The anonymous TypeToken subclass keeps the List element type that erasure
                    // would drop, so Gson builds Event2TrackDataModel objects rather than maps.
                    val collectionType: Type = object : TypeToken<List<Event2TrackDataModel>>() {}.type
                    trackList = gson.fromJson(trackArray.toString(), collectionType)
                }

                val summary: MatchDetailResponse = gson.fromJson(bodyString, MatchDetailResponse::class.java)

                successCallBack(summary, trackList)
            }
        }
    }
}
