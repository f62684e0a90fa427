/*
 * Binds a receiver as a one-argument callable whose reflective name and signature strings come
 * from an in-place XOR routine followed by interning. The generic invoke casts its argument to
 * ErrorResponse3, and the typed invoke hands it to the receiver's onVerifySuccess as a
 * ForgetPasswordOtpFragment.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

private val charset: Charset = StandardCharsets.UTF_8

private fun decodeName(): String {
    val n = byteArrayOf()
    xorInplaceSubDecrypt04(n, byteArrayOf())
    return String(n, charset).intern()
}

private fun decodeSignature(): String {
    val n = byteArrayOf()
    xorInplaceSubDecrypt04(n, byteArrayOf())
    return String(n, charset).intern()
}

// XORs each little-endian 4-byte data word with the key word plus a constant, then XORs the tail bytes with the key.
private fun xorInplaceSubDecrypt04(
    bs: ByteArray,
    byteArray: ByteArray
) {
    val data = bs
    val key = byteArray
    val wordEnd = data.size - data.size % 4
    var index = 0
    while (index < wordEnd) {
        val keyWord = (key[index + 3].toInt() shl 24) or
                ((key[index + 2].toInt() and 0xff) shl 16) or
                ((key[index + 1].toInt() and 0xff) shl 8) or
                (key[index].toInt() and 0xff)
        val dataWord = (data[index + 3].toInt() shl 24) or
                ((data[index + 2].toInt() and 0xff) shl 16) or
                ((data[index + 1].toInt() and 0xff) shl 8) or
                (data[index].toInt() and 0xff)
        // The addition wraps in 32-bit Int arithmetic, and the constant is added to the key word
        // only, so the same key gives a different mask from a plain XOR; the tail bytes get no
        // constant.
        val result = (keyWord + 0xE715D017.toInt()) xor dataWord
        data[index] = result.toByte()
        data[index + 1] = (result ushr 8).toByte()
        data[index + 2] = (result ushr 16).toByte()
        data[index + 3] = (result ushr 24).toByte()
        index += 4
    }
    // Counts down so positions run upward from the first byte past the last whole word; a 7-byte
    // array handles positions 4, 5 and 6.
    var remaining = data.size % 4
    while (remaining >= 1) {
        val pos = data.size - remaining
        data[pos] = (key[pos].toInt() xor data[pos].toInt()).toByte()
        remaining--
    }
}

class OnVerifySuccessReference(o: Any?) :
    jh6(1, o, ForgetPasswordOtpFragment::class.java, decodeName(), decodeSignature(), 0),
    yf6<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        invoke(o as ErrorResponse3)
        return kzi.a
    }

    fun invoke(response: ErrorResponse3) {
        (receiver as ForgetPasswordOtpFragment).onVerifySuccess(response)
    }
}
