/*
 * Delivers the home feed to a success lambda, or reports failures to an error lambda as a code and
 * a message. The Context is used only to load the localized no-internet text when the host name
 * cannot be resolved.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.HomeResponse
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeFeedCallback(
    private val failedCallBack: (code: Int, error: String) -> Unit,
    private val context: Context,
    private val successCallBack: (body: HomeResponse) -> Unit
) : Callback<HomeResponse> {
    override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
        Timber.d("Get home feed failed : $t")
        // An unresolved host is reported with the user-facing no-internet string instead of the
        // raw exception text. Code 0 means there was no HTTP status.
        if (t is UnknownHostException)
            failedCallBack.invoke(0, context.getString(R.string.no_internet_notification))
        else
            failedCallBack.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
        val body = response.body()
        // The status is checked before the body, so a non-200 reply reports its own code rather
        // than "Body is null".
        if (response.code() != 200) {
            failedCallBack.invoke(response.code(), "Failed to get home feed , error  :${response.code()}")
        } else if (body == null) {
            failedCallBack.invoke(response.code(), "Body is null")
        } else successCallBack.invoke(body)

    }
}
