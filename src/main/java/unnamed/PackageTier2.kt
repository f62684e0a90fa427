/*
 * Renders a package tier between fixed prefix and suffix text that is rebuilt at call time by
 * XOR-ing byte arrays, so that text never appears as a string literal.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class PackageTier2( val package_tier: String?) {
    /**
     * Prefix and suffix are each decoded to UTF-8 and interned; a null tier is concatenated as the
     * text null.
     */
    override fun toString(): String {
        val bs = byteArrayOf(
            97, -34, 97, -80, 31, 44, -56, 10, 127, 50, -7, -112, 13, 8, 52, 38, -3, -1, 44, 86, 81, 91, 81,
            13, -61, 23, -38
        )
        xorInplace_Decrypt_01(
            bs,
            byteArrayOf(
                44, -69, 12, -46, 122, 94, -115, 102, 26, 95, -100, -2, 121, 32, 68, 71, -98, -108, 77, 49,
                52, 4, 37, 100, -90, 101, -25
            )
        )
        val charset: Charset = StandardCharsets.UTF_8
        val s = String(bs, charset).intern()
        val bs1 = byteArrayOf(-115)
        xorInplace_Decrypt_01(bs1, byteArrayOf(-92))
        return s + package_tier + String(bs1, charset).intern()
    }

    companion object {
        // XORs each byte of data in place with the key byte at the same index
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                // The key must be at least as long as the data or indexing throws; sign extension
                // is undone by toByte, so -1 xor 1 gives -2, matching the bytewise result.
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
