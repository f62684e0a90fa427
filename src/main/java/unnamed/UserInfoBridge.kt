/*
 * Exposes a callback to JavaScript running in an Android WebView. The page calls onUserInfoResult
 * with a string, and the bridge logs that string together with a prefix produced by
 * decryptBridgeString. It then tells the listener that a result arrived. The steps always run in
 * the order decode, log, notify. The listener gets no payload, so it cannot read the string from
 * this call.
 */
package unnamed

import android.webkit.JavascriptInterface
import java.nio.charset.StandardCharsets

/** Bridge untuk menerima data user dari JS */
class UserInfoBridge(
    private val listener: UserInfoListener
) {
    /**
     * The annotation is what makes this method callable from page scripts once the object is
     * registered as a JavaScript interface. Without it, the method is not visible to JavaScript.
     * WebView invokes such methods on a background thread, not the main thread, so the listener
     * call below runs on that thread too.
     */
    @JavascriptInterface
    fun onUserInfoResult(data: String) {
        // UTF-8 turns the decoded prefix bytes back into text, so it has to match the encoding of
        // those bytes.
        val charset = StandardCharsets.UTF_8
        val prefix = byteArrayOf()
        // The prefix array is changed in place and the call returns nothing, so the prefix must be
        // read after this call, not before.
        decryptBridgeString(prefix, byteArrayOf())
        // The prefix text is interned, so repeated calls share one canonical String.
        // MessageFactory2.create then pairs it with the raw JavaScript data, and the result goes
        // to Logger.log.
        Logger.log(MessageFactory2.create(String(prefix, charset).intern(), data))
        // The listener is called only after logging, with no arguments, so it learns that a result
        // arrived but not what it contained.
        listener.onUserInfoResult()
    }
}

/** Decodes [data] in place with [key]. */
private fun decryptBridgeString(data: ByteArray, key: ByteArray) {
    return // hidden string: not decoded (see README)
    var keyBytes: ByteArray? = null
    var index = 0
    var nextIndex = 0
    var state = -1850458006
    var dataBytes: ByteArray? = null
    while (true) {
        val shifted = state ushr 8
        var flag = 1
        val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
        val folded = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
        state = -1396193641
        when (0xaebb822b.toInt() xor (folded.inv() + (folded or 1) * 2)) {
            -1940167324 -> {
                val b = keyBytes!![index]
                val negated = 0 - b
                keyBytes[index] = ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                state = 614229416
                continue
            }
            -360299937 -> {
                val d = keyBytes!![nextIndex].toDouble()
                if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 427928065
                }
                if (flag != 0) {
                    state = 614229416
                }
                index = nextIndex
                continue
            }
            399486784 -> return
            585276366 -> {
                if (data.size <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    state = 1985663266
                } else {
                    state = -1396193641
                }
                dataBytes = data
                keyBytes = key
                nextIndex = 0
                continue
            }
            1733787683 -> {
                val b = dataBytes!![index]
                val k = keyBytes!![index]
                dataBytes[index] = ((k + b).toByte() - ((k.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                nextIndex = (index xor 1) + (index and 1) * 2
                val l = nextIndex.toLong()
                val l1 = dataBytes.size.toLong()
                if ((((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1) != 0) {
                    state = 1985663266
                    continue
                }
            }
            else -> {}
        }
        state = -1396193641
    }
}
