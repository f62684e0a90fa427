/*
 * Holds an Int ref and gives it a string form: two byte arrays are decoded at run time and the
 * number is placed between them. The decoder is a loop over an integer state. Each pass derives a
 * selector from the state, runs one branch and sets the next state. The branches set up the
 * buffers, combine the data with the key one four-byte little-endian word at a time, and then
 * handle the bytes after the last full word. All changes go into the arrays passed in, not into
 * new ones.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * Wraps a primitive [ref] value.
 */
data class RefValue(
    val ref: Int
) {
    /**
     * Fresh arrays are built on each call, so decoding starts from the same bytes every time. Each
     * String is built only after its array has been decoded in place.
     */
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        decryptRefValueString(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(88)
        decryptRefValueString(suffixBytes, byteArrayOf())
        // Overriding the data class toString gives prefix, then ref in decimal, then suffix,
        // instead of the generated RefValue(ref=...) form.
        return prefix + ref + String(suffixBytes, charset).intern()
    }
}

/** Decodes [data] in place with [key], word by word and then the trailing bytes. */
private fun decryptRefValueString(data: ByteArray, key: ByteArray) {
    // source is just another name for data. Setup points target at it, so every write through
    // target lands in the caller's array.
    val source = data
    var target: ByteArray? = null
    // keyBytes and target are assigned only in the branch that checks data.size. Every other
    // working branch dereferences them with !!, so that branch has to run first.
    var state = -585497720
    var tailIndex = 0
    var wordIndex = 0
    var tailCount = 0
    var keyBytes: ByteArray? = null
    while (true) {
        // This equals state shl 24. When bit 24 is set, the first product is the shifted value and
        // the second is zero; otherwise only the second product remains.
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        // This works out to stateHigh or stateShifted, which is state rotated right by 8 bits; the
        // constant cancels out.
        val stateMixed = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
        val stateFolded = -1081514022 - ((stateMixed and 2) or (-10362931 - stateMixed))
        // The case values below are compared with this mixed result, not with state itself.
        val selector = StateKeyMath.mix(stateFolded or 0xe67a7917.toInt(), 2, stateFolded, -428181225)
        // This is the next state for any branch that continues without setting its own. The value
        // assigned after the when replaces it for branches that finish the when without continue.
        state = 2100390411
        // flag is reset to 1 on every pass and is cleared only by the checks inside the branches.
        var flag = 1
        when (selector) {
            -1819084085 -> {
                val length = target!!.size
                val negTail = 0 - tailIndex
                val length1 = target.size
                val tail = 0 - negTail
                // An index of the form (a and b.inv()) - (a.inv() and b) equals a - b. With size 7
                // and tailIndex 3 this reads byte 4, and the key index and write index below
                // reduce to the same size - tailIndex.
                val b = target[(length1 and tail.inv()) - (length1.inv() and tail)]
                val length2 = target.size
                val k = keyBytes!![(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) + ((negTail or 0x9bfb9859.toInt()) and length2)]
                // The stored value is 2*(k or b) - k - b, which equals k xor b, so the trailing
                // byte is xored with the key byte at the same position.
                target[(length or negTail) * 2 - (length xor negTail)] =
                    (((((k.toInt() or b.toInt()).toByte() * 2).toByte() - k).toByte() - b).toByte())
                // For tailIndex 3, 2 and 1 this gives 2, 1 and 0, one less each time.
                tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                val l = tailIndex.toLong()
                // Only tailIndex 1, the last trailing byte, takes the continue; higher values
                // leave through the state set after the when.
                val below = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            -1350640889 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // This reduces to length + negRemainder, the size rounded down to a multiple of 4.
                // flag is cleared when data has fewer than 4 bytes: size 6 gives 4 and keeps the
                // flag, size 3 gives 0.
                if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                    flag = 0
                }
                // The first assignment is overwritten when flag is set. Data with a full word goes
                // on with -1469476344, the value the word step uses to repeat. Shorter data goes
                // on with 1251644638, the value the word step uses when its words run out.
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                // Setup points keyBytes and target at the caller's arrays without copying, so
                // later branches change both arrays in place.
                keyBytes = key
                target = source
                wordIndex = 0
                continue
            }
            -477594107 -> {
                val length = target!!.size
                val negTail = 0 - tailIndex
                // This masked sum reduces to size - tailIndex. The next read uses (a or b)*2 - (a
                // xor b), which equals a + b and gives the same index.
                val keyIndex = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                val b = keyBytes!![keyIndex]
                val length1 = target.size
                val k = keyBytes[(negTail or length1) * 2 - (length1 xor negTail)]
                val negB = 0 - b
                val combined = negB or k.toInt()
                // Working through the bit identities, the stored byte is k + b. Both were read
                // from the same key position, so this doubles that byte of the caller's key,
                // modulo 256.
                keyBytes[keyIndex] = ((combined.toByte() - (2 * negB.toByte()).toByte()).toByte() + (k.toInt() xor negB xor combined).toByte()).toByte()
                state = -1057239115
                continue
            }
            769572960 -> return
            783648904 -> {
                // This reduces to wordIndex + 3 - (wordIndex and 3), so a word starting at 4 gives
                // 7. The next two indices likewise give wordIndex + 2 and wordIndex + 1 when
                // wordIndex is a multiple of 4.
                val byte3Index = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                val keyHigh = keyBytes!![byte3Index]
                // This is built like stateHigh and gives the key byte shifted left by 24. The mid
                // and low bytes below are masked to 0..255 and shifted by 16 and 8, by multiplying
                // with a single set bit.
                val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) + (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                val bit2 = wordIndex and 2
                val byte2Index = wordIndex + 2 - bit2
                val keyMid = keyBytes[byte2Index]
                val keyMidBits = (keyMid.toInt() and 0xff) * ((keyMid.toInt() and 0xff).inv() and 0x10000)
                // Like stateMixed, this equals keyHighBits or keyMidBits. keyTop adds keyLowBits
                // the same way, so the top three bytes of a little-endian word are filled.
                val keyUpper = ((keyHighBits or (keyMidBits.inv() or 0x1bdaa809)) - ((keyMidBits and 0x1bdaa809) or keyHighBits)).inv()
                val byte1Index = wordIndex + 1 - (wordIndex and 1)
                val keyLow = keyBytes[byte1Index]
                val keyLowBits = (keyLow.toInt() and 0xff) * ((keyLow.toInt() and 0xff).inv() and 0x100)
                val keyTop = ((keyUpper or (keyLowBits.inv() or 0x4f34c9ef)) - ((keyLowBits and 0x4f34c9ef) or keyUpper)).inv()
                val keyFirst = keyBytes[wordIndex].toInt() and 0xff
                // ByteWordMath.merge combines the top bytes with the lowest byte. The data word
                // below is assembled from target in the same byte order.
                val keyWord = ByteWordMath.merge(keyTop, keyFirst, 1, (-1 - keyTop) or (-1 - keyFirst))
                val dataHigh = target!![byte3Index]
                val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) + (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                val dataMid = target[byte2Index]
                val dataMidBits = (dataMid.toInt() and 0xff) * ((dataMid.toInt() and 0xff).inv() and 0x10000)
                val dataUpper = MaskWordMath.merge(dataHighBits.inv() and 0x622bed86 and dataMidBits, dataMidBits, dataHighBits, (dataHighBits or 0x622bed86) and dataMidBits)
                val dataLow = target[byte1Index]
                val dataLowBits = (dataLow.toInt() and 0xff) * ((dataLow.toInt() and 0xff).inv() and 0x100)
                val dataTop = ((dataUpper or (dataLowBits.inv() or 0x853f6546.toInt())) - ((dataLowBits and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataFirst = target[wordIndex].toInt() and 0xff
                val dataWord = ByteWordMath.merge(dataTop, dataFirst, 1, (-1 - dataTop) or (-1 - dataFirst))
                val d = keyWord.toDouble()
                // A comparison with NaN is always false, so the inner expression is 1 and 1 ushr
                // 31 is 0; the key word is shifted by zero bits.
                val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2*(a and b) equals a xor b, so each data word is xored with the key word
                // at the same offset and written back least significant byte first.
                val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                target[wordIndex] = word.toByte()
                target[byte1Index] = (word ushr 8).toByte()
                target[byte2Index] = (word ushr 16).toByte()
                target[byte3Index] = (word ushr 24).toByte()
                // When wordIndex is a multiple of 4, bit2 is 0 and this gives wordIndex + 4; for
                // example, 8 becomes 12.
                wordIndex = -11 - ((-15 - wordIndex) or bit2)
                val length = target.size
                val aligned = LengthMath.align(target.size, 4, 0, 0)
                val l = wordIndex.toLong()
                // (a and b.inv())*2 - (a xor b) equals a - b, so the loop bound is the size minus
                // the result of LengthMath.align.
                val l1 = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                val below = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                state = if (below != 0) -897645243 else 1251644638
                if (below != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                val length = target!!.size
                val negCount = 0 - tailCount
                // This index reduces to size - tailCount. The NaN comparison is never true, so
                // flag stays 1, and this branch always continues with -1057239115 after copying
                // tailCount into tailIndex.
                val d = keyBytes!![(length or negCount) - (0x310b7971 and negCount.inv() and length) + ((negCount or 0x310b7971) and length)].toDouble()
                if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                tailIndex = tailCount
                continue
            }
            2013813686 -> {
                // For size 7 this is 3, the number of bytes after the last full word. A value of 0
                // takes the continue with the state set before the when; any other value leaves
                // through the state set after it.
                tailCount = target!!.size % 4
                val l = tailCount.toLong()
                val below = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            else -> {
                // Any selector without its own case continues with -897645243.
                state = -897645243
                continue
            }
        }
        // This runs only for branches that finish the when without continue or return.
        state = -2079636786
    }
}
