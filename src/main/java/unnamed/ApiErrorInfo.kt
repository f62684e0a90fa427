/*
 * Holds an API error's ref, message and status, and builds its text form by joining them between
 * pieces that each come from XORing a byte array in place and decoding it as UTF-8.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ApiErrorInfo(
    val ref: Int?,
    val message: String?,
    val status: String?
){
    companion object {
        // XORs input with key in place, byte by byte
        @JvmStatic
        private fun xorInplaceDecrypt01(input: ByteArray, key: ByteArray) {
            val chunkedBytes01 = input
            val intedBytes01 = key
            // The key is read at the same offset as the input, so it must be at least as long as
            // the input; an empty input skips the loop.
            var offset01 = 0
            while (offset01 < chunkedBytes01.size) {
                chunkedBytes01[offset01] = (chunkedBytes01[offset01].toInt() xor intedBytes01[offset01].toInt()).toByte()
                offset01++
            }
        }
    }

    override fun toString(): String {
        val ref = this.ref
        val message = this.message
        val status = this.status
        val prefixBytes = byteArrayOf()
        xorInplaceDecrypt01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val firstSeparatorBytes = byteArrayOf()
        xorInplaceDecrypt01(firstSeparatorBytes, byteArrayOf())
        val firstSeparator = String(firstSeparatorBytes, charset).intern()
        val secondSeparatorBytes = byteArrayOf()
        xorInplaceDecrypt01(secondSeparatorBytes, byteArrayOf())
        val secondSeparator = String(secondSeparatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(-67)
        xorInplaceDecrypt01(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // String concatenation turns any null field into the text "null".
        return prefix + ref + firstSeparator + message + secondSeparator + status + suffix
    }
}
