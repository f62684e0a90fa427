/*
 * Defines a closed set of navigation entries, each holding a title resource id and an icon
 * resource id. Every entry is a data object whose toString builds its text at run time: it creates
 * a byte array, runs a private in-place decoder over it with a key array, makes a UTF-8 String
 * from the bytes and interns it. Each decoder is a loop over an integer state. Every pass derives
 * a dispatch key from the state, resets the state to a fallback value, and runs one branch: setup,
 * a step, a key byte update or return. The word-based decoders process whole 4-byte words from
 * index 0 and then the 1 to 3 leftover bytes one at a time, while LiveTvNavItem's decoder works
 * one byte at a time.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * Both ids default to 0, so an entry that passes no arguments, like EmptyNavItem, reports 0 for
 * each.
 */
sealed class NavItem(
    val titleId: Int = 0,
    val iconId: Int = 0,
) {
    data object HomeNavItem : NavItem(
        titleId = StringRes.menu_home,
        iconId = DrawableRes.ic_home_menu
    ) {
        /**
         * Overriding toString replaces the data object's generated name with decoded text; every
         * call decodes again rather than caching.
         */
        override fun toString(): String {
            // apply runs the decoder on the new array and hands back that same array, so run sees
            // the bytes as the decoder left them; intern makes equal results share one String
            // instance.
            return byteArrayOf().apply {
                xorInplace_SUB_Decrypt_06(this, byteArrayOf())
            }.run { String(this, StandardCharsets.UTF_8) }.intern()
        }

        // Decodes data in place with key; the control flow is a flattened state machine.
        private fun xorInplace_SUB_Decrypt_06(data: ByteArray, key: ByteArray) {
            // input aliases data and buffer is later set to input, so every write through buffer
            // lands in the caller's array without a copy.
            val input = data
            // buffer and keyBytes stay unassigned until the setup branch runs, so that branch must
            // come before any branch that reads them.
            lateinit var buffer: ByteArray
            // tailIndex is the current leftover-byte position, used as an offset counted back from
            // buffer.size.
            var tailIndex = 0
            var wordIndex = 0
            // tailStart first holds buffer.size % 4 and later holds the next, one lower, value of
            // tailIndex.
            var tailStart = 0
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                // (x and 0x1000000) * (x or 0x1000000) + (x and 0xfeffffff) * (x.inv() and
                // 0x1000000) equals x shl 24 whether bit 24 is set or clear, so stateHigh is the
                // low byte of state moved to the top.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                // a + b - (a and b) equals a or b; stateShifted fills bits 0 to 23 and stateHigh
                // bits 24 to 31, so stateMerged is state rotated right by 8.
                val stateMerged = stateShifted + stateHigh - (stateShifted and stateHigh)
                // (m xor C) + (m and C) * 2 is m + C, so stateKey is the rotated state plus
                // 0x56e7650f, wrapping on overflow.
                val stateKey = (stateMerged xor 0x56e7650f) + (stateMerged and 0x56e7650f) * 2
                // nextState and state are reset on every pass, so a branch that assigns neither is
                // dispatched on the fallback 1298988808 next time.
                var nextState = 145880015
                state = 1298988808
                // flag starts at 1 on each pass; branches clear it to choose their alternative
                // state.
                var flag = 1
                when (stateKey - 1434379843 + (stateKey.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Both index expressions below reduce to buffer.size - tailIndex, because
                        // (negIndex or C) and length splits into the disjoint parts negIndex and
                        // length plus C and negIndex.inv() and length, so previous and current
                        // read the same key element.
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val notNegIndex = negIndex.inv()
                        val target = (length or negIndex) - (0x23ed3929 and notNegIndex and length) + ((negIndex or 0x23ed3929) and length)
                        val current = keyBytes[target]
                        val bufferSize = buffer.size
                        val previous = keyBytes[(bufferSize xor notNegIndex) + (negIndex or bufferSize) * 2 + 1]
                        val negCurrent = 0 - current
                        // 2 * (a and b.inv()) - (a xor b) is a - b; with b = -current, the stored
                        // byte is previous + current truncated to 8 bits.
                        keyBytes[target] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() - (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // w - 1 - (w or 0xfffffffc) is w + (w.inv() and 3), which is w + 3 when w
                        // is a multiple of 4; for w = 8 it gives 7 - (-4) = 11.
                        val index3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3]
                        // By the same shl 24 identity as the state mixing, keyPart3 is the key
                        // byte shifted to bits 24 to 31; the sign-extended upper bits of the byte
                        // shift out.
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        // For w = 8, (-9) or 0xfffffffd is -1, so index2 = 8 + 3 - 1 = 10, the
                        // third byte of the word.
                        val index2 = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        // (b and 0xff).inv() always has bit 16 set because the masked value is at
                        // most 255, so this product is the byte shifted left by 16.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        // keyPart2 and keyPart3 have no common bits, and this pattern then reduces
                        // to keyPart2 or keyPart3.
                        val keyUpper = ((keyPart2.inv() or 0x45bca602 or keyPart3) - ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                        // index1 comes from IndexMath.combine; it is the slot that receives bits 8
                        // to 15 of the result below.
                        val index1 = IndexMath.combine(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val keyByte1 = keyBytes[index1]
                        val keyPartial = (keyUpper.inv() and (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)) + keyUpper
                        // P - 1 - (b.inv() or P) is P or b, so keyWord joins the four key bytes
                        // into one little-endian word, with keyBytes[wordIndex] as the low byte.
                        val keyWord = keyPartial - 1 - ((keyBytes[wordIndex].toInt() and 0xff).inv() or keyPartial)
                        val dataByte3 = buffer[index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (0xfeffffff.toInt() and dataByte3.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) - ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                        val dataByte1 = buffer[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart0 = buffer[wordIndex].toInt() and 0xff
                        // (a and d.inv()) + d is a or d, so dataWord is the little-endian word
                        // built from the same four positions in buffer.
                        val dataWord = ((dataPart1 + dataUpper - (dataPart1 and dataUpper)) and dataPart0.inv()) + dataPart0
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the inner if yields 1, 1
                        // ushr 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // s + d - 2 * (s and d) is s xor d, so mixedWord is the key word xor the
                        // data word.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val resultWord = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                        // The result is stored back little-endian: low byte at wordIndex and the
                        // top byte at index3.
                        buffer[wordIndex] = resultWord.toByte()
                        buffer[index1] = (resultWord ushr 8).toByte()
                        buffer[index2] = (resultWord ushr 16).toByte()
                        buffer[index3] = (resultWord ushr 24).toByte()
                        // (w xor 4) + (w and 4) * 2 is w + 4, moving to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordIndex.toLong()
                        // length + negRemainder is buffer.size - buffer.size % 4, the end of the
                        // last whole word; for size 10 the limit is 8, so only words at 0 and 4
                        // are processed.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // The comparison yields -1 only when position is below limit, and -1 ushr
                        // 31 and 1 is 1, so inRange is 1 exactly when another whole word fits.
                        val inRange = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (inRange != 0) {
                            nextState = 196573321
                        }
                        if (inRange != 0) {
                            state = -826922365
                            continue
                        }
                        // Reached only when inRange is 0, so nextState still holds the 145880015
                        // set at the top of the pass.
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        // The index reduces to buffer.size - tailStart by the same identity as
                        // length + negIndex.
                        val length = buffer.size
                        val negTail = 0 - tailStart
                        val lastKeyByte = keyBytes[(length xor negTail) + (length and negTail) * 2].toDouble()
                        // A comparison with NaN is never true, so the result is 1, flag stays 1
                        // and state becomes -34715366.
                        if ((if (lastKeyByte < Double.NaN) -1 else if (lastKeyByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        // tailIndex takes the position set up by the previous tail step or by the
                        // remainder count.
                        tailIndex = tailStart
                        continue
                    }
                    614184219 -> {
                        // offset comes from OffsetMath.shift and feeds the IndexSum.fold call that
                        // picks the output slot.
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val offset = OffsetMath.shift(negIndex, -4, 1, length)
                        val bufferSize = buffer.size
                        // (s xor n) + (s and n) * 2 is s + n, so the data byte is read at
                        // buffer.size - tailIndex.
                        val dataByte = buffer[(bufferSize xor negIndex) + (bufferSize and negIndex) * 2]
                        val currentSize = buffer.size
                        val index = 0 - negIndex
                        // 2 * (i.inv() and s) - (s xor i) is s - i, so the key byte comes from
                        // buffer.size - tailIndex as well.
                        val keyByte = keyBytes[(index.inv() and currentSize) * 2 - (currentSize xor index)]
                        // (k + d) - 2 * (k and d) is k xor d; for 0x0f and 0x3c the stored byte is
                        // 0x33.
                        buffer[IndexSum.fold(0, (length and 2) or offset, negIndex * 3, 1)] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // 0xebda5001 and 0x1425affe are bitwise complements, and (C or t) +
                        // (C.inv() or t) is t - 1; for tailIndex 3 the sum is 2.
                        tailStart = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val position = tailIndex.toLong()
                        // inRange is 1 when tailIndex is below 2; the second assignment overrides
                        // the first, so state is then -518432968 and otherwise stays at the
                        // fallback.
                        val inRange = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (inRange != 0) {
                            state = 196573321
                        }
                        if (inRange != 0) {
                            state = -518432968
                        }
                        continue
                    }
                    835516413 -> {
                        val length = data.size
                        // Negating twice leaves data.size % 4, the count of leftover bytes.
                        val remainder = 0 - (0 - data.size % 4)
                        // (a xor b) - (a.inv() and b) * 2 is a - b, so this tests data.size minus
                        // its remainder; sizes 0 to 3 give 0 and clear flag, size 6 gives 4 and
                        // keeps it.
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            // Without a whole word, nextState is still 145880015 from the top of
                            // the pass.
                            state = nextState
                        }
                        // These assignments follow the state choice but happen before the next
                        // pass, so the branch chosen next already sees the buffers and a zero
                        // wordIndex.
                        keyBytes = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        // tailStart is the number of bytes after the last whole word, 0 to 3.
                        tailStart = buffer.size % 4
                        val remaining = tailStart.toLong()
                        // noTail is 1 only when the remainder is 0; the second assignment wins, so
                        // state becomes -518432968 in that case.
                        val noTail = (if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1
                        if (noTail != 0) {
                            state = 196573321
                        }
                        if (noTail != 0) {
                            state = -518432968
                        }
                        continue
                    }
                    else -> {
                        // Any dispatch key that matches no branch is sent to 196573321.
                        state = 196573321
                        continue
                    }
                }
            }
        }
    }

    data object LiveTvNavItem : NavItem(
        titleId = StringRes.menu_live_tv,
        iconId = DrawableRes.baseline_live_tv
    ) {
        override fun toString(): String {
            return byteArrayOf().apply {
                xorInplace_Decrypt_01(this, byteArrayOf())
            }.run { String(this, StandardCharsets.UTF_8) }.intern()
        }

        // Decodes data in place with key; the control flow is a flattened state machine.
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            // keyBytes and buffer are assigned in the setup branch; branches that read them rely
            // on it having run first.
            lateinit var keyBytes: ByteArray
            // index is the byte being processed; nextIndex is the position after it and is copied
            // into index only in the key check branch.
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            lateinit var buffer: ByteArray
            while (true) {
                val stateShifted = state ushr 8
                var flag = 1
                // S - 1 - (H.inv() or S) is S or H; with H the state shifted left by 24 and S the
                // state shifted right by 8, the bits do not overlap, so this is state rotated
                // right by 8.
                val stateMerged = stateShifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or stateShifted)
                val stateKey = -1700147435 - ((stateMerged and 2) or (2028104049 - stateMerged))
                state = -1396193641
                // k.inv() + (k or 1) * 2 is k - 1 for odd k and k + 1 for even k, that is k xor 1,
                // so the dispatch key is stateKey xor 1 xor 0xaebb822b.
                when (0xaebb822b.toInt() xor (stateKey.inv() + (stateKey or 1) * 2)) {
                    -1940167324 -> {
                        val keyByte = keyBytes[index]
                        val negKeyByte = 0 - keyByte
                        // (a and b.inv()) - (a.inv() and b) is a - b; with b = -keyByte the byte
                        // becomes 2 * keyByte truncated, so 3 becomes 6 and 0x80 becomes 0.
                        keyBytes[index] = ((keyByte.toInt() and negKeyByte.inv()).toByte() - (keyByte.toInt().inv() and negKeyByte).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val keyByte = keyBytes[nextIndex].toDouble()
                        // A NaN comparison is never true, so flag stays 1 and state becomes
                        // 614229416.
                        if ((if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // A data array of size 0 clears flag, so state stays at the fallback
                        // -1396193641 instead of moving to 1985663266.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        buffer = data
                        keyBytes = key
                        // nextIndex starts at 0, so the first index copied from it is the first
                        // byte.
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val dataByte = buffer[index]
                        val keyByte = keyBytes[index]
                        // (k + d) - 2 * (k and d) is k xor d, so each data byte is xored with the
                        // key byte at the same index.
                        buffer[index] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // (i xor 1) + (i and 1) * 2 is i + 1; for i = 5 it gives 4 + 2 = 6.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val limit = buffer.size.toLong()
                        // The loop continues with 1985663266 while nextIndex is below buffer.size;
                        // otherwise it falls back to -1396193641.
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                        state = -1396193641
                    }
                    else -> state = -1396193641
                }
            }
        }
    }

    data object EmptyNavItem : NavItem() {
        override fun toString(): String {
            return byteArrayOf().apply {
                TEA_Mini_Dec_01(this, byteArrayOf())
            }.run { String(this, StandardCharsets.UTF_8) }.intern()
        }

        // Decodes data in place with key; the control flow is a flattened state machine.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // input aliases data and buffer is set to input, so the decoder writes into the
            // caller's array.
            val input = data
            lateinit var keyBytes: ByteArray
            var wordIndex = 0
            var tailIndex = 0
            var tailStart = 0
            var state = -1389089525
            lateinit var buffer: ByteArray
            while (true) {
                val stateShifted = state ushr 8
                var flag = 1
                // As in the other decoders, this is S or H, the state rotated right by 8, since
                // the two shifted parts share no bits.
                val stateMerged = stateShifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateShifted)
                // (m and 2) or (C - m) mixes the rotated state with -2104218099 before the
                // dispatch expression below.
                val stateKey = (stateMerged and 2) or (-2104218099 - stateMerged)
                state = 1522413725
                when (1911905970 - stateKey + ((1643061898 - stateKey).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // index3 comes from IndexMath.combine and is the slot for bits 24 to 31 of
                        // the word.
                        val index3 = IndexMath.combine(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                        val keyByte3 = keyBytes[index3]
                        val notIndex = -1 - wordIndex
                        // For w = 4, (-5) or -3 is -1, so index2 = 4 + 3 - 1 = 6, two past the
                        // word start.
                        val index2 = wordIndex + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        // P - 1 - (Q.inv() or P) is P or Q; here Q is keyByte3 shifted left by 24,
                        // so keyUpper holds the two top key bytes.
                        val keyUpper = keyPart2 - 1 - (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000)
                                + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyPart2)
                        // w + 2 + (w.inv() or 0xfffffffe) is w + 1 for even w; for w = 4 it gives
                        // 6 - 1 = 5.
                        val index1 = wordIndex + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        // With no shared bits, this pattern is keyPart1 or keyUpper.
                        val keyPartial = ((keyPart1.inv() or 0x7003ce98 or keyUpper) - ((keyPart1 and 0x7003ce98) or keyUpper)).inv()
                        val keyPart0 = keyBytes[wordIndex].toInt() and 0xff
                        // BitMerge.merge receives the upper three bytes and the low key byte
                        // keyPart0 to form keyWord.
                        val keyWord = BitMerge.merge(keyPartial, keyPart0, 1, (-1 - keyPartial) or (-1 - keyPart0))
                        val dataByte3 = buffer[index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        // The same removal pattern gives dataPart2 or dataPart3, the two top data
                        // bytes.
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = buffer[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        // dataPartial comes from IndexMath.combine over dataPart1 and dataUpper.
                        val dataPartial = IndexMath.combine(dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataPart1)
                        val dataPart0 = buffer[wordIndex].toInt() and 0xff
                        // The same pattern with 0xcb4557bf folds the low byte dataPart0 into
                        // dataPartial to give the full data word.
                        val dataWord = ((dataPartial.inv() or 0xcb4557bf.toInt() or dataPart0) - ((dataPartial and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the shift amount is 1 ushr 31,
                        // which is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // WordMath.blend combines the key word with the data word; its bytes are
                        // then written back little-endian.
                        val resultWord = WordMath.blend(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        buffer[wordIndex] = resultWord.toByte()
                        buffer[index1] = (resultWord ushr 8).toByte()
                        buffer[index2] = (resultWord ushr 16).toByte()
                        buffer[index3] = (resultWord ushr 24).toByte()
                        // (w xor 4) + (w and 4) * 2 is w + 4.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordIndex.toLong()
                        // The word limit comes from IndexSum.fold and OffsetMath.shift over length
                        // and the negated remainder.
                        val limit = IndexSum.fold(0, (length and 2) or OffsetMath.shift(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val inRange = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // When no word is left, the second assignment wins and state becomes
                        // 2143844109; otherwise the fallback 1522413725 stays.
                        if (inRange == 0) {
                            state = -1993570078
                        }
                        if (inRange == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = buffer.size
                        val offset = 0 - (0 - tailIndex)
                        val notOffset = offset.inv()
                        // 2 * (L and t.inv()) - (L xor t) is L - t, and the previous index also
                        // reduces to bufferSize - tailIndex, so both reads hit one element.
                        val target = (length and notOffset) * 2 - (length xor offset)
                        val current = keyBytes[target]
                        val bufferSize = buffer.size
                        val previous = keyBytes[(notOffset and bufferSize) - (offset and bufferSize.inv())]
                        // (a xor b) + 2 * (a and b) is a + b, so the stored key byte is previous +
                        // current truncated to 8 bits.
                        keyBytes[target] = ((previous.toInt() xor current.toInt()).toByte() + (2 * (previous.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = buffer.size
                        val negTail = 0 - tailStart
                        // This index reduces to buffer.size - tailStart by the same disjoint split
                        // used in other index sums.
                        val lastKeyByte = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length)
                                + ((negTail or 0x62a9adf9) and length)].toDouble()
                        // A NaN comparison is never true, so flag stays 1 and state becomes
                        // -2024148284.
                        if ((if (lastKeyByte < Double.NaN) -1 else if (lastKeyByte == Double.NaN) 0 else 1) <= -1) {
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
                        tailIndex = tailStart
                        continue
                    }
                    52657964 -> {
                        // tailStart becomes the leftover count, 0 to 3; a remainder of 0 selects
                        // -1993570078, otherwise -90985124.
                        tailStart = buffer.size % 4
                        val remaining = tailStart.toLong()
                        if (((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                        state = -90985124
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor b.inv()) + (a or b) * 2 + 1 is a + b, so the test is data.size -
                        // data.size % 4 <= 0, meaning fewer than 4 bytes.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        // The second assignment overrides the first, so an input without a whole
                        // word moves to 2143844109.
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val bufferSize = buffer.size
                        val combined = tail or bufferSize
                        // The data byte position comes from IndexShift.adjust with the tail offset
                        // and the buffer size.
                        val dataByte = buffer[IndexShift.adjust(tail, 2, combined, bufferSize xor tail xor combined)]
                        val currentSize = buffer.size
                        // The key byte position comes from IndexSum.fold and OffsetMath.shift over
                        // the negated tail offset.
                        val keyByte = keyBytes[IndexSum.fold(0, OffsetMath.shift(negTail, -4, 1, currentSize) or (currentSize and 2), negTail * 3, 1)]
                        // The output slot is length - tailIndex, and 2 * (k or d) - k - d is k xor
                        // d; for 0x0f and 0x3c it stores 0x33.
                        buffer[(length and tail.inv()) * 2 - (length xor tail)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte()
                                - keyByte).toByte() - dataByte).toByte()
                        // 0xc8b636a and 0xf3749c95 are complements, and this sum is tailIndex - 1:
                        // tailIndex 1 gives 0 and tailIndex 0 gives -1.
                        tailStart = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        // While tailIndex is below 2 the next state is -1993570078; otherwise
                        // -90985124.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                        state = -90985124
                    }
                    else -> {
                        state = -1993570078
                        continue
                    }
                }
            }
        }
    }

    data object SportNavItem : NavItem(
        titleId = StringRes.menu_sport,
        iconId = DrawableRes.ic_sports_menu
    ) {
        override fun toString(): String {
            return byteArrayOf().apply {
                // Same decoder steps and constants as EmptyNavItem, run on a new array with an
                // empty key.
                TEA_Mini_Dec_01(this, byteArrayOf())
            }.run { String(this, StandardCharsets.UTF_8) }.intern()
        }

        // Decodes data in place with key; the control flow is a flattened state machine.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val input = data
            lateinit var keyBytes: ByteArray
            var wordIndex = 0
            var tailIndex = 0
            var tailStart = 0
            var state = -1389089525
            lateinit var buffer: ByteArray
            while (true) {
                val stateShifted = state ushr 8
                var flag = 1
                // Same rotation as in EmptyNavItem: the two shifted parts of state share no bits,
                // so the result is state rotated right by 8.
                val stateMerged = stateShifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateShifted)
                val stateKey = (stateMerged and 2) or (-2104218099 - stateMerged)
                state = 1522413725
                when (1911905970 - stateKey + ((1643061898 - stateKey).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val index3 = IndexMath.combine(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                        val keyByte3 = keyBytes[index3]
                        val notIndex = -1 - wordIndex
                        val index2 = wordIndex + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = keyPart2 - 1 - (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000)
                                + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyPart2)
                        val index1 = wordIndex + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyPart1.inv() or 0x7003ce98 or keyUpper) - ((keyPart1 and 0x7003ce98) or keyUpper)).inv()
                        // keyPart0 is the low key byte, which BitMerge.merge joins to the upper
                        // three bytes.
                        val keyPart0 = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = BitMerge.merge(keyPartial, keyPart0, 1, (-1 - keyPartial) or (-1 - keyPart0))
                        val dataByte3 = buffer[index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = buffer[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = IndexMath.combine(dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataPart1)
                        val dataPart0 = buffer[wordIndex].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0xcb4557bf.toInt() or dataPart0) - ((dataPartial and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // NaN comparisons are false, so the shift amount is 0 and shiftedKey
                        // equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val resultWord = WordMath.blend(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        buffer[wordIndex] = resultWord.toByte()
                        buffer[index1] = (resultWord ushr 8).toByte()
                        buffer[index2] = (resultWord ushr 16).toByte()
                        buffer[index3] = (resultWord ushr 24).toByte()
                        // Adds 4, moving to the next whole word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordIndex.toLong()
                        val limit = IndexSum.fold(0, (length and 2) or OffsetMath.shift(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val inRange = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (inRange == 0) {
                            state = -1993570078
                        }
                        if (inRange == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = buffer.size
                        val offset = 0 - (0 - tailIndex)
                        val notOffset = offset.inv()
                        // Reduces to length - tailIndex; the second index below reduces to the
                        // same value.
                        val target = (length and notOffset) * 2 - (length xor offset)
                        val current = keyBytes[target]
                        val bufferSize = buffer.size
                        val previous = keyBytes[(notOffset and bufferSize) - (offset and bufferSize.inv())]
                        // (a xor b) + 2 * (a and b) is a + b, so the key byte becomes previous +
                        // current truncated.
                        keyBytes[target] = ((previous.toInt() xor current.toInt()).toByte() + (2 * (previous.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = buffer.size
                        val negTail = 0 - tailStart
                        val lastKeyByte = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length)
                                + ((negTail or 0x62a9adf9) and length)].toDouble()
                        // flag stays 1 because a NaN comparison is never true, giving state
                        // -2024148284.
                        if ((if (lastKeyByte < Double.NaN) -1 else if (lastKeyByte == Double.NaN) 0 else 1) <= -1) {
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
                        tailIndex = tailStart
                        continue
                    }
                    52657964 -> {
                        // tailStart is buffer.size % 4; a value of 0 leads to -1993570078.
                        tailStart = buffer.size % 4
                        val remaining = tailStart.toLong()
                        if (((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                        state = -90985124
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // Tests data.size - data.size % 4 <= 0, true for sizes 0 to 3.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val bufferSize = buffer.size
                        val combined = tail or bufferSize
                        val dataByte = buffer[IndexShift.adjust(tail, 2, combined, bufferSize xor tail xor combined)]
                        val currentSize = buffer.size
                        val keyByte = keyBytes[IndexSum.fold(0, OffsetMath.shift(negTail, -4, 1, currentSize) or (currentSize and 2), negTail * 3, 1)]
                        // The stored byte is k xor d, written at length - tailIndex.
                        buffer[(length and tail.inv()) * 2 - (length xor tail)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte()
                                - keyByte).toByte() - dataByte).toByte()
                        // Steps the tail down: the complement constants make this tailIndex - 1.
                        tailStart = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                        state = -90985124
                    }
                    else -> {
                        state = -1993570078
                        continue
                    }
                }
            }
        }
    }

    data object UpcomingNavItem : NavItem(
        titleId = StringRes.menu_upcoming,
        iconId = DrawableRes.baseline_upcoming
    ) {
        override fun toString(): String {
            return byteArrayOf().apply {
                xorInplace_ADD_Decrypt_03(this, byteArrayOf())
            }.run { String(this, StandardCharsets.UTF_8) }.intern()
        }

        // Decodes data in place with key; the control flow is a flattened state machine.
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // input aliases data, and buffer is set to input in setup, so writes land in the
            // caller's array.
            val input = data
            lateinit var buffer: ByteArray
            var tailIndex = 0
            var wordIndex = 0
            var tailStart = 0
            var state = 1516727821
            lateinit var keyBytes: ByteArray
            while (true) {
                // This expression is state shl 24, the low byte of state moved to the top.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                // IndexMath.combine merges stateHigh and stateShifted into the value that is
                // offset next.
                val stateMerged = IndexMath.combine(0x26cc2060 and stateHigh.inv() and stateShifted, stateShifted, stateHigh, (stateHigh or 0x26cc2060) and stateShifted)
                // (m xor C) + (m and C) * 2 is m + 0x264c5215.
                val stateKey = (stateMerged xor 0x264c5215) + (stateMerged and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                // stateKey.inv() + (stateKey or 1) * 2 is stateKey xor 1, which is then xored with
                // 0x3962f1ef for the dispatch.
                when ((stateKey.inv() + (stateKey or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        // (L xor n) + (L and n) * 2 is L + n, which here is buffer.size -
                        // tailIndex.
                        val target = (length xor negIndex) + (length and negIndex) * 2
                        val current = keyBytes[target]
                        val bufferSize = buffer.size
                        val index = 0 - negIndex
                        val combined = index or bufferSize
                        val previous = keyBytes[IndexShift.adjust(index, 2, combined, bufferSize xor index xor combined)]
                        // 2 * (a or b) - (a xor b) is a + b, so the key byte becomes previous +
                        // current truncated to 8 bits.
                        keyBytes[target] = ((2 * (previous.toInt() or current.toInt()).toByte()).toByte() - (previous.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // A remainder of 0 selects -458924450; otherwise the state is set to
                        // -365117735.
                        tailStart = buffer.size % 4
                        val remaining = tailStart.toLong()
                        if (((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                        state = -365117735
                    }
                    -1399959314 -> {
                        // index3, from IndexMath.combine, is the slot for the top byte of the
                        // word.
                        val index3 = IndexMath.combine(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyByte3 = keyBytes[index3]
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val previousIndex = wordIndex - 1
                        // (w - 1) - (w or 0xfffffffd) is w + (w.inv() and 2), which is w + 2 for a
                        // multiple of 4; w = 0 gives 2.
                        val index2 = previousIndex - (wordIndex or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = BitMerge.merge(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        // The same form with 0xfffffffe gives w + 1 for even w; w = 0 gives 1.
                        val index1 = previousIndex - (wordIndex or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        // P - 1 - (U.inv() or P) is P or U, adding the second key byte.
                        val keyPartial = keyPart1 - 1 - (keyUpper.inv() or keyPart1)
                        val keyPart0 = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = BitMerge.merge(keyPartial, keyPart0, 1, (-1 - keyPartial) or (-1 - keyPart0))
                        val dataByte3 = buffer[index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2]
                        // (a and b.inv()) + b is a or b, so dataUpper holds the two top data
                        // bytes.
                        val dataUpper = ((dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000) and dataPart3.inv()) + dataPart3
                        val dataByte1 = buffer[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataPart1.inv() or 0x3652d953 or dataUpper) - ((dataPart1 and 0x3652d953) or dataUpper)).inv()
                        val dataPart0 = buffer[wordIndex].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataPart0) - ((dataPartial and 0x557285b4) or dataPart0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are false, so the shift is by 0 and shiftedKey
                        // equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // Adjusts the key word with two constants before the mix.
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2 * (a and b) is a xor b, so the result is the adjusted key xor
                        // the data word.
                        val resultWord = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        buffer[wordIndex] = resultWord.toByte()
                        buffer[index1] = (resultWord ushr 8).toByte()
                        buffer[index2] = (resultWord ushr 16).toByte()
                        buffer[index3] = (resultWord ushr 24).toByte()
                        // Adds 4 to reach the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordIndex.toLong()
                        val limit = IndexSum.fold(0, (length and 2) or OffsetMath.shift(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val inRange = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // While another word fits the state is -1605440657; otherwise it becomes
                        // -169475207.
                        state = if (inRange != 0) -1605440657 else -365117735
                        if (inRange != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // Reduces to data.size - data.size % 4 <= 0, which clears flag for inputs
                        // shorter than 4 bytes.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        // With a whole word the next state is -1605440657; otherwise the override
                        // picks -169475207.
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val bufferSize = buffer.size
                        // (s or n) * 2 - (s xor n) is s + n, so the data byte is at buffer.size -
                        // tailIndex; the key index reduces the same way.
                        val dataByte = buffer[(bufferSize or negIndex) * 2 - (bufferSize xor negIndex)]
                        val currentSize = buffer.size
                        val keyByte = keyBytes[(negIndex xor currentSize) + (currentSize and negIndex) * 2]
                        // (k - d) + 2 * (k.inv() and d) is k xor d; for k = 0x0f and d = 0x3c it
                        // is -45 + 96 = 51, which is 0x33.
                        buffer[(length xor index) - (length.inv() and index) * 2] = ((keyByte - dataByte).toByte()
                                + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // StepMath.step derives the next tailStart from tailIndex.
                        tailStart = StepMath.step(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val position = tailIndex.toLong()
                        // Below 2 the next state is -458924450; otherwise -365117735.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                        state = -365117735
                    }
                    961838909 -> {
                        val length = buffer.size
                        val negTail = 0 - tailStart
                        val lastKeyByte = keyBytes[(length or negTail) - (0x9dab291 and negTail.inv() and length)
                                + ((negTail or 0x9dab291) and length)].toDouble()
                        // Comparisons with NaN are false, so flag stays 1 and the second if sets
                        // state to -746753280.
                        if ((if (lastKeyByte < Double.NaN) -1 else if (lastKeyByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = tailStart
                        continue
                    }
                    else -> state = -365117735
                }
            }
        }
    }
}
