/*
 * Adapts a fragment receiver into a two-argument function reference whose invoke forwards an Int
 * code and a String message to onSendFailed. The name and signature given to the reference base
 * are built at construction by XOR-decoding byte arrays into interned UTF-8 strings.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * Arity 2 matches the Function2 invoke, and the base stores the receiver that invoke reads back.
 */
class SendFailedReference(o: Any) : FunctionReferenceBase(2, o, SignUpVerifyOtpFragment::class.java, sendFailedName(), sendFailedSignature(), 0), Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        (receiver as SignUpVerifyOtpFragment).onSendFailed(code, message)
    }
}

// Decrypts in place by XORing each byte with the key byte at the same index.
private fun xorInplaceDecrypt01(encryptedBytes: ByteArray, key: ByteArray) {
    for (i in encryptedBytes.indices) {
        // The key must be at least as long as the data, or the indexing throws.
        encryptedBytes[i] = (encryptedBytes[i].toInt() xor key[i].toInt()).toByte()
    }
}

private fun sendFailedName(): String {
    val encryptedBytes = byteArrayOf()
    xorInplaceDecrypt01(encryptedBytes, byteArrayOf())
    return String(encryptedBytes, StandardCharsets.UTF_8).intern()
}

private fun sendFailedSignature(): String {
    val encryptedBytes = byteArrayOf()
    xorInplaceDecrypt01(encryptedBytes, byteArrayOf())
    return String(encryptedBytes, StandardCharsets.UTF_8).intern()
}
