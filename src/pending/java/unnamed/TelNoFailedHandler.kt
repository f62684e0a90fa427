/*
 * Wraps a receiver as a two-argument function reference whose invoke casts it to SignUpFragment
 * and passes both arguments to onTelNoFailed; its name and signature strings come from XORing byte
 * arrays.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

class TelNoFailedHandler(
    receiver: Any?,
) : FunctionReferenceImpl(
    2,
    receiver,
    SignUpFragment::class.java,
    decryptString(byteArrayOf(), byteArrayOf()),
    decryptString(byteArrayOf(), byteArrayOf()),
    0,
), Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) {
        ((receiver as SignUpFragment)).onTelNoFailed(p1, p2)
    }

    companion object {
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            xorInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // XORs every byte of data with the key byte at the same index, in place
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as data, or indexing throws.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
