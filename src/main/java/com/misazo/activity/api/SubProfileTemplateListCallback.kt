/*
 * Delivers the avatar list from a Retrofit call to its callbacks. Every failure carries only a
 * code and a plain message, with no error-body parsing and no no-internet mapping. On status 200,
 * it passes on the body's data list unchecked.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.SubProfileAvatarElement
import com.misazo.activity.api.model.SubProfileAvatarsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SubProfileTemplateListCallback (
    private val failedCallback: (Int, String) -> Unit ,
    private val successCallBack: (List<SubProfileAvatarElement>?) -> Unit
) : Callback<SubProfileAvatarsResponse> {
    /**
     * Code 0 marks a failure with no HTTP reply.
     */
    override fun onFailure(call: Call<SubProfileAvatarsResponse>, t: Throwable) {
        Timber.d("Get sub profile template failed : $t")
        failedCallback(0, t.toString())
    }

    override fun onResponse(
        call: Call<SubProfileAvatarsResponse>,
        response: Response<SubProfileAvatarsResponse>
    ) {
        Timber.d("on sub profile template success")
        Timber.d("code : ${response.code()} , raw : ${response.raw()}")
        if (response.code() != 200) {
            failedCallback(response.code(), "Unknown error")
        }else{
            val body = response.body()
            // A null body or a missing data field reaches successCallBack as null, so the success
            // callback has to accept null as an answer.
            val dataList = body?.data
            successCallBack(dataList)
        }
    }

}
