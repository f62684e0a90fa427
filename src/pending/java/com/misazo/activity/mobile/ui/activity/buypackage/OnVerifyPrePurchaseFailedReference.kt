/*
 * Binds a two-argument function reference to a MBBuyPackageListActivity receiver so that a failed
 * pre-purchase check reported through mg6 reaches the activity's onVerifyPrePurchaseFailed. The
 * untyped invoke unboxes its arguments to an Int and a String, the typed invoke forwards them, and
 * the call returns kzi.a. The name and signature given to the base class, and the string built at
 * the start of each typed call, come from decodeString. decodeString XORs a byte array in place
 * against a key and interns the UTF-8 result.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6

/**
 * The base class gets arity 2, the target as receiver, the activity class as owner, a decoded name
 * and signature, and flags 0. The cast in invoke assumes the target is a MBBuyPackageListActivity.
 */
class OnVerifyPrePurchaseFailedReference(target: Any?) : jh6(2, target, MBBuyPackageListActivity::class.java, decodeString(byteArrayOf()), decodeString(byteArrayOf()), 0), mg6 {
    fun invoke(p1: Int, p2: String) {
        decodeString(byteArrayOf(-34, -116))
        (this.receiver as MBBuyPackageListActivity).onVerifyPrePurchaseFailed(p1, p2)
    }

    /**
     * A first argument that is not a Number, or a second that is not a String, throws
     * ClassCastException before the activity is reached. toInt narrows other Numbers, so 3.9
     * becomes 3.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        invoke((arg1 as Number).toInt(), arg2 as String)
        return kzi.a
    }

    companion object {
        /**
         * The passed array is changed in place, so each call needs its own array. intern makes
         * equal decoded strings share one instance.
         */
        private fun decodeString(bytes: ByteArray): String {
            xorDecryptInPlace(bytes, byteArrayOf())
            return bytes.toString(Charsets.UTF_8).intern()
        }

        // Decodes the data in place byte by byte with the key; the control flow is a flattened state machine.
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var dataBytes: ByteArray? = null
            while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                // The case to run is computed from state through this arithmetic instead of being
                // matched on state directly, so state constants and case labels differ.
                val stateMix = stateHigh - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val stateKey = -1700147435 - ((stateMix and 2) or (2028104049 - stateMix))
                // Each pass resets state before the when, so a case that assigns nothing continues
                // from this value.
                state = -1396193641
                when (0xaebb822b.toInt() xor (stateKey.inv() + (stateKey or 1) * 2)) {
                    -1940167324 -> {
                        val value = keyBytes!![index]
                        val negated = 0 - value
                        // (v and -v.inv()) - (v.inv() and -v) equals v - (-v), which doubles the
                        // key byte modulo 256: v = 3 gives 2 - (-4) = 6.
                        keyBytes!![index] = ((value.toInt() and negated.inv()).toByte() - (value.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                    }
                    -360299937 -> {
                        val keyValue = keyBytes!![nextIndex].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) state = 427928065
                        if (flag != 0) state = 614229416
                        index = nextIndex
                    }
                    // The only way out of the loop.
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag and picks the same state as the reset
                        // value; otherwise the per-byte state follows. In both cases data, key and
                        // the start index are bound.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) state = 1985663266 else state = -1396193641
                        dataBytes = data
                        keyBytes = key
                        nextIndex = 0
                    }
                    1733787683 -> {
                        val dataByte = dataBytes!![index]
                        val keyByte = keyBytes!![index]
                        // (k + d) - 2*(k and d) is k xor d: k = 5, d = 3 gives 8 - 2 = 6.
                        dataBytes!![index] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // (i xor 1) + 2*(i and 1) is i + 1: i = 1 gives 0 + 2 = 2, and i = 3 gives
                        // 2 + 2 = 4.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val limit = dataBytes!!.size.toLong()
                        // The per-byte state is kept while the next index is below data.size, else
                        // the reset state is taken.
                        state = if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) 1985663266 else -1396193641
                    }
                    else -> {}
                }
            }
        }
    }
}
