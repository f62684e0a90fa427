/*
 * Polls a package purchase status. Retrofit's failure path is the only one that reaches the
 * failure lambda, with code 0. Every HTTP response, whatever its status, ends in the success
 * lambda, with either the parsed body or a response rebuilt from the error body.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.BuyPackageStatusData
import com.misazo.activity.api.model.BuyPackageStatusResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Non-200 responses are reported as success, with only the status read from the error body.
 */
class BuyPackageStatusPollingCallback(
    private val failedCallback: (code: Int, error: String) -> Unit,
    private val successCallBack: (BuyPackageStatusResponse?) -> Unit
) : Callback<BuyPackageStatusResponse> {
    override fun onFailure(call: Call<BuyPackageStatusResponse>, t: Throwable) {
        Timber.d("buy package status failed  :$t")
        failedCallback(0, t.localizedMessage ?:"")
    }

    override fun onResponse(
        call: Call<BuyPackageStatusResponse>,
        response: Response<BuyPackageStatusResponse>
    ) {
        val buyStatusResponse = response.body()
        // The error body is read up front and can only be consumed once. On a 200 response it is
        // null, so errorStr is null there.
        val errorStr = response.errorBody()?.string()
        when {
            response.code() == 200 -> {
                successCallBack(buyStatusResponse)
            }
            else -> {
                var buyPackageStatusResponse: BuyPackageStatusResponse? = null
                try {
                    // If errorStr is null, toString() yields "null", JSONObject throws, and the
                    // catch leaves the response null.
                    val errorBody = JSONObject(errorStr.toString())
                    val data = errorBody.optJSONObject("data")
                    // A missing "data" object yields an empty status. A "data" object without
                    // "status" makes getString throw, which also ends with a null response.
                    val status = data?.getString("status") ?: ""

                    // Only the status comes from the server; the other fields are filler zeros and
                    // empty strings. For example, {"data":{"status":"PENDING"}} becomes
                    // BuyPackageStatusData("PENDING",0,"",0,"","").
                    val buyPackageStatusData =
                        BuyPackageStatusData(status, 0,"",0,"","")
                    buyPackageStatusResponse =
                        BuyPackageStatusResponse(buyPackageStatusData)
                } catch (e: Exception) {
                    Timber.e("Failed to parse error body: ${e.message}")
                }
                // Reached even when parsing failed, so the success lambda must accept null.
                successCallBack(buyPackageStatusResponse)
            }
        }
    }
}
