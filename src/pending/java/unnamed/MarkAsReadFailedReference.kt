/*
 * Kotlin function reference of arity 2, bound to a NotificationTvFragment target. Its invoke
 * forwards the Int and String arguments to onSendMarkAsReadFailed on that target. Companion
 * helpers build its name and signature by XOR-decoding bytes into interned UTF-8 strings.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

class MarkAsReadFailedReference(
    target: Any,
) : FunctionReferenceBase(
        2,
        target,
        NotificationTvFragment::class.java,
        functionName(),
        functionSignature(),
        0,
    ),
    Function2<Int, String, Unit> {
    /**
     * Casting receiver fails with ClassCastException if the bound target is not a
     * NotificationTvFragment.
     */
    override fun invoke(
        initialSchoolId: Int,
        p1: String,
    ) {
        val bytes = byteArrayOf(-74, -9)
        xorDecrypt(bytes, byteArrayOf())
        String(bytes, StandardCharsets.UTF_8).intern()
        (this.receiver as NotificationTvFragment).onSendMarkAsReadFailed(initialSchoolId, p1)
    }

    companion object {
        private fun functionName(): String {
            val bytes =
                byteArrayOf()
            xorDecrypt(bytes, byteArrayOf())
            return String(bytes, StandardCharsets.UTF_8).intern()
        }

        private fun functionSignature(): String {
            val bytes =
                byteArrayOf()
            xorDecrypt(bytes, byteArrayOf())
            return String(bytes, StandardCharsets.UTF_8).intern()
        }
    }
}

// XORs every byte of [text] in place with the byte at the same index of [key].
private fun xorDecrypt(
    text: ByteArray,
    key: ByteArray,
) {
    // key must be at least as long as text, or key[i] throws ArrayIndexOutOfBoundsException.
    if (text.isEmpty()) {
        return
    }
    for (i in text.indices) {
        // XOR undoes itself, so applying the same key twice restores the original bytes.
        text[i] = (text[i].toInt() xor key[i].toInt()).toByte()
    }
}
