/*
 * Wraps a MatchDetailActivity receiver as a two-argument function object that forwards a
 * MatchDetailResponse and an optional list of AnalyticsEvent to its handleMatchDetailSuccess
 * method. The FunctionReference base gets arity 2, the receiver, the owner class and two strings
 * from decode. decode runs decryptXor over the cipher bytes in place and reads the result as
 * interned UTF-8. decryptXor loops over one integer state. Its cases set up the arrays, xor each
 * data byte with the key byte at the same index, and double key bytes along the way.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function2

class MatchDetailSuccessHandler(obj: Any?) : FunctionReference(
    2,
    obj,
    MatchDetailActivity::class.java,
    decode(byteArrayOf(), byteArrayOf()),
    decode(byteArrayOf(), byteArrayOf()),
    0
), Function2<Any?, Any?, Any?> {

    companion object {
        private fun decode(cipher: ByteArray, key: ByteArray): String {
            decryptXor(cipher, key)
            return String(cipher, StandardCharsets.UTF_8).intern()
        }

        // Transforms the bytes in place using the key; the control flow is flattened into a state machine.
        private fun decryptXor(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var next = 0
            var branch = -1850458006
            var target: ByteArray? = null
            while (true) {
                val high = branch ushr 8
                var flag = 1
                val mixed = high - 1 - ((((0x1000000 and branch) * (branch or 0x1000000) + (0xfeffffff.toInt() and branch) * (branch.inv() and 0x1000000))).inv() or high)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                branch = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val b = keyBytes!![index].toInt()
                        val negated = 0 - b
                        // (b and −b inverted) − (b inverted and −b) equals b − (−b), so the key
                        // byte is doubled modulo 256 in the caller's key array.
                        keyBytes[index] = ((b and negated.inv()).toByte() - (b.inv() and negated).toByte()).toByte()
                        branch = 614229416
                        continue
                    }
                    -360299937 -> {
                        val value = keyBytes!![next].toDouble()
                        // Every comparison with NaN is false, so flag stays 1, branch becomes
                        // 614229416, and index takes the next position.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            branch = 427928065
                        }
                        if (flag != 0) {
                            branch = 614229416
                        }
                        index = next
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag, and branch stays -1396193641 instead of
                        // entering the byte loop at 1985663266.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            branch = 1985663266
                        } else {
                            branch = -1396193641
                        }
                        target = data
                        keyBytes = key
                        next = 0
                        continue
                    }
                    1733787683 -> {
                        val b = target!![index].toInt()
                        val k = keyBytes!![index].toInt()
                        // (k + b) − 2 * (k and b) equals k xor b. The key is read at the same
                        // index as data, so it must be at least as long as data or the read
                        // throws.
                        target[index] = ((k + b).toByte() - ((k and b).toByte() * 2).toByte()).toByte()
                        // This equals index + 1, because index increases one step at a time from
                        // 0.
                        next = (index xor 1) + (index and 1) * 2
                        val current = next.toLong()
                        val limit = target.size.toLong()
                        // The loop repeats while next < size. At the end, control falls to the
                        // bottom and branch is set to -1396193641.
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            branch = 1985663266
                            continue
                        }
                    }
                    else -> {
                    }
                }
                branch = -1396193641
            }
        }
    }

    fun invoke(response: MatchDetailResponse, events: List<AnalyticsEvent>?) {
        (receiver as MatchDetailActivity).handleMatchDetailSuccess(response, events)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The list cast is unchecked, so element types are not verified here. A non-response p1
        // makes the cast throw.
        invoke(p1 as MatchDetailResponse, p2 as List<AnalyticsEvent>?)
        return Unit
    }
}
