/*
 * Turns an instance of MBLoginOTPSelectAccountActivity into a bound one-argument function
 * reference. Calling it passes a PermanentDeleteResponse to the activity's onVerifySuccess. The
 * reference's name and signature strings come from decryptName, which decodes a byte array in
 * place through a state loop and interns the result.
 */
package com.misazo.activity.mobile.ui.auth.selectaccount

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1
import unnamed.PermanentDeleteResponse

/**
 * Passes arity 1, the bound receiver, the owning class, and a name and signature from two separate
 * decryptName calls; the last argument is the flags value 0.
 */
class VerifySuccessReference(receiver: Any?) :
    FunctionReference(
        1,
        receiver,
        MBLoginOTPSelectAccountActivity::class.java,
        decryptName(),
        decryptName(),
        0
    ),
    Function1<PermanentDeleteResponse, Unit> {
    /**
     * The receiver must be the activity; any other object makes this cast throw a
     * ClassCastException.
     */
    override fun invoke(response: PermanentDeleteResponse) {
        (receiver as MBLoginOTPSelectAccountActivity).onVerifySuccess(response)
    }

    companion object {
        private fun decryptName(): String {
            val data = ByteArray(0)
            xorInplaceDecrypt(data, ByteArray(0))
            return String(data, Charsets.UTF_8).intern()
        }

        /** Decodes [data] in place using [key], driven by a state machine. */
        private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var next = 0
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                val stateShifted = state ushr 8
                var flag = 1
                val stateHigh = (0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)
                // stateHigh is state shl 24, and a − 1 − (inv b or a) is a or b, so mixed is state
                // rotated right by 8 bits.
                val mixed = stateShifted - 1 - (stateHigh.inv() or stateShifted)
                val folded = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                // inv(f) + 2(f or 1) is f xor 1, so the branch is chosen by folded xor 1 xor the
                // constant.
                when (0xaebb822b.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1940167324 -> {
                        val current = keyBytes!![index]
                        val negated = 0 - current.toInt()
                        // (c and inv(−c)) − (inv c and −c) is c − (−c), so this doubles the key
                        // byte, wrapping to a byte.
                        keyBytes!![index] = ((current.toInt() and negated.inv()).toByte() -
                            (current.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val keyValue = keyBytes!![next].toDouble()
                        // Any comparison with NaN is false, so flag stays 1 and state always
                        // becomes 614229416.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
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
                        // If the data array has no bytes, state keeps its default instead of
                        // moving to 1985663266, which processes one byte at a time.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        target = data
                        keyBytes = key
                        next = 0
                        continue
                    }
                    1733787683 -> {
                        val current = target!![index]
                        val keyByte = keyBytes!![index]
                        // (k + c) − 2(k and c) is k xor c, so each data byte is XORed with the key
                        // byte at the same index.
                        target!![index] = ((keyByte + current).toByte() -
                            ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // Equals index + 1. State 1985663266 is set again only while next is below
                        // target.size; for size 5, the loop stops after index 4.
                        next = (index xor 1) + (index and 1) * 2
                        val position = next.toLong()
                        val size = target!!.size.toLong()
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
