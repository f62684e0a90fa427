/*
 * Holds a nullable consent check result, and its toString keeps its literal text as byte fragments
 * decoded at call time. Each fragment goes through decryptInPlace with its key array, is read as
 * UTF-8 and interned, and the four results are joined with current, url and accepted between them.
 * decryptInPlace is a state machine: a loop turns an int state into a branch key, and each branch
 * does one step and picks the next state.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class CheckConsentResponse(val current: Int?, val url: String?, val accepted: Float?) {
    override fun toString(): String {
        val part1 = byteArrayOf()
        decryptInPlace(part1, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val s1 = String(part1, charset).intern()
        val part2 = byteArrayOf()
        decryptInPlace(part2, byteArrayOf())
        val s2 = String(part2, charset).intern()
        val part3 = byteArrayOf()
        decryptInPlace(part3, byteArrayOf())
        val s3 = String(part3, charset).intern()
        val part4 = byteArrayOf(-29)
        decryptInPlace(part4, byteArrayOf())
        val s4 = String(part4, charset).intern()
        // Nullable fields go through string templates, so a null value appears as the text null
        // between the fragments.
        return "$s1$current$s2${url}$s3${accepted}$s4"
    }

    companion object {
        // Decrypts data in place with the key bytes; the steps are driven by an encoded state value.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source aliases data, and work and keyBytes later alias source and key, so every
            // write lands in the caller's arrays; the decoded bytes are read from data afterward.
            val source = data
            lateinit var work: ByteArray
            var count = 0
            var index = 0
            var rest = 0
            var state = 1516727821
            lateinit var keyBytes: ByteArray
            while (true) {
                val mixed = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = StateMix.combine((0x26cc2060 and mixed.inv()) and shifted, shifted, mixed, (mixed or 0x26cc2060) and shifted)
                // (a xor b) + (a and b) * 2 equals a + b, an identity used throughout, so decoded
                // is folded plus the constant with 32-bit wraparound.
                val decoded = (folded xor 0x264c5215) + (folded and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                // ~d + (d or 1) * 2 is d xor 1 (for 6: -7 + 14 = 7), so the branch key is decoded
                // xor 1 xor the constant.
                when ((decoded.inv() + (decoded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val size = work.size
                        val negCount = 0 - count
                        // target is size minus count, a position counted back from the end of the
                        // work array.
                        val target = (size xor negCount) + (size and negCount) * 2
                        val first = keyBytes[target].toInt()
                        val size2 = work.size
                        val posCount = 0 - negCount
                        val merged = posCount or size2
                        val second = keyBytes[IndexMix.combine(posCount, 2, merged, (size2 xor posCount) xor merged)].toInt()
                        // 2 * (a or b) - (a xor b) equals a + b, so keyBytes[target] becomes the
                        // wrapped byte sum of the two key bytes.
                        keyBytes[target] = ((2 * (second or first).toByte()).toByte() - (second xor first).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // rest is the number of bytes after the last full four-byte word; 7 bytes
                        // give 3.
                        rest = work.size % 4
                        val restLong = rest.toLong()
                        // compareTo(...) ushr 31 takes the sign bit, so this jumps only when rest
                        // is below 1, meaning the length is a multiple of four.
                        if (((restLong.compareTo(1L) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val pos3 = StateMix.combine(0xb82b9fa4.toInt() and index, index, 3, 0xb82b9fa7.toInt() and index)
                        val keyHigh = keyBytes[pos3].toInt()
                        val keyTop = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val prev = index - 1
                        // With index a multiple of four, index or 0xfffffffd is -3, so pos2 is
                        // index + 2; pos1 below is index + 1 the same way.
                        val pos2 = prev - (index or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[pos2].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = WordMix.combine(keyMid, keyTop, 1, (-1 - keyMid) or (-1 - keyTop))
                        val pos1 = prev - (index or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[pos1].toInt()
                        // The complement of an unsigned byte always has the 0x100 bit set, so this
                        // multiplies by 0x100 and shifts left eight: 0x12 becomes 0x1200.
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPart = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBytes[index].toInt() and 0xff
                        val keyWord = WordMix.combine(keyPart, keyByte0, 1, (-1 - keyPart) or (-1 - keyByte0))
                        val dataHigh = work[pos3].toInt()
                        val dataTop = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataByte2 = work[pos2].toInt()
                        val dataUpper = (((dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)) and dataTop.inv()) + dataTop
                        val dataByte1 = work[pos1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataPart = (((dataLow.inv() or 0x3652d953) or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataByte0 = work[index].toInt() and 0xff
                        val dataWord = (((dataPart.inv() or 0x557285b4) or dataByte0) - ((dataPart and 0x557285b4) or dataByte0)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // x + y - (x and y) * 2 is x xor y, so each data word is combined with a
                        // value derived from the key word.
                        val result = maskedKey + dataWord - (maskedKey and dataWord) * 2
                        // The word is written back low byte first, in the same order its bytes
                        // were read.
                        work[index] = result.toByte()
                        work[pos1] = (result ushr 8).toByte()
                        work[pos2] = (result ushr 16).toByte()
                        work[pos3] = (result ushr 24).toByte()
                        index = (index xor 4) + (index and 4) * 2
                        val size = work.size
                        val negRest = 0 - work.size % 4
                        val indexLong = index.toLong()
                        val bound = BoundMix.combine(0, (size and 2) or OffsetMix.combine(negRest, -4, 1, size), negRest * 3, 1).toLong()
                        val below = (indexLong.compareTo(bound) ushr 31) and 1
                        // The word step repeats while index is below a bound computed from the
                        // array size and its remainder modulo four; otherwise it moves on to the
                        // tail step.
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val size = data.size
                        val negRest = 0 - data.size % 4
                        // The condition is size minus size % 4 at most zero, so an array shorter
                        // than four bytes skips the word pass: for 3 bytes, 3 - 3 = 0.
                        if ((size xor negRest.inv()) + (size or negRest) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        work = source
                        index = 0
                        continue
                    }
                    511524454 -> {
                        val size = work.size
                        val negCount = 0 - count
                        val posCount = 0 - negCount
                        val size2 = work.size
                        // Both indices reduce to size - count, so the tail byte is read from data
                        // and key at the same position.
                        val dataByte = work[(size2 or negCount) * 2 - (size2 xor negCount)].toInt()
                        val size3 = work.size
                        val keyByte = keyBytes[(negCount xor size3) + (size3 and negCount) * 2].toInt()
                        // (k - d) + (~k and d) * 2 equals k xor d, so the tail byte at size -
                        // count is replaced by its xor with the key byte there.
                        work[(size xor posCount) - (size.inv() and posCount) * 2] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        rest = CountMix.combine(count, 3, count.inv() * 2, 1)
                        val countLong = count.toLong()
                        if (((countLong.compareTo(2L) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val size = work.size
                        val negRest = 0 - rest
                        val keyValue = keyBytes[(size or negRest) - ((0x9dab291 and negRest.inv()) and size) + ((negRest or 0x9dab291) and size)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        count = rest
                        continue
                    }
                    else -> {
                    }
                }
                // Reached when no branch key matches or a branch ends without continue; it resets
                // state to the same default set before the when.
                state = -365117735
            }
        }
    }
}
