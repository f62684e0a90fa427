/*
 * Holds one nullable DrmConfig that Gson reads from the JSON key "data", and derives equality,
 * hash code and string form from that value alone.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

class DataHolder4 {
    /**
     * The import aliases Gson's SerializedName as ihf; when the key is absent, the field keeps its
     * null initializer.
     */
    @ihf(value = "data")
    val data: DrmConfig? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataHolder4) return false

        // Two holders whose data are both null compare equal.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, which keeps hashCode consistent with equals.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        val data = this.data
        val charset: Charset = StandardCharsets.UTF_8
        val headBytes = byteArrayOf()
        xorInPlace(headBytes, byteArrayOf())
        val head = String(headBytes, charset).intern()
        val tailBytes = byteArrayOf(-86)
        xorInPlace(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        return head + data + tail
    }

    companion object {
        // XORs each byte with the key byte at the same index, in place
        @JvmStatic
        fun xorInPlace(bytes: ByteArray, key: ByteArray) {
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
