/*
 * Reduces the response to a no-argument success lambda on status 200 or a failure lambda with one
 * string, ignoring the body.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.DeleteAccountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GetCanDeleteCallback(
    val failedCallBack: (String) -> Unit,
    val successCallBack: () -> Unit
) :
    Callback<DeleteAccountResponse> {
    override fun onFailure(call: Call<DeleteAccountResponse>, t: Throwable) {
        Timber.d("add Can Delete failed : $t")
        failedCallBack.invoke(t.toString())
    }

    override fun onResponse(
        call: Call<DeleteAccountResponse>,
        response: Response<DeleteAccountResponse>
    ) {
        Timber.d("on response Can Delete : ${response.code()},raw: ${response.raw()}")

        when (response.code()) {
            200 -> {

                successCallBack.invoke()
            }
            else -> {


                // The string is the numeric status, e.g. "409"; transport failures instead send
                // the throwable's text, so the caller cannot parse it as a code in every case.
                failedCallBack.invoke("${response.code()}")


            }
        }
    }


}
