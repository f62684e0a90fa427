/*
 * Binds a one-argument callback to ForgetPasswordFragment.onSendSuccess through Kotlin's
 * FunctionReferenceImpl, so the fragment's success handler can be passed as an (ErrorResponse6) ->
 * Unit function. Each construction computes the reference name and signature with teaMiniDec01. It
 * passes them, with arity 1, to the base class, which keeps the receiver. teaMiniDec01 loops over
 * an integer mask: each pass folds the mask into a branch key, runs one step (setup, whole-word
 * transform through KeyApplier, tail-byte XOR, key-byte update or return) and sets the next mask.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

// Function reference to ForgetPasswordFragment.onSendSuccess.
class SendSuccessAdapter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ForgetPasswordFragment::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function1<ErrorResponse6, Unit> {

    /**
     * Casts the receiver held by the base class to the fragment and forwards the response; a null
     * or differently typed receiver makes the cast throw.
     */
    override fun invoke(response: ErrorResponse6) {
        (receiver as ForgetPasswordFragment).onSendSuccess(response)
    }

    companion object {
        /**
         * Decodes the name passed to FunctionReferenceImpl in place and interns the UTF-8 result,
         * so equal strings share one pooled instance.
         */
        private fun decodeName(): String {
            val cipher = byteArrayOf()
            teaMiniDec01(cipher, byteArrayOf())
            return String(cipher, StandardCharsets.UTF_8).intern()
        }

        /**
         * Produces the signature string for the base class by the same in-place decode and intern.
         */
        private fun decodeSignature(): String {
            val cipher = byteArrayOf()
            teaMiniDec01(cipher, byteArrayOf())
            return String(cipher, StandardCharsets.UTF_8).intern()
        }

        // Decodes buf in place with key; the control flow is flattened into a state machine.
        private fun teaMiniDec01(buf: ByteArray, key: ByteArray) {
            // kb and data are assigned only in the setup branch (82963314), which must run before
            // any branch that indexes them.
            lateinit var kb: ByteArray
            var i = 0
            var pk = 0
            var k = 0
            // mask is the loop state; it is fed through the arithmetic below, so the values
            // assigned to it are inputs to the branch key rather than case labels.
            var mask = -1389089525
            lateinit var data: ByteArray
            while (true) {
                val high = mask ushr 8
                var flag = 1
                val rotated = high - 1 - ((((mask and 0x1000000) * (mask or 0x1000000) + (mask and 0xfeffffff.toInt()) * (mask.inv() and 0x1000000)).inv()) or high)
                val folded = (rotated and 2) or (-2104218099 - rotated)
                // Default next mask: branches that continue without assigning mask reuse it, which
                // is how the word step repeats while i is below its limit.
                mask = 1522413725
                when (1911905970 - folded + ((1643061898 - folded).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = WordMixer.mix(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                        val keyByte3 = kb[idx3]
                        val notI = -1 - i
                        // notI or ~2 is ~(i and 2), so idx2 = i + 2 - (i and 2), i.e. i + 2 for
                        // aligned i; idx1 reduces to i + 1 the same way, while idx3 comes from
                        // WordMixer.mix.
                        val idx2 = i + 3 + (notI or 0xfffffffd.toInt())
                        val keyByte2 = kb[idx2]
                        // The inverted byte always keeps bit 16 set, so this is the unsigned byte
                        // shifted left by 16.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = keyPart2 - 1 - ((((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv()) or keyPart2)
                        val idx1 = i + 2 + (notI or 0xfffffffe.toInt())
                        val keyByte1 = kb[idx1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyByte0 = kb[i].toInt() and 0xff
                        val keyWord = ByteJoiner.join(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataByte3 = data[idx3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = data[idx2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = data[idx1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = WordMixer.mix(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataByte0 = data[i].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataUpper and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are all false, so the shift is 0 and shiftedKey
                        // equals keyWord before KeyApplier.apply combines it with the data word.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = KeyApplier.apply(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Writes result little-endian: byte 0 at i, byte 3 at idx3.
                        data[i] = result.toByte()
                        data[idx1] = (result ushr 8).toByte()
                        data[idx2] = (result ushr 16).toByte()
                        data[idx3] = (result ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, so i advances one word: 8 becomes
                        // 12.
                        i = (i xor 4) + (i and 4) * 2
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        val pos = i.toLong()
                        // The bound comes from BoundCalc.bound and MaskBlend.blend over size and
                        // -(size % 4).
                        val limit = BoundCalc.bound(0, (length and 2) or MaskBlend.blend(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        val below = ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31) and 1
                        // While i < limit the mask keeps its default and the word step repeats;
                        // otherwise the second assignment overrides the first and leaves
                        // 2143844109.
                        if (below == 0) {
                            mask = -1993570078
                        }
                        if (below == 0) {
                            mask = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = data.size
                        // offset equals pk, and both index forms reduce to size - pk; a 6-byte
                        // buffer with pk = 2 gives 4.
                        val offset = 0 - (0 - pk)
                        val notOffset = offset.inv()
                        val index = (length and notOffset) * 2 - (length xor offset)
                        val current = kb[index]
                        val currentLength = data.size
                        val other = kb[(notOffset and currentLength) - (offset and currentLength.inv())]
                        // (x xor y) + 2(x and y) is x + y, and both bytes come from the same slot,
                        // so the key byte doubles mod 256: 0x90 becomes 0x20.
                        kb[index] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        mask = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = data.size
                        val negCount = 0 - k
                        // Probe: comparing with NaN never gives -1, so flag stays 1, mask becomes
                        // -2024148284 and the flag == 0 override is not taken.
                        val probe = kb[(length or negCount) - (0x62a9adf9 and negCount.inv() and length) + ((negCount or 0x62a9adf9) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        mask = if (flag != 0) -2024148284 else -1993570078
                        if (flag == 0) {
                            mask = 805318515
                        }
                        // pk copies the tail count for the key-update and tail steps, which
                        // address size - pk.
                        pk = k
                        continue
                    }
                    52657964 -> {
                        // k counts the bytes after the last whole word, e.g. 3 for an 11-byte
                        // buffer; a count of 0 continues to -1993570078, and any other falls
                        // through to -90985124.
                        k = data.size % 4
                        val count = k.toLong()
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            mask = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = buf.size
                        val negTail = 0 - buf.size % 4
                        // L xor ~n equals -(L xor n) - 1, so the test reduces to size - size % 4
                        // <= 0, true for buffers under 4 bytes; those end with mask 2143844109,
                        // others keep the default.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            mask = -1993570078
                        }
                        if (flag == 0) {
                            mask = 2143844109
                        }
                        kb = key
                        data = buf
                        i = 0
                        continue
                    }
                    // The only return from the loop; the decoded bytes remain in buf.
                    773710557 -> return
                    1276874167 -> {
                        val length = data.size
                        val negIndex = 0 - pk
                        val offset = 0 - negIndex
                        val currentLength = data.size
                        val merged = offset or currentLength
                        // The read index comes from IndexBlend.blend and the key index from
                        // BoundCalc.bound, while the write index reduces to size - pk.
                        val current = data[IndexBlend.blend(offset, 2, merged, currentLength xor offset xor merged)]
                        val keyLength = data.size
                        val keyByte = kb[BoundCalc.bound(0, MaskBlend.blend(negIndex, -4, 1, keyLength) or (keyLength and 2), negIndex * 3, 1)]
                        // (k or c) * 2 - k - c is k xor c, so data[size - pk] receives the key
                        // byte XORed with the read byte.
                        data[(length and offset.inv()) * 2 - (length xor offset)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // 0xc8b636a and 0xf3749c95 are bitwise complements, and the sum reduces to
                        // pk - 1: pk = 1 gives 0, pk = 3 gives 2.
                        k = (0xc8b636a xor pk) + (pk or 0xf3749c95.toInt()) * 2 - -210461547
                        val tail = pk.toLong()
                        // pk below 2 means the last byte was just handled, so it continues to
                        // -1993570078; otherwise it falls through to -90985124.
                        if ((((if (tail < 2L) -1 else if (tail == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            mask = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Unmatched keys move to -1993570078 without touching the arrays.
                        mask = -1993570078
                        continue
                    }
                }
                // Shared next mask for branches that finish without continue.
                mask = -90985124
            }
        }
    }
}
