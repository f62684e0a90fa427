/*
 * Lets a TvPackageActivity's onRequestCrossDeviceSuccess be passed as a one-argument function:
 * invoke casts the stored receiver and forwards the PayloadWrapper to it. The name and signature
 * given to the base constructor come from decodeName, which transforms bytes in place and interns
 * them as UTF-8 text.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

class CrossDeviceSuccessReference(receiver: Any?) : FunctionReferenceBase(1, receiver, TvPackageActivity::class.java, decodeName(ByteArray(0)), decodeName(ByteArray(0)), 0),
    Function1<PayloadWrapper, Unit>
    {
        override fun invoke(p1: PayloadWrapper) {
            (this.receiver as TvPackageActivity).onRequestCrossDeviceSuccess(p1)
        }
    companion object {
        private fun decodeName(bs: ByteArray): String {
            // This works in place on bs, and the key must be at least as long as bs.
            xorInplaceSubDecrypt04(bs, ByteArray(0))
            return String(bs, StandardCharsets.UTF_8).intern()
        }

        private fun xorInplaceSubDecrypt04(data: ByteArray, key: ByteArray) {
            val size = data.size
            // A size of 10 gives 8 bytes in whole words and 2 trailing bytes.
            val wholeWords = size - size % 4
            // Whole little-endian words: data word ^= key word + 0xE715D017
            var offset = 0
            while (offset < wholeWords) {
                // The top byte needs no mask because shifting it by 24 drops its sign-extension
                // bits.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                        ((key[offset + 2].toInt() and 0xff) shl 16) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or
                        (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                        ((data[offset + 2].toInt() and 0xff) shl 16) or
                        ((data[offset + 1].toInt() and 0xff) shl 8) or
                        (data[offset].toInt() and 0xff)
                // Int addition wraps on overflow, so the sum stays within 32 bits.
                val result = (keyWord + 0xe715d017.toInt()) xor dataWord
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Trailing bytes are xored with the key byte at the same index
            var remaining = size % 4
            while (remaining >= 1) {
                // For a size of 10, the index runs 8 and then 9.
                val index = size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
