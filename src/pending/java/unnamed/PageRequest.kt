/*
 * Holds an optional page and its parameters. toString joins both values with text pieces from a
 * private decoder, which xors a byte array in place against a key array, reads the bytes as UTF-8
 * and interns the result.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class PageRequest(
    val page: String?,
    val params: PageParams?
) {
    override fun toString(): String {
        val page = this.page
        val params = this.params
        val beforePage = decode(byteArrayOf(), byteArrayOf())
        val beforeParams = decode(byteArrayOf(), byteArrayOf())
        val suffix = decode(byteArrayOf(103), byteArrayOf())
        return "$beforePage$page$beforeParams$params$suffix"
    }

    private companion object {
        /**
         * Each caller passes freshly built arrays, so the in-place xor touches no shared buffer;
         * intern returns the pooled instance of equal text.
         */
        private fun decode(data: ByteArray, key: ByteArray): String {
            xorDecrypt(data, key)
            val charset: Charset = StandardCharsets.UTF_8
            return String(data, charset).intern()
        }

        // Decodes in place by xoring each byte with the key byte at the same index.
        private fun xorDecrypt(data: ByteArray, key: ByteArray) {
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
