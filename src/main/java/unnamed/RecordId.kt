/*
 * Holds one Int serialized under the JSON key "id". Its toString restores two byte arrays in place
 * with decrypt, then joins the first array's text, the id and the second array's text.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

/**
 * @property id 记录id
 * */
data class RecordId(@SerializedName("id") val id: Int) {
    override fun toString(): String {
        // tb1 has 24 bytes, a multiple of 4, so decrypt handles it entirely in the word loop.
        @Suppress("SpellCheckingInspection") val tb1 = byteArrayOf(10, -38, -84, -93, 117, -80, 57, 96, -10, -110, -121, 49, -110,
            -24, -61, -55, -115, 118, -54, -5, 93, -119, 113, 88)
        // decrypt overwrites tb1 in place, so tb1 must be rebuilt on every call; the key is as
        // long as the data.
        @Suppress("SpellCheckingInspection") decrypt(
            tb1, byteArrayOf(
                78, -65, -64, -58, 1, -43, 106, 21,
                -108, -62, -11, 94, -12, -127, -81, -84,
                -49, 25, -82, -126, 117, -32, 21, 101
            )
        )
        // A single byte gives wordLength 0, so only the trailing loop runs, on index 0.
        val tb2 = byteArrayOf(-106)
        decrypt(tb2, byteArrayOf(-65))
        return String(tb1, StandardCharsets.UTF_8).intern() + id + String(tb2, StandardCharsets.UTF_8).intern()
    }
}

/**
 * 用 key 对 data 原地逐字节异或：先按 4 字节小端整字处理，再处理末尾不足 4 字节的部分
 * */
private fun decrypt(data: ByteArray, key: ByteArray) {
    // Rounds down to a multiple of 4; for example, size 6 gives 4, leaving 2 tail bytes.
    val wordLength = data.size - data.size % 4
    var i = 0
    while (i < wordLength) {
        // Bytes combine little-endian; the top byte needs no mask because shl 24 drops its
        // sign-extended bits.
        val keyWord = (key[i + 3].toInt() shl 24) or ((key[i + 2].toInt() and 0xff) shl 16) or
            ((key[i + 1].toInt() and 0xff) shl 8) or (key[i].toInt() and 0xff)
        val dataWord = (data[i + 3].toInt() shl 24) or ((data[i + 2].toInt() and 0xff) shl 16) or
            ((data[i + 1].toInt() and 0xff) shl 8) or (data[i].toInt() and 0xff)
        val word = dataWord xor keyWord
        data[i] = word.toByte()
        data[i + 1] = (word ushr 8).toByte()
        data[i + 2] = (word ushr 16).toByte()
        data[i + 3] = (word ushr 24).toByte()
        i += 4
    }
    var remaining = data.size % 4
    while (remaining >= 1) {
        // For size 6, remaining goes 2 then 1, giving indexes 4 and 5; key must be at least as
        // long as data.
        val index = data.size - remaining
        data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
        remaining--
    }
}
