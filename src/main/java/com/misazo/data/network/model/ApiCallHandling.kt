/*
 * Wraps suspending API calls so they return a ResultState instead of throwing. Failures become an
 * ErrorModel that carries the exception and, for HTTP errors, an error body that is either parsed
 * from the response or built from the status.
 */
package com.misazo.data.network.model

import com.misazo.data.network.helper.JsonHelper
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import timber.log.Timber

open class ApiCallHandling {

    /**
     * Every Exception thrown by call, except cancellation, becomes Failed, so callers branch on the result instead of
     * catching.
     */
    suspend fun <T> execute(call: suspend () -> T): ResultState<T> = try {
        ResultState.Success(call())
    } catch (exception: CancellationException) {
        // Cancellation must propagate so the calling coroutine actually stops; wrapping it as
        // Failed would swallow it.
        throw exception
    } catch (exception: Exception) {
        ResultState.Failed(handleError(exception))
    }

    private fun handleError(exception: Exception): ErrorModel {
        return try {
            var errorModel = if (exception is HttpException) {
                val errorResponse = exception.response()?.errorBody()?.string()
                var errorBody: ErrorBody? = JsonHelper().convertJsonStringToObject(errorResponse, ErrorBody::class.java)

                // A missing or non-JSON error body falls back to the HTTP status: a 404 with an
                // HTML body gives ErrorData(code = 404) plus the status message.
                if (errorBody == null) {
                    val message = exception.response()?.message()
                    val errorData = ErrorData(code = exception.response()?.code())
                    errorBody = ErrorBody(error = errorData, message)
                }

                Timber.d("handleError ====> " + errorBody)
                ErrorModel(exception, errorBody)
            } else {
                ErrorModel(exception)
            }

            errorModel

        } catch (e: Exception) {
            Timber.d("Throw Exception ===> " + e)
            ErrorModel(exception)
        }
    }
}
