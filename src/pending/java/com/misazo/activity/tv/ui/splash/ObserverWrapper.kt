/*
 * Adapts a one-argument Kotlin function to androidx.lifecycle.Observer, passing each onChanged
 * value straight to that function. As a FunctionAdapter it also exposes the function as
 * functionDelegate. equals and hashCode both work from that delegate, not from the wrapper
 * instance. Construction runs the file's private byte decoder once over a label buffer.
 */
package com.misazo.activity.tv.ui.splash

import java.nio.charset.StandardCharsets
import unnamed.o48
import unnamed.pg6
import androidx.lifecycle.Observer as vac
import kotlin.jvm.internal.FunctionAdapter as xg6
import kotlin.jvm.functions.Function1 as yf6

class ObserverWrapper(private val function: yf6<Any?, Unit>) : vac, xg6 {
    /**
     * The cast runs on every read. A wrapped function that is not a pg6 makes this getter throw
     * ClassCastException, and equals and hashCode read it too.
     */
    override val functionDelegate: pg6<*> get() = function as pg6<*>

    init {
        val labelBytes = byteArrayOf()
        // The decoder rewrites labelBytes in place, so the String below is built from the bytes
        // after decoding.
        decryptXorBytes(labelBytes, byteArrayOf())
        String(labelBytes, StandardCharsets.UTF_8).intern()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match; the two
        // delegates are then handed to o48.b.
        if (other is vac && other is xg6) {
            return o48.b(functionDelegate, other.functionDelegate)
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the delegate alone, the same value equals compares.
        return functionDelegate.hashCode()
    }
}

// Decodes data in place with key; each step is selected by an encoded state value.
private fun decryptXorBytes(data: ByteArray, key: ByteArray) {
    var keyBytes: ByteArray? = null
    var position = 0
    var nextPosition = 0
    // state drives the loop. Each pass turns it into a case selector with fixed arithmetic, and
    // each case writes the state for the next pass.
    var state = -1850458006
    var output: ByteArray? = null

    loop@ while (true) {
        val stateHigh = state ushr 8
        var proceed = 1
        val stateMix = stateHigh - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or stateHigh)
        val selectorBase = -1700147435 - ((stateMix and 2) or (2028104049 - stateMix))
        state = -1396193641

        when (0xaebb822b.toInt() xor (selectorBase.inv() + (selectorBase or 1) * 2)) {
            -1940167324 -> {
                val keyData = keyBytes!!
                val keyByte = keyData[position].toInt()
                val negKey = 0 - keyByte
                // (a and b.inv()) - (a.inv() and b) equals a - b, so this stores keyByte -
                // (-keyByte), the key byte doubled modulo 256: 3 becomes 6.
                keyData[position] = ((keyByte and negKey.inv()).toByte() - (keyByte.inv() and negKey).toByte()).toByte()
                state = 614229416
                continue@loop
            }
            -360299937 -> {
                val probe = keyBytes!![nextPosition].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    proceed = 0
                }
                if (proceed == 0) {
                    state = 427928065
                }
                if (proceed != 0) {
                    state = 614229416
                }
                position = nextPosition
                continue@loop
            }
            399486784 -> return
            585276366 -> {
                // An empty data array takes the other branch, so no byte step runs.
                if (data.size <= 0) {
                    proceed = 0
                }
                if (proceed != 0) {
                    state = 1985663266
                } else {
                    state = -1396193641
                }
                // output aliases data, so the caller's array is decoded in place, and nextPosition
                // restarts at 0.
                output = data
                keyBytes = key
                nextPosition = 0
                continue@loop
            }
            1733787683 -> {
                val outData = output!!
                val outByte = outData[position].toInt()
                val keyByte = keyBytes!![position].toInt()
                // (k + o) - 2*(k and o) equals k xor o, so each byte is XORed with the key byte at
                // the same index: k=5, o=3 gives 8 - 2 = 6. key must be at least as long as data,
                // or the index throws.
                outData[position] = ((keyByte + outByte).toByte() - ((keyByte and outByte).toByte() * 2).toByte()).toByte()
                // (p xor 1) + (p and 1)*2 is p + 1: p=3 gives 2 + 2 = 4.
                nextPosition = (position xor 1) + (position and 1) * 2
                val nextLong = nextPosition.toLong()
                val sizeLong = outData.size.toLong()
                // The comparison is -1 only while nextPosition < size, and ushr 31 turns -1 into
                // 1, so the step repeats until every byte is done.
                if ((((if (nextLong < sizeLong) -1 else if (nextLong == sizeLong) 0 else 1) ushr 31) and 1) != 0) {
                    state = 1985663266
                    continue@loop
                }
            }
        }

        // Reached by the byte step once nextPosition reaches data.size. It replaces the state
        // chosen before the when.
        state = -1396193641
    }
}
