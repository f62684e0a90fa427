/*
 * Handles a Retrofit request for product stream metadata, passing the StreamMeta on success.
 * Failures go to a three-argument callback that also carries optional ErrorData parsed from the
 * server's JSON error body. If parsing fails, the callback still runs with the status code, an
 * empty message and null error data.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.api.model.StreamResponse
import com.misazo.data.network.model.ErrorData
import java.io.Reader
import kotlin.io.readText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductStreamsCallback(
    private val failedCallBack: (Int, String, ErrorData?) -> Unit,
    private val context: Context,
    private val successCallBack: (StreamMeta) -> Unit
): Callback<StreamResponse> {
    override fun onFailure(call: Call<StreamResponse>, t: Throwable) {
        Timber.d("get product stream failed : ${t}")

        // A transport failure is reported as code 400 with the localized bad-request string and no
        // error data.
        val errorString = context.getString(R.string.api_status_400_bad_request)

        failedCallBack.invoke(400, errorString, null)
    }

    override fun onResponse(
        call: Call<StreamResponse>,
        response: Response<StreamResponse>
    ) {
        Timber.d("Get product stream success")
        val streamResponse = response.body()
        val code = response.code()
        // A 200 with a null body or null data also goes to the failure branch, where the error
        // body is read.
        if(200 == code && null != streamResponse && null != streamResponse.data) {
            Timber.d("success , returning : ")
            successCallBack.invoke(streamResponse.data)
        } else {
            Timber.d("failed, code is not 200 or body is null")

            var message: String? = null
            var errorData: ErrorData? = null

            // Any exception here, such as a missing or non-JSON error body, is logged and
            // swallowed; values assigned before the exception stay set, so errorData can be filled
            // while message is still null.
            try {
                val body = response.errorBody()
                val reader: Reader? = body?.charStream()
                val errorResponse: String? = reader?.readText()

                // Parse error body as a JSON object
                val convertedResponse = com.google.gson.JsonParser.parseString(errorResponse).asJsonObject

                // data.error object
                val errorJson = convertedResponse.getAsJsonObject("data")?.getAsJsonObject("error")
                // Parse data to ErrorData gson object
                errorData = com.google.gson.Gson().fromJson(errorJson, ErrorData::class.java)
                // get message
                message = convertedResponse.get("message")?.asString
            } catch (e: Exception) {
                Timber.e("Error response")
                Timber.e(e)
            }
            // The message defaults to an empty string when the body had no message or parsing
            // failed.
            failedCallBack.invoke(response.code(), message?:"",errorData )

        }

    }

}
