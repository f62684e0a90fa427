/*
 * Wraps a ForgetPasswordNewPasswordFragment as a three-argument callable. The fragment is passed
 * to FunctionReference with arity 3, along with a name and a signature string, each XOR-decoded
 * and interned. invoke forwards code, message and response to onLoginFailed.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function3

class LoginFailureAdapter(
    receiver: Any?,
) : FunctionReference(
    3,
    receiver,
    ForgetPasswordNewPasswordFragment::class.java,
    adapterName(),
    adapterSignature(),
    0,
), Function3<Int, String, PermanentDeleteResponse?, Unit> {
    override fun invoke(
        code: Int,
        message: String,
        response: PermanentDeleteResponse?,
    ) {
        (receiver as ForgetPasswordNewPasswordFragment).onLoginFailed(
            code,
            message,
            response,
        )
    }
}

private fun adapterName(): String {
    val name = byteArrayOf()
    decryptInPlace(name, byteArrayOf())
    return String(
        bytes = name,
        charset = Charsets.UTF_8,
    ).intern()
}

private fun adapterSignature(): String {
    val signature = byteArrayOf()
    decryptInPlace(signature, byteArrayOf())
    return String(
        bytes = signature,
        charset = Charsets.UTF_8,
    ).intern()
}

/** XORs every byte of [data] in place with the byte of [key] at the same index. */
private fun decryptInPlace(
    data: ByteArray,
    key: ByteArray,
) {
    for (index in data.indices) {
        // key must be at least as long as data, or indexing throws ArrayIndexOutOfBoundsException.
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
}
