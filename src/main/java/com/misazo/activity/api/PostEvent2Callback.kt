/*
 * Delivers the outcome of an event-tracking post. On HTTP 200 the caller gets the parsed
 * Event2Response. Any other status, or a transport failure, goes to failedCallback with only a
 * code.
 */
package com.misazo.activity.api

import com.misazo.data.eventtracker.Event2Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostEvent2Callback(
    private val successCallBack: (event2Response: Event2Response?) -> Unit,
    private val failedCallback: (errorCode: Int) -> Unit
) : Callback<Event2Response> {
    override fun onResponse(
        call: Call<Event2Response>,
        response: Response<Event2Response>
    ) {
        if (response.code() == 200) {
            // body() may be null, for example with an empty 200 reply, and the success callback
            // accepts that.
            successCallBack.invoke(response.body())
        } else {

            failedCallback.invoke(response.code())
        }
    }

    override fun onFailure(call: Call<Event2Response>, t: Throwable) {
        // 0 means the request never got an HTTP reply.
        failedCallback.invoke(0)
    }
}
