/*
 * Models a Gson-mapped reply to a permanent delete request: status, message, an AuthToken payload,
 * Credentials error details and the deletion time, all nullable. toString chains these fields with
 * text pieces from a private decoder. The decoder first transforms a byte array in place, in
 * 4-byte words with a byte-wise tail, and then reads it as interned UTF-8.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

@ygf
data class PermanentDeleteResponse(
    @ihf("status")
    val status: String?,

    @ihf("data")
    val data: AuthToken?,

    @ihf("message")
    val message: String?,

    @ihf("error")
    val error: Credentials?,

    @ihf("permanent_delete_at")
    val permanentDeleteAt: String?
) {
    override fun toString(): String {
        val status = this.status
        val data = this.data
        val message = this.message
        val error = this.error
        val permanentDeleteAt = this.permanentDeleteAt
        val beforeStatus = decode(byteArrayOf(), byteArrayOf())
        val beforeData = decode(byteArrayOf(), byteArrayOf())
        val beforeMessage = decode(byteArrayOf(), byteArrayOf())
        val beforeError = decode(byteArrayOf(), byteArrayOf())
        val beforePermanentDeleteAt = decode(byteArrayOf(), byteArrayOf())
        val suffix = decode(byteArrayOf(19), byteArrayOf())
        return StringBuilder().append(beforeStatus).append(status).append(beforeData).append(data)
            .append(beforeMessage).append(message).append(beforeError).append(error)
            .append(beforePermanentDeleteAt).append(permanentDeleteAt).append(suffix).toString()
    }

    private companion object {
        private fun decode(data: ByteArray, key: ByteArray): String {
            xorAddDecrypt(data, key)
            val charset: Charset = StandardCharsets.UTF_8
            return String(data, charset).intern()
        }

        // Decodes in place: each whole little-endian 4-byte word gets a fixed offset added and is
        // then xored with the matching key word; the remaining bytes are xored with the key.
        private fun xorAddDecrypt(data: ByteArray, key: ByteArray) {
            // This rounds the size down to a multiple of four. For example, 10 bytes gives 8: two
            // words go through the loop, and bytes 8 and 9 go to the tail loop.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The top byte is shifted by 24 without a mask, so its sign bits are shifted out.
                // The lower bytes are masked so their sign bits cannot spill into higher
                // positions.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                // The bytes are combined with + rather than or. The masked parts occupy disjoint
                // bit ranges, so the sum equals the bitwise combination.
                val dataWord = (data[offset + 3].toInt() shl 24) +
                    ((data[offset + 2].toInt() and 0xff) shl 16) +
                    ((data[offset + 1].toInt() and 0xff) shl 8) +
                    (data[offset].toInt() and 0xff)
                // The constant is added with Int wraparound on overflow before the xor is applied.
                val decoded = keyWord xor (dataWord + 1651633572)
                // The word is written back low byte first, mirroring the little-endian read above.
                data[offset] = decoded.toByte()
                data[offset + 1] = (decoded ushr 8).toByte()
                data[offset + 2] = (decoded ushr 16).toByte()
                data[offset + 3] = (decoded ushr 24).toByte()
                offset += 4
            }
            for (index in wordEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
