/*
 * Holds nullable purchase fields and renders them as text. toString builds each label by passing a
 * byte array through decryptInPlace, decoding it as UTF-8 and interning it, then interleaves the
 * labels with the five fields in declaration order.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class PurchaseInfo(
    val can_buy: Boolean?,
    val start_at: String?,
    val price: Int?,
    val purchased_at: String?,
    val payment_type: String?
) {
    /**
     * Appends label and value pairs in a fixed order. A null field is written as "null" by
     * StringBuilder.append.
     */
    override fun toString(): String {
        val charset: Charset = StandardCharsets.UTF_8
        val bs = byteArrayOf()
        decryptInPlace(bs, byteArrayOf())
        val s = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        decryptInPlace(bs1, byteArrayOf())
        val s1 = String(bs1, charset).intern()
        val bs2 = byteArrayOf()
        decryptInPlace(bs2, byteArrayOf())
        val s2 = String(bs2, charset).intern()
        val bs3 = byteArrayOf()
        decryptInPlace(bs3, byteArrayOf())
        val s3 = String(bs3, charset).intern()
        val bs4 = byteArrayOf()
        decryptInPlace(bs4, byteArrayOf())
        val s4 = String(bs4, charset).intern()
        val bs5 = byteArrayOf(102)
        decryptInPlace(bs5, byteArrayOf())
        val s5 = String(bs5, charset).intern()
        val builder = StringBuilder()
        builder.append(s)
        builder.append(can_buy)
        builder.append(s1)
        builder.append(start_at)
        builder.append(s2)
        builder.append(price)
        builder.append(s3)
        builder.append(purchased_at)
        builder.append(s4)
        builder.append(payment_type)
        builder.append(s5)
        return builder.toString()
    }

    private companion object {
        // Adds the key to each whole little-endian 4-byte word, then XORs the remaining tail bytes with the key.
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4. For example, size 10 gives wordEnd 8, so
            // two tail bytes go to the XOR loop.
            val wordEnd = data.size - data.size % 4
            var i = 0
            while (i < wordEnd) {
                // The top byte is not masked because shl 24 shifts its sign-extension bits out of
                // the Int anyway.
                val keyWord = (key[i].toInt() and 0xff) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    (key[i + 3].toInt() shl 24)
                val dataWord = (data[i].toInt() and 0xff) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or
                    ((data[i + 2].toInt() and 0xff) shl 16) or
                    (data[i + 3].toInt() shl 24)
                // Int addition wraps modulo 2^32, so any carry past the top byte is dropped.
                val sum = dataWord + keyWord
                // Writes the sum back little-endian; toByte keeps only the low 8 bits of each
                // shifted value.
                data[i] = sum.toByte()
                data[i + 1] = (sum ushr 8).toByte()
                data[i + 2] = (sum ushr 16).toByte()
                data[i + 3] = (sum ushr 24).toByte()
                i += 4
            }
            for (j in wordEnd until data.size) {
                // Tail bytes read key at the same index, so key must be at least as long as data.
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
            }
        }
    }
}
