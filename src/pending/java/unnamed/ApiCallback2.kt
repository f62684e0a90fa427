/*
 * Handles the Retrofit callback for a password change. A meta code of 200 logs a decoded text and
 * passes the possibly null body to successCallback. Any other code, or a transport failure, calls
 * failedCallback with a code and a message. Fixed texts are held as byte arrays and decoded in
 * place by decryptWords before they become Strings.
 */
package unnamed

import java.nio.charset.StandardCharsets
import retrofit2.Call

class ApiCallback2(private val failedCallback: (Int, String) -> Unit,
                   private val successCallback: (ChangePasswordResponse?) -> Unit
) : Callback2<ChangePasswordResponse>
{
	override fun onResponse(call: Call<ChangePasswordResponse>, response: Response<ChangePasswordResponse>)
	{
		val changePasswordResponse: ChangePasswordResponse? = response.body
		val code = response.meta.code

		if (code == 200) {
			val successBytes = byteArrayOf()
			decryptWords(successBytes, byteArrayOf())
			Logger4.instance.log(String(successBytes, StandardCharsets.UTF_8).intern())
			successCallback(changePasswordResponse)
		} else {
			// The server's message is used when present; the decoded fallback text is built only
			// when the body or its message is null.
			failedCallback(code, changePasswordResponse?.message ?: run {
				val fallbackBytes = byteArrayOf()
				decryptWords(fallbackBytes, byteArrayOf())
				String(fallbackBytes, StandardCharsets.UTF_8).intern()
			})
		}
	}

	override fun onFailure(call: Call<ChangePasswordResponse>, t: Throwable)
	{
		val prefixBytes = byteArrayOf()
		decryptWords(prefixBytes, byteArrayOf())
		val logText = ErrorFactory.create(String(prefixBytes, StandardCharsets.UTF_8).intern(), t)
		Logger4.instance.log(logText)

		val message = t.localizedMessage
		// Code 0 marks a failure with no server response, and a null localized message becomes an
		// empty string.
		failedCallback(0, message ?: "")
	}

	companion object
	{
		// Decodes in place: each whole little-endian 4-byte word is XORed with the key word plus a constant,
		// the remaining bytes with the key byte at the same index.
		private fun decryptWords(data: ByteArray, key: ByteArray)
		{
			// Rounds the length down to whole words: 6 bytes give wordEnd 4, so there is one word
			// and bytes 4 and 5 go through the tail loop. The key must be at least as long as the
			// data.
			val wordEnd = data.size - data.size % 4
			var i = 0
			while (i < wordEnd) {
				val keyWord = (key[i + 3].toInt() shl 24) or
					((key[i + 2].toInt() and 0xff) shl 16) or
					((key[i + 1].toInt() and 0xff) shl 8) or
					(key[i].toInt() and 0xff)
				val dataWord = (data[i + 3].toInt() shl 24) or
					((data[i + 2].toInt() and 0xff) shl 16) or
					((data[i + 1].toInt() and 0xff) shl 8) or
					(data[i].toInt() and 0xff)
				// The addition wraps in a 32-bit Int before the XOR, and the result is written
				// back low byte first.
				val word = dataWord xor (keyWord + 0xe715d017.toInt())
				data[i] = word.toByte()
				data[i + 1] = (word ushr 8).toByte()
				data[i + 2] = (word ushr 16).toByte()
				data[i + 3] = (word ushr 24).toByte()
				i += 4
			}
			for (j in wordEnd until data.size) {
				data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
			}
		}
	}
}
