/*
 * Holds a promo card's image URL, message and title as Gson-mapped properties, with equality over
 * all three. Its text form is built from string fragments that the companion's XOR helper decodes
 * at call time; these are then interleaved with the property values.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

class PromoCard {
    /**
     * The setters are private, so outside this class these properties change only through
     * reflection, which Gson uses to fill fields when deserializing.
     */
    @SerializedName("image_url") var imageUrl: String? = null
        private set
    @SerializedName("message") var message: RichText? = null
        private set
    @SerializedName("title") var title: RichText? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCard) return false
        if (imageUrl != other.imageUrl) return false
        if (message != other.message) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable imageUrl goes through Kotlin's Any?.hashCode, which gives 0 for null, like
        // the explicit fallbacks below.
        var result = imageUrl.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each fragment is XORed in place with its key, decoded as UTF-8 and interned. Equal
        // fragments therefore share one String instance across calls.
        val charset = StandardCharsets.UTF_8
        val bytes0 = byteArrayOf()
        xorInPlace(bytes0, byteArrayOf())
        val text0 = String(bytes0, charset).intern()
        val bytes1 = byteArrayOf()
        xorInPlace(bytes1, byteArrayOf())
        val text1 = String(bytes1, charset).intern()
        val bytes2 = byteArrayOf()
        xorInPlace(bytes2, byteArrayOf())
        val text2 = String(bytes2, charset).intern()
        val bytes3 = byteArrayOf(-7)
        xorInPlace(bytes3, byteArrayOf())
        val text3 = String(bytes3, charset).intern()
        return text0 + imageUrl + text1 + message + text2 + title + text3
    }

    companion object {
        /**
         * XORs [data] in place with [key]; the key is read at the same index as the data
         * and is not repeated, so it must be at least as long as the data.
         */
        @JvmStatic
        fun xorInPlace(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                // The XOR result is narrowed back to a byte. Because XOR undoes itself, applying
                // the same key twice restores the data, e.g. 0x0F xor 0x05 = 0x0A, and 0x0A xor
                // 0x05 = 0x0F.
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
