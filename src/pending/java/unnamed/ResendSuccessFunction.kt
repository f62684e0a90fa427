/*
 * Adapts OtpFragment.onSendSuccess into a one-argument function. The untyped invoke casts its
 * argument to ApiError and forwards it to the receiver held by MethodReferenceBase, then returns
 * NoValue.INSTANCE. The companion builds the name and signature strings passed to the base
 * constructor by decoding byte arrays in place, then interns them.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1 as OneArgFunction

class ResendSuccessFunction(o: Any?) :
    MethodReferenceBase(1, o, OtpFragment::class.java, nameText(), signatureText(), 0),
    OneArgFunction {

    /**
     * Untyped entry point: an argument that is not an ApiError throws ClassCastException before
     * the fragment is reached.
     */
    override fun invoke(o: Any?): Any? {
        invoke(o as ApiError)
        return NoValue.INSTANCE
    }

    fun invoke(apiError: ApiError) {
        (receiver as OtpFragment).onSendSuccess(apiError)
    }

    companion object {
        private fun nameText(): String {
            val b = byteArrayOf()
            xorSubDecryptInPlace(b, byteArrayOf())
            return String(b, StandardCharsets.UTF_8).intern()
        }

        private fun signatureText(): String {
            val b = byteArrayOf()
            xorSubDecryptInPlace(b, byteArrayOf())
            return String(b, StandardCharsets.UTF_8).intern()
        }

        // Whole 4-byte little-endian words are XORed with the key word and then
        // passed through a fixed arithmetic step; the trailing bytes are plain XOR.
        private fun xorSubDecryptInPlace(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as the data. For 6 bytes, alignedLength is 4, so
            // this loop covers only offsets 0 to 3.
            val alignedLength = data.size - data.size % 4
            var offset = 0
            while (offset < alignedLength) {
                // The top byte needs no mask because shl 24 pushes its sign-extended bits out of
                // the Int.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Tail bytes are handled from data.size - remaining upward. For 6 bytes, that is index
            // 4 and then index 5.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
