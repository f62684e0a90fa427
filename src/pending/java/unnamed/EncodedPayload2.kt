/*
 * Data class wrapping an optional MediaItem. Equality and hashing are delegated to that item, and
 * the text form is built from two strings decoded from byte arrays.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class EncodedPayload2(val data: MediaItem?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EncodedPayload2) {
            return false
        }
        return data == other.data
    }

    /**
     * A null item hashes to 0, which is consistent with equals treating two null-data payloads as
     * equal.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String {
        // Paired arrays must be the same length (21 here). Each byte pair is XORed and read as
        // UTF-8, then interned so that repeated calls share one String.
        val payload = ByteArray(21) { (STATIC_XOR_KEY[it].toInt() xor STATIC_XOR_KEY_1[it].toInt()).toByte() }.toString(StandardCharsets.UTF_8).intern()
        val suffix = ByteArray(1) { (STATIC_XOR_KEY_2[it].toInt() xor STATIC_XOR_KEY_3[it].toInt()).toByte() }.toString(StandardCharsets.UTF_8).intern()
        // The result is the prefix, then the item's own text (or "null"), then the one-character
        // suffix.
        return "$payload$data$suffix"
    }

    // Each text is kept XOR-encoded and decoded by XOR-ing it byte by byte with its key.
    private companion object {
        val STATIC_XOR_KEY = byteArrayOf(-41, -18, -101, -25, 40, -20, -41, -37, -80, -36, 97, 115, -97, -58, 14, 0, 54, 33, -1, 47, 98)
        val STATIC_XOR_KEY_1 = byteArrayOf(-121, -100, -12, -125, 93, -113, -93, -119, -43, -81, 17, 28, -15, -75, 107, 40, 82, 64, -117, 78, 95)
        val STATIC_XOR_KEY_2 = byteArrayOf(92)
        val STATIC_XOR_KEY_3 = byteArrayOf(117)
    }
}
