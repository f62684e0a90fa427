/*
 * Retrofit callback for a paginated request that logs the raw response and its body, then passes
 * the body's data list to the success lambda. On a transport failure it logs a wrapped error and
 * passes the throwable's string form to the failure lambda.
 */
package unnamed

import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

internal class ListCallback2(
      private val failedCallBack: (String) -> Unit,
      private val successCallBack: (List<Any>?) -> Unit
) : Callback<PaginatedResult> {

    override fun onResponse(
          call: Call<PaginatedResult>,
          response: Response<PaginatedResult>
    ) {
        Logger.Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8))
        Logger.Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8) + response.raw())
        Logger.Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8) + response.body())
        Logger.Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8) + response.body()?.data)
        // The HTTP status is not checked, so any response reaches the success lambda, with null
        // when the body or its data is null.
        successCallBack(response.body()?.data)
    }

    override fun onFailure(
          call: Call<PaginatedResult>,
          t: Throwable
    ) {
        Logger.Logger.log(ErrorFactory.create(String(byteArrayOf(), StandardCharsets.UTF_8), t))
        failedCallBack(t.toString())
    }
}
