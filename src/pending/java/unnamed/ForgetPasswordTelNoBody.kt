/*
 * Gives the phone-number body a toString that places telno between a prefix and a suffix. Each of
 * these is built from a byte array that xorInplace_Decrypt_02 rewrites in place with a key, and is
 * then interned. That method loops on a state value. On each pass StateMath.dispatch turns the
 * state into a branch selector, the branch runs, and it sets the next state. Most index and value
 * expressions are bitwise identities that reduce to plain sums, differences or xors, so read them
 * by their traced values. One branch also writes into the key array.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ForgetPasswordTelNoBody(
    val telno: String,
) {
    override fun toString(): String {
        val telno = this.telno
        val prefixBytes = byteArrayOf()
        xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(-25)
        xorInplace_Decrypt_02(suffixBytes, byteArrayOf())
        // intern returns the shared canonical instance, so repeated calls reuse the same prefix
        // and suffix String objects.
        return prefix + telno + String(suffixBytes, charset).intern()
    }

    // Transforms data in place with key, word by word and then the trailing bytes;
    // the control flow is flattened into a state machine.
    private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
        val input = data
        // target and keyBytes stay null until the setup branch assigns them, and every other
        // branch dereferences them with !!.
        var target: ByteArray? = null
        var state = -585497720
        // offset marks the start of the current 4-byte word, and tailPos and tailCount count down
        // through the bytes left after the last whole word.
        var tailPos = 0
        var offset = 0
        var tailCount = 0
        var keyBytes: ByteArray? = null
        while (true) {
            // This works out to state shl 24: whichever way bit 24 is set, exactly one product is
            // nonzero, and it equals state times 0x1000000.
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            val stateMask = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
            val stateMix = -1081514022 - ((stateMask and 2) or (-10362931 - stateMask))
            // Only the dispatch value selects the branch. state is then preset, so any branch that
            // continues without assigning state carries 2100390411 forward.
            val dispatch = StateMath.dispatch(stateMix or 0xe67a7917.toInt(), 2, stateMix, -428181225)
            state = 2100390411
            var flag = 1
            when (dispatch) {
                -1819084085 -> {
                    val buf = target!!
                    val size = buf.size
                    val negPos = 0 - tailPos
                    val sizeForData = buf.size
                    val pos = 0 - negPos
                    // (a and b.inv()) - (a.inv() and b) equals a - b, so the data byte, the key
                    // byte and the write all use index size - tailPos.
                    val dataByte = buf[(sizeForData and pos.inv()) - (sizeForData.inv() and pos)]
                    val sizeForKey = buf.size
                    val keyByte = keyBytes!![(sizeForKey or negPos) - (0x9bfb9859.toInt() and negPos.inv() and sizeForKey) +
                        ((negPos or 0x9bfb9859.toInt()) and sizeForKey)]
                    // (k or d) * 2 - k - d equals k xor d, so the trailing byte is xored with the
                    // key byte at the same index.
                    buf[(size or negPos) * 2 - (size xor negPos)] =
                        ((((keyByte.toInt() or dataByte.toInt()).toByte().toInt() * 2).toByte().toInt() -
                            keyByte.toInt()).toByte().toInt() - dataByte.toInt()).toByte()
                    // This gives tailPos - 1: 3 gives 4 - (2 or 2) = 2, 2 gives 4 - (3 or 2) = 1,
                    // and 1 gives 4 - (4 or 0) = 0.
                    tailCount = 4 - ((5 - tailPos) or (tailPos and 2))
                    val position = tailPos.toLong()
                    // -1 ushr 31 is 1, while 0 and 1 shift to 0, so last is 1 only when tailPos is
                    // below 2.
                    val last = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                    if (last == 0) {
                        state = -897645243
                    }
                    if (last != 0) {
                        continue
                    }
                }
                -1350640889 -> {
                    val size = data.size
                    val negRemainder = 0 - data.size % 4
                    // The expression reduces to size + negRemainder, the byte count covered by
                    // whole words: size 7 gives 4, while size 3 gives 0 and clears flag.
                    if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                        ((negRemainder or 0x3831aa16) and size) <= 0
                    ) {
                        flag = 0
                    }
                    // The second assignment overrides the first, so a nonzero flag leads to
                    // -1469476344 and a zero flag to 1251644638.
                    state = if (flag != 0) -897645243 else 1251644638
                    if (flag != 0) {
                        state = -1469476344
                    }
                    keyBytes = key
                    target = input
                    // Starting at 0, the first word covers indices 0 to 3.
                    offset = 0
                    continue
                }
                -477594107 -> {
                    val size = target!!.size
                    val keyBuf = keyBytes!!
                    val negPos = 0 - tailPos
                    // Both key reads hit index size - tailPos: this one by the a + b mask
                    // identity, and mirror by (a or b) * 2 - (a xor b), which is also a + b.
                    val keyIndex = (size or negPos) - (0xe14783f0.toInt() and negPos.inv() and size) +
                        ((negPos or 0xe14783f0.toInt()) and size)
                    val current = keyBuf[keyIndex]
                    val sizeForMirror = target!!.size
                    val mirror = keyBuf[(negPos or sizeForMirror) * 2 - (sizeForMirror xor negPos)]
                    val negCurrent = 0 - current.toInt()
                    val combined = negCurrent or mirror.toInt()
                    // With mirror equal to current c and negCurrent x = -c, this reduces to (x or
                    // c) + (x and c) - 2x = c - x = 2c, truncated to a byte. For c = 100 the
                    // stored key byte is -56.
                    keyBuf[keyIndex] = ((combined.toByte().toInt() - (2 * negCurrent.toByte().toInt()).toByte().toInt())
                        .toByte().toInt() + (mirror.toInt() xor negCurrent xor combined).toByte().toInt()).toByte()
                    state = -1057239115
                    continue
                }
                769572960 -> return
                783648904 -> {
                    val keyBuf = keyBytes!!
                    // For a word-aligned offset this is offset + 3. Offset 8 gives 8 + 4 + (-9 or
                    // -4) = 11, and index2 and index1 are likewise offset + 2 and offset + 1.
                    val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                    val key3 = keyBuf[index3]
                    val key3High = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) +
                        (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                    val bit2 = offset and 2
                    val index2 = offset + 2 - bit2
                    val key2 = keyBuf[index2]
                    // The complemented byte always has bit 16 set, so this is (key2 and 0xff) shl
                    // 16. key1Shifted is likewise the byte shl 8.
                    val key2Shifted = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                    // The subtracted part is a bit subset of the first, so the difference acts as
                    // an and-not, and the whole expression equals key3High or key2Shifted.
                    // keyPartial adds key1Shifted the same way.
                    val keyUpper = ((key3High or (key2Shifted.inv() or 0x1bdaa809)) -
                        ((key2Shifted and 0x1bdaa809) or key3High)).inv()
                    val index1 = offset + 1 - (offset and 1)
                    val key1 = keyBuf[index1]
                    val key1Shifted = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                    val keyPartial = ((keyUpper or (key1Shifted.inv() or 0x4f34c9ef)) -
                        ((key1Shifted and 0x4f34c9ef) or keyUpper)).inv()
                    val key0 = keyBuf[offset].toInt() and 0xff
                    val keyWord = WordMath.combine(keyPartial, key0, 1, (-1 - keyPartial) or (-1 - key0))
                    val buf = target!!
                    val data3 = buf[index3]
                    val data3High = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) +
                        (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                    val data2 = buf[index2]
                    val data2Shifted = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                    val dataUpper = MaskMath.merge(
                        data3High.inv() and 0x622bed86 and data2Shifted,
                        data2Shifted,
                        data3High,
                        (data3High or 0x622bed86) and data2Shifted,
                    )
                    val data1 = buf[index1]
                    val data1Shifted = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                    val dataPartial = ((dataUpper or (data1Shifted.inv() or 0x853f6546.toInt())) -
                        ((data1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
                    val data0 = buf[offset].toInt() and 0xff
                    val dataWord = WordMath.combine(dataPartial, data0, 1, (-1 - dataPartial) or (-1 - data0))
                    val keyWordAsDouble = keyWord.toDouble()
                    // Every comparison with NaN is false, so the expression is 1, and 1 ushr 31 is
                    // 0, which leaves keyWord unshifted.
                    val shiftedKey = keyWord shl
                        ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                    // s + d - 2 * (s and d) equals s xor d.
                    val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    // The word goes back low byte first, into the same four positions it was read
                    // from.
                    buf[offset] = word.toByte()
                    buf[index1] = (word ushr 8).toByte()
                    buf[index2] = (word ushr 16).toByte()
                    buf[index3] = (word ushr 24).toByte()
                    // bit2 is 0 for a multiple of 4, and -11 - (-15 - offset) is offset + 4.
                    offset = -11 - ((-15 - offset) or bit2)
                    val size = buf.size
                    val remainder = SizeMath.reduce(buf.size, 4, 0, 0)
                    val next = offset.toLong()
                    // (a and b.inv()) * 2 - (a xor b) is a - b whenever b's bits lie inside a.
                    // more is 1 only when the new offset is below wordEnd.
                    val wordEnd = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                    val more = (if (next < wordEnd) -1 else if (next == wordEnd) 0 else 1) ushr 31 and 1
                    state = if (more != 0) -897645243 else 1251644638
                    if (more != 0) {
                        state = -1469476344
                    }
                    continue
                }
                1758587480 -> {
                    val size = target!!.size
                    val negCount = 0 - tailCount
                    // The index is size - tailCount, by the same a + b identity.
                    val probe = keyBytes!![(size or negCount) - (0x310b7971 and negCount.inv() and size) +
                        ((negCount or 0x310b7971) and size)].toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -1057239115
                    } else {
                        state = -897645243
                    }
                    tailPos = tailCount
                    continue
                }
                2013813686 -> {
                    // The count of bytes after the last whole word, from 0 to 3. none is 1 only
                    // when it is 0, and then the loop continues with the preset state.
                    tailCount = target!!.size % 4
                    val count = tailCount.toLong()
                    val none = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                    if (none == 0) {
                        state = -897645243
                    }
                    if (none != 0) {
                        continue
                    }
                }
                else -> {
                    state = -897645243
                    continue
                }
            }
            // Branches that end without continue land here, which replaces any state they set
            // inside the when.
            state = -2079636786
        }
    }
}
