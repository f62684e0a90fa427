/*
 * Resets the view model's upcoming list state to ApiResult.Empty, and carries a private routine
 * that rewrites src in place against key. Its loop derives a branch selector from flag on each
 * pass. The branches set up L, R and t, transform one four-byte word at a time, and then handle
 * the leftover bytes through tailIndex and remainder. Each branch sets flag before continuing, and
 * that value picks the next branch.
 */
package unnamed

internal class UpcomingLoadingCoroutine(
    private val viewModel: UpcomingReminderViewModel
) {
    suspend fun run() {
        viewModel._upcomingListState.value = ApiResult.Empty
    }

    // In-place decoder of a byte buffer with a key, written as a flattened state machine.
    private fun teaMiniDecrypt(src: ByteArray, key: ByteArray) {
        // data is src itself, so writes through L land in the caller's array.
        val data = src
        lateinit var R: ByteArray
        // t is the start of the current four-byte word. tailIndex and remainder count through the
        // leftover bytes.
        var t = 0
        var tailIndex = 0
        var remainder = 0
        var flag = -1389089525
        lateinit var L: ByteArray

        while (true) {
            val high = flag ushr 8
            var positive = 1
            // The selector is derived from flag alone. Branches that continue keep the flag they
            // set, while those falling out of the when get the value set after it.
            val mixed = high - 1 -
                    (((flag and 0x1000000) * (flag or 0x1000000) + (flag and 0xfeffffff.toInt()) * (flag.inv() and 0x1000000)).inv() or high)
            val selector = mixed and 2 or -2104218099 - mixed
            // Default flag for branches that continue without setting their own.
            flag = 1522413725
            when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    // idx3 comes from IndexMath.offset. For t a multiple of 4, idx2 and idx1 below
                    // reduce to t + 2 and t + 1, so t 4 gives 6 and 5.
                    val idx3 = IndexMath.offset(t and 0x7ef3fee8, t, 3, 0x7ef3feeb and t)
                    val keyByte3 = R[idx3].toInt()
                    val notIndex = -1 - t
                    val idx2 = t + 3 + (notIndex or 0xfffffffd.toInt())
                    val keyByte2 = R[idx2].toInt()
                    // Masking to 0xff and multiplying by the set bit 16 of the complement shifts
                    // the byte left by 16. The byte at idx1 is shifted by 8 the same way.
                    val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyHigh = keyPart2 - 1 -
                            (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                    val idx1 = t + 2 + (notIndex or 0xfffffffe.toInt())
                    val keyByte1 = R[idx1].toInt()
                    val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - (keyPart1 and 0x7003ce98 or keyHigh)).inv()
                    val keyByte0 = R[t].toInt() and 0xff
                    val keyWord = MergeMath.merge(keyUpper, keyByte0, 1, -1 - keyUpper or -1 - keyByte0)
                    val dataByte3 = L[idx3].toInt()
                    val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = L[idx2].toInt()
                    val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - (dataPart2 and 0x6d04865b or dataPart3)).inv()
                    val dataByte1 = L[idx1].toInt()
                    val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataUpper = IndexMath.offset(
                        dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh,
                        (dataHigh or 0xa2169ab9.toInt()) and dataPart1
                    )
                    val dataByte0 = L[t].toInt() and 0xff
                    val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - (dataUpper and 0xcb4557bf.toInt() or dataByte0)).inv()
                    // A comparison with NaN is false, so the shift amount is 0 and shiftedKey
                    // equals keyWord.
                    val keyValue = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                    val word = WordMath.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    // Writes the combined word back low byte first, at t through idx3.
                    L[t] = word.toByte()
                    L[idx1] = (word ushr 8).toByte()
                    L[idx2] = (word ushr 16).toByte()
                    L[idx3] = (word ushr 24).toByte()
                    // (t xor 4) + 2(t and 4) is t + 4, moving to the next word, so 8 becomes 12.
                    t = (t xor 4) + (t and 4) * 2
                    val length = L.size
                    val negRemainder = 0 - L.size % 4
                    val position = t.toLong()
                    val limit = LengthMath.bound(0, length and 2 or MaskMath.mask(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                    // before is 1 while t is under the limit from LengthMath.bound. Once it is
                    // not, flag is reassigned twice and the later value wins.
                    val before = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    if (before == 0) {
                        flag = -1993570078
                    }
                    if (before == 0) {
                        flag = 2143844109
                    }
                    continue
                }

                -1116522636 -> {
                    val length = L.size
                    // offset equals tailIndex, and target and the read index both reduce to L.size
                    // − tailIndex.
                    val offset = 0 - (0 - tailIndex)
                    val notOffset = offset.inv()
                    val target = (length and notOffset) * 2 - (length xor offset)
                    val current = R[target]
                    val sourceLength = L.size
                    val source = R[(notOffset and sourceLength) - (offset and sourceLength.inv())]
                    // (s xor c) + 2(s and c) is s + c, so the key byte there becomes the
                    // byte-wrapped sum of the two reads.
                    R[target] = ((source.toInt() xor current.toInt()).toByte() +
                            (2 * (source.toInt() and current.toInt()).toByte()).toByte()).toByte()
                    flag = -2024148284
                    continue
                }

                -743683086 -> {
                    val length = L.size
                    val negRemainder = 0 - remainder
                    val probe = R[(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length) +
                            ((negRemainder or 0x62a9adf9) and length)].toDouble()
                    // Comparing probe with NaN yields 1, so positive stays 1 and the first flag is
                    // kept.
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        positive = 0
                    }
                    if (positive != 0) {
                        flag = -2024148284
                    } else {
                        flag = -1993570078
                    }
                    if (positive == 0) {
                        flag = 805318515
                    }
                    // tailIndex starts the leftover-byte countdown from remainder.
                    tailIndex = remainder
                    continue
                }

                52657964 -> {
                    // remainder is the 0 to 3 leftover bytes. With 0 there is no tail, so flag
                    // routes away with continue.
                    remainder = L.size % 4
                    val count = remainder.toLong()
                    if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        flag = -1993570078
                        continue
                    }
                }

                82963314 -> {
                    val length = src.size
                    val negRemainder = 0 - src.size % 4
                    // (x xor not y) + 2(x or y) + 1 equals x + y, here src.size less its
                    // remainder. For 6 bytes that is 4, and for 3 bytes it is 0, which clears
                    // positive.
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                        positive = 0
                    }
                    if (positive == 0) {
                        flag = -1993570078
                    }
                    if (positive == 0) {
                        flag = 2143844109
                    }
                    // Key and data bytes are read at matching indices in the word step, so key
                    // must cover every index of src that the word loop reaches.
                    R = key
                    L = data
                    t = 0
                    continue
                }

                // The loop's only exit.
                773710557 -> return

                1276874167 -> {
                    val targetLength = L.size
                    val negTail = 0 - tailIndex
                    val tailOffset = 0 - negTail
                    val sourceLength = L.size
                    val sourceMask = tailOffset or sourceLength
                    // Reads the data byte at an index from PositionMath.resolve and the key byte
                    // at one from LengthMath.bound. It then writes their XOR, since (k or c)·2 − k
                    // − c equals k xor c, to L.size − tailIndex.
                    val current = L[PositionMath.resolve(tailOffset, 2, sourceMask, sourceLength xor tailOffset xor sourceMask)]
                    val keyLength = L.size
                    val keyByte = R[LengthMath.bound(0, MaskMath.mask(negTail, -4, 1, keyLength) or (keyLength and 2), negTail * 3, 1)]
                    L[(targetLength and tailOffset.inv()) * 2 - (targetLength xor tailOffset)] =
                        ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    // remainder becomes tailIndex − 1, so tailIndex 3 gives 2, then 1, then 0.
                    remainder = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                    val count = tailIndex.toLong()
                    // When tailIndex is under 2, the last leftover byte is done and flag routes
                    // away.
                    if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        flag = -1993570078
                        continue
                    }
                }

                else -> {
                    // Unlisted selectors set flag to a value that several branches also use.
                    flag = -1993570078
                    continue
                }
            }
            // Only branches that leave the when without continue reach this, and it replaces any
            // flag they set.
            flag = -90985124
        }
    }

}
