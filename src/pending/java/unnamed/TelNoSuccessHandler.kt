package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class TelNoSuccessHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SignUpFragment::class.java,
    decryptToString(byteArrayOf(), byteArrayOf()),
    decryptToString(byteArrayOf(), byteArrayOf()),
    0
), Function1<ResultBody, Unit> {
    override fun invoke(p1: ResultBody) {
        (this.receiver as SignUpFragment).onTelNoSuccess(p1)
    }
}

// Decodes the data in place: each whole little-endian 4-byte word is XORed with the key word at the
// same offset and then mixed with fixed constants; the trailing bytes are XORed with the key one by one.
private fun decryptToString(data: ByteArray, key: ByteArray): String {
    val size = data.size
    val wordEnd = size - size % 4
    var offset = 0
    while (offset < wordEnd) {
        val keyWord = (key[offset].toInt() and 0xff) or
            ((key[offset + 1].toInt() and 0xff) shl 8) or
            ((key[offset + 2].toInt() and 0xff) shl 16) or
            (key[offset + 3].toInt() shl 24)
        val dataWord = (data[offset].toInt() and 0xff) or
            ((data[offset + 1].toInt() and 0xff) shl 8) or
            ((data[offset + 2].toInt() and 0xff) shl 16) or
            (data[offset + 3].toInt() shl 24)
        val mixed = keyWord xor dataWord
        val word = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    for (remaining in size % 4 downTo 1) {
        val index = size - remaining
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
    return String(data, StandardCharsets.UTF_8).intern()
}
