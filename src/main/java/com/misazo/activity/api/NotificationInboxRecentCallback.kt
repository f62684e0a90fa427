/*
 * Unwraps the inbox response to its data field. On a 200, successCallBack gets non-null InboxData.
 * failedCallback gets 0 for transport errors or a missing body or data, and otherwise the HTTP
 * status and reason phrase.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.InboxData
import com.misazo.activity.api.model.InboxResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class NotificationInboxRecentCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (InboxData) -> Unit
) : Callback<InboxResponse> {
    override fun onFailure(call: Call<InboxResponse>, t: Throwable) {
        Timber.d("Get inbox failed : $t")
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<InboxResponse>, response: Response<InboxResponse>) {
        Timber.d("Get inbox success ,code : ${response.code()}")
        if (response.code() == 200) {
            // This one check covers both a missing body and missing data; either case reports code
            // 0, not 200.
            if (response.body()?.data != null) successCallBack.invoke(response.body()?.data!!)
            else failedCallback.invoke(0, "Body is null")
        } else failedCallback.invoke(response.code(), response.message())
    }
}
