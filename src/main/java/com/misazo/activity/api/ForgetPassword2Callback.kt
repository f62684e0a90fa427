/*
 * Routes the result of a Retrofit forgot-password step to caller lambdas, passing the same
 * response model type on both paths. A 200 status delivers the body to the success lambda. Any
 * other status tries to rebuild that model from the raw error body, so the caller can still read
 * server fields on failure. Transport failures report code 0 with a null model.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.ForgetPassword2Response
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ForgetPassword2Callback(
    private val failedCallback: (code: Int, message: ForgetPassword2Response?) -> Unit,
    private val successCallBack: (ForgetPassword2Response?) -> Unit,
) : Callback<ForgetPassword2Response> {
    override fun onFailure(call: Call<ForgetPassword2Response>, t: Throwable) {
        Timber.d("request forget password 2 failed , $t")
        failedCallback.invoke(0, null)
    }

    override fun onResponse(
        call: Call<ForgetPassword2Response>,
        response: Response<ForgetPassword2Response>
    ) {
        Timber.d("on response , raw : ${response.raw()} , body : ${response.body()}")
        Timber.d("body string : ${response.body()?.toString()}")
        if (response.code() == 200) {
            Timber.d("request forget password 2 success , body : ${response.body()}")

            successCallBack.invoke(response.body())
        } else {
            Timber.d("request forget password 2 failed , code : ${response.code()} , body : ${response.body()}")
            // The error body is read once into a string and reused, since an OkHttp response body
            // can be consumed only once.
            val errorBodyString = response.errorBody()?.string()
            Timber.d("error body : $errorBodyString")
            var errorResponse: ForgetPassword2Response? = null
            try {
                errorResponse = Gson().fromJson(
                    errorBodyString,
                    ForgetPassword2Response::class.java
                )
                Timber.d("error response : $errorResponse")
            } catch (exception: Exception) {
                // Malformed JSON lands here, and errorResponse stays null, so the failure lambda
                // still runs with just the status code.
                Timber.d("failed to parse errorResponse : $exception")
            }
            failedCallback.invoke(response.code(), errorResponse)
        }
    }
}
