/*
 * Pushes each upcoming-list API result into the view model's upcoming list state, and carries a
 * private routine that rewrites a data array in place against a key. That routine loops, and on
 * each pass a selector derived from seed picks one branch. One branch sets up the arrays and
 * index, one XORs a four-byte word at a time, and others step through the leftover bytes that the
 * whole words do not cover. Each branch sets seed before the next pass, and that value decides
 * which branch runs next.
 */
package unnamed

internal class UpcomingListCollector(val viewModel: UpcomingReminderViewModel) {

    /**
     * Passes each ApiResult on unchanged, with no filtering or mapping of the list.
     */
    suspend fun collect(value: ApiResult<List<UpcomingItem>>) {
        this.viewModel._upcomingListState.emit(value)
    }

    // In-place decoder of a byte buffer with a key, written as a flattened state machine.
    private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
        // source is the caller's array itself, so every write through sB changes data in place.
        val source = data
        lateinit var sB: ByteArray
        var seed: Int = -585497720
        // tailIndex counts the leftover bytes down as the tail branch handles them one at a time.
        var tailIndex = 0
        var idx = 0
        var tmp = 0
        lateinit var dB: ByteArray

        while (true) {
            // The selector depends on seed alone, so the branch a pass takes is fixed by the seed
            // set on the pass before.
            val shifted = (seed and 0x1000000) * (seed or 0x1000000) + (seed and 0xfeffffff.toInt()) * (seed.inv() and 0x1000000)
            val high = seed ushr 8
            val mixed = ((high.inv() or 0xf1cb17fb.toInt() or shifted) - (high and 0xf1cb17fb.toInt() or shifted)).inv()
            val folded = -1081514022 - (mixed and 2 or -10362931 - mixed)
            val selector = StateMath.select(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
            // Default next seed for a branch that continues without setting its own.
            seed = 2100390411
            // positive starts at 1 on each pass and is cleared only by the checks below that find
            // no work.
            var positive = 1
            when (selector) {
                -1819084085 -> {
                    // Tail step: XORs the byte at sB.size − tailIndex with the key byte at the
                    // same index, since (k or c)·2 − k − c equals k xor c. A 7-byte array leaves 3
                    // tail bytes, so tailIndex 3, 2 and 1 touch indices 4, 5 and 6.
                    val length = sB.size
                    val negTail = 0 - tailIndex
                    val sourceLength = sB.size
                    val tailOffset = 0 - negTail
                    val current = sB[(sourceLength and tailOffset.inv()) - (sourceLength.inv() and tailOffset)]
                    val keyLength = sB.size
                    val keyByte = dB[(keyLength or negTail) - (0x9bfb9859.toInt() and negTail.inv() and keyLength) +
                            ((negTail or 0x9bfb9859.toInt()) and keyLength)]
                    sB[(length or negTail) * 2 - (length xor negTail)] =
                        ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    // tmp becomes tailIndex − 1: 3 gives 2, 2 gives 1, 1 gives 0.
                    tmp = 4 - (5 - tailIndex or (tailIndex and 2))
                    val count = tailIndex.toLong()
                    // below is 1 only when tailIndex is under 2, because compare yields −1 and −1
                    // ushr 31 is 1, which means this byte was the last.
                    val below = (if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        seed = -897645243
                    }
                    if (below != 0) {
                        continue
                    }
                }

                -1350640889 -> {
                    val length = data.size
                    // length plus negRemainder is the byte count covered by whole four-byte words.
                    // For 10 bytes that is 8, and an array shorter than 4 gives 0 and clears
                    // positive.
                    val negRemainder = 0 - data.size % 4
                    if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                        ((negRemainder or 0x3831aa16) and length) <= 0
                    ) {
                        positive = 0
                    }
                    seed = if (positive != 0) -897645243 else 1251644638
                    if (positive != 0) {
                        seed = -1469476344
                    }
                    // Key bytes are read at the same indices as data bytes, so key must be at
                    // least as long as the part of data being processed, or indexing throws.
                    dB = key
                    sB = source
                    idx = 0
                    continue
                }

                -477594107 -> {
                    // target and the second read index both reduce to sB.size − tailIndex. The
                    // value written back is the byte-wrapped sum of the two reads, so it combines
                    // the key byte at that index with itself.
                    val length = sB.size
                    val negTail = 0 - tailIndex
                    val target = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                            ((negTail or 0xe14783f0.toInt()) and length)
                    val current = dB[target]
                    val otherLength = sB.size
                    val other = dB[(negTail or otherLength) * 2 - (otherLength xor negTail)]
                    val negCurrent = 0 - current
                    val mask = negCurrent or other.toInt()
                    dB[target] = ((mask.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                            (other.toInt() xor negCurrent xor mask).toByte()).toByte()
                    seed = -1057239115
                    continue
                }

                // Leaves the loop; no other branch returns.
                769572960 -> return

                783648904 -> {
                    // For idx a multiple of 4, the three offsets are idx + 3, idx + 2 and idx + 1;
                    // idx 8 gives 11, 10 and 9.
                    val idx3 = idx + 4 + (-1 - idx or 0xfffffffc.toInt())
                    val keyByte3 = dB[idx3].toInt()
                    val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    val low2 = idx and 2
                    val idx2 = idx + 2 - low2
                    val keyByte2 = dB[idx2].toInt()
                    // (b and 0xff) times bit 16 of its complement is b shifted left by 16, because
                    // that bit is always set when b is under 256. The same pattern gives the shift
                    // by 8 below.
                    val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - (keyPart2 and 0x1bdaa809 or keyPart3)).inv()
                    val idx1 = idx + 1 - (idx and 1)
                    val keyByte1 = dB[idx1].toInt()
                    val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - (keyPart1 and 0x4f34c9ef or keyHigh)).inv()
                    val keyByte0 = dB[idx].toInt() and 0xff
                    val keyWord = MergeMath.merge(keyUpper, keyByte0, 1, -1 - keyUpper or -1 - keyByte0)
                    val dataByte3 = sB[idx3].toInt()
                    val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = sB[idx2].toInt()
                    val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataHigh = IndexMath.offset(
                        dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3,
                        (dataPart3 or 0x622bed86) and dataPart2
                    )
                    val dataByte1 = sB[idx1].toInt()
                    val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) - (dataPart1 and 0x853f6546.toInt() or dataHigh)).inv()
                    val dataByte0 = sB[idx].toInt() and 0xff
                    val dataWord = MergeMath.merge(dataUpper, dataByte0, 1, -1 - dataUpper or -1 - dataByte0)
                    // Any comparison with NaN is false, so the sign is 1, 1 ushr 31 is 0, and
                    // keyWord is shifted by zero.
                    val keyValue = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                    // a + b − 2(a and b) is a xor b, so the data word is XORed with the key word.
                    val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    // Stores the result low byte first at idx through idx + 3.
                    sB[idx] = word.toByte()
                    sB[idx1] = (word ushr 8).toByte()
                    sB[idx2] = (word ushr 16).toByte()
                    sB[idx3] = (word ushr 24).toByte()
                    // With idx a multiple of 4, low2 is 0 and this advances idx by 4, so 0 becomes
                    // 4.
                    idx = -11 - (-15 - idx or low2)
                    val length = sB.size
                    val sizeRemainder = RemainderMath.reduce(sB.size, 4, 0, 0)
                    val position = idx.toLong()
                    // (x and not y)·2 − (x xor y) equals x − y, so limit is the length less the
                    // value from RemainderMath.reduce. before stays 1 while idx is still under it.
                    val limit = ((length and sizeRemainder.inv()) * 2 - (length xor sizeRemainder)).toLong()
                    val before = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    seed = if (before != 0) -897645243 else 1251644638
                    if (before != 0) {
                        seed = -1469476344
                    }
                    continue
                }

                1758587480 -> {
                    val length = sB.size
                    // probe reads the key byte at sB.size − tmp.
                    val negRemainder = 0 - tmp
                    val probe = dB[(length or negRemainder) - (0x310b7971 and negRemainder.inv() and length) +
                            ((negRemainder or 0x310b7971) and length)].toDouble()
                    // Comparing probe with NaN yields 1, so positive stays 1 and the positive path
                    // is taken.
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        positive = 0
                    }
                    if (positive != 0) {
                        seed = -1057239115
                    } else {
                        seed = -897645243
                    }
                    // tailIndex takes tmp, starting the countdown over the leftover bytes.
                    tailIndex = tmp
                    continue
                }

                2013813686 -> {
                    // tmp is the leftover byte count after whole words, 0 to 3. With 0 there is no
                    // tail, so below is 1.
                    tmp = sB.size % 4
                    val count = tmp.toLong()
                    val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        seed = -897645243
                    }
                    if (below != 0) {
                        continue
                    }
                }

                else -> {
                    // Any selector not listed resets seed to a value that several branches also
                    // use.
                    seed = -897645243
                    continue
                }
            }
            // Reached only by branches that fall out of the when without continue; it replaces
            // whatever seed they set.
            seed = -2079636786
        }
    }
}
