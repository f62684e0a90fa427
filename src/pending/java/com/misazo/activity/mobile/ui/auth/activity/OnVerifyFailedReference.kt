/*
 * Wraps an activity's onVerifyFailed(Int, String) as a bound two-argument function object, and
 * supplies the string helper that its constructor uses. OnVerifyFailedReference passes arity 2,
 * the bound receiver, the owning activity class and two decoded strings to the Kotlin
 * function-reference base. Callers use the untyped invoke, which unboxes the arguments and
 * forwards them to the typed invoke. decode rewrites its byte array in place through
 * xorInplaceDecrypt and then interns the UTF-8 text. xorInplaceDecrypt runs a dispatch loop in
 * which a local state value picks each step: it XORs four-byte words, then handles the trailing
 * bytes one at a time, and returns from one branch only.
 */
package com.misazo.activity.mobile.ui.auth.activity

import unnamed.BitMixer4
import unnamed.ByteMixer
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath2
import unnamed.IndexMixer
import unnamed.LengthMath
import unnamed.ShiftMath2
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue

/**
 * Bound reference whose receiver must be an MBLoginVerifyOTPActivity; any other receiver makes the
 * cast in invoke throw when the function is called.
 */
class OnVerifyFailedReference(receiver: Any?) :
    FunctionReferenceBase(
        2,
        receiver,
        MBLoginVerifyOTPActivity::class.java,
        decode(
            byteArrayOf()
        ),
        decode(
            byteArrayOf()
        ),
        0
    ),
    TwoArgFunction {
    fun invoke(p1: Int, p2: String) {
        decode(byteArrayOf(-62, -26))
        (receiver as MBLoginVerifyOTPActivity).onVerifyFailed(p1, p2)
    }

    /**
     * Function2 entry point: p1 may be any Number and is narrowed with toInt(), so a Long is
     * truncated; p2 must be a String; Unit.INSTANCE is returned because Function2 requires a
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke((p1 as Number).toInt(), p2 as String)
        return UnitValue.INSTANCE
    }
}

/**
 * Mutates the caller's array, so each call needs its own array; intern() makes equal results share
 * one String instance.
 */
private fun decode(e: ByteArray): String {
    xorInplaceDecrypt(e, byteArrayOf())
    return e.toString(Charsets.UTF_8).intern()
}

private fun xorInplaceDecrypt(d: ByteArray, k: ByteArray) {
    var data: ByteArray? = null
    var remainder = 0
    var offset = 0
    var tail = 0
    // The initial state, the per-pass default set below and each branch's assignment decide which
    // case runs next; only the 373627814 case exits.
    var state = 1180709023
    var key: ByteArray? = null
    // Flattened state machine: each pass hashes the current state to pick the next step.
    while (true) {
        // (x and 0x1000000)*(x or 0x1000000) + (x and not 0x1000000)*(not x and 0x1000000) equals
        // x shl 24 whether or not bit 24 is set; the same identity recurs for the k3 and d3 bytes
        // below.
        val mixed = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        var flag = 1
        val combined = ByteMixer.combine(shifted, mixed, 1, (-1 - shifted) or (-1 - mixed))
        val hashed = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
        // Default next state for any branch that continues without assigning its own.
        state = 986083301
        when (hashed - 814310662 - (hashed and 0xcf769afa.toInt()) * 2) {
            -2000520841 -> {
                val bytes = data!!
                val length = bytes.size
                val rem = 0 - (0 - remainder)
                // 0-(0-remainder) is remainder, so the index is length - remainder; for size 10
                // and remainder 2 it reads key[8].
                val value = key!![(length and rem.inv()) * 2 - (length xor rem)].toInt().toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) 1565752577 else 1621215041
                if (flag == 0) {
                    state = -1164716566
                }
                // tail carries the count of bytes left after the last whole word into the
                // byte-wise steps.
                tail = remainder
                continue
            }
            -870579640 -> {
                val keyBytes = key!!
                // With offset a multiple of 4, offset or 0xfffffffc is -4, so idx3 = offset+3;
                // idx2 is offset+2 by the same reasoning.
                val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                val k3 = keyBytes[idx3].toInt()
                val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                val idx2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                val k2 = keyBytes[idx2].toInt()
                // A byte masked to 0..255 never has bit 16 set, so its complement always does; the
                // product is b shl 16, and the line with 0x100 gives b shl 8.
                val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                val keyHigh = ((k3Shifted or (k2Shifted.inv() or 0xb46b5cf6.toInt())) - ((k2Shifted and 0xb46b5cf6.toInt()) or k3Shifted)).inv()
                val idx1 = BitMixer4.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                val k1 = keyBytes[idx1].toInt()
                val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                val k0 = keyBytes[offset].toInt() and 0xff
                // Since A+B-(A and B) is A or B, keyWord is k1Shifted or keyHigh or k0.
                val keyWord = ((k1Shifted + keyHigh - (k1Shifted and keyHigh)) and k0.inv()) + k0
                val bytes = data!!
                val d3 = bytes[idx3].toInt()
                val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                val d2 = bytes[idx2].toInt()
                val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                val dataHigh = ((d3Shifted or (d2Shifted.inv() or 0xaf2f3113.toInt())) - ((d2Shifted and 0xaf2f3113.toInt()) or d3Shifted)).inv()
                val d1 = bytes[idx1].toInt()
                val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                val dataMid = ByteMixer.combine(d1Shifted, dataHigh, 1, (-1 - d1Shifted) or (-1 - dataHigh))
                val dataWord = dataMid - 1 - ((bytes[offset].toInt() and 0xff).inv() or dataMid)
                val wordValue = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (wordValue < Double.NaN) -1 else if (wordValue == Double.NaN) 0 else 1) ushr 31)
                // (x xor c) + 2(x and c) is x + c with wraparound, so the key word is offset by
                // the constant.
                val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                // a + b - 2(a and b) is a xor b, so each word becomes salted key XOR data, stored
                // little-endian over the four positions.
                val result = salted + dataWord - (salted and dataWord) * 2
                bytes[offset] = result.toByte()
                bytes[idx1] = (result ushr 8).toByte()
                bytes[idx2] = (result ushr 16).toByte()
                bytes[idx3] = (result ushr 24).toByte()
                // (x xor 4) + 2(x and 4) is x + 4, so offset goes 0, 4, 8, and so on.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = bytes.size
                val rem = LengthMath.combine(bytes.size, 4, 0, 0)
                val position = offset.toLong()
                // 2(a and not b) - (a xor b) is a - b, so limit is size minus rem; the unsigned
                // shift of the -1/0/1 comparison is 1 only when position < limit, which keeps the
                // word loop running.
                val limit = ((length and rem.inv()) * 2 - (length xor rem)).toLong()
                if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                    state = 1910359311
                    continue
                }
                state = 1621215041
            }
            -97532338 -> {
                // The remainder test is 1 only for remainder 0; in that case the default state
                // follows.
                remainder = data!!.size % 4
                val rem = remainder.toLong()
                val below = ((if (rem < 1L) -1 else if (rem == 1L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = 1621215041
                }
                if (below != 0) {
                    continue
                }
                state = -1138188205
                continue
            }
            298177592 -> {
                val bytes = data!!
                val length = bytes.size
                val negTail = 0 - tail
                val keyBytes = key!!
                val target = IndexMath2.combine(0, (length and 2) or ShiftMath2.combine(negTail, -4, 1, length), negTail * 3, 1)
                val current = keyBytes[target].toInt()
                val length1 = bytes.size
                val back = 0 - negTail
                val merged = back or length1
                val other = keyBytes[IndexMixer.combine(back, 2, merged, length1 xor back xor merged)].toInt()
                // The byte-wise sum of XOR and twice AND is other + current modulo 256, written
                // back into the key array.
                keyBytes[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                state = 1565752577
                continue
            }
            373627814 -> return
            975213712 -> {
                val bytes = data!!
                val length = bytes.size
                val negTail = 0 - tail
                val length1 = bytes.size
                val notNeg = negTail.inv()
                val dataByte = bytes[(length1 or negTail) - (0xd8e528c6.toInt() and notNeg and length1) + ((negTail or 0xd8e528c6.toInt()) and length1)].toInt()
                val length2 = bytes.size
                val keyByte = key!![(length2 xor notNeg) + (length2 or negTail) * 2 + 1].toInt()
                // 2(a or b) - (a xor b) is a + b, so this writes bytes[length - tail]; the value
                // on the next line, (k - d) + 2(not k and d), is k xor d.
                bytes[(length or negTail) * 2 - (length xor negTail)] =
                    ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                // not tail + 2*tail is tail - 1; for example, tail 3 leaves remainder 2 before the
                // next byte step.
                remainder = tail.inv() + tail * 2
                val position = tail.toLong()
                val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = 1621215041
                }
                if (below != 0) {
                    continue
                }
                state = -1138188205
                continue
            }
            // Setup step: length - rem is the part of the array that whole four-byte words cover;
            // size 3 gives 0, so the word loop is skipped, while size 9 gives 8 and the word loop
            // runs. key, data and offset 0 are set here before any later step reads them.
            1548321255 -> {
                val length = d.size
                val rem = 0 - (0 - d.size % 4)
                if ((length and rem.inv()) - (length.inv() and rem) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) 1910359311 else 1621215041
                key = k
                data = d
                offset = 0
                continue
            }
            else -> state = 1621215041
        }
    }
}
