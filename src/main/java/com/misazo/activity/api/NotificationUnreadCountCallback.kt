/*
 * Extracts the unread inbox count and hands it to successCallBack as an Int. Transport errors, a
 * missing count on a 200, and non-200 statuses all go to failedCallback; the first two use code 0.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.InboxUnreadCountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class NotificationUnreadCountCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (Int) -> Unit
) : Callback<InboxUnreadCountResponse> {
    override fun onFailure(call: Call<InboxUnreadCountResponse>, t: Throwable) {
        Timber.d("unread count failed : $t")
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(
        call: Call<InboxUnreadCountResponse>,
        response: Response<InboxUnreadCountResponse>
    ) {
        Timber.d("get unread count success , code : ${response.code()}")
        if (response.code() == 200) {
            val data = response.body()?.data
            // data?.count is null when the body, its data or the count is absent; past this check,
            // data.count is used as an Int.
            if (data?.count == null) failedCallback.invoke(0, "Body is null")
            else successCallBack.invoke(data.count)
        } else failedCallback.invoke(response.code(), response.message())
    }
}
