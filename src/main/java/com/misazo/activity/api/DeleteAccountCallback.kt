/*
 * Turns the outcome of a delete-account request into one of two lambdas: success with no data, or
 * failure with a single string.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.DeleteAccountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DeleteAccountCallback(
    private val failedCallBack: (String) -> Unit,
    private val successCallBack: () -> Unit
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


                // The failure string is just the status code as text, for example "403", while
                // transport failures pass the throwable's toString instead.
                failedCallBack.invoke("${response.code()}")


            }
        }
    }


}
