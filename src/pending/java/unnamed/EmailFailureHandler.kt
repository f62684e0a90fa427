package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

class EmailFailureHandler(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    SignUpFragment::class.java,
    decryptToString(byteArrayOf(), byteArrayOf()),
    decryptToString(byteArrayOf(), byteArrayOf()),
    0
), Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as SignUpFragment).onEmailFailed(p1, p2)
    }
}

// XORs every data byte in place with the key byte at the same index and returns the result as an interned UTF-8 string.
private fun decryptToString(data: ByteArray, key: ByteArray): String {
    for (i in data.indices) {
        data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
    }
    return String(data, StandardCharsets.UTF_8).intern()
}
