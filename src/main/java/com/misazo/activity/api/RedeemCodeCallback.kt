/*
 * Interprets a Retrofit redeem-code response for two lambdas. Success needs both status 200 and a
 * non-null body, so the success lambda always gets a real RedeemCodeResponse. A 200 with no body
 * is reported as a failure with code 200. Other statuses are parsed from the raw error JSON into a
 * message and an optional ErrorData.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.RedeemCodeResponse
import com.misazo.data.network.model.ErrorData
import com.google.gson.Gson
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RedeemCodeCallback(
    private val failedCallback: (code: Int, message: String, data: ErrorData?) -> Unit,
    private val successCallBack: (RedeemCodeResponse) -> Unit
) : Callback<RedeemCodeResponse> {
    override fun onFailure(call: Call<RedeemCodeResponse>, t: Throwable) {
        Timber.d("Redeem code failed : $t")
        failedCallback.invoke(0, t.toString(), null)
    }

    override fun onResponse(
        call: Call<RedeemCodeResponse>,
        response: Response<RedeemCodeResponse>
    ) {

        Timber.d("Redeem code success, code : ${response.code()} , raw : ${response.raw()}")
        val body = response.body()
        Timber.d("Loading stream  success body : $body")
        if (response.code() == 200) {
            if (body == null) {
                failedCallback.invoke(response.code(), "Body is null", null)
            } else {
                successCallBack.invoke(body)
            }
        } else {
            var message: String? = null
            var data: ErrorData? = null

            // The error JSON is expected to be an object with a top-level message and an error
            // object nested under data. A missing key yields null through the safe calls. An
            // unparsable or wrongly shaped body throws, gets logged, and leaves the message empty
            // and the data null.
            try {
                val errorResponse = response.errorBody()?.charStream()?.readText()
                val jObject = JsonParser.parseString(errorResponse).asJsonObject
                val errorDataJObject = jObject.getAsJsonObject("data")?.getAsJsonObject("error")
                data = Gson().fromJson(errorDataJObject, ErrorData::class.java)
                message = jObject.get("message")?.asString
            } catch (e: Exception) {
                Timber.e("Error response")
                Timber.e(e)
            }
            failedCallback.invoke(response.code(), message ?: "", data)
        }
    }
}
