/*
 * Holds a phone number, password and version as a value type, comparing and hashing all three
 * fields, and builds its text form by joining the fields with pieces produced by a companion
 * decoder. The decoder XORs a byte array in place against a key of matching index, then reads the
 * bytes as UTF-8.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class LoginCredentials(val telno: String, val password: String, val accept_version: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginCredentials) return false

        if (telno != other.telno) return false
        if (password != other.password) return false
        if (accept_version != other.accept_version) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31 in the same order equals checks them, so equal
        // instances always hash equal.
        var result = telno.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + accept_version
        return result
    }

    override fun toString(): String {
        val head = decode(byteArrayOf(), byteArrayOf())
        val afterTelno = decode(byteArrayOf(), byteArrayOf())
        val afterPassword = decode(byteArrayOf(), byteArrayOf())
        val tail = decode(byteArrayOf(8), byteArrayOf())
        return head + telno + afterTelno + password + afterPassword + accept_version + tail
    }

    companion object {

        // Decodes an XOR-obfuscated UTF-8 string
        private fun decode(data: ByteArray, key: ByteArray): String {
            // The array is changed in place, so each call needs its own array, which every
            // byteArrayOf call in toString supplies.
            xorInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // XORs each byte of data with the key byte at the same index
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
