/*
 * Wraps a two-argument (Int, String) callback as a Kotlin function reference bound to a receiver
 * and forwards each call to MBLoginOTPSelectAccountActivity.onVerifyFailed. The reference's name
 * and signature strings are produced at construction by the companion's in-place byte decoder,
 * then interned.
 */
package com.misazo.activity.mobile.ui.auth.selectaccount

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function2

/**
 * The receiver must be an MBLoginOTPSelectAccountActivity, because invoke casts it; the arity 2
 * matches Function2.
 */
class VerifyFailedReference(
    receiver: Any?
) : FunctionReference(
    2,
    receiver,
    MBLoginOTPSelectAccountActivity::class.java,
    xorInplace_ADD_Decrypt_03(
        byteArrayOf(),
        byteArrayOf()
    ).toString(StandardCharsets.UTF_8).intern(),
    xorInplace_ADD_Decrypt_03(
        byteArrayOf(),
        byteArrayOf()
    ).toString(StandardCharsets.UTF_8).intern(),
    0
), Function2<Int, String, Unit> {
    /**
     * Decodes and interns a string whose result is discarded, then casts the receiver and passes
     * code and message through unchanged.
     */
    override fun invoke(code: Int, message: String) {
        xorInplace_ADD_Decrypt_03(
            byteArrayOf(71, -43),
            byteArrayOf()
        ).toString(StandardCharsets.UTF_8).intern()
        (this.receiver as MBLoginOTPSelectAccountActivity).onVerifyFailed(code, message)
    }

    private companion object {
        /**
         * Decodes [bytes] in place and returns it. Whole 4-byte little-endian words are
         * XORed with the key word at the same offset plus a fixed constant; the trailing
         * bytes are XORed with the key byte at the same index.
         */
        fun xorInplace_ADD_Decrypt_03(bytes: ByteArray, key: ByteArray): ByteArray {
            // Rounds the size down to a multiple of 4; for example, size 6 gives 4, so one word is
            // mixed and two bytes are left. The key is indexed at the same offsets, so it needs at
            // least bytes.size entries.
            val blockEnd = bytes.size - bytes.size % 4
            var offset = 0
            while (offset < blockEnd) {
                val keyWord = ((key[offset + 3].toInt() and 0xff) shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = ((bytes[offset + 3].toInt() and 0xff) shl 24) or
                    ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                    ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                    (bytes[offset].toInt() and 0xff)
                // The Int addition wraps on overflow before the XOR.
                val mixed = (keyWord + 418000873) xor dataWord
                // Written back little-endian, mirroring how dataWord was assembled.
                bytes[offset] = mixed.toByte()
                bytes[offset + 1] = (mixed ushr 8).toByte()
                bytes[offset + 2] = (mixed ushr 16).toByte()
                bytes[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }

            // For size 6, the loop touches index 4 then 5. Empty input skips both loops and
            // returns unchanged.
            var remaining = bytes.size % 4
            while (remaining >= 1) {
                val index = bytes.size - remaining
                val keyByte = key[index]
                bytes[index] = (bytes[index].toInt() xor keyByte.toInt()).toByte()
                remaining--
            }
            return bytes
        }
    }
}
