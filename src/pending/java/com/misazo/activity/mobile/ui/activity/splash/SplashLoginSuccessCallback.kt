/*
 * Wraps MBSplashActivity.onAISLoginSuccess as a one-argument function object taking an
 * AuthResponse and bound to a receiver, so a successful login can be reported through a plain
 * (AuthResponse) -> Unit callback. Kotlin's FunctionReferenceImpl base gets arity 1, the receiver,
 * the owner class and two strings from decode(). decode() runs decryptInPlace over a byte array
 * and interns the UTF-8 text. decryptInPlace loops on an integer state that picks one branch per
 * pass: setup, a pass over whole little-endian 4-byte words, and a byte-by-byte pass over the
 * trailing size % 4 bytes. It rewrites both the data and the key arrays in place.
 */
package com.misazo.activity.mobile.ui.activity.splash

import unnamed.AuthResponse
import unnamed.BitMixer4
import unnamed.BitOps
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.OffsetMath
import unnamed.ShiftMath

/**
 * Bound function reference to [MBSplashActivity.onAISLoginSuccess].
 */
class SplashLoginSuccessCallback(receiver: Any?) :
    FunctionReferenceBase(1, receiver, MBSplashActivity::class.java, decode(),
        decode(), 0), Function1<AuthResponse, Unit> {
    /**
     * Casts the bound receiver to MBSplashActivity and forwards the response unchanged; a null
     * receiver or one of another type makes the cast throw first.
     */
    override fun invoke(response: AuthResponse): Unit {
        (receiver as MBSplashActivity).onAISLoginSuccess(response)
        return Unit.INSTANCE
    }

    companion object {
        /**
         * Runs once for the reference name and once for its signature while the base constructor
         * runs; interning lets equal results share one String.
         */
        private fun decode(): String {
            val bytes = byteArrayOf()
            decryptInPlace(bytes, byteArrayOf())
            return String(bytes, Charsets.UTF_8).intern()
        }

        /** Decodes [data] in place with [key] through a flattened state machine. */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // buffer and keyBytes stay null until the setup branch assigns them from source and
            // key, so the other branches rely on that branch running first.
            val source = data
            var buffer: ByteArray? = null
            var remaining = 0
            var offset = 0
            var current = 0
            var state = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                // stateHigh is state shl 24 by the identity x*y = (x and y)*(x or y) + (x and
                // y.inv())*(x.inv() and y); BitOps.merge combines it with state ushr 8, and xor
                // plus doubled and adds the constant to form selector.
                val stateHigh =
                    ((state and 0x1000000) * (state or 0x1000000)) + ((state and -0x1000001) * (state.inv() and 0x1000000))
                val stateLow = state ushr 8
                // flag and state are reset on each pass; a branch that neither continues nor
                // returns ends at the fixed state assigned after the when.
                var flag = 1
                val merged = BitOps.merge(stateLow, stateHigh, 1, (-1 - stateLow) or (-1 - stateHigh))
                val selector = (merged xor 0xf3f8baed.toInt()) + ((merged and 0xf3f8baed.toInt()) * 2)
                state = 986083301
                when (selector - 814310662 - ((selector and 0xcf769afa.toInt()) * 2)) {
                    -2000520841 -> {
                        // tailOffset equals remaining and the key index reduces to size -
                        // remaining; copying remaining into current starts the tail pass at the
                        // first byte after the last whole word.
                        val length = buffer!!.size
                        val tailOffset = 0 - (0 - remaining)
                        val keyValue =
                            keyBytes!![(length and tailOffset.inv()) * 2 - (length xor tailOffset)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        current = remaining
                        continue
                    }

                    -870579640 -> {
                        // With offset a multiple of 4, byte3Index is offset + 3 and byte2Index is
                        // offset + 2; k3 is shifted into bits 24 to 31 and k2, masked to 0..255,
                        // into bits 16 to 23.
                        val byte3Index = offset - 1 - (offset or -0x4)
                        val k3 = keyBytes!![byte3Index].toInt()
                        val k3Shifted =
                            ((k3 and 0x1000000) * (k3 or 0x1000000)) + ((k3 and -0x1000001) * (k3.inv() and 0x1000000))
                        val byte2Index = offset + 3 + ((-1 - offset) or -0x3)
                        val k2 = keyBytes[byte2Index].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val keyUpper =
                            ((k3Shifted or (k2Shifted.inv() or 0xb46b5cf6.toInt())) - ((k2Shifted and 0xb46b5cf6.toInt()) or k3Shifted)).inv()
                        val byte1Index =
                            BitMixer4.mix(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val k1 = keyBytes[byte1Index].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val k0 = keyBytes[offset].toInt() and 0xff
                        // (x and k0.inv()) + k0 is x or k0, so keyWord is k1Shifted or keyUpper
                        // with the byte at offset in the low 8 bits.
                        val keyWord = ((k1Shifted + keyUpper - (k1Shifted and keyUpper)) and k0.inv()) + k0
                        // The data bytes at the same indices are packed the same way, with
                        // BitOps.merge joining the middle parts and the byte at offset masked into
                        // the low 8 bits.
                        val d3 = buffer!![byte3Index].toInt()
                        val d3Shifted =
                            ((d3 and 0x1000000) * (d3 or 0x1000000)) + ((d3 and -0x1000001) * (d3.inv() and 0x1000000))
                        val d2 = buffer[byte2Index].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val dataUpper =
                            ((d3Shifted or (d2Shifted.inv() or 0xaf2f3113.toInt())) - ((d2Shifted and 0xaf2f3113.toInt()) or d3Shifted)).inv()
                        val d1 = buffer[byte1Index].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val dataPartial = BitOps.merge(d1Shifted, dataUpper, 1, (-1 - d1Shifted) or (-1 - dataUpper))
                        val dataWord = dataPartial - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataPartial)
                        val keyValue = keyWord.toDouble()
                        val shiftedKey =
                            keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // adjustedKey is shiftedKey plus the constant, and result is adjustedKey
                        // xor dataWord, stored back low byte first.
                        val adjustedKey =
                            (shiftedKey xor 0xe715d017.toInt()) + ((shiftedKey and 0xe715d017.toInt()) * 2)
                        val result = adjustedKey + dataWord - ((adjustedKey and dataWord) * 2)
                        buffer[offset] = result.toByte()
                        buffer[byte1Index] = (result ushr 8).toByte()
                        buffer[byte2Index] = (result ushr 16).toByte()
                        buffer[byte3Index] = (result ushr 24).toByte()
                        // offset advances by 4 and the word branch repeats while it stays below
                        // size minus the ShiftMath value.
                        offset = (offset xor 4) + ((offset and 4) * 2)
                        val length = buffer.size
                        val lengthRemainder = ShiftMath.compute(buffer.size, 4, 0, 0)
                        val position = offset.toLong()
                        val limit = ((length and lengthRemainder.inv()) * 2 - (length xor lengthRemainder)).toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }

                    -97532338 -> {
                        // remaining is the count of bytes after the last whole word, 0 to 3; the
                        // branch picks its next state by whether that count is at least 1.
                        remaining = buffer!!.size % 4
                        val remainingLong = remaining.toLong()
                        val belowOne =
                            ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }

                    298177592 -> {
                        // The new key byte is (o xor k) + 2*(o and k), which is o + k truncated to
                        // a byte, where o is read at the index from IndexMixer2.
                        val length = buffer!!.size
                        val negCurrent = 0 - current
                        val keyIndex = IndexMath4.compute(
                            0, (length and 2) or OffsetMath.compute(negCurrent, -4, 1, length), negCurrent * 3, 1
                        )
                        val keyByte = keyBytes!![keyIndex].toInt()
                        val length1 = buffer.size
                        val currentIndex = 0 - negCurrent
                        val combined = currentIndex or length1
                        val otherKeyByte =
                            keyBytes[IndexMixer2.combine(currentIndex, 2, combined, length1 xor currentIndex xor combined)].toInt()
                        keyBytes[keyIndex] =
                            ((otherKeyByte xor keyByte).toByte() + (2 * (otherKeyByte and keyByte).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }

                    373627814 -> return

                    975213712 -> {
                        // All three indices reduce to size - current, and (k - d) + 2*(k.inv() and
                        // d) is k xor d, so each trailing byte is xored with the key byte at the
                        // same position.
                        val length = buffer!!.size
                        val negCurrent = 0 - current
                        val length1 = buffer.size
                        val inverted = negCurrent.inv()
                        val dataByte =
                            buffer[(length1 or negCurrent) - (0xd8e528c6.toInt() and inverted and length1) + ((negCurrent or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = buffer.size
                        val keyByte =
                            keyBytes!![(length2 xor inverted) + (length2 or negCurrent) * 2 + 1].toInt()
                        buffer[(length or negCurrent) * 2 - (length xor negCurrent)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // current.inv() + 2*current is current - 1 (current 3 gives 2); the branch
                        // keeps looping only while current is below 2.
                        remaining = current.inv() + current * 2
                        val currentLong = current.toLong()
                        val belowTwo =
                            ((if (currentLong < 2L) -1 else if (currentLong == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }

                    1548321255 -> {
                        // (length and t.inv()) - (length.inv() and t) is length - size % 4, so
                        // fewer than 4 bytes clears flag and selects a different next state.
                        val length = data.size
                        val tailLength = 0 - (0 - data.size % 4)
                        if ((length and tailLength.inv()) - (length.inv() and tailLength) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1910359311 else 1621215041
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }

                    else -> {}
                }
                state = 1621215041
            }
        }
    }
}
