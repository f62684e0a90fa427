/*
 * Splits an ItemResponse callback into a failure lambda that takes a status and a message, and a
 * success lambda that takes the body's ProfileResponse data. Any status other than 200 goes to
 * failedCallBack with that status. A 200 with no body goes there with 0. Only a 200 with a body
 * reaches successCallBack. Transport failures in onFailure are also reported with 0.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call

class DataObjectCallback(
    private val failedCallBack: (Int, String) -> Unit,
    private val successCallBack: (ProfileResponse?) -> Unit
) : Callback2<ItemResponse> {

    override fun onResponse(call: Call<ItemResponse?>, response: Response<ItemResponse?>) {
        val charset: Charset = StandardCharsets.UTF_8
        val received = byteArrayOf()
        xorDecrypt(received, byteArrayOf())
        Logger4.log(String(received, charset).intern())

        val status = response.rawResponse.code
        // Only exactly 200 counts as success; for example, 201 or 204 takes this branch and is
        // reported with its own code.
        if (status != 200) {
            val failure = byteArrayOf()
            xorDecrypt(failure, byteArrayOf())
            failedCallBack.invoke(status, String(failure, charset).intern())
            return
        }
        val body = response.body
        if (body == null) {
            val bodyMissing = byteArrayOf()
            xorDecrypt(bodyMissing, byteArrayOf())
            // 0 stands for a failure without a usable HTTP status, the same value onFailure uses.
            failedCallBack.invoke(0, String(bodyMissing, charset).intern())
            return
        }
        successCallBack.invoke(body.getData())
    }

    override fun onFailure(call: Call<ItemResponse?>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = byteArrayOf()
        xorDecrypt(prefix, byteArrayOf())
        Logger4.log(ErrorFactory.create(String(prefix, charset).intern(), t))
        failedCallBack.invoke(0, t.toString())
    }

    private companion object {
        // XORs every byte of data in place with the key byte at the same index.
        fun xorDecrypt(data: ByteArray, key: ByteArray) {
            for (index in data.indices) {
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            }
        }
    }
}
