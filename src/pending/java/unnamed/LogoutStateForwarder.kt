/*
 * Passes a result on to the logout state, and decodes a byte array in place with a key, both in
 * four-byte words and in the size % 4 bytes after the last whole word. A state integer chooses
 * each branch: setup captures the arrays and checks whether any whole word exists, one branch
 * steps through word offsets, and other branches work on the remaining tail positions. dataRef
 * points to the caller's data, so every write lands in that array, and one branch also overwrites
 * a key byte.
 */
package unnamed

private suspend fun forwardLogoutState(
    viewModel: MonomaxMainViewModel,
    value: Result2<Any>
) {
    viewModel._logoutState.k(
        value
    )
}

// Decodes data in place with key, word by word and then the remaining tail bytes;
// the control flow is flattened into a state machine.
private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
    val source = data
    var dataRef: ByteArray? = null
    var tail = 0
    var offset = 0
    var nextTail = 0
    var state = 1516727821
    var keyRef: ByteArray? = null
    while (true) {
        val masked = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val mixed = StateMixer.combine(0x26cc2060 and masked.inv() and shifted, shifted, masked, (masked or 0x26cc2060) and shifted)
        val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
        state = -365117735
        var flag = 1
        when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = dataRef!!.size
                val negTail = 0 - tail
                // This is length + negTail, which is size - tail; with size 10 and tail 2 it picks
                // key index 8.
                val keyPos = (length xor negTail) + (length and negTail) * 2
                val first = keyRef!![keyPos].toInt()
                val length2 = dataRef!!.size
                val tailPos = 0 - negTail
                val spread = tailPos or length2
                val second = keyRef!![IndexMixer.combine(tailPos, 2, spread, length2 xor tailPos xor spread)].toInt()
                // Twice the OR minus the XOR equals the sum, so the key byte at keyPos is
                // overwritten with first + second, truncated to a byte; 3 and 4 give 7.
                keyRef!![keyPos] = ((2 * (second or first).toByte()).toByte() - (second xor first).toByte()).toByte()
                state = -746753280
                continue
            }
            -1725904394 -> {
                // This is the number of bytes left after the whole words, so size 10 gives 2; the
                // branch below is taken only when the remainder is 0.
                nextTail = dataRef!!.size % 4
                val position = nextTail.toLong()
                if ((((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                val top = StateMixer.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyTop = keyRef!![top].toInt()
                // For either sign of keyTop, exactly one of the two products is nonzero and it
                // equals keyTop shl 24, which puts this byte in the top eight bits.
                val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val below = offset - 1
                // offset - 1 - (offset or ~2) equals offset + (offset.inv() and 2), which is
                // offset + 2 while offset stays a multiple of 4; offset 4 gives 6.
                val third = below - (offset or 0xfffffffd.toInt())
                val keyThird = keyRef!![third].toInt()
                // The masked byte never reaches bit 16, so its inverse always has that bit set,
                // and the product is the unsigned byte shifted left by 16.
                val keyMid = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                val keyUpper = ByteMixer.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                // By the same identity with 1, this is offset + 1 for any even offset.
                val second = below - (offset or 0xfffffffe.toInt())
                val keySecond = keyRef!![second].toInt()
                val keyLow = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                val keyFirst = keyRef!![offset].toInt() and 0xff
                val keyWord = ByteMixer.combine(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                val dataTop = dataRef!![top].toInt()
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataThird = dataRef!![third].toInt()
                val dataUpper = (((dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                val dataSecond = dataRef!![second].toInt()
                val dataLow = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                val dataPartial = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                val dataFirst = dataRef!![offset].toInt() and 0xff
                val dataWord = ((dataPartial.inv() or 0x557285b4 or dataFirst) - ((dataPartial and 0x557285b4) or dataFirst)).inv()
                val keyValue = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // The sum minus twice the AND is the XOR, so the word is the key-derived value xor
                // the data word.
                val word = adjusted + dataWord - (adjusted and dataWord) * 2
                // The result is written back low byte first into offset, second, third and top,
                // replacing the four data bytes in place.
                dataRef!![offset] = word.toByte()
                dataRef!![second] = (word ushr 8).toByte()
                dataRef!![third] = (word ushr 16).toByte()
                dataRef!![top] = (word ushr 24).toByte()
                // Moves offset forward by 4; for example, 0 becomes 4 and 4 becomes 8.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = dataRef!!.size
                val negRemainder = 0 - dataRef!!.size % 4
                val position = offset.toLong()
                val limit = BoundMixer.combine(0, (length and 2) or LengthMixer.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                // less is 1 only when the comparison gave -1, that is, while offset is still below
                // limit, and that keeps the word loop going.
                val less = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                state = if (less != 0) -1605440657 else -365117735
                if (less != 0) {
                    continue
                }
                state = -169475207
                continue
            }
            -1135475043 -> return
            180635757 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // The left side reduces to length + negRemainder, the number of bytes covered by
                // whole words; a 3-byte array gives 0 and skips the word loop, while 10 bytes give
                // 8.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                keyRef = key
                dataRef = source
                offset = 0
                continue
            }
            511524454 -> {
                val length = dataRef!!.size
                val negTail = 0 - tail
                val tailPos = 0 - negTail
                val length2 = dataRef!!.size
                // This index and the key index below both reduce to size - tail, so the data byte
                // and the key byte come from the same position; size 10 with tail 2 gives 8.
                val dataByte = dataRef!![(length2 or negTail) * 2 - (length2 xor negTail)].toInt()
                val length3 = dataRef!!.size
                val keyByte = keyRef!![(negTail xor length3) + (length3 and negTail) * 2].toInt()
                // The target index is length - tailPos, the same position, and the stored value
                // reduces to keyByte xor dataByte.
                dataRef!![(length xor tailPos) - (length.inv() and tailPos) * 2] =
                    ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                nextTail = RemainderMixer.combine(tail, 3, tail.inv() * 2, 1)
                val position = tail.toLong()
                if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            961838909 -> {
                val length = dataRef!!.size
                val negTail = 0 - nextTail
                val value = keyRef!![(length or negTail) - (0x9dab291 and negTail.inv() and length) + ((negTail or 0x9dab291) and length)].toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                // tail takes the value computed for nextTail, so the next branch works on the
                // updated position.
                tail = nextTail
                continue
            }
            else -> {
            }
        }
        state = -365117735
    }
}
