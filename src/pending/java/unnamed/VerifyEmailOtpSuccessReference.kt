/*
 * Adapts a fragment receiver into a one-argument function reference that forwards a
 * VerifyTelNoResponse to onVerifyEmailOTPSuccess. Its name and signature strings are decoded at
 * construction by a word-wise subtraction routine and then interned.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

class VerifyEmailOtpSuccessReference(o: Any) : FunctionReferenceBase(1, o, SignUpVerifyOtpFragment::class.java, verifyEmailOtpSuccessName(), verifyEmailOtpSuccessSignature(), 0), Function1<VerifyTelNoResponse, Unit> {
    /**
     * A receiver that is not a SignUpVerifyOtpFragment makes the cast throw ClassCastException.
     */
    override fun invoke(p1: VerifyTelNoResponse) {
        (receiver as SignUpVerifyOtpFragment).onVerifyEmailOTPSuccess(p1)
    }
}

private fun verifyEmailOtpSuccessName(): String {
    val encryptedBytes = byteArrayOf()
    TeaMiniDec01(encryptedBytes, byteArrayOf())
    return String(encryptedBytes, StandardCharsets.UTF_8).intern()
}

private fun verifyEmailOtpSuccessSignature(): String {
    val encryptedBytes = byteArrayOf()
    TeaMiniDec01(encryptedBytes, byteArrayOf())
    return String(encryptedBytes, StandardCharsets.UTF_8).intern()
}

// Decrypts in place: each whole little-endian 4-byte word has the key word at the same offset
// subtracted, the trailing bytes are XORed with the key byte at the same index.
private fun TeaMiniDec01(encryptedBytes: ByteArray, key: ByteArray) {
    // For a 7-byte array alignedLength is 4, so one word covers indices 0 to 3 and indices 4 to 6
    // are left to the XOR tail.
    val alignedLength = encryptedBytes.size - encryptedBytes.size % 4
    var i = 0
    while (i < alignedLength) {
        // The top byte needs no mask because shifting left by 24 drops its sign-extended bits.
        val keyWord = (key[i].toInt() and 0xff) or
                ((key[i + 1].toInt() and 0xff) shl 8) or
                ((key[i + 2].toInt() and 0xff) shl 16) or
                (key[i + 3].toInt() shl 24)
        val dataWord = (encryptedBytes[i].toInt() and 0xff) or
                ((encryptedBytes[i + 1].toInt() and 0xff) shl 8) or
                ((encryptedBytes[i + 2].toInt() and 0xff) shl 16) or
                (encryptedBytes[i + 3].toInt() shl 24)
        // Subtraction wraps modulo 2^32, and the four stores keep its low 32 bits.
        val value = dataWord - keyWord
        encryptedBytes[i] = value.toByte()
        encryptedBytes[i + 1] = (value ushr 8).toByte()
        encryptedBytes[i + 2] = (value ushr 16).toByte()
        encryptedBytes[i + 3] = (value ushr 24).toByte()
        i += 4
    }
    var remaining = encryptedBytes.size % 4
    while (remaining >= 1) {
        val index = encryptedBytes.size - remaining
        // The key is indexed by absolute position, so it must be at least as long as the data.
        encryptedBytes[index] = (encryptedBytes[index].toInt() xor key[index].toInt()).toByte()
        remaining--
    }
}
