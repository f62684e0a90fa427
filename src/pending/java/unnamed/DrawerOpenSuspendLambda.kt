/*
 * Holds a drawer state and opens it: the suspending invoke passes drawerState, rs4.Open and
 * drawerState.e to qs4.a. The private helper rewrites a byte array in place using a key array. It
 * first handles the array four bytes at a time as little-endian words, then works through the
 * leftover bytes one at a time. One loop drives both passes: each turn derives a branch selector
 * from the previous state value, and the chosen branch sets the next state.
 */
package unnamed

class DrawerOpenSuspendLambda(
    private val drawerState: qs4,
) {

    // Decodes bs in place with ks; the flattened control flow picks the next block from state.
    private fun decryptInPlaceAdd(bs: ByteArray, ks: ByteArray) {
        val source = bs
        var data: ByteArray? = null
        var tailCount = 0
        var tailOffset = 0
        var wordIndex = 0
        // Seed state; the first turn of the loop derives the branch selector from it, not from a
        // later assignment.
        var state = -1003175592
        var key: ByteArray? = null

        while (true) {
            // The selector is computed from the state left by the previous turn, so a branch
            // steers the next turn only by what it writes to state.
            val stateShifted = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateHigh = state ushr 8
            val folded = ((stateHigh.inv() or 0xbeb383ec.toInt() or stateShifted) -
                ((stateHigh and 0xbeb383ec.toInt()) or stateShifted)).inv()
            val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
            // Resets state before dispatch so that a branch which assigns nothing, and the empty
            // else, both leave a known value.
            state = -1216566512
            when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                -1922532006 -> {
                    val length = data!!.size
                    val negTail = 0 - tailCount
                    // The index comes from IndexMix.combine, whose result depends on the array
                    // length and the negated tail count.
                    val keyByte = key!![IndexMix.combine(
                        0,
                        (length and 2) or OffsetMix.combine(negTail, -4, 1, length),
                        negTail * 3,
                        1,
                    )].toInt().toDouble()
                    val keyOrder = if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1
                    if ((if (keyOrder <= -1) 0 else 1) != 0) {
                        state = 935800592
                    } else {
                        state = -1671996003
                    }
                    // Copies the remaining tail count into tailOffset, which the tail-byte
                    // branches use as their distance from the end.
                    tailOffset = tailCount
                    continue
                }

                -1486048729 -> {
                    val length = bs.size
                    // The double negation leaves bs.size % 4 unchanged, for example 2 for a
                    // 10-byte array.
                    val remainder = 0 - (0 - bs.size % 4)
                    // (a and b.inv()) - (a.inv() and b) equals a - b, so hasWords is 1 only when
                    // at least one whole word exists: 10 - 2 = 8 gives 1, while 3 - 3 = 0 gives 0.
                    val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                    state = if (hasWords != 0) -1515449616 else 935800592
                    if (hasWords == 0) {
                        state = -10521562
                    }
                    // key and data alias ks and bs, so every write lands in the caller's arrays,
                    // and ks is indexed at the same positions as bs, so a shorter ks throws
                    // ArrayIndexOutOfBoundsException.
                    key = ks
                    data = source
                    wordIndex = 0
                    continue
                }

                -497756741 -> {
                    val length = data!!.size
                    val negOffset = 0 - tailOffset
                    // (l or n) * 2 - (l xor n) equals l + n, so target is data.size - tailOffset,
                    // the current tail position.
                    val target = (length or negOffset) * 2 - (length xor negOffset)
                    val current = key!![target].toInt()
                    val length1 = data.size
                    val other = key[(negOffset or length1) - (0x45569591 and negOffset.inv() and length1) +
                        ((negOffset or 0x45569591) and length1)].toInt()
                    // Writes back into the key array, so ks itself can change after this call.
                    key[target] = (((other xor current.inv()).toByte() +
                        (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                }

                256719606 -> {
                    // For a wordIndex that is a multiple of 4, this gives wordIndex + 3; index2
                    // and index1 below give wordIndex + 2 and wordIndex + 1.
                    val index3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                    val keyTop = key!![index3].toInt()
                    val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                        (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val index2 = wordIndex + 2 - (wordIndex and 2)
                    val keyByte2 = key[index2].toInt()
                    // Multiplying by (b.inv() and 0x10000) amounts to shifting the unsigned byte
                    // left by 16; the same pattern with 0x100 shifts by 8.
                    val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyUpper = ComplementMix.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val index1 = wordIndex + 2 + ((-1 - wordIndex) or 0xfffffffe.toInt())
                    val keyByte1 = key[index1].toInt()
                    val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyUpper3 = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val keyByte0 = key[wordIndex].toInt() and 0xff
                    // keyWord holds the four key bytes in little-endian order, with byte wordIndex
                    // lowest and byte wordIndex + 3 highest.
                    val keyWord = ((keyByte0 or (keyUpper3.inv() or 0xd2faa664.toInt())) -
                        ((keyUpper3 and 0xd2faa664.toInt()) or keyByte0)).inv()
                    val dataTop = data!![index3].toInt()
                    val dataByte2 = data[index2].toInt()
                    val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataByte1 = data[index1].toInt()
                    val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataByte0 = data[wordIndex].toInt() and 0xff
                    val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                        (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val keyWordValue = keyWord.toDouble()
                    val keyOrder = if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1
                    val shiftedKey = keyWord shl (keyOrder ushr 31)
                    val dataPart = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                    val dataPart2 = (dataPart xor dataMid.inv()) + (dataPart or dataMid) * 2 + 1
                    val dataPart3 = (dataPart2 xor dataByte0) + (dataPart2 and dataByte0) * 2
                    val dataWord = (dataPart3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataPart3) +
                        ((dataLow or 0x8249843b.toInt()) and dataPart3)
                    // The word is combined by WordMix.combine from the key word and the data word
                    // assembled the same way.
                    val result = WordMix.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                    // The result goes back into the same four positions in little-endian order,
                    // replacing the input word.
                    data[wordIndex] = result.toByte()
                    data[index1] = (result ushr 8).toByte()
                    data[index2] = (result ushr 16).toByte()
                    data[index3] = (result ushr 24).toByte()
                    // Because wordIndex is a multiple of 4, bit 2 is moved up by the xor and the
                    // doubled and, which advances wordIndex by exactly 4.
                    wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    val position = wordIndex.toLong()
                    // wordLimit is data.size minus data.size % 4, so for 10 bytes the words start
                    // at 0 and 4 and the loop stops at 8.
                    val wordLimit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                    val more = ((if (position < wordLimit) -1 else if (position == wordLimit) 0 else 1) ushr 31) and 1
                    state = if (more != 0) -1515449616 else 935800592
                    if (more != 0) {
                        continue
                    }
                    state = -10521562
                    continue
                }

                1429728656 -> {
                    // tailCount is the number of bytes after the last whole word, 0 to 3.
                    tailCount = data!!.size % 4
                    val remaining = tailCount.toLong()
                    val none = ((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1
                    if (none == 0) {
                        state = 935800592
                    }
                    if (none != 0) {
                        continue
                    }
                    state = -1058029970
                    continue
                }

                1870596681 -> {
                    // This is the only exit from the loop.
                    return
                }

                1879000533 -> {
                    val length = data!!.size
                    val negOffset = 0 - tailOffset
                    val offset = 0 - negOffset
                    val merged = offset or length
                    val length1 = data.size
                    // (o xor l) - (l.inv() and o) * 2 equals l - o, so the data byte, the key byte
                    // and the write target all sit at data.size - tailOffset.
                    val dataByte = data[(offset xor length1) - (length1.inv() and offset) * 2].toInt()
                    val length2 = data.size
                    val keyByte = key!![(negOffset or length2) * 2 - (length2 xor negOffset)].toInt()
                    data[merged - offset * 2 + (length xor offset xor merged)] =
                        ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                    // tailOffset.inv() + tailOffset * 2 equals tailOffset - 1; with 10 bytes, tail
                    // offsets 2 and then 1 touch indices 8 and 9.
                    tailCount = tailOffset.inv() + tailOffset * 2
                    val position = tailOffset.toLong()
                    val done = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                    if (done == 0) {
                        state = 935800592
                    }
                    if (done != 0) {
                        continue
                    }
                    state = -1058029970
                    continue
                }

                else -> {}
            }
            // Reached by any branch that does not continue, including the key-rewrite branch and
            // unknown selectors.
            state = 935800592
        }
    }

    /**
     * Suspends until qs4.a returns; the drawer's own e value is passed along with the Open target.
     */
    suspend operator fun invoke() {
        qs4.a(drawerState, rs4.Open, drawerState.e)
    }
}
