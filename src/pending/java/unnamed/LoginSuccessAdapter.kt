/*
 * Adapts a ForgetPasswordNewPasswordFragment into a one-argument callable. FunctionReference gets
 * arity 1, the receiver, and XOR-decoded, interned name and signature strings. invoke casts the
 * receiver back and hands the response to onLoginSuccess.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1

class LoginSuccessAdapter(
    receiver: Any?,
) : FunctionReference(
    1,
    receiver,
    ForgetPasswordNewPasswordFragment::class.java,
    adapterName(),
    adapterSignature(),
    0,
), Function1<PermanentDeleteResponse?, Unit> {
    override fun invoke(response: PermanentDeleteResponse?) {
        (receiver as ForgetPasswordNewPasswordFragment).onLoginSuccess(response)
    }
}

private fun adapterName(): String {
    val name = byteArrayOf()
    decryptInPlace(name, byteArrayOf())
    // intern returns the pooled canonical instance, so equal decoded strings share one String
    // object.
    return String(name, Charsets.UTF_8).intern()
}

private fun adapterSignature(): String {
    val signature = byteArrayOf()
    decryptInPlace(signature, byteArrayOf())
    return String(signature, Charsets.UTF_8).intern()
}

/** XORs every byte of [data] in place with the byte of [key] at the same index. */
private fun decryptInPlace(
    data: ByteArray,
    key: ByteArray,
) {
    for (index in data.indices) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
}
