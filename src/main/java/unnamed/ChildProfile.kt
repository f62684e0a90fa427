/*
 * Holds a child profile read from JSON under Gson field names, with value equality over its four
 * nullable fields. toString decodes five text pieces in place with the companion's decodeBytes and
 * places them between id, name, isKid and templateId. equals and hashCode check the same four
 * fields, so equal profiles get equal hashes.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class ChildProfile(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_kid")
    val isKid: Boolean?,
    @SerializedName("template_id")
    val templateId: Int? = null
) {
    /**
     * Each piece is decoded in place before it becomes a string, so decodeBytes must run before
     * the String constructor reads the array.
     */
    override fun toString(): String {
        val part1 = byteArrayOf()
        decodeBytes(part1, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val text1 = String(part1, charset).intern()
        val part2 = byteArrayOf()
        decodeBytes(part2, byteArrayOf())
        val text2 = String(part2, charset).intern()
        val part3 = byteArrayOf()
        decodeBytes(part3, byteArrayOf())
        val text3 = String(part3, charset).intern()
        val part4 = byteArrayOf()
        decodeBytes(part4, byteArrayOf())
        val text4 = String(part4, charset).intern()
        val part5 = byteArrayOf(-66)
        decodeBytes(part5, byteArrayOf())
        val text5 = String(part5, charset).intern()
        return StringBuilder(text1).append(id).append(text2).append(name).append(text3)
            .append(isKid).append(text4).append(templateId).append(text5).toString()
    }

    /**
     * Each null field counts as 0, so a profile with all fields null hashes to 0; each step
     * multiplies the running value by 31 and adds the next field's hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (isKid?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared with Kotlin's null-aware equality, so two nulls in the same field count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildProfile) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (isKid != other.isKid) return false
        if (templateId != other.templateId) return false
        return true
    }

    private companion object {
        // Decodes in place: each full 4-byte little-endian word is XORed with the key word
        // at the same offset plus 0xe715d017, the remaining bytes with the key byte at the same index.
        fun decodeBytes(data: ByteArray, key: ByteArray) {
            // For a 6-byte array, tail is 2: the loop decodes bytes 0 to 3 as one word, and bytes
            // 4 and 5 are decoded one at a time.
            val tail = data.size % 4
            var offset = 0
            while (offset < data.size - tail) {
                // The top byte is shifted without masking because shl 24 drops the sign-extended
                // bits above it.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // The addition wraps on Int overflow, and the result is written back low byte
                // first.
                val result = (keyWord + 0xe715d017.toInt()) xor dataWord
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            for (index in data.size - tail until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
