package unnamed

import com.google.gson.annotations.SerializedName

public data class ItemId(
    @SerializedName("id")
    public val id: Int,
) {
    public override fun toString(): String = buildString {
        append(xorDecrypt(byteArrayOf(), byteArrayOf()))
        append(this@ItemId.id)
        append(xorDecrypt(byteArrayOf(-57), byteArrayOf()))
    }
}

/** XORs [data] in place with [key], byte by byte, and decodes the result as UTF-8. */
private fun xorDecrypt(data: ByteArray, key: ByteArray): String {
    for (index in data.indices) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
    return String(data, Charsets.UTF_8).intern()
}
