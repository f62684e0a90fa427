/*
 * Holds a nullable status string read from the JSON key "status", with equality and hashing based
 * only on that field. Its text form is the status placed between two byte arrays that are passed
 * through the companion's in-place XOR routine and read as UTF-8.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class StatusResult(@SerializedName("status") val status: String?) {
    override fun toString(): String {
        val status = this.status
        val prefix = byteArrayOf()
        decode(prefix, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefixText = String(prefix, charset).intern()
        val suffix = byteArrayOf(-3)
        decode(suffix, byteArrayOf())
        return "$prefixText$status${String(suffix, charset).intern()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusResult) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // A null status hashes to 0, so two results with null status are equal and share a hash.
        return status?.hashCode() ?: 0
    }

    companion object {
        // XORs each data byte in place with the key byte at the same index
        @JvmStatic
        private fun decode(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as the data, because each data index is also read
            // from the key; empty data is returned untouched.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
