/*
 * Carries a card's title, description lines, q55 entries and contact text; as a data class it gets
 * equals, hashCode and copy generated from these four properties. Its toString replaces the
 * generated one and joins the fields in declaration order, between strings decoded from byte
 * arrays.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class InfoCard(
    val title : String?,
    val description : List<String>?,
    val end : List<q55>,
    val contact_text : String?,
) {
    override fun toString(): String {
        val charset: Charset = StandardCharsets.UTF_8
        val headBytes = byteArrayOf()
        xorInPlace(headBytes, byteArrayOf())
        val head = String(headBytes, charset).intern()
        val afterTitleBytes = byteArrayOf()
        xorInPlace(afterTitleBytes, byteArrayOf())
        val afterTitle = String(afterTitleBytes, charset).intern()
        val afterDescriptionBytes = byteArrayOf()
        xorInPlace(afterDescriptionBytes, byteArrayOf())
        val afterDescription = String(afterDescriptionBytes, charset).intern()
        val afterEndBytes = byteArrayOf()
        xorInPlace(afterEndBytes, byteArrayOf())
        val afterEnd = String(afterEndBytes, charset).intern()
        val tailBytes = byteArrayOf(100)
        xorInPlace(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        // Nullable fields concatenate as "null", and the lists render through their own toString.
        return head + title + afterTitle + description + afterDescription + end + afterEnd + contact_text + tail
    }

    companion object {
        // XORs each byte with the key byte at the same index, in place
        @JvmStatic
        private fun xorInPlace(bytes: ByteArray, key: ByteArray) {
            // The key must be at least as long as bytes, because each index is read from both.
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
