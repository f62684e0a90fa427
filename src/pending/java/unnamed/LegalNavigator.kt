/*
 * Opens fixed web pages in a web-view activity, one public function per page. Each function
 * decodes its URL from a pair of byte arrays, and the key of the intent extra that carries the URL
 * is decoded the same way. The activity is then started and a transition applied.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity

import java.nio.charset.StandardCharsets

object LegalNavigator {

    // Decifra os dados no próprio array, usando a chave na mesma posição
    private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
        // Blocos completos de 4 bytes (little-endian): resultado = chave - dado
        val blockEnd = data.size - data.size % 4
        // The key must be at least as long as data, or indexing throws.
        var i = 0
        while (i < blockEnd) {
            val keyWord = (key[i].toInt() and 0xff) or
                ((key[i + 1].toInt() and 0xff) shl 8) or
                ((key[i + 2].toInt() and 0xff) shl 16) or
                (key[i + 3].toInt() shl 24)
            val dataWord = (data[i].toInt() and 0xff) or
                ((data[i + 1].toInt() and 0xff) shl 8) or
                ((data[i + 2].toInt() and 0xff) shl 16) or
                (data[i + 3].toInt() shl 24)
            // Words are little-endian, so key 05 00 00 00 and data 03 00 00 00 give 5 - 3 = 2,
            // stored as 02 00 00 00. Int subtraction wraps, so 0 - 1 gives FF FF FF FF.
            val result = keyWord - dataWord
            data[i] = result.toByte()
            data[i + 1] = (result ushr 8).toByte()
            data[i + 2] = (result ushr 16).toByte()
            data[i + 3] = (result ushr 24).toByte()
            i += 4
        }
        // Bytes restantes: XOR com a chave
        var remaining = data.size % 4
        // With 6 bytes, the block loop covers indices 0 to 3, and this loop XORs index 4, then 5.
        while (remaining > 0) {
            val index = data.size - remaining
            data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            remaining--
        }
    }

    /**
     * Decodes in place, so the caller's array holds the decoded bytes afterwards, read as UTF-8.
     */
    private fun decode(data: ByteArray, key: ByteArray): String {
        TEA_Mini_Dec_01(data, key)
        return String(data, StandardCharsets.UTF_8)
    }

    private fun openWebUrlFromActivity(activity: Activity, url: String) {
        val intent = Intent(activity, MBCommonWebViewActivity::class.java).apply {
            // The URL can only be read back under this same decoded key.
            putExtra(decode(byteArrayOf(), byteArrayOf()).intern(), url)
        }

        activity.startActivity(intent)
        activity.applyActivityTransition(AnimRes.slide_in_enter, AnimRes.scale_down)
    }

    /**
     * Each open function differs only in the arrays it decodes. intern returns the pooled copy of
     * the string.
     */
    fun openAgreementFromActivity(activity: Activity) {
        openWebUrlFromActivity(
            activity,
            decode(byteArrayOf(), byteArrayOf()).intern(),
        )
    }

    fun openPrivacyPolicyFromActivity(activity: Activity) {
        openWebUrlFromActivity(
            activity,
            decode(byteArrayOf(), byteArrayOf()).intern(),
        )
    }

    fun openContactUsFromActivity(activity: Activity) {
        openWebUrlFromActivity(
            activity,
            decode(byteArrayOf(), byteArrayOf()).intern(),
        )
    }

    fun openTermAndConditionFromActivity(activity: Activity) {
        openWebUrlFromActivity(
            activity,
            decode(byteArrayOf(), byteArrayOf()).intern(),
        )
    }

    fun openInAppConditionFromActivity(activity: Activity) {
        openWebUrlFromActivity(
            activity,
            decode(byteArrayOf(), byteArrayOf()).intern(),
        )
    }
}
