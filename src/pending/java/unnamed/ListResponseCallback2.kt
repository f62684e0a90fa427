/*
 * Retrofit callback that sends an ItemList reply to one of two handlers: successCallBack gets the
 * MediaItem list when the status is 200 and the body has data, and failedCallback gets a code and
 * a message otherwise. Each path logs through Logger4 first. Log and message texts are decoded in
 * place by the companion's xorInplace_Decrypt_02.
 */
package unnamed

import android.content.Context
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

class ListResponseCallback2(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (List<MediaItem>) -> Unit,
    private val context: Context,
) : Callback<ItemList> {

    override fun onResponse(call: Call<ItemList>, response: Response<ItemList>) {
        val receivedBody = response.body()
        val statusCode = response.code()
        // Decodes a byte array in place with xorInplace_Decrypt_02 and reads the result as UTF-8
        // to build the log suffix.
        val logSuffix = byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }
            .toString(StandardCharsets.UTF_8).intern()
        Logger4.log("$statusCode$logSuffix")

        // Only exactly 200 counts as success, so a 204 takes the failure branch with code 204.
        if (statusCode == 200) {
            if (receivedBody != null && receivedBody.data != null) {
                val list = receivedBody.data!!
                successCallBack.invoke(list)
            } else {
                val message = byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }
                    .toString(StandardCharsets.UTF_8).intern()
                // Code 0 marks a 200 reply whose body or data list is missing, which keeps it
                // apart from the HTTP error codes.
                failedCallback.invoke(0, message)
            }

        } else {
            val callback = failedCallback
            val message =
                context.getString(R.string.general_load_failed)
            callback.invoke(statusCode, message)
        }
    }

    override fun onFailure(call: Call<ItemList>, t: Throwable) {
        val logPrefix = byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }
            .toString(StandardCharsets.UTF_8).intern()
        Logger4.log(logPrefix + t)
        // Uses toString when localizedMessage is null, so the message is never null.
        failedCallback.invoke(0, t.localizedMessage ?: t.toString())
    }

    private companion object {
        // XORs data in place with the key byte at the same index; the key must be at least as long as the data.
        fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                // For example, data byte 0x0F with key byte 0x05 becomes 0x0A.
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }

}
