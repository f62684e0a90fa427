/*
 * Wraps a token string and, in toString, places it between a prefix and a suffix, each made at
 * call time by XORing a byte array in place and reading it as UTF-8.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class AuthToken(
    val token: String,
) {
    override fun toString(): String {
        val p0 = byteArrayOf()
        val p1 = byteArrayOf()
        decryptInPlace(p1, p0)
        val v0 = StandardCharsets.UTF_8
        val s0 = String(p1, v0).intern()
        val p2 = byteArrayOf(-88)
        decryptInPlace(p2, byteArrayOf())
        return s0 + token + String(p2, v0).intern()
    }

    companion object {
        // XORs every byte of dst with the key byte at the same position
        @JvmStatic
        private fun decryptInPlace(dst: ByteArray, key: ByteArray) {
            var srcIndex = 0
            while (srcIndex < dst.size) {
                // The key must be at least as long as dst, or indexing it throws.
                dst[srcIndex] = (dst[srcIndex].toInt() xor key[srcIndex].toInt()).toByte()
                srcIndex++
            }
        }
    }
}
