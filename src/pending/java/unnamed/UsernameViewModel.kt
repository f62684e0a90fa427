/*
 * Keeps a nullable username in a private mutable holder, exposes it read-only, and lets
 * setUsername replace it, null included. The companion holds a private TEA_Mini_Dec_01 routine
 * driven as a loop over an integer state. On each pass a case selector is derived from state, one
 * branch reads or rewrites output and keyBytes, and the next state is chosen, until the branch
 * that returns is reached. output becomes the same array as data, so the input is rewritten in
 * place, and the key array can change as well.
 */
package unnamed

class UsernameViewModel : BaseViewModel() {

    private val _username = MutableHolders.of<String?>(null)
    val username: ValueHolder<String?> = FlowUtils.readOnly(_username)

    fun setUsername(newUsername: String?) {
        _username.value = newUsername
    }

    companion object {
        // Flattened state machine: each pass computes the next step from `state`.
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // input, data and later output all refer to the one caller array, so every write
            // through output changes data.
            val input = data
            var keyBytes: ByteArray? = null
            var pos = 0
            var tail = 0
            var tailLeft = 0
            var state = -1389089525
            var output: ByteArray? = null
            while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                // stateMix and selector are derived from the current state on every pass; they
                // only decide which branch runs.
                val stateMix = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val selector = (stateMix and 2) or (-2104218099 - stateMix)
                // state is overwritten before the branch runs, so a step that does not set it
                // keeps this value for the next pass.
                state = 1522413725

                // A case that ends in continue picks the next state itself; a case that falls out
                // of the when gets the shared state assigned after it.
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Four key bytes, at pos and the three indices computed here, are joined
                        // into one key word.
                        val idx3 = WordMixer.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val key3 = keyBytes!![idx3]
                        val negPos = -1 - pos
                        val idx2 = pos + 3 + (negPos or 0xfffffffd.toInt())
                        val key2 = keyBytes!![idx2]
                        val key2Part = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val key23 = key2Part - 1 - (((key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)).inv() or key2Part)
                        val idx1 = pos + 2 + (negPos or 0xfffffffe.toInt())
                        val key1 = keyBytes!![idx1]
                        val key1Part = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val key123 = ((key1Part.inv() or 0x7003ce98 or key23) - ((key1Part and 0x7003ce98) or key23)).inv()
                        val key0 = keyBytes!![pos].toInt() and 0xff
                        val keyWord = WordJoiner.join(key123, key0, 1, (-1 - key123) or (-1 - key0))
                        // The output bytes at the same four indices are joined the same way into a
                        // data word.
                        val data3 = output!![idx3]
                        val data3Part = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = output!![idx2]
                        val data2Part = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val data23 = ((data3Part or (data2Part.inv() or 0x6d04865b)) - ((data2Part and 0x6d04865b) or data3Part)).inv()
                        val data1 = output!![idx1]
                        val data1Part = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val data123 = WordMixer.mix(data23.inv() and 0xa2169ab9.toInt() and data1Part, data1Part, data23, (data23 or 0xa2169ab9.toInt()) and data1Part)
                        val data0 = output!![pos].toInt() and 0xff
                        val dataWord = ((data123.inv() or 0xcb4557bf.toInt() or data0) - ((data123 and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the sign value is always 1 and 1
                        // ushr 31 is 0: keyWord is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = WordFolder.fold(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The folded word is written back with its low byte at pos, then the bytes
                        // shifted down by 8, 16 and 24.
                        output!![pos] = result.toByte()
                        output!![idx1] = (result ushr 8).toByte()
                        output!![idx2] = (result ushr 16).toByte()
                        output!![idx3] = (result ushr 24).toByte()
                        // (a xor b) + 2 * (a and b) equals a + b, so this adds 4: for pos 4 it
                        // gives 0 + 4 * 2 = 8.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val size = output!!.size
                        val negRem = 0 - output!!.size % 4
                        val posLong = pos.toLong()
                        val limit = IndexAdder.add(0, (size and 2) or IndexScaler.scale(negRem, -4, 1, size), negRem * 3, 1).toLong()
                        // below is 1 while pos is under limit; in that case the state set before
                        // the when is kept and this step repeats, otherwise state is replaced.
                        val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val size = output!!.size
                        // 0 - (0 - tail) is tail, and the index below works out to size - tail:
                        // for size 10 and tail 2 that is 8.
                        val tailIndex = 0 - (0 - tail)
                        val notTail = tailIndex.inv()
                        val at = (size and notTail) * 2 - (size xor tailIndex)
                        val current = keyBytes!![at]
                        val size1 = output!!.size
                        val other = keyBytes!![(notTail and size1) - (tailIndex and size1.inv())]
                        // xor plus twice the and is an addition, so the byte becomes the 8-bit sum
                        // of other and current; this writes into the caller's key array.
                        keyBytes!![at] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val size = output!!.size
                        val negLeft = 0 - tailLeft
                        val probe = keyBytes!![(size or negLeft) - (0x62a9adf9 and negLeft.inv() and size) + ((negLeft or 0x62a9adf9) and size)].toInt().toDouble()
                        // probe is never less than NaN, so the comparison yields 1, the test
                        // against -1 fails and flag stays 1.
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
                        tail = tailLeft
                        continue
                    }
                    52657964 -> {
                        // tailLeft counts the bytes after the last whole four-byte word: 2 for 10
                        // bytes. When it is 0, the step jumps away.
                        tailLeft = output!!.size % 4
                        val leftLong = tailLeft.toLong()
                        if ((((if (leftLong < 1L) -1 else if (leftLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val size = data.size
                        val negRem = 0 - data.size % 4
                        // (a xor b.inv()) + 2 * (a or b) + 1 equals a + b, so this tests size
                        // rounded down to whole words: 10 bytes give 8, 3 bytes give 0, which
                        // clears flag.
                        if ((size xor negRem.inv()) + (size or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // These are reference assignments: keyBytes and output are the caller's
                        // arrays, and pos restarts at the first word.
                        keyBytes = key
                        output = input
                        pos = 0
                        continue
                    }
                    // The only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val size = output!!.size
                        val negTail = 0 - tail
                        val tailPos = 0 - negTail
                        val size1 = output!!.size
                        val merged = tailPos or size1
                        val current = output!![IndexSelector.select(tailPos, 2, merged, size1 xor tailPos xor merged)]
                        val size2 = output!!.size
                        val keyByte = keyBytes!![IndexAdder.add(0, IndexScaler.scale(negTail, -4, 1, size2) or (size2 and 2), negTail * 3, 1)]
                        // (k or c) * 2 - k - c equals k xor c, so the output byte at size - tail
                        // becomes the key byte xor the current byte.
                        output!![(size and tailPos.inv()) * 2 - (size xor tailPos)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        tailLeft = (0xc8b636a xor tail) + (tail or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tail.toLong()
                        // When tail is below 2 the step jumps away; otherwise it falls out of the
                        // when.
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // A selector that matches no case gets this fixed next state.
                        state = -1993570078
                        continue
                    }
                }

                // Shared next state for the cases that leave the when without continue.
                state = -90985124
            }
        }
    }
}
