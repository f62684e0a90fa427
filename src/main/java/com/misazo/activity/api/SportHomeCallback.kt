/*
 * Routes the sport home response to a failure lambda taking a code and message, or to a success
 * lambda taking the response. HTTP problems use the localized sport-home failure text rather than
 * server details.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.SportHomeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class SportHomeCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (SportHomeResponse) -> Unit
) : Callback<SportHomeResponse> {

    override fun onFailure(call: Call<SportHomeResponse>, t: Throwable) {
        Timber.d("Get sport home failed : $t")
        val errorCode = 0
        // There is no host lookup check here, so any transport error passes code 0 with its
        // localized message, or an empty string.
        failedCallback.invoke(errorCode, t.localizedMessage ?: "")

    }

    override fun onResponse(call: Call<SportHomeResponse>, response: Response<SportHomeResponse>) {
        Timber.d("on sport home response ")
        val code = response.code()
        val body = response.body()
        if (response.code() != 200) {
            val string = context.getString(R.string.failed_to_get_sport_home)
            failedCallback.invoke(code, string)
            return
        }
        if (body == null) {
            // A 200 with no body reports code 0, not 200.
            val errorCode = 0
            val string = context.getString(R.string.failed_to_get_sport_home)
            failedCallback.invoke(errorCode, string)
            return
        }

        successCallBack.invoke(body)
    }
}
