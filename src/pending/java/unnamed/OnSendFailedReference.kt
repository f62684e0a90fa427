/*
 * Binds a receiver as a two-argument callable whose reflective name and signature strings are
 * built by running byte arrays through an in-place XOR routine and interning the result. The
 * generic invoke casts its first argument to Number and its second to ErrorResponse6, then the
 * typed invoke passes them to the receiver's onSendFailed as a ForgetPasswordOtpFragment.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

private val charset: Charset = StandardCharsets.UTF_8

private fun decodeName(): String {
    val n = byteArrayOf()
    xorInplaceDecrypt02(n, byteArrayOf())
    return String(n, charset).intern()
}

private fun decodeSignature(): String {
    val n = byteArrayOf()
    xorInplaceDecrypt02(n, byteArrayOf())
    return String(n, charset).intern()
}

// XORs the data in place with the key: whole little-endian 4-byte words first, then the tail bytes.
private fun xorInplaceDecrypt02(
    bs: ByteArray,
    byteArray: ByteArray
) {
    val data = bs
    val key = byteArray
    // Rounds the length down to a multiple of four, so a 10-byte array gives 8: bytes 0 to 7 go
    // through the word loop and bytes 8 and 9 through the tail loop.
    val wordEnd = data.size - data.size % 4
    var index = 0
    while (index < wordEnd) {
        // The key is read at the same positions as the data, so it must be at least as long; the
        // top byte needs no mask because shl 24 discards the sign-extended bits.
        val keyWord = (key[index + 3].toInt() shl 24) or
                ((key[index + 2].toInt() and 0xff) shl 16) or
                ((key[index + 1].toInt() and 0xff) shl 8) or
                (key[index].toInt() and 0xff)
        val dataWord = (data[index + 3].toInt() shl 24) or
                ((data[index + 2].toInt() and 0xff) shl 16) or
                ((data[index + 1].toInt() and 0xff) shl 8) or
                (data[index].toInt() and 0xff)
        val result = keyWord xor dataWord
        data[index] = result.toByte()
        data[index + 1] = (result ushr 8).toByte()
        data[index + 2] = (result ushr 16).toByte()
        data[index + 3] = (result ushr 24).toByte()
        index += 4
    }
    var remaining = data.size % 4
    while (remaining >= 1) {
        val pos = data.size - remaining
        data[pos] = (key[pos].toInt() xor data[pos].toInt()).toByte()
        remaining--
    }
}

class OnSendFailedReference(o: Any?) :
    jh6(2, o, ForgetPasswordOtpFragment::class.java, decodeName(), decodeSignature(), 0),
    mg6<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke((o as Number).toInt(), o1 as ErrorResponse6)
        return kzi.a
    }

    fun invoke(errorCode: Int, response: ErrorResponse6) {
        (receiver as ForgetPasswordOtpFragment).onSendFailed(errorCode, response)
    }
}
