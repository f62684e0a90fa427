/*
 * Holds a product's sku, name, type and duration as nullable strings that Gson fills from JSON
 * keys of the same names. Its text form is built by decoding five byte arrays into separator
 * strings and placing them around those four values.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class ProductItem5(
    @SerializedName(value = "sku") val sku: String?,
    @SerializedName(value = "name") val name: String?,
    @SerializedName(value = "type") val type: String?,
    @SerializedName(value = "duration") val duration: String?
) {
    /**
     * Each part is XOR-decoded in place, read as UTF-8 and interned before concatenation. A null
     * field shows up as "null" in the result, because Kotlin string concatenation turns null into
     * that text.
     */
    override fun toString(): String {
        val charset: Charset = StandardCharsets.UTF_8
        val bytes0 = byteArrayOf()
        xorDecode(bytes0, byteArrayOf())
        val part0 = String(bytes0, charset).intern()
        val bytes1 = byteArrayOf()
        xorDecode(bytes1, byteArrayOf())
        val part1 = String(bytes1, charset).intern()
        val bytes2 = byteArrayOf()
        xorDecode(bytes2, byteArrayOf())
        val part2 = String(bytes2, charset).intern()
        val bytes3 = byteArrayOf()
        xorDecode(bytes3, byteArrayOf())
        val part3 = String(bytes3, charset).intern()
        val bytes4 = byteArrayOf(69)
        xorDecode(bytes4, byteArrayOf())
        val part4 = String(bytes4, charset).intern()
        return part0 + sku + part1 + name + part2 + type + part3 + duration + part4
    }

    private companion object {
        // Decodes the data in place by XOR-ing each byte with the key byte at the same index.
        @JvmStatic
        private fun xorDecode(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as the data, since each data index reads the key
            // byte at the same index.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
