/*
 * Reduces an item-list reply to one of two callbacks. successCallBack gets the list when the
 * status is 200 and both the ItemList and its data are non-null. Otherwise failedCallback is
 * called. Log and error texts are built when needed by running xorInplace_ADD_Decrypt_03 over a
 * byte buffer and decoding the result as UTF-8. On a non-200 code, failedCallback gets the status
 * and response.a.c. A transport failure reports code 0 with the Throwable's toString.
 */
package unnamed

import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

/**
 * برای دریافت لیست آیتم‌ها از سرور
 */
class ResponseListCallback(
    private val failedCallback: (statusCode: Int, message: String) -> Unit,
    private val successCallBack: (mediaItems: List<MediaItem>) -> Unit
) : ri1<ItemList?> {
    private  fun xorInplace_ADD_Decrypt_03(buffer: ByteArray,  decryptKey: ByteArray) {
        // Whole 4-byte little-endian words: data word xor (key word + 418000873)
        val wordEnd = buffer.size - buffer.size % 4
        var i = 0
        while (i < wordEnd) {
            // The top byte needs no 0xff mask because shl 24 pushes its sign-extended bits out of
            // the Int.
            val keyWord = (decryptKey[i + 3].toInt() shl 24) or
                ((decryptKey[i + 2].toInt() and 0xff) shl 16) or
                ((decryptKey[i + 1].toInt() and 0xff) shl 8) or
                (decryptKey[i].toInt() and 0xff)
            val dataWord = (buffer[i + 3].toInt() shl 24) or
                ((buffer[i + 2].toInt() and 0xff) shl 16) or
                ((buffer[i + 1].toInt() and 0xff) shl 8) or
                (buffer[i].toInt() and 0xff)
            // The addition wraps on Int overflow. The result is written back low byte first,
            // matching the little-endian read.
            val result = dataWord xor (keyWord + 418000873)
            buffer[i] = result.toByte()
            buffer[i + 1] = (result ushr 8).toByte()
            buffer[i + 2] = (result ushr 16).toByte()
            buffer[i + 3] = (result ushr 24).toByte()
            i += 4
        }
        // Remaining tail bytes: plain xor with the key byte at the same position
        for (back in buffer.size % 4 downTo 1) {
            val index = buffer.size - back
            buffer[index] = (buffer[index].toInt() xor decryptKey[index].toInt()).toByte()
        }
    }
    override fun onFailure(call: gi1<ItemList?>, t: Throwable) {
        Logger.log(run { val buf = byteArrayOf(); xorInplace_ADD_Decrypt_03(buf, byteArrayOf()); String(buf, StandardCharsets.UTF_8).intern() } + t)
        failedCallback(0, t.toString())
    }

    override fun onResponse(call: gi1<ItemList?>, response: b8e<ItemList?>) {
        val itemList: ItemList? = response.b
        val responseCode: Int = response.a.d
        // This line is logged before the status check, so every reply is logged whatever its code.
        val msg = run { val buf = byteArrayOf(); xorInplace_ADD_Decrypt_03(buf, byteArrayOf()); String(buf, StandardCharsets.UTF_8).intern() } + responseCode + run { val buf = byteArrayOf(); xorInplace_ADD_Decrypt_03(buf, byteArrayOf()); String(buf, StandardCharsets.UTF_8).intern() } + response.a
        Logger.log(msg)
        if (responseCode == HttpURLConnection.HTTP_OK) {
            if (itemList != null && itemList.data != null) successCallBack(itemList.data)
            else failedCallback(0, run { val buf = byteArrayOf(); xorInplace_ADD_Decrypt_03(buf, byteArrayOf()); String(buf, StandardCharsets.UTF_8).intern() })
        } else {
            val errorMessage = response.a.c
            failedCallback(responseCode, errorMessage)
        }
    }
}
