/*
 * Binds a two-argument callback to ForgetPasswordFragment.onSendFailed through Kotlin's
 * FunctionReferenceImpl, so the fragment's failure handler can be passed wherever an (Int,
 * ErrorResponse6) -> Unit function is expected. The base class keeps the receiver, and each invoke
 * casts it back to the fragment. Each construction computes the reference name and signature with
 * the companion decoders. Those decoders run xorInplaceDecrypt02 over a byte array and intern the
 * UTF-8 text. That routine loops over an integer state: each pass turns the state into a branch
 * key, runs one step (setup, whole-word XOR, tail-byte handling or return) and sets the next
 * state.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

// Function reference to ForgetPasswordFragment.onSendFailed.
class SendFailureAdapter(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    ForgetPasswordFragment::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function2<Int, ErrorResponse6, Unit> {

    /**
     * Casts the receiver held by the base class back to the fragment; a null or differently typed
     * receiver makes the cast throw.
     */
    override fun invoke(code: Int, response: ErrorResponse6) {
        (receiver as ForgetPasswordFragment).onSendFailed(code, response)
    }

    companion object {
        /**
         * Decodes the method name given to FunctionReferenceImpl in place and interns the UTF-8
         * result, so equal strings share one pooled instance.
         */
        private fun decodeName(): String {
            val cipher = byteArrayOf()
            xorInplaceDecrypt02(cipher, byteArrayOf())
            return String(cipher, StandardCharsets.UTF_8).intern()
        }

        /**
         * Same steps as decodeName, producing the signature string that FunctionReferenceImpl
         * records for the reference.
         */
        private fun decodeSignature(): String {
            val cipher = byteArrayOf()
            xorInplaceDecrypt02(cipher, byteArrayOf())
            return String(cipher, StandardCharsets.UTF_8).intern()
        }

        // XORs buf in place with key word by word, then handles the trailing bytes;
        // the control flow is flattened into a state machine.
        private fun xorInplaceDecrypt02(buf: ByteArray, key: ByteArray) {
            // data and kb get values only in the setup branch (-1350640889), and every other
            // branch reads them, so setup must run first.
            lateinit var data: ByteArray
            var st = -585497720
            // pk holds the tail count copied from k; the tail and key-update branches index data
            // and kb at size - pk.
            var pk = 0
            // i is the start offset of the current 4-byte word and advances by 4 per word step.
            var i = 0
            var k = 0
            lateinit var kb: ByteArray
            while (true) {
                // Each pass mixes the previous state through this arithmetic and
                // StateSelector.select to get the branch key, so the values assigned to st are
                // inputs to that mix rather than the case labels.
                val shifted = (st and 0x1000000) * (st or 0x1000000) + (st and 0xfeffffff.toInt()) * (st.inv() and 0x1000000)
                val high = st ushr 8
                val combined = ((high.inv() or 0xf1cb17fb.toInt() or shifted) - ((high and 0xf1cb17fb.toInt()) or shifted)).inv()
                val folded = -1081514022 - ((combined and 2) or (-10362931 - combined))
                val target = StateSelector.select(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // Default next state: branches that continue without assigning st reuse this
                // value.
                st = 2100390411
                // flag restarts at 1 on every pass; only the setup and probe branches may clear
                // it.
                var flag = 1
                when (target) {
                    -1819084085 -> {
                        // Tail step: the index identities reduce to size - pk, so a 7-byte buffer
                        // with pk = 3 works on data[4] and kb[4].
                        val length = data.size
                        val negIndex = 0 - pk
                        val currentLength = data.size
                        val offset = 0 - negIndex
                        val current = data[(currentLength and offset.inv()) - (currentLength.inv() and offset)]
                        val keyLength = data.size
                        val keyByte = kb[(keyLength or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and keyLength) + ((negIndex or 0x9bfb9859.toInt()) and keyLength)]
                        // (k or c) * 2 - k - c equals k xor c, so this byte becomes data[size -
                        // pk] xor kb[size - pk], truncated to a byte.
                        data[(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // For pk of 1, 2 and 3 this yields 0, 1 and 2, so k moves one position
                        // toward the end of the buffer.
                        k = 4 - ((5 - pk) or (pk and 2))
                        val tail = pk.toLong()
                        // Taking the sign bit of the comparison gives 1 only when pk < 2, meaning
                        // the last byte was just handled; that case continues with the default
                        // state, while a larger pk falls through to the shared assignment after
                        // the when.
                        val below = ((if (tail < 2L) -1 else if (tail == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            st = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup: length plus negTail is size - size % 4, the bytes covered by
                        // whole words; a 10-byte buffer gives 8, and a buffer shorter than 4 bytes
                        // gives 0 and clears flag.
                        val length = buf.size
                        val negTail = 0 - buf.size % 4
                        if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        // With flag set, the first assignment is overwritten, so whole words lead
                        // to -1469476344 and a buffer with none leads to 1251644638.
                        st = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            st = -1469476344
                        }
                        kb = key
                        data = buf
                        i = 0
                        continue
                    }
                    -477594107 -> {
                        val length = data.size
                        val negIndex = 0 - pk
                        // index and the second read both reduce to size - pk, so both reads hit
                        // the same key slot.
                        val index = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val current = kb[index]
                        val currentLength = data.size
                        val other = kb[(negIndex or currentLength) * 2 - (currentLength xor negIndex)]
                        val negCurrent = 0 - current
                        val merged = negCurrent or other.toInt()
                        // The expression reduces to other minus negCurrent, i.e. the sum of the
                        // two equal reads, so the key byte doubles mod 256: 0x21 becomes 0x42; buf
                        // is not touched here.
                        kb[index] = ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() + (other.toInt() xor negCurrent xor merged).toByte()).toByte()
                        st = -1057239115
                        continue
                    }
                    // The only return from the loop; the decoded bytes stay in buf.
                    769572960 -> return
                    783648904 -> {
                        // For a word-aligned i, idx3, idx2 and idx1 reduce to i + 3, i + 2 and i +
                        // 1; i = 4 gives 7, 6 and 5.
                        val idx3 = i + 4 + ((-1 - i) or 0xfffffffc.toInt())
                        val keyByte3 = kb[idx3]
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val bit2 = i and 2
                        val idx2 = i + 2 - bit2
                        val keyByte2 = kb[idx2]
                        // The inverted byte always keeps bit 16 set, so this product is the
                        // unsigned byte shifted left by 16; the part-1 form below shifts by 8 the
                        // same way.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val idx1 = i + 1 - (i and 1)
                        val keyByte1 = kb[idx1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyByte0 = kb[i].toInt() and 0xff
                        val keyWord = ByteJoiner.join(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataByte3 = data[idx3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = data[idx2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = WordMixer.mix(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataByte1 = data[idx1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataByte0 = data[i].toInt() and 0xff
                        val dataWord = ByteJoiner.join(dataUpper, dataByte0, 1, (-1 - dataUpper) or (-1 - dataByte0))
                        // Every comparison with NaN is false, so the when yields 1 and 1 ushr 31
                        // is 0: the shift is always 0 and shiftedKey equals keyWord.
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) is a xor b, so result is the key word XORed into the
                        // data word.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Stores the result little-endian: the low byte at i and the high byte at
                        // idx3.
                        data[i] = result.toByte()
                        data[idx1] = (result ushr 8).toByte()
                        data[idx2] = (result ushr 16).toByte()
                        data[idx3] = (result ushr 24).toByte()
                        // With bit2 = 0 this is i + 4; i = 0 gives -11 - (-15) = 4.
                        i = -11 - ((-15 - i) or bit2)
                        val length = data.size
                        val tailLength = TailLength.of(data.size, 4, 0, 0)
                        val pos = i.toLong()
                        // limit is data.size minus the TailLength.of result, by the same
                        // subtraction identity; the word step repeats through -1469476344 while i
                        // < limit and otherwise moves to 1251644638.
                        val limit = ((length and tailLength.inv()) * 2 - (length xor tailLength)).toLong()
                        val below = ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31) and 1
                        st = if (below != 0) -897645243 else 1251644638
                        if (below != 0) {
                            st = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = data.size
                        val negCount = 0 - k
                        // Probe: kb[size - k] is read only to compare it with NaN, which never
                        // yields -1, so flag stays 1 and the next state is always -1057239115.
                        val probe = kb[(length or negCount) - (0x310b7971 and negCount.inv() and length) + ((negCount or 0x310b7971) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        st = if (flag != 0) -1057239115 else -897645243
                        // pk takes the current tail count so the following key-update and tail
                        // steps address size - k.
                        pk = k
                        continue
                    }
                    2013813686 -> {
                        // Tail start: k counts the bytes after the last whole word, e.g. 2 for a
                        // 10-byte buffer; a count of 0 continues with the default state.
                        k = data.size % 4
                        val count = k.toLong()
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            st = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unmatched keys move to -897645243 without touching the arrays.
                        st = -897645243
                        continue
                    }
                }
                // Shared next state for branches that end without continue; it replaces any st
                // they assigned.
                st = -2079636786
            }
        }
    }
}
