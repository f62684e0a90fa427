/*
 * Holds a registration form's fields as nullable lists of strings and renders them as text.
 * toString builds each separator label by XOR-ing a byte array in place with a key through the
 * private helper, then decoding it as UTF-8 and interning it. It then joins the labels and field
 * values in declaration order.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Each field may be null. equals, hashCode and copy come from the data class, but toString is
 * overridden below.
 */
data class RegistrationForm(
    val user: List<String>?,
    val ref: List<String>?,
    val code: List<String>?,
    val password: List<String>?,
    val password2: List<String>?,
    val token: List<String>?,
    val candidate_id: List<String>?,
) {
    companion object {
        /**
         * XORs [data] in place with [key] at the same positions: whole little-endian
         * 4-byte words first, then the remaining tail bytes one by one.
         */
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // wordEnd is the largest multiple of 4 not past the end. For a size of 10, wordEnd is
            // 8, so words cover indices 0 to 7 and the tail covers 8 and 9. The key must be at
            // least as long as data, because every data index is also read from key.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The top byte needs no 0xff mask because its sign-extension bits are shifted out.
                // The lower bytes are masked so sign extension cannot spill into higher bits.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // A word XOR equals four byte XORs, so the word path and the tail path agree.
                // Applying the helper twice with the same key restores the data.
                val result = keyWord xor dataWord
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // For a size of 10, remaining starts at 2, so index steps forward through 8 and then
            // 9.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }

    override fun toString(): String {
        val user = this.user
        val ref = this.ref
        val code = this.code
        val password = this.password
        val password2 = this.password2
        val token = this.token
        val candidate_id = this.candidate_id
        val bs = byteArrayOf()
        xorInplace_Decrypt_02(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern returns the pooled instance, so repeated toString calls share these label
        // objects.
        val s = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        xorInplace_Decrypt_02(bs1, byteArrayOf())
        val s1 = String(bs1, charset).intern()
        val bs2 = byteArrayOf()
        xorInplace_Decrypt_02(bs2, byteArrayOf())
        val s2 = String(bs2, charset).intern()
        val bs3 = byteArrayOf()
        xorInplace_Decrypt_02(bs3, byteArrayOf())
        val s3 = String(bs3, charset).intern()
        val bs4 = byteArrayOf()
        xorInplace_Decrypt_02(bs4, byteArrayOf())
        val s4 = String(bs4, charset).intern()
        val bs5 = byteArrayOf()
        xorInplace_Decrypt_02(bs5, byteArrayOf())
        val s5 = String(bs5, charset).intern()
        val bs6 = byteArrayOf()
        xorInplace_Decrypt_02(bs6, byteArrayOf())
        val s6 = String(bs6, charset).intern()
        val bs7 = byteArrayOf(23)
        xorInplace_Decrypt_02(bs7, byteArrayOf())
        val s7 = String(bs7, charset).intern()
        // For a null list, StringBuilder.append writes "null". Otherwise it appends the list's own
        // toString.
        return StringBuilder().append(s).append(user).append(s1).append(ref).append(s2).append(code)
            .append(s3).append(password).append(s4).append(password2).append(s5).append(token).append(s6)
            .append(candidate_id).append(s7).toString()
    }
}
