/*
 * Holds a resend-password reply whose text form interleaves its three fields with constant
 * strings.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ResendPasswordResponse(
    val ref: Int?,
    val message: String?,
    val status: String?,
) {
    /**
     * Each constant is rebuilt with xorInPlace and interned, then joined in the order ref,
     * message, status; null fields appear as "null" through string concatenation.
     */
    override fun toString(): String {
        val charset = StandardCharsets.UTF_8
        val first = byteArrayOf()
        xorInPlace(first, byteArrayOf())
        val s = String(first, charset).intern()
        val second = byteArrayOf()
        xorInPlace(second, byteArrayOf())
        val s1 = String(second, charset).intern()
        val third = byteArrayOf()
        xorInPlace(third, byteArrayOf())
        val s2 = String(third, charset).intern()
        val fourth = byteArrayOf(-118)
        xorInPlace(fourth, byteArrayOf())
        val s3 = String(fourth, charset).intern()
        return s + this.ref + s1 + this.message + s2 + this.status + s3
    }
}

// XORs every byte of data with the key byte at the same index
private fun xorInPlace(data: ByteArray, key: ByteArray) {
    // Indexes key by data's positions, so key must be at least as long as data.
    for (i in data.indices) {
        data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
    }
}
