/*
 * Pairs an item id with an optional message id; toString XOR-decodes three byte fragments against
 * their keys and joins the decoded text around the two ids.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ItemMessageRef(
    val id: Int,
    val messageId: Int?,
) {
    companion object {
        // XORs every byte of data with the key byte at the same index
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as data, because each index of data reads the same
            // index of key.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }

    override fun toString(): String {
        val head = byteArrayOf()
        xorDecryptInPlace(head, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val headText = String(head, charset).intern()
        val middle = byteArrayOf()
        xorDecryptInPlace(middle, byteArrayOf())
        val middleText = String(middle, charset).intern()
        val tail = byteArrayOf(54)
        xorDecryptInPlace(tail, byteArrayOf())
        val tailText = String(tail, charset).intern()
        // A null messageId prints as the word null here.
        return "$headText$id$middleText$messageId$tailText"
    }
}
