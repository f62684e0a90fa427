package unnamed

import java.nio.charset.StandardCharsets
import retrofit2.Call
import unnamed.Callback
import retrofit2.Response

class RequestCallback(
  /**
   * This callback will be invoked for any non 200 status response including 401, 403,
   * 500 etc. If request fails and response is not present, null response will be sent,
   * with 0 status code.
   */
  private val failedCallback: (code: Int, response: ForgetPassword2Response?) -> Unit,
  private val successCallBack: (response: ForgetPassword2Response) -> Unit,
) : Callback<ForgetPassword2Response> {

  override fun onResponse(
    call: Call<ForgetPassword2Response>,
    response: Response<ForgetPassword2Response>
  ) {
    logger.log(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + response.raw() +
        String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + response.body())
    logger.log(header(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), response.body()?.toString()))
    if (response.code() == 200) {
      logger.log(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + response.body())
      // The body is handed over as it is, even when it is null.
      @Suppress("UNCHECKED_CAST")
      (successCallBack as (ForgetPassword2Response?) -> Unit).invoke(response.body())
    } else {
      logger.log(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + response.code() + String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + response.body())
      val errorText = response.errorBody()?.string()
      logger.log(header(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), errorText))
      var error: ForgetPassword2Response? = null
      try {
        error =
          JsonAdapter().fromJson(ForgetPassword2Response::class.java, errorText)
        logger.log(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + error)
      } catch (e: Exception) {
        logger.log(describeException(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), e))
      }
      failedCallback.invoke(response.code(), error)
    }
  }

  override fun onFailure(
    call: Call<ForgetPassword2Response>,
    t: Throwable
  ) {
    logger.log(create(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), t))
    failedCallback.invoke(0, null)
  }

  companion object {
    // Decodes the data in place by XOR-ing every byte with the key byte at the same index.
    private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
      for (index in data.indices) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
      }
    }
  }
}
