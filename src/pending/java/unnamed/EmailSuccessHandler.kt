package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class EmailSuccessHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SignUpFragment::class.java,
    decryptToString(byteArrayOf(), byteArrayOf()),
    decryptToString(byteArrayOf(), byteArrayOf()),
    0
), Function1<SignUpEmailResponse, Unit> {
    override fun invoke(p1: SignUpEmailResponse) {
        (this.receiver as SignUpFragment).onEmailSuccess(p1)
    }
}

// XORs every data byte in place with the key byte at the same index and returns the result as an interned UTF-8 string.
private fun decryptToString(data: ByteArray, key: ByteArray): String {
    for (i in data.indices) {
        data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
    }
    return String(data, StandardCharsets.UTF_8).intern()
}
