/*
 * Holds a label, a field name and a replaceable list of PreferenceEntry. It hashes those three
 * properties and renders them in toString between separator strings. The separators are decoded at
 * each call by XORing byte arrays in the private companion.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class SearchOptionGroup(
    val label: String?,
    val field: String?,
    var options: List<PreferenceEntry>?
) {
    /**
     * This uses the same three properties the data class compares in equals, with 31 as the
     * multiplier and 0 for null, so equal groups hash alike.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val beforeLabel = decryptString(byteArrayOf(), byteArrayOf())
        val beforeField = decryptString(byteArrayOf(), byteArrayOf())
        val beforeOptions = decryptString(byteArrayOf(), byteArrayOf())
        val afterOptions = decryptString(byteArrayOf(76), byteArrayOf())
        return buildString {
            append(beforeLabel)
            append(label)
            append(beforeField)
            append(field)
            append(beforeOptions)
            append(options)
            append(afterOptions)
        }
    }

    private companion object {
        /**
         * The input array is overwritten by the XOR step before UTF-8 decoding, and the result is
         * interned so equal texts share one instance.
         */
        fun decryptString(data: ByteArray, key: ByteArray): String {
            xorDecryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // XORs each byte of data with the key byte at the same index.
        fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // The loop covers only data's indices, so any key bytes past data's length are
            // ignored.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
