/*
 * Wraps MBRedeemCodeActivity.onRedeemCodeFailed as a Kotlin function that takes a code, a message
 * and an optional ApiNotice. FunctionReferenceImpl records arity 3, the bound receiver and the
 * owner class. The name and signature strings are produced by running the companion's in-place
 * routine over byte arrays and interning the UTF-8 result.
 */
package com.misazo.activity.mobile.ui.activity.main

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ApiNotice

class MBRedeemCodeActivityFailureCallback(receiver: Any?) : FunctionReferenceImpl(
    3,
    receiver,
    MBRedeemCodeActivity::class.java,
    run {
        /**
         * Runs during the constructor call; bs is rewritten in place before it becomes text.
         */
        val bs = byteArrayOf()
        unscramble(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
    },
    run {
        val bs = byteArrayOf()
        unscramble(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
    },
    0
), (Int, String, ApiNotice?) -> Unit {

    // The receiver is cast on every call, so a wrong receiver type fails here with
    // ClassCastException.
    override fun invoke(
        code: Int,
        message: String,
        notice: ApiNotice?
    ) {
        (receiver as MBRedeemCodeActivity).onRedeemCodeFailed(code, message, notice)
    }

    companion object {
        /** Decodes [data] in place with [key]; the control flow is a flattened state machine. */
        private fun unscramble(data: ByteArray, key: ByteArray) {
            // keyBytes and buffer refer to key and data rather than copies. Both are indexed by
            // the same index, so key must be at least as long as data.
            var keyBytes: ByteArray? = null
            var index = 0
            var next = 0
            var state = -1850458006
            var buffer: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
                val folded = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1940167324 -> {
                        val b = keyBytes!![index].toInt()
                        val negB = 0 - b
                        // This is b - (-b), so the key byte is doubled and truncated; for example,
                        // 100 becomes -56.
                        keyBytes!![index] = ((b and negB.inv()).toByte() - (b.inv() and negB).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val d1 = keyBytes!![next].toDouble()
                        // The NaN comparison is always false, so flag stays 1 and state becomes
                        // 614229416.
                        if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = next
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
                        buffer = data
                        keyBytes = key
                        next = 0
                        continue
                    }
                    1733787683 -> {
                        val b = buffer!![index].toInt()
                        val b1 = keyBytes!![index].toInt()
                        buffer!![index] =
                            ((b1.toByte() + b.toByte()).toByte() - ((b1 and b).toByte() * 2).toByte()).toByte()
                        // (i xor 1) + 2(i and 1) equals i + 1. While that index is below the size
                        // the loop continues; otherwise control falls to the state set at the
                        // bottom.
                        next = (index xor 1) + (index and 1) * 2
                        val l = next.toLong()
                        val l1 = buffer!!.size.toLong()
                        if (((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                }
                state = -1396193641
            }
        }
    }
}
