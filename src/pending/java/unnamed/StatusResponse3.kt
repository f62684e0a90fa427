/*
 * Holds a status, message and errors triple whose string form is built from four byte arrays
 * decoded each time by a private helper. toString decodes each array in place, turns it into an
 * interned UTF-8 string, and places the three fields between these segments. The helper loops on a
 * state integer that chooses one step per pass. One step binds the key and data arrays, others
 * rewrite whole 4-byte groups and then the trailing bytes, and one step returns. Both arrays are
 * changed in place and nothing is returned.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class StatusResponse3(
    val status: String?,

    val message: String?,

    val errors: String?
) {
    override fun toString(): String {
        val leadBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(leadBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern() returns the pooled instance, so equal decoded segments share one String object.
        val leadText = String(leadBytes, charset).intern()
        val afterStatusBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterStatusBytes, byteArrayOf())
        val afterStatusText = String(afterStatusBytes, charset).intern()
        val afterMessageBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterMessageBytes, byteArrayOf())
        val afterMessageText = String(afterMessageBytes, charset).intern()
        val closingBytes = byteArrayOf(-119)
        xorInplace_ADD_Decrypt_03(closingBytes, byteArrayOf())
        val closingText = String(closingBytes, charset).intern()
        // A null field appears as the text null, since String.plus formats any value through its
        // string form.
        return leadText + status + afterStatusText + message + afterMessageText + errors + closingText
    }

    companion object {
        // Decodes dst in place with key; the state values drive a flattened control flow.
        private fun xorInplace_ADD_Decrypt_03(dst: ByteArray, key: ByteArray) {
            // source is the same array object as dst, so every write through data lands in the
            // caller's array.
            val source = dst
            lateinit var data: ByteArray
            var tail = 0
            var pos = 0
            var rem = 0
            // Starting state; each pass derives a selector from it, so this value fixes which step
            // runs first.
            var state = 1516727821
            lateinit var keyBytes: ByteArray
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = MaskCombiner.combine(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Default next state and flag for this pass; a step that does not change them
                // leaves these values in place.
                state = -365117735
                var flag = 1
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // index works out to data.size minus tail, since (a xor b) + 2(a and b)
                        // equals a + b; with size 10 and tail 2 it is 8.
                        val length = data.size
                        val negTail = 0 - tail
                        val index = (length xor negTail) + (length and negTail) * 2
                        val b = keyBytes[index]
                        val length1 = data.size
                        val back = 0 - negTail
                        val merged = back or length1
                        val b1 = keyBytes[IndexMixer.mix(back, 2, merged, length1 xor back xor merged)]
                        // 2(x or y) minus (x xor y) equals x + y, so the key byte becomes the
                        // 8-bit sum of both key bytes; key is the caller's array and is changed as
                        // well.
                        keyBytes[index] = ((2 * (b1.toInt() or b.toInt()).toByte()).toByte() - (b1.toInt() xor b.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // rem counts the bytes after the last whole 4-byte group, for example 2
                        // for a 10-byte array.
                        rem = data.size % 4
                        val remLong = rem.toLong()
                        // The compare gives -1, 0 or 1, and ushr 31 and 1 keeps only the sign bit,
                        // so the test is 1 exactly when rem is below 1.
                        if (((if (remLong < 1L) -1 else if (remLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Handles the 4-byte group at pos; for pos a multiple of 4, pos or
                        // 0xfffffffd is -3 and pos or 0xfffffffe is -2, so second and third reduce
                        // to pos + 2 and pos + 1.
                        val top = MaskCombiner.combine(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
                        val keyTop = keyBytes[top].toInt()
                        val keyTopShift = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val prev = pos - 1
                        val second = prev - (pos or 0xfffffffd.toInt())
                        val keySecond = keyBytes[second]
                        val keySecondShift = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x10000)
                        val keyAcc = BitBlender.blend(keySecondShift, keyTopShift, 1, (-1 - keySecondShift) or (-1 - keyTopShift))
                        val third = prev - (pos or 0xfffffffe.toInt())
                        val keyThird = keyBytes[third]
                        val keyThirdShift = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x100)
                        val keyAcc2 = keyThirdShift - 1 - (keyAcc.inv() or keyThirdShift)
                        val keyLow = keyBytes[pos].toInt() and 0xff
                        val keyWord = BitBlender.blend(keyAcc2, keyLow, 1, (-1 - keyAcc2) or (-1 - keyLow))
                        val dataTop = data[top].toInt()
                        val dataTopShift = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = data[second]
                        val dataAcc = ((dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x10000) and dataTopShift.inv()) + dataTopShift
                        val dataThird = data[third]
                        val dataThirdShift = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x100)
                        val dataAcc2 = ((dataThirdShift.inv() or 0x3652d953 or dataAcc) - (dataThirdShift and 0x3652d953 or dataAcc)).inv()
                        val dataLow = data[pos].toInt() and 0xff
                        val dataWord = ((dataAcc2.inv() or 0x557285b4 or dataLow) - (dataAcc2 and 0x557285b4 or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the compare gives 1, ushr 31
                        // gives 0 and keyWord is shifted by nothing.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The combined word is stored back little-endian, lowest byte at pos and
                        // highest at top.
                        data[pos] = word.toByte()
                        data[third] = (word ushr 8).toByte()
                        data[second] = (word ushr 16).toByte()
                        data[top] = (word ushr 24).toByte()
                        // (pos xor 4) + 2(pos and 4) equals pos + 4, moving to the next group.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = data.size
                        val negRem = 0 - data.size % 4
                        val posLong = pos.toLong()
                        val limit = LengthMixer.mix(0, (length and 2) or RemainderMixer.mix(negRem, -4, 1, length), negRem * 3, 1).toLong()
                        val more = (if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31 and 1
                        // The same sign-bit test decides whether pos is still below limit and
                        // another group follows.
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = dst.size
                        val negRem = 0 - dst.size % 4
                        // The left side equals length minus length % 4, the bytes in whole groups:
                        // 8 for 10 bytes, 0 for 3 bytes, when flag is cleared and a different next
                        // state is picked.
                        if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The arrays are bound here; reading a lateinit variable before this would
                        // throw.
                        keyBytes = key
                        data = source
                        pos = 0
                        continue
                    }
                    511524454 -> {
                        val length = data.size
                        val negTail = 0 - tail
                        val back = 0 - negTail
                        val length1 = data.size
                        // All three indexes reduce to data.size minus tail, so this byte pairs
                        // with the key byte at the same index.
                        val b = data[(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = data.size
                        val b1 = keyBytes[(negTail xor length2) + (length2 and negTail) * 2]
                        // b1 - b + 2(not b1 and b) equals b1 xor b, so the trailing byte is XORed
                        // with its key byte.
                        data[(length xor back) - (length.inv() and back) * 2] =
                            ((b1 - b).toByte() + ((b1.toInt().inv() and b.toInt()).toByte() * 2).toByte()).toByte()
                        rem = StepMixer.step(tail, 3, tail.inv() * 2, 1)
                        val tailLong = tail.toLong()
                        if (((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = data.size
                        val negRem = 0 - rem
                        val probe = keyBytes[(length or negRem) - (0x9dab291 and negRem.inv() and length) + ((negRem or 0x9dab291) and length)].toDouble()
                        // Comparing with NaN yields 1, which is not at most -1, so flag stays 1
                        // and state becomes -746753280.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tail takes rem for the steps that index back from the end of the array.
                        tail = rem
                        continue
                    }
                    else -> {}
                }
                // Reached only when the chosen step did not continue, including the else branch,
                // and resets state to the default.
                state = -365117735
            }
        }
    }
}
