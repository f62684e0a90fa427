/*
 * Extracts the engagement score and its percentile from the response and passes them, each
 * possibly null, to the success lambda. Call failures and non-200 statuses both report the same
 * localized load-failed text from the Context, with code 0 for the former.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.EngagementScoreResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EngagementScoreCallback(
    val failedCallback: (Int, String) -> Unit,
    val context: Context,
    val successCallBack: (score: Int?, percentile: Int?) -> Unit
) :
    Callback<EngagementScoreResponse> {
    override fun onFailure(call: Call<EngagementScoreResponse>, t: Throwable) {
        failedCallback.invoke(
            0, context.getString(
                R.string.general_load_failed
            )
        )
    }

    override fun onResponse(
        call: Call<EngagementScoreResponse>,
        response: Response<EngagementScoreResponse>
    ) {
        val body = response.body()

        if (response.code() != 200) {
            failedCallback.invoke(
                response.code(), context.getString(
                    R.string.general_load_failed
                )
            )
            return
        }


        // A 200 with no parsed body reports the raw text "Body is null" rather than the localized
        // string.
        if (body == null) {
            failedCallback.invoke(response.code(), "Body is null")
            return
        }

        successCallBack.invoke(body.data?.score, body.data?.score_percentile)


    }


}
