/*
 * Holds an image's url, width and height as filled in by Gson, and compares and hashes instances
 * by all three values. The companion's scramble XORs a byte array in place with a key. toString
 * passes each fixed text piece through scramble, decodes it as UTF-8 and joins the pieces with the
 * field values.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

class ImageInfo {
    /**
     * Gson fills these fields by the JSON names given, and a key that is absent from the input
     * leaves its field null.
     */
    @SerializedName("url")
    private var url: String? = null
    @SerializedName("width")
    private var width: Int? = null
    @SerializedName("height")
    private var height: Int? = null

    fun getUrl(): String? {
        return url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false

        val imageInfo = other

        // Each field check treats two nulls as equal and a null against a value as different, so
        // equals agrees with hashCode.
        if (if (url != null) url != imageInfo.url else imageInfo.url != null) {
            return false
        }
        if (if (width != null) width != imageInfo.width else imageInfo.width != null) {
            return false
        }
        return !if (height != null) height != imageInfo.height else imageInfo.height != null
    }

    override fun hashCode(): Int {
        // A null field adds 0, and multiplying by 31 before each addition means swapped width and
        // height usually hash differently.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    companion object {
        // XORs data in place with key: whole 4-byte blocks as little-endian words, then the remaining bytes one by one
        @JvmStatic
        fun scramble(data: ByteArray, key: ByteArray) {
            // key must be at least as long as data, because every data index from 0 to length - 1
            // is also read from key.
            val length = data.size
            // blockEnd rounds the length down to a multiple of 4. For 7 bytes it is 4, so one word
            // is mixed here and bytes 4 to 6 go to the byte loop.
            val blockEnd = length - length % 4
            var offset = 0
            while (offset < blockEnd) {
                // The top byte needs no 0xff mask, because shl 24 pushes any sign-extension bits
                // out of the Int.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }
            var remaining = length % 4
            while (remaining >= 1) {
                // index runs forward through the tail. With length 7, remaining goes 3, 2, 1,
                // which gives indices 4, 5 and 6.
                val index = length - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }

    override fun toString(): String {
        val urlValue = url
        val widthValue = width
        val heightValue = height
        val head = byteArrayOf()
        scramble(head, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val headText = String(head, charset).intern()
        val afterUrl = byteArrayOf()
        scramble(afterUrl, byteArrayOf())
        val afterUrlText = String(afterUrl, charset).intern()
        val afterWidth = byteArrayOf()
        scramble(afterWidth, byteArrayOf())
        val afterWidthText = String(afterWidth, charset).intern()
        val tail = byteArrayOf(-44)
        scramble(tail, byteArrayOf())
        val tailText = String(tail, charset).intern()
        // String concatenation prints a null field as the text null.
        return headText + urlValue + afterUrlText + widthValue + afterWidthText + heightValue + tailText
    }
}
