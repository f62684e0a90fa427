/*
 * Holds an optional payload and builds its string form by xor-decoding two byte pieces and placing
 * the payload between them.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class DataWrapper(val data: DataPayload?) {
    // Xors `in` in place with the key `out`, byte by byte.
    private fun xorInPlace(`in`: ByteArray, out: ByteArray) {
        // Each position reads the key at the same index, so the key must be at least as long as
        // the data. Empty data is left unchanged.
        for (pos in `in`.indices) {
            `in`[pos] = (out[pos].toInt() xor `in`[pos].toInt()).toByte()
        }
    }

    override fun toString(): String {
        val startBytes = ByteArray(0)
        xorInPlace(startBytes, ByteArray(0))
        val charset: Charset = StandardCharsets.UTF_8
        val start = String(startBytes, charset).intern()
        val endBytes = byteArrayOf(36)
        xorInPlace(endBytes, ByteArray(0))
        val end = String(endBytes, charset).intern()
        // A null payload renders as the text "null".
        return start + data + end
    }
}
