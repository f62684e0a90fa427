/*
 * Adapts a channel-streams Retrofit response into a success lambda taking the parsed body and a
 * failure lambda taking a code, a message and optional structured error data. Each path through
 * both methods invokes exactly one of the two lambdas.
 */
package com.misazo.activity.api

import com.misazo.data.network.model.ErrorData
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlin.io.readText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ChannelStreamCallback(
    private val failedCallback: (Int, String, ErrorData?) -> Unit,
    private val successCallBack: (ChannelStreamsResponse) -> Unit
) :
    Callback<ChannelStreamsResponse> {
    override fun onFailure(call: Call<ChannelStreamsResponse>, t: Throwable) {
        Timber.d("Get program failed:  $t")
        // Code 0 marks a transport failure, since no HTTP status exists.
        failedCallback.invoke(0, t.toString(), null)
    }

    override fun onResponse(
        call: Call<ChannelStreamsResponse>,
        response: Response<ChannelStreamsResponse>
    ) {
        Timber.d("Loading stream on program response")
        Timber.d("Loading stream response code : ${response.code()} , raw : ${response.raw()}")

        val body = response.body()

        Timber.d("Loading stream  success body : $body")

        // Only exactly 200 counts as success; a 201 or 204 also goes down the failure path.
        if (response.code() != 200) {
            var errorData: ErrorData? = null

            var errorMessage: String? = null

            try {
                // Error details sit under data.error, the message at the top level
                val json =
                    JsonParser.parseString(response.errorBody()?.charStream()?.readText())
                        .asJsonObject
                val error = json.getAsJsonObject("data")?.getAsJsonObject("error")
                errorData = Gson().fromJson(error, ErrorData::class.java)
                errorMessage = json.get("message")?.asString


            } catch (e: Exception) {
                // Any parse failure, such as an empty or non-object error body, lands here;
                // whatever was read before it is kept, so the lambda still fires, with a message
                // of "" if none was read.
                Timber.e("Error response")
                Timber.e(e)
            }

            failedCallback.invoke(response.code(), errorMessage ?: "", errorData)
            return
        }


        if (body == null) {

            failedCallback.invoke(response.code(), "Body is null", null)
            return
        }

        successCallBack.invoke(body)

    }


}
