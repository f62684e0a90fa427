/*
 * Forwards a two-argument function call to the bound ForgetPasswordOtpFragment's onVerifyFailed.
 * The name and signature strings passed to FunctionReference are built at construction by a
 * companion helper that transforms byte arrays in place and interns the result.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function2

/**
 * Arity 2 matches the Function2 interface, whose invoke takes the Int and the ErrorResponse3.
 */
class OnVerifyFailedAdapter(receiver: Any?) : FunctionReference(2, receiver, ForgetPasswordOtpFragment::class.java, decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), 0), Function2<Int, ErrorResponse3, Unit> {
    /**
     * Throws ClassCastException if the receiver given at construction is not a
     * ForgetPasswordOtpFragment.
     */
    override fun invoke(p0: Int, p1: ErrorResponse3) {
        (receiver as ForgetPasswordOtpFragment).onVerifyFailed(p0, p1)
    }

    private companion object {
        fun decode(data: ByteArray, key: ByteArray): String {
            // Overwrites the caller's array, so the string is built from the transformed bytes.
            xorInplace(data, key)
            return String(data, kotlin.text.Charsets.UTF_8).intern()
        }

        /**
         * key must be at least as long as data, or indexing throws.
         */
        fun xorInplace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4, e.g. 10 bytes gives 8, leaving 2 tail
            // bytes.
            val blockEnd = data.size - data.size % 4
            var i = 0
            // Whole 4-byte blocks: little-endian data word xored with the key word plus a fixed offset
            while (i < blockEnd) {
                // The top byte needs no mask, because shl 24 pushes the sign-extension bits out of
                // the Int.
                val keyWord = (key[i + 3].toInt() shl 24) or ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or (data[i].toInt() and 0xff)
                val word = dataWord xor (keyWord + 0xE715D017.toInt())
                data[i] = word.toByte()
                data[i + 1] = (word ushr 8).toByte()
                data[i + 2] = (word ushr 16).toByte()
                data[i + 3] = (word ushr 24).toByte()
                i += 4
            }
            // Trailing bytes: plain byte-wise xor with the key
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
