/*
 * Turns a two-argument callback into a call to onVerifyPrePurchaseFailed(code, message) on a bound
 * MBBuyPackageListActivity, through a Kotlin function-reference object. The companion's decodeName
 * runs decryptXorInplace over a byte array and interns the UTF-8 result, and the superclass name
 * and signature arguments are built that way at construction. decryptXorInplace is a state-machine
 * loop. Each pass scrambles the current state into a branch key, and the chosen case either sets
 * the next state or returns.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import kotlin.Unit as UnitValue

class PrePurchaseFailureHandler(
    receiver: Any?,
) : FunctionReferenceBase(2, receiver, MBBuyPackageListActivity::class.java, decodeName(byteArrayOf(), byteArrayOf()), decodeName(byteArrayOf(), byteArrayOf()), 0), Function2 {
    /**
     * Throws ClassCastException if the bound receiver is not an MBBuyPackageListActivity.
     */
    fun invoke(code: Int, message: String) {
        decodeName(byteArrayOf(-13, 0), byteArrayOf())
        (receiver as MBBuyPackageListActivity).onVerifyPrePurchaseFailed(code, message)
    }

    /**
     * Generic Function2 entry point. The casts throw unless the first argument is a Number, which
     * toInt truncates, and the second is a String. The typed overload does the work and Unit is
     * returned.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke((o as Number).toInt(), o1 as String)
        return UnitValue.INSTANCE
    }

    private companion object {
        // Decodes the bytes in place and returns them as an interned UTF-8 string.
        fun decodeName(encoded: ByteArray, mask: ByteArray): String {
            // Works on the caller's array, so the bytes passed in end up holding the decoded form.
            decryptXorInplace(encoded, mask)
            // intern returns the JVM's canonical instance, so equal decoded names share one String
            // object.
            return encoded.toString(StandardCharsets.UTF_8).intern()
        }

        fun decryptXorInplace(data: ByteArray, mask: ByteArray) {
            var maskBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var buffer: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                // Rotates the state right by 8 bits before scrambling it into a branch key.
                val rotated = high - 1 - ((((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv()) or high)
                val mixed = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
                // Default next state for any case that sets none of its own, including keys no
                // case matches.
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        val m = maskBytes!!
                        val b = m[index]
                        val negated = 0 - b.toInt()
                        // (x and y.inv()) - (x.inv() and y) equals x - y, so with y = -b this
                        // stores b - (-b), the byte doubled modulo 256. For example, 0x41 becomes
                        // 0x82.
                        m[index] = ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val probe = maskBytes!![nextIndex].toInt().toDouble()
                        // Every comparison with NaN is false, so the expression yields 1, flag
                        // stays 1 and state becomes 614229416.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
                    // The only way out of the loop.
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag, which sends control to -1396193641
                        // instead of 1985663266.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        // The other cases read these through !!, so they throw if they run before
                        // this case has bound the arrays.
                        buffer = data
                        maskBytes = mask
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val buf = buffer!!
                        val b = buf[index]
                        val b1 = maskBytes!![index]
                        // (a + b) - 2*(a and b) equals a xor b, so each data byte is XORed with
                        // the mask byte at the same index. For example, 0x5A and 0x0F give 0x55.
                        buf[index] = ((b1 + b).toByte() - ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                        // (i xor 1) + 2*(i and 1) equals i + 1. For example, index 3 gives 2 + 2 =
                        // 4.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val size = buf.size.toLong()
                        // The comparison yields -1 only when position < size, and ushr 31 then
                        // leaves 1. So this case repeats while bytes remain, and after the last
                        // byte control falls to the default state.
                        if ((((if (position < size) -1 else if (position == size) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {}
                }
                state = -1396193641
            }
        }
    }
}
