/*
 * Adapts TvPackageActivity.onLoadPackageCategoryFailed into a two-argument Kotlin function that
 * takes an Int code and a String message. The superclass gets arity 2, the receiver, the owner
 * class, and a name and a signature string. Each string is built at construction by XORing a byte
 * array with a key in teaMiniDec01. invoke casts the stored receiver to TvPackageActivity and
 * forwards both arguments.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

class PackageCategoryFailedCallback(receiver: Any?) : jh6(
    2,
    receiver,
    TvPackageActivity::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function2<Int, String, Unit> {
    override fun invoke(
        code: Int,
        message: String
    ) {
        val b = byteArrayOf(-55, 67)
        val k = byteArrayOf()
        teaMiniDec01(b, k)
        (String(b, Charsets.UTF_8)).intern()
        // A receiver that is not a TvPackageActivity makes this cast throw ClassCastException.
        return (receiver as TvPackageActivity).onLoadPackageCategoryFailed(code, message)
    }

    companion object {
        private fun decodeName(): String {
            val b = byteArrayOf()
            val k = byteArrayOf()
            teaMiniDec01(b, k)
            return (String(b, Charsets.UTF_8)).intern()
        }

        private fun decodeSignature(): String {
            val b = byteArrayOf()
            val k = byteArrayOf()
            teaMiniDec01(b, k)
            return (String(b, Charsets.UTF_8)).intern()
        }

        // XORs the data in place with the key at the same indices: whole
        // little-endian 32-bit words first, then the remaining tail bytes
        private fun teaMiniDec01(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4. For 6 bytes, wordsEnd is 4, so bytes 0-3
            // are handled as one word and bytes 4 and 5 by the tail loop.
            val wordsEnd = data.size - data.size % 4
            var i = 0
            while (i < wordsEnd) {
                // The top byte needs no mask because shifting it left by 24 drops its
                // sign-extension bits. The lower bytes are masked so their sign bits do not spill
                // into higher positions.
                val keyWord = (key[i + 3].toInt() shl 24) or
                        ((key[i + 2].toInt() and 0xff) shl 16) or
                        ((key[i + 1].toInt() and 0xff) shl 8) or
                        (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                        ((data[i + 2].toInt() and 0xff) shl 16) or
                        ((data[i + 1].toInt() and 0xff) shl 8) or
                        (data[i].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                data[i] = mixed.toByte()
                data[i + 1] = (mixed ushr 8).toByte()
                data[i + 2] = (mixed ushr 16).toByte()
                data[i + 3] = (mixed ushr 24).toByte()
                i += 4
            }
            // Both loops index the key by data position, so a key shorter than the data throws
            // ArrayIndexOutOfBoundsException.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
