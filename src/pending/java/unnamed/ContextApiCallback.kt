/*
 * Handles the Retrofit callback that loads an ItemListHolder. A non-200 meta code is passed to
 * ErrorReporter4, a null body sends a decoded message to failedCallback, and a non-null body goes
 * to successCallBack. On a transport failure the error is logged, and an UnknownHostException also
 * reads the no-internet string from context and passes it to ErrorReporter3.
 */
package unnamed

import android.content.Context

import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import retrofit2.Call

class ContextApiCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (ItemListHolder) -> Unit
) : Callback2<ItemListHolder>
{
	override fun onResponse(call: Call<ItemListHolder>, response: Response<ItemListHolder>)
	{
		val itemListHolder = response.body
		val code = response.meta.code

		if (code != 200) {
			val reportBytes = byteArrayOf()
			decryptBytes(reportBytes, byteArrayOf())
			ErrorReporter4.report(String(reportBytes, StandardCharsets.UTF_8).intern(), code, failedCallback, code)
		}
		if (itemListHolder == null) {
			val emptyBodyBytes = byteArrayOf()
			decryptBytes(emptyBodyBytes, byteArrayOf())
			failedCallback(code, String(emptyBodyBytes, StandardCharsets.UTF_8).intern())
			// Returning here keeps successCallBack from ever receiving a null body.
			return
		}
		successCallBack(itemListHolder)
	}

	override fun onFailure(call: Call<ItemListHolder>, t: Throwable)
	{
		val prefixBytes = byteArrayOf()
		decryptBytes(prefixBytes, byteArrayOf())
		val logText = ErrorFactory.create(String(prefixBytes, StandardCharsets.UTF_8).intern(), t)
		Logger4.instance.log(logText)
		// Only a host that can't be resolved takes the no-internet path, and failedCallback is
		// called with code 0 before the report.
		if (t is UnknownHostException) {
			failedCallback(0, t.toString())
			val noInternetText = context.getString(StringRes.no_internet_notification)
			val reportBytes = byteArrayOf()
			decryptBytes(reportBytes, byteArrayOf())
			ErrorReporter3.report(String(reportBytes, StandardCharsets.UTF_8), noInternetText, failedCallback, 0, noInternetText)
			return
		}
		failedCallback(0, t.toString())
	}

	companion object
	{
		// Decodes in place by XORing each byte with the key byte at the same index.
		private fun decryptBytes(data: ByteArray, key: ByteArray)
		{
			// The key must be at least as long as the data, and an empty data array is left
			// unchanged.
			for (i in data.indices) {
				data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
			}
		}
	}
}
