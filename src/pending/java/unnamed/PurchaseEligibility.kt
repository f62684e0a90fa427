/*
 * Holds seven nullable eligibility fields and replaces the data class's generated toString.
 * toString builds each label by running a fresh byte array through the companion's in-place
 * decoder with a key array, reading the bytes as UTF-8 and interning the result. It then
 * alternates labels with field values, and it passes the last three fields and labels to
 * ToStringAppender and ToStringFinisher. The decoder returns nothing and changes only the array it
 * is given.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * equals, hashCode, copy and the componentN functions come from all seven constructor properties,
 * and only toString is overridden.
 */
data class PurchaseEligibility(
    val allow: Boolean?,
    val reason: String?,
    val error: ErrorInfo?,
    val mode: String?,
    val buying_sku: String?,
    val current_sku: String?,
    val current_purchase_token: String?
) {
    /**
     * The decoder is private to the companion, so only this class's code can call it.
     */
    companion object {
        // Control-flow-flattened decoder: rewrites the first array in place using the second one as key.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // source and, later, buf are the caller's array itself, not a copy, so every write
            // through buf lands in data.
            val source = data
            // keyBuf and buf start null and are set only in the branch for key 82963314, while the
            // other data branches read them with !!, so that branch has to run before them.
            var keyBuf: ByteArray? = null
            // offset is the byte index of the current four-byte word, and tailPos and remaining
            // track the trailing bytes that do not fill a whole word.
            var offset = 0
            var tailPos = 0
            var remaining = 0
            // Each pass derives the dispatch key from state, and the branches set state for the
            // next pass.
            var state = -1389089525
            var buf: ByteArray? = null
            loop@ while (true) {
                val shifted = state ushr 8
                var flag = 1
                val rotated = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val mixed = (rotated and 2) or (-2104218099 - rotated)
                // The dispatch key below already comes from the old state. Branches that set no
                // other state and continue carry this value into the next pass.
                state = 1522413725
                // A key with no matching branch goes to else, which sets a fixed state and tries
                // again.
                when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = IntBlend.eval(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyB3 = keyBuf!![idx3].toInt()
                        val notOffset = -1 - offset
                        // offset is always a multiple of 4, so notOffset has its low two bits set
                        // and or-ing with -3 gives -1, which makes idx2 = offset + 2. The same
                        // reasoning with -2 gives idx1 = offset + 1.
                        val idx2 = offset + 3 + (notOffset or -3)
                        val keyB2 = keyBuf!![idx2].toInt()
                        val keyMid = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyHigh = keyMid - 1 - (((keyB3 and 0x1000000) * (keyB3 or 0x1000000) + (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)).inv() or keyMid)
                        val idx1 = offset + 2 + (notOffset or -2)
                        val keyB1 = keyBuf!![idx1].toInt()
                        val keyLowMid = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyLowMid.inv() or 0x7003ce98 or keyHigh) - ((keyLowMid and 0x7003ce98) or keyHigh)).inv()
                        val keyB0 = keyBuf!![offset].toInt() and 0xff
                        val keyWord = IntMerge.eval(keyUpper, keyB0, 1, (-1 - keyUpper) or (-1 - keyB0))
                        val dataB3 = buf!![idx3].toInt()
                        val dataTop = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) + (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val dataB2 = buf!![idx2].toInt()
                        val dataMid = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataTop or (dataMid.inv() or 0x6d04865b)) - ((dataMid and 0x6d04865b) or dataTop)).inv()
                        val dataB1 = buf!![idx1].toInt()
                        val dataLowMid = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataUpper = IntBlend.eval(dataHigh.inv() and 0xa2169ab9.toInt() and dataLowMid, dataLowMid, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataLowMid)
                        val dataB0 = buf!![offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataB0) - ((dataUpper and 0xcb4557bf.toInt()) or dataB0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = IntCombine.eval(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        buf!![offset] = word.toByte()
                        buf!![idx1] = (word ushr 8).toByte()
                        buf!![idx2] = (word ushr 16).toByte()
                        buf!![idx3] = (word ushr 24).toByte()
                        // (a xor b) + 2(a and b) equals a + b, so offset advances by 4, for
                        // example 0 to 4 and then 4 to 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buf!!.size
                        val negRemainder = 0 - buf!!.size % 4
                        val pos = offset.toLong()
                        val alignedLength = IntSum.eval(0, (length and 2) or IntMask.eval(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // A compare result shifted right by 31 and masked with 1 is 1 only for -1,
                        // so hasMore is 1 exactly while pos is below alignedLength. Otherwise
                        // state is replaced and the word pass stops.
                        val hasMore = ((if (pos < alignedLength) -1 else if (pos == alignedLength) 0 else 1) ushr 31) and 1
                        if (hasMore == 0) {
                            state = -1993570078
                        }
                        if (hasMore == 0) {
                            state = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        val length = buf!!.size
                        val pos = 0 - (0 - tailPos)
                        val notPos = pos.inv()
                        // (length and not pos) * 2 - (length xor pos) equals length - pos, and the
                        // next index expands to the same value, so both reads hit one key byte.
                        // Storing their byte sum doubles that byte modulo 256, so 0x41 becomes
                        // 0x82.
                        val keyIndex = (length and notPos) * 2 - (length xor pos)
                        val keyByte = keyBuf!![keyIndex].toInt()
                        val currentLength = buf!!.size
                        val pairedByte = keyBuf!![(notPos and currentLength) - (pos and currentLength.inv())].toInt()
                        keyBuf!![keyIndex] = ((pairedByte xor keyByte).toByte() + (2 * (pairedByte and keyByte).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        val length = buf!!.size
                        val negRemaining = 0 - remaining
                        val keyValue = keyBuf!![(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) + ((negRemaining or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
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
                        // tailPos takes remaining only after the key index above has been computed
                        // from it.
                        tailPos = remaining
                        continue@loop
                    }
                    52657964 -> {
                        // remaining counts the bytes past the last full word, so a 10-byte array
                        // leaves 2. With none left, state moves straight on.
                        remaining = buf!!.size % 4
                        val count = remaining.toLong()
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // a xor not b equals -(a xor b) - 1, so the sum reduces to length +
                        // negRemainder, which is the length rounded down to a multiple of 4. A
                        // 3-byte array gives 0 and clears flag, which replaces state; a 10-byte
                        // array gives 8 and keeps the state set before dispatch.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // These are assigned after the length check, which reads data directly
                        // because buf is still null here.
                        keyBuf = key
                        buf = source
                        offset = 0
                        continue@loop
                    }
                    // This is the only exit from the loop, and the rewritten data array is the
                    // method's output.
                    773710557 -> return
                    1276874167 -> {
                        val length = buf!!.size
                        val negPos = 0 - tailPos
                        val pos = 0 - negPos
                        val currentLength = buf!!.size
                        val posOrLength = pos or currentLength
                        val dataByte = buf!![IntIndex.eval(pos, 2, posOrLength, currentLength xor pos xor posOrLength)].toInt()
                        val latestLength = buf!!.size
                        val keyByte = keyBuf!![IntSum.eval(0, IntMask.eval(negPos, -4, 1, latestLength) or (latestLength and 2), negPos * 3, 1)].toInt()
                        // Both index forms reduce to length - pos, and 2(k or d) - k - d equals k
                        // xor d. The line therefore stores the key byte xor the data byte, modulo
                        // 256, at position length - tailPos.
                        buf!![(length and pos.inv()) * 2 - (length xor pos)] = ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                        // The two constants are bitwise complements and the last is the first plus
                        // 1, so the expression reduces to tailPos - 1; for example, tailPos 3
                        // gives 2.
                        remaining = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                        val posLong = tailPos.toLong()
                        // Below 2 the state is replaced. Otherwise control falls through to the
                        // state set after the when.
                        if ((((if (posLong < 2L) -1 else if (posLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue@loop
                    }
                }
                // Branches that neither continue nor return reach this line and share this next
                // state.
                state = -90985124
            }
        }
    }

    /**
     * Each label is decoded from a fresh array and interned, so labels with equal text share one
     * pooled String instance across calls.
     */
    override fun toString(): String {
        val firstBytes = byteArrayOf()
        TEA_Mini_Dec_01(firstBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf()
        TEA_Mini_Dec_01(secondBytes, byteArrayOf())
        val second = String(secondBytes, charset).intern()
        val thirdBytes = byteArrayOf()
        TEA_Mini_Dec_01(thirdBytes, byteArrayOf())
        val third = String(thirdBytes, charset).intern()
        val fourthBytes = byteArrayOf()
        TEA_Mini_Dec_01(fourthBytes, byteArrayOf())
        val fourth = String(fourthBytes, charset).intern()
        val fifthBytes = byteArrayOf()
        TEA_Mini_Dec_01(fifthBytes, byteArrayOf())
        val fifth = String(fifthBytes, charset).intern()
        val sixthBytes = byteArrayOf()
        TEA_Mini_Dec_01(sixthBytes, byteArrayOf())
        val sixth = String(sixthBytes, charset).intern()
        val seventhBytes = byteArrayOf()
        TEA_Mini_Dec_01(seventhBytes, byteArrayOf())
        val seventh = String(seventhBytes, charset).intern()
        val eighthBytes = byteArrayOf(-42)
        TEA_Mini_Dec_01(eighthBytes, byteArrayOf())
        val eighth = String(eighthBytes, charset).intern()
        // StringBuilder.append writes a null field as the text "null".
        val builder = StringBuilder()
        builder.append(first)
        builder.append(allow)
        builder.append(second)
        builder.append(reason)
        builder.append(third)
        builder.append(error)
        builder.append(fourth)
        builder.append(mode)
        builder.append(fifth)
        // The argument order pairs buying_sku with the sixth label and current_sku with the
        // seventh. current_purchase_token and the eighth label go to the finisher, whose result is
        // returned.
        ToStringAppender.appendFields(builder, buying_sku, sixth, current_sku, seventh)
        return ToStringFinisher.finish(builder, current_purchase_token, eighth)
    }
}
