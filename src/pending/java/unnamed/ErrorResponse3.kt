/*
 * Holds an optional result, message and validation errors, and gives them a custom text form.
 * toString builds four label strings by passing byte arrays through the companion's in-place
 * decrypt, reading each array back as UTF-8 and interning it, then joins the labels with the three
 * fields. decrypt is one loop whose integer state picks a branch each pass, and each branch sets
 * the state for the next pass.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ErrorResponse3(
    val data: SessionResult?,
    val message: String?,
    val errors: ValidationErrors?,
)  {
    /**
     * Replaces the generated data-class toString; equals, hashCode and copy stay generated from
     * the three properties.
     */
    override fun toString(): String {
        val data = this.data
        val message = this.message
        val errors = this.errors
        val prefixBytes = byteArrayOf()
        // decrypt changes prefixBytes itself and returns nothing, so the string has to be built
        // from the same array after the call.
        decrypt(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val messageLabelBytes = byteArrayOf()
        decrypt(messageLabelBytes, byteArrayOf())
        val messageLabel = String(messageLabelBytes, charset).intern()
        val errorsLabelBytes = byteArrayOf()
        decrypt(errorsLabelBytes, byteArrayOf())
        val errorsLabel = String(errorsLabelBytes, charset).intern()
        // A one-byte array, so in decrypt its whole-group count, 1 - 1 % 4, is 0.
        val suffixBytes = byteArrayOf(81)
        decrypt(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // A null field is written as the text null, since String plus a null Any? appends that
        // word.
        return prefix + data + messageLabel + message + errorsLabel + errors + suffix
    }

    companion object {
        // Decodes the bytes of data in place, using the bytes of key.
        @JvmStatic
        private fun decrypt(data: ByteArray, key: ByteArray) {
            // block and input alias the caller's array, so every write to block is what toString
            // reads back afterwards.
            val input = data
            lateinit var keyBytes: ByteArray
            var pos = 0
            var tailPrev = 0
            var tailCount = 0
            // Seed for the first branch choice; later states are set inside the branches.
            var state = -1389089525
            lateinit var block: ByteArray
            while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val stateMix = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val stateKey = (stateMix and 2) or (-2104218099 - stateMix)
                // Default next state, kept whenever the chosen branch does not set another one.
                state = 1522413725
                when (1911905970 - stateKey + ((1643061898 - stateKey).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = BitMixAdd.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val keyByte3 = keyBytes[idx3]
                        val notPos = -1 - pos
                        // For pos a multiple of 4, notPos has its two low bits set, so the or
                        // gives -1 and idx2 is pos + 2; idx1 is pos + 1 the same way.
                        val idx2 = pos + 3 + (notPos or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[idx2]
                        // The complement of a value under 256 always has bit 16 set, so the
                        // product is the byte times 0x10000; 0x12 gives 0x120000.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyPart23 = keyPart2 - 1 -
                            (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyPart2)
                        val idx1 = pos + 2 + (notPos or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[idx1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPart123 = ((keyPart1.inv() or 0x7003ce98 or keyPart23) - ((keyPart1 and 0x7003ce98) or keyPart23)).inv()
                        val keyPart0 = keyBytes[pos].toInt() and 0xff
                        val keyWord = BitMixOr.mix(keyPart123, keyPart0, 1, (-1 - keyPart123) or (-1 - keyPart0))
                        val dataByte3 = block[idx3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = block[idx2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataPart23 = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = block[idx1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart123 = BitMixAdd.mix(dataPart23.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataPart23, (dataPart23 or 0xa2169ab9.toInt()) and dataPart1)
                        val dataPart0 = block[pos].toInt() and 0xff
                        val dataWord = ((dataPart123.inv() or 0xcb4557bf.toInt() or dataPart0) - ((dataPart123 and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyWordValue = keyWord.toDouble()
                        // Any comparison with NaN is false, so the expression is 1, 1 ushr 31 is
                        // 0, and keyWord is used unshifted.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val outWord = BitMixSub.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The combined word is written back low byte first, at pos, idx1, idx2 and
                        // idx3.
                        block[pos] = outWord.toByte()
                        block[idx1] = (outWord ushr 8).toByte()
                        block[idx2] = (outWord ushr 16).toByte()
                        block[idx3] = (outWord ushr 24).toByte()
                        // Equal to pos + 4, since (a xor b) + 2(a and b) is a + b; from 0 it goes
                        // 4, 8, 12.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val size = block.size
                        val negRem = 0 - block.size % 4
                        val posL = pos.toLong()
                        val limit = BitMixSum.mix(0, (size and 2) or BitMixMod.mix(negRem, -4, 1, size), negRem * 3, 1).toLong()
                        // done is 1 only while pos is below limit, which keeps the default state
                        // and another word pass.
                        val done = ((if (posL < limit) -1 else if (posL == limit) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            state = -1993570078
                        }
                        // When the pass has reached limit, this overrides the state set just
                        // above.
                        if (done == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val size = block.size
                        val tailIdx = 0 - (0 - tailPrev)
                        val notTail = tailIdx.inv()
                        val dstIdx = (size and notTail) * 2 - (size xor tailIdx)
                        val current = keyBytes[dstIdx]
                        val sizeAgain = block.size
                        val other = keyBytes[(notTail and sizeAgain) - (tailIdx and sizeAgain.inv())]
                        // Both operands are the same byte, so the xor-plus-twice-and sum stores
                        // the low 8 bits of twice that key byte.
                        keyBytes[dstIdx] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val size = block.size
                        val negTail = 0 - tailCount
                        val probe = keyBytes[(size or negTail) - (0x62a9adf9 and negTail.inv() and size) + ((negTail or 0x62a9adf9) and size)].toDouble()
                        // A NaN comparison never gives -1, so flag stays 1 here.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        // Saved before the next branch runs, so the tail branches see this count
                        // as tailPrev.
                        tailPrev = tailCount
                        continue
                    }
                    52657964 -> {
                        // Number of bytes past the last whole group of four; with none, the word
                        // pass alone covers the array.
                        tailCount = block.size % 4
                        val tailL = tailCount.toLong()
                        if ((((if (tailL < 1L) -1 else if (tailL == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val size = data.size
                        val negRem = 0 - data.size % 4
                        // The expression simplifies to size + negRem, the byte count in whole
                        // groups; for size 10 it is 8, for size 1 or 3 it is 0 and the short-input
                        // state follows.
                        if ((size xor negRem.inv()) + (size or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Key, data and position are bound only here, and the other branches read
                        // keyBytes, block and pos, so this branch must run before them.
                        keyBytes = key
                        block = input
                        pos = 0
                        continue
                    }
                    773710557 -> {
                        return
                    }
                    1276874167 -> {
                        val size = block.size
                        val negPrev = 0 - tailPrev
                        val prevIdx = 0 - negPrev
                        val sizeAgain = block.size
                        val orIdx = prevIdx or sizeAgain
                        val dataByte = block[BitMixIndex.mix(prevIdx, 2, orIdx, sizeAgain xor prevIdx xor orIdx)]
                        val sizeThird = block.size
                        val keyByte = keyBytes[BitMixSum.mix(0, BitMixMod.mix(negPrev, -4, 1, sizeThird) or (sizeThird and 2), negPrev * 3, 1)]
                        // The same index reduction gives block.size - tailPrev, and 2(k or d) - k
                        // - d equals k xor d, so the stored byte is the key byte xor the data
                        // byte.
                        block[(size and prevIdx.inv()) * 2 - (size xor prevIdx)] =
                            (((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte())
                        // 0xf3749c95 is the complement of 0xc8b636a and the constants cancel,
                        // leaving tailPrev - 1.
                        tailCount = (0xc8b636a xor tailPrev) + (tailPrev or 0xf3749c95.toInt()) * 2 - -210461547
                        val prevL = tailPrev.toLong()
                        // Fewer than two tail bytes remained before this step, so the loop moves
                        // to the next state instead of falling through.
                        if ((((if (prevL < 2L) -1 else if (prevL == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any selector value that matches no branch sends the loop to the same
                        // state the finishing paths use.
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by branches that end without continue: the tail-count branch with
                // tailCount of 1 or more, and the byte branch with tailPrev of 2 or more.
                state = -90985124
            }
        }
    }
}
