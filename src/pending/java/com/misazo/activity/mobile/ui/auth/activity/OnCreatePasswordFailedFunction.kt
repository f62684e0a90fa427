/*
 * Wraps MBRegisterAIOCreatePasswordActivity.onCreatePasswordFailed as a two-argument function
 * object bound to one receiver. It is passed to FunctionReferenceImpl (aliased jh6) with arity 2
 * and the activity class as owner, and decodeString supplies the name and signature strings. The
 * untyped invoke casts its arguments and hands them to the typed invoke, which calls the activity
 * method on the bound receiver. The companion routine rewrites its data array in place. It XORs
 * whole 4-byte groups with the key, then walks the leftover bytes, moving between branches chosen
 * from a state value until its return branch runs.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import unnamed.ByteMixer
import unnamed.IntMixer2
import unnamed.LengthMath
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6

// Bound reference to MBRegisterAIOCreatePasswordActivity.onCreatePasswordFailed.
class OnCreatePasswordFailedFunction(boundReceiver: Any?) :
    jh6(2, boundReceiver, MBRegisterAIOCreatePasswordActivity::class.java, decodeString(), decodeString(), 0), mg6 {

    /**
     * The two-byte array goes through the in-place routine with an empty key, and its interned
     * string is not kept. The receiver must be a MBRegisterAIOCreatePasswordActivity, or the cast
     * throws.
     */
    fun invoke(code: Int, message: String) {
        val bytes = byteArrayOf(95, 46)
        xorInplaceDecrypt02(bytes, byteArrayOf())
        String(bytes, StandardCharsets.UTF_8).intern()
        (this.receiver as MBRegisterAIOCreatePasswordActivity).onCreatePasswordFailed(code, message)
    }

    /**
     * Function2 bridge. first must be a Number, narrowed with toInt so a Long is truncated, and
     * second a non-null String, or a cast throws before the activity is reached; on success kzi.a
     * is returned.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke((first as Number).toInt(), second as String)
        return kzi.a
    }

    companion object {
        /**
         * Both constructor arguments for the name and signature come from this call, each the
         * interned UTF-8 string of the routine's output.
         */
        private fun decodeString(): String {
            val bytes = byteArrayOf()
            xorInplaceDecrypt02(bytes, byteArrayOf())
            return String(bytes, StandardCharsets.UTF_8).intern()
        }

        // Decrypts data in place using key, driven by an obfuscated state machine.
        private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
            val input = data
            var target: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // This reduces to state shl 24. When bit 24 is set, the first product is state
                // times 0x1000000 and the second is 0; when it is clear, the roles swap.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateMixed = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val stateFolded = -1081514022 - ((stateMixed and 2) or (-10362931 - stateMixed))
                val branch = BitMixer4.mix(stateFolded or 0xe67a7917.toInt(), 2, stateFolded, -428181225)
                // Reset before the when. A branch that continues without setting state runs next
                // with 2100390411, and one that falls out of the when gets -2079636786.
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        // (a and b.inv()) - (a.inv() and b) is a - b, and the other index forms
                        // reduce to a + b, so every index here is length - tailIndex. For 7 bytes
                        // and tailIndex 3 that is index 4.
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        val length1 = target!!.size
                        val index = 0 - negIndex
                        val dataByte = target!![(length1 and index.inv()) - (length1.inv() and index)]
                        val length2 = target!!.size
                        val keyByte = keyBytes!![(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                        // (k or d)*2 - k - d equals k xor d, so the data byte is XORed with the
                        // key byte at the same index.
                        target!![(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // For tailIndex 1 to 3 this is tailIndex - 1: with 3, (2 or 2) = 2 and 4 -
                        // 2 = 2.
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // Only tailIndex < 2 gives -1, and -1 ushr 31 is 1. That case continues on
                        // the reset state, while 2 or more leaves the when.
                        val belowTwo = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo == 0) {
                            state = -897645243
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup. length + (-(length % 4)) is the byte count covered by whole
                        // groups, for example 8 for 10 bytes. flag drops to 0 only below 4 bytes,
                        // choosing 1251644638 over -1469476344.
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        target = input
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        val index = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val first = keyBytes!![index]
                        val length1 = target!!.size
                        val second = keyBytes!![(negIndex or length1) * 2 - (length1 xor negIndex)]
                        // Both key indices reduce to length - tailIndex, so first and second are
                        // the same byte. With n = -first, (n or s) + (n and s) - 2n = s - n = 2 *
                        // first, so the caller's key byte is doubled modulo 256, e.g. 0x41 becomes
                        // 0x82.
                        val negated = 0 - first
                        val merged = negated or second.toInt()
                        keyBytes!![index] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (second.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For offset a multiple of 4, (-1 - offset) or 0xfffffffc is -1, giving
                        // indices offset + 3, + 2 and + 1, e.g. 11, 10 and 9 for offset 8.
                        val byteIndex3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![byteIndex3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val offsetBit2 = offset and 2
                        val byteIndex2 = offset + 2 - offsetBit2
                        val keyByte2 = keyBytes!![byteIndex2].toInt()
                        // (b and 0xff) is below 0x10000, so the inverse keeps bit 16 and the
                        // product is the unsigned byte shl 16. keyPart1 uses shl 8, and keyPart3
                        // is shl 24 as in stateHigh.
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val byteIndex1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBytes!![byteIndex1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyPart0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ByteMixer.combine(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                        val dataByte3 = target!![byteIndex3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target!![byteIndex2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = IntMixer2.mix(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataByte1 = target!![byteIndex1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataPart0 = target!![offset].toInt() and 0xff
                        val dataWord = ByteMixer.combine(dataUpper, dataPart0, 1, (-1 - dataUpper) or (-1 - dataPart0))
                        val keyWordValue = keyWord.toDouble()
                        // Every comparison with NaN is false, so the result is 1, 1 ushr 31 is 0,
                        // and keyWord is not shifted.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) is a xor b. The word is written back low byte first
                        // at offset through offset + 3.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        target!![offset] = mixedWord.toByte()
                        target!![byteIndex1] = (mixedWord ushr 8).toByte()
                        target!![byteIndex2] = (mixedWord ushr 16).toByte()
                        target!![byteIndex3] = (mixedWord ushr 24).toByte()
                        // Steps 4 from a multiple of 4: from 0, -15 or 0 is -15, and -11 + 15 = 4.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val length = target!!.size
                        val tailSize = LengthMath.compute(target!!.size, 4, 0, 0)
                        val position = offset.toLong()
                        // (a and b.inv())*2 - (a xor b) is a - b. Looping stays on -1469476344
                        // while offset is below length minus the LengthMath.compute value.
                        val limit = ((length and tailSize.inv()) * 2 - (length xor tailSize)).toLong()
                        val hasMore = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (hasMore != 0) -897645243 else 1251644638
                        if (hasMore != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        // The index is length - tailCount. The NaN comparison yields 1, never <=
                        // -1, so flag stays 1 and state becomes -1057239115.
                        val keyValue = keyBytes!![(length or negCount) - (0x310b7971 and negCount.inv() and length) + ((negCount or 0x310b7971) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailCount
                        continue
                    }
                    2013813686 -> {
                        // Leftover bytes past the last whole group, 0 to 3. With none, the branch
                        // continues on the reset state.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        val noTail = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (noTail == 0) {
                            state = -897645243
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}
