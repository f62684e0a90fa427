/*
 * Adapts a callback taking an Int and a String into a call to onSendFailed on a bound
 * MBLoginVerifyOTPActivity receiver, in the form of a Kotlin function reference. A companion
 * decoder transforms byte arrays in place and interns the resulting strings; it supplies the name
 * and signature passed to the base class.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * Arity 2 matches the Function2 interface, and the base class stores the receiver that each invoke
 * casts back.
 */
class OtpSendFailedReference(receiver: Any?) :
    FunctionReferenceBase(2, receiver, MBLoginVerifyOTPActivity::class.java, decodeString(byteArrayOf(), byteArrayOf()), decodeString(byteArrayOf(), byteArrayOf()), 0),
    kotlin.jvm.functions.Function2<Int, String, Unit> {

    override fun invoke(p1: Int, p2: String) {
        decodeString(byteArrayOf(53, 39), byteArrayOf())
        (receiver as MBLoginVerifyOTPActivity).onSendFailed(p1, p2)
    }

    private companion object {

        /**
         * Overwrites data in place, so the caller's array no longer holds its input afterwards;
         * interning makes equal results share one String instance.
         */
        fun decodeString(data: ByteArray, key: ByteArray): String {
            xorAddDecryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Whole little-endian words become (key word + 0x18EA2FE9) xor data word; trailing bytes are XORed with the key byte.
        fun xorAddDecryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of four: 6 bytes give 4 whole-word bytes and 2
            // tail bytes.
            val wholeWords = data.size - data.size % 4
            var offset = 0
            while (offset < wholeWords) {
                val keyWord = readIntLe(key, offset)
                val dataWord = readIntLe(data, offset)
                // Int addition wraps on overflow, so every key word gives a defined 32-bit result.
                writeIntLe(data, offset, (keyWord + 0x18EA2FE9) xor dataWord)
                offset += 4
            }
            // The key must be at least as long as data, because each tail byte reads the key at
            // the same index.
            for (index in wholeWords until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        private fun readIntLe(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xFF) or
                ((bytes[offset + 1].toInt() and 0xFF) shl 8) or
                ((bytes[offset + 2].toInt() and 0xFF) shl 16) or
                (bytes[offset + 3].toInt() shl 24)

        private fun writeIntLe(bytes: ByteArray, offset: Int, value: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }
    }
}
