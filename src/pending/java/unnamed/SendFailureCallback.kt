/*
 * Turns a call with one RefHolder2 into onSendSuccess on the SignUpVerifyOtpFragment held as
 * receiver. The superclass gets arity 1, the receiver, the owner class and two strings from
 * decodeString, which decodes a byte array in place and interns the UTF-8 result.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * invoke casts the Any? receiver, so a receiver of another type fails with ClassCastException only
 * when the callback runs, not at construction.
 */
class SendFailureCallback(receiver: Any?) : FunctionReferenceBase(2, receiver, SignUpVerifyOtpFragment::class.java, decodeString(byteArrayOf(), byteArrayOf()), decodeString(byteArrayOf(), byteArrayOf()), 0), (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        (receiver as SignUpVerifyOtpFragment).onSendFailed(p1, p2)
    }

    private companion object {
        /**
         * Overwrites the caller's src array with the decoded bytes before building the String from
         * it.
         */
        fun decodeString(src: ByteArray, key: ByteArray): String {
            decode(src, key)
            return String(src, StandardCharsets.UTF_8).intern()
        }

        // Decodes src in place: whole little-endian words are XORed with (key word + constant),
        // the trailing bytes with the key byte at the same position.
        fun decode(src: ByteArray, key: ByteArray): Unit {
            val length = src.size
            // Example: 7 bytes give fullLength 4, so the word loop covers indices 0 to 3 and the
            // tail loop covers 4 to 6.
            val fullLength = length - length % 4
            var offset = 0
            while (offset < fullLength) {
                // key must be at least as long as src or indexing throws. The top byte needs no
                // mask because shl 24 drops the sign-extended bits.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                        ((key[offset + 2].toInt() and 0xFF) shl 16) or
                        ((key[offset + 1].toInt() and 0xFF) shl 8) or
                        (key[offset].toInt() and 0xFF)
                val srcWord = (src[offset + 3].toInt() shl 24) or
                        ((src[offset + 2].toInt() and 0xFF) shl 16) or
                        ((src[offset + 1].toInt() and 0xFF) shl 8) or
                        (src[offset].toInt() and 0xFF)
                val value = srcWord xor (keyWord + 0xE715D017.toInt())
                src[offset] = value.toByte()
                src[offset + 1] = (value ushr 8).toByte()
                src[offset + 2] = (value ushr 16).toByte()
                src[offset + 3] = (value ushr 24).toByte()
                offset += 4
            }
            for (index in fullLength until length) {
                src[index] = (src[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
