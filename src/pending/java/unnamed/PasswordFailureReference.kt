/*
 * Wraps CreatePasswordHandler.onCreatePasswordFailed as a bound two-argument function reference,
 * so it can be passed where a (code, message) callback is expected. The companion builds the NAME
 * and SIGNATURE strings once, at class initialization, by running byte arrays through
 * decryptInPlace and interning the UTF-8 text. decryptInPlace is a loop in which a state value
 * picks each next step. It XORs the data four bytes at a time with key bytes at the same indices,
 * then handles the one to three leftover bytes one at a time. The untyped invoke casts its
 * arguments and calls the typed one, which forwards them to the receiver.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * Passes arity 2, the bound receiver, CreatePasswordHandler as owner and the two decoded strings
 * to the reference base. The receiver must be a CreatePasswordHandler, because the typed invoke
 * casts it to that type.
 */
class PasswordFailureReference(receiver: Any?) : jh6(2, receiver, CreatePasswordHandler::class.java, NAME, SIGNATURE, 0), mg6 {
    companion object {
        private val NAME = byteArrayOf()
            .apply { decryptInPlace(this, byteArrayOf()) }
            .run { String(this, StandardCharsets.UTF_8) }
            .intern()

        private val SIGNATURE = byteArrayOf()
            .apply { decryptInPlace(this, byteArrayOf()) }
            .run { String(this, StandardCharsets.UTF_8) }
            .intern()

        // Decodes the obfuscated bytes of [data] in place using [key].
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            // output and keyData stay null until the setup step assigns data and key; the other
            // steps dereference them with !! and would throw if reached before setup.
            var output: ByteArray? = null
            // tailOffset is the distance back from the end of the array to the leftover byte being
            // handled; tailLength first holds size % 4 and later the value copied into tailOffset.
            var tailOffset = 0
            var wordIndex = 0
            var tailLength = 0
            // Each pass derives a dispatch key from state, resets state to a default value, and
            // lets the chosen branch set the next state; a key that matches no branch falls
            // through and gets the default again.
            var state = 1516727821
            var keyData: ByteArray? = null
            while (true) {
                val topBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = BitMerge.merge(0x26cc2060 and topBit.inv() and shifted, shifted, topBit, (topBit or 0x26cc2060) and shifted)
                val adjusted = (merged xor 0x264c5215) + (merged and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((adjusted.inv() + (adjusted or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val size = output!!.size
                        val negOffset = 0 - tailOffset
                        // (a xor b) + (a and b) * 2 equals a + b, so keyIndex is size -
                        // tailOffset.
                        val keyIndex = (size xor negOffset) + (size and negOffset) * 2
                        val first = keyData!![keyIndex]
                        val readSize = output!!.size
                        val offset = 0 - negOffset
                        val combined = offset or readSize
                        val second = keyData!![IndexFold.fold(offset, 2, combined, readSize xor offset xor combined)]
                        // 2 * (a or b) - (a xor b) equals a + b, so the key byte becomes first +
                        // second wrapped to a byte, e.g. 0x70 + 0xA0 gives 0x10; the key array is
                        // modified along with the data.
                        keyData!![keyIndex] = ((2 * (second.toInt() or first.toInt()).toByte()).toByte() - (second.toInt() xor first.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // size % 4 counts the bytes after the last whole word; for size 10 it is
                        // 2.
                        tailLength = output!!.size % 4
                        val remaining = tailLength.toLong()
                        // The three-way compare gives -1, 0 or 1, and ushr 31 and 1 turns only -1
                        // into 1, so this tests remaining < 1, which means there are no leftover
                        // bytes.
                        if (((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val byte3Index = BitMerge.merge(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyTopByte = keyData!![byte3Index]
                        // Reduces to the byte shifted left by 24 for either sign: a negative byte
                        // has bit 24 set, so only the first product remains; a non-negative byte
                        // leaves only the second.
                        val keyTop = (keyTopByte.toInt() and 0x1000000) * (keyTopByte.toInt() or 0x1000000) + (keyTopByte.toInt() and 0xfeffffff.toInt()) * (keyTopByte.toInt().inv() and 0x1000000)
                        val previous = wordIndex - 1
                        // For wordIndex a multiple of 4, wordIndex or ~2 is -3, so this index is
                        // wordIndex + 2; the same reasoning with ~1 gives byte1Index = wordIndex +
                        // 1.
                        val byte2Index = previous - (wordIndex or 0xfffffffd.toInt())
                        val keyThirdByte = keyData!![byte2Index]
                        // The inverted masked byte always has bit 16 set, so this multiplies by
                        // 0x10000 and places the byte in bits 16 to 23; the 0x100 form places a
                        // byte in bits 8 to 15.
                        val keyThird = (keyThirdByte.toInt() and 0xff) * ((keyThirdByte.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = WordJoin.join(keyThird, keyTop, 1, (-1 - keyThird) or (-1 - keyTop))
                        val byte1Index = previous - (wordIndex or 0xfffffffe.toInt())
                        val keySecondByte = keyData!![byte1Index]
                        val keySecond = (keySecondByte.toInt() and 0xff) * ((keySecondByte.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = keySecond - 1 - (keyUpper.inv() or keySecond)
                        val keyLow = keyData!![wordIndex].toInt() and 0xff
                        val keyWord = WordJoin.join(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTopByte = output!![byte3Index]
                        val dataTop = (dataTopByte.toInt() and 0x1000000) * (dataTopByte.toInt() or 0x1000000) + (dataTopByte.toInt() and 0xfeffffff.toInt()) * (dataTopByte.toInt().inv() and 0x1000000)
                        val dataThirdByte = output!![byte2Index]
                        val dataUpper = (((dataThirdByte.toInt() and 0xff) * ((dataThirdByte.toInt() and 0xff).inv() and 0x10000)) and dataTop.inv()) + dataTop
                        val dataSecondByte = output!![byte1Index]
                        val dataSecond = (dataSecondByte.toInt() and 0xff) * ((dataSecondByte.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree = ((dataSecond.inv() or 0x3652d953 or dataUpper) - ((dataSecond and 0x3652d953) or dataUpper)).inv()
                        val dataLow = output!![wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataLow) - ((dataUpperThree and 0x557285b4) or dataLow)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // No comparison with NaN is true, so the compare yields 1, its ushr 31 is
                        // 0, and keyWord is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2 * (a and b) equals a xor b, so the data word is XORed with
                        // adjustedKey.
                        val mixedWord = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // Writes the word back little-endian: the lowest byte goes to wordIndex
                        // and the highest to byte3Index.
                        output!![wordIndex] = mixedWord.toByte()
                        output!![byte1Index] = (mixedWord ushr 8).toByte()
                        output!![byte2Index] = (mixedWord ushr 16).toByte()
                        output!![byte3Index] = (mixedWord ushr 24).toByte()
                        // (w xor 4) + (w and 4) * 2 equals w + 4, which moves to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val size = output!!.size
                        val negRemainder = 0 - output!!.size % 4
                        val position = wordIndex.toLong()
                        val limit = BoundMath.limit(0, (size and 2) or OffsetMath.scale(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // The word step repeats only while position < limit; otherwise control
                        // goes to the state that setup also uses when there are no whole words.
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side works out to size - size % 4, the number of bytes in whole
                        // words. For size 3 it is 0, so flag becomes 0 and the word step is
                        // skipped; size 10 gives 8.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Both arrays are used in place, so the caller's data array receives the
                        // result.
                        keyData = key
                        output = input
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val size = output!!.size
                        val negOffset = 0 - tailOffset
                        val offset = 0 - negOffset
                        val readSize = output!!.size
                        // With t = tailOffset, this index and the two below reduce to size - t;
                        // for size 10 and t = 2 that is index 8.
                        val current = output!![(readSize or negOffset) * 2 - (readSize xor negOffset)]
                        val keySize = output!!.size
                        val keyByte = keyData!![(negOffset xor keySize) + (keySize and negOffset) * 2]
                        // (k - c) + 2 * (~k and c) equals k xor c, so the leftover byte is XORed
                        // with the key byte at the same index.
                        output!![(size xor offset) - (size.inv() and offset) * 2] =
                            ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        tailLength = StepMath.advance(tailOffset, 3, tailOffset.inv() * 2, 1)
                        val offsetValue = tailOffset.toLong()
                        // A tailOffset below 2 means the final byte was just handled; this picks
                        // the same state used when no leftover bytes exist.
                        if (((if (offsetValue < 2L) -1 else if (offsetValue == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val size = output!!.size
                        val negTail = 0 - tailLength
                        // The 0x9dab291 terms cancel, leaving index size - tailLength. Any compare
                        // with NaN yields 1, so flag stays 1 and the next state is the one the
                        // key-update step also moves to.
                        val probe = keyData!![(size or negTail) - (0x9dab291 and negTail.inv() and size) + ((negTail or 0x9dab291) and size)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailOffset = tailLength
                        continue
                    }
                }
                state = -365117735
            }
        }
    }

    /**
     * Decodes and interns a fixed two-byte array, then passes code and message to the handler
     * unchanged.
     */
    operator fun invoke(code: Int, message: String) {
        val encoded = byteArrayOf(90, -104)
        decryptInPlace(encoded, byteArrayOf())
        // The decoded value is not used.
        String(encoded, StandardCharsets.UTF_8).intern()
        (receiver as CreatePasswordHandler).onCreatePasswordFailed(code, message)
    }

    /**
     * code must be a Number, which is narrowed with toInt, and message must be a non-null String;
     * otherwise a cast throws before the handler is reached.
     */
    override fun invoke(code: Any?, message: Any?): Any? {
        invoke((code as Number).toInt(), message as String)
        return kzi.a
    }
}
