/*
 * Adapts a two-argument callback so that each call forwards an integer and a string to
 * onVerifyFailed on the EmailOtpVerifyFragment receiver given at construction. The name and
 * signature handed to the function-reference base come from decryptAdd03. That function copies a
 * private byte array and XORs the copy with a private key, so each construction decodes again from
 * unchanged data.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * The base receives arity 2, the receiver, the fragment class as owner, the decoded string as both
 * name and signature, and flags 0.
 */
class VerifyFailedAdapter(receiver: Any?) :
    jh6(
        2,
        receiver,
        EmailOtpVerifyFragment::class.java,
        decryptAdd03(),
        decryptAdd03(),
        0
    ), Function2<Int, String, Unit> {
    /**
     * The receiver is cast on every call, so a receiver of another type throws ClassCastException
     * here.
     */
    override fun invoke(p1: Int, p2: String) {
        String(byteArrayOf(-37, -39).let { d -> xorInplaceAdd03(d, key_add03); d }, StandardCharsets.UTF_8).intern()
        (this.receiver as EmailOtpVerifyFragment).onVerifyFailed(p1, p2)
    }
}

private val enc_add03 = byteArrayOf()
private val key_add03 = byteArrayOf()

private fun decryptAdd03(): String {
    val data = enc_add03.copyOf()
    xorInplaceAdd03(data, key_add03)
    return String(data, StandardCharsets.UTF_8).intern()
}

// Each whole little-endian 4-byte word is XORed with the matching key word plus 418000873;
// the trailing bytes are XORed with the key bytes at the same index.
private fun xorInplaceAdd03(data: ByteArray, key: ByteArray) {
    // Rounds the length down to a multiple of 4; for example, 7 bytes give one word and three
    // trailing bytes.
    val blockEnd = data.size - data.size % 4
    var offset = 0
    while (offset < blockEnd) {
        // The top byte needs no mask because shl 24 discards its sign-extended bits. The key must
        // be at least as long as the data, or indexing throws.
        val keyWord = (key[offset].toInt() and 0xff) or
            ((key[offset + 1].toInt() and 0xff) shl 8) or
            ((key[offset + 2].toInt() and 0xff) shl 16) or
            (key[offset + 3].toInt() shl 24)
        val dataWord = (data[offset].toInt() and 0xff) or
            ((data[offset + 1].toInt() and 0xff) shl 8) or
            ((data[offset + 2].toInt() and 0xff) shl 16) or
            (data[offset + 3].toInt() shl 24)
        // Int addition wraps on overflow, so the sum stays a 32-bit word.
        val word = (keyWord + 418000873) xor dataWord
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    for (index in blockEnd until data.size) {
        data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
    }
}
