/*
 * Availability holds a nullable start, end and status, and its toString joins them with literal
 * text pieces. Each piece comes from fn, which first decodes a byte buffer in place through
 * subDecrypt and then turns it into an interned UTF-8 string. subDecrypt is a flattened state
 * machine. On each pass an integer state is scrambled into a selector for the when, and each
 * branch does one step and picks the next state. The steps are a setup, a pass over whole
 * four-byte words and a pass over the leftover tail bytes. The decoding changes the arrays that fn
 * passes in.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class Availability(
    val start: String?,
    val end: String?,
    val status: Boolean?,
) {
    /**
     * Each call to fn builds fresh arrays with byteArrayOf, so the pieces are decoded again on
     * every toString call. The arguments go in as piece, start, piece, end, piece, and then status
     * and a last piece are appended.
     */
    override fun toString(): String =
        ConcatBuilder.begin(fn(byteArrayOf(), byteArrayOf()), start, fn(byteArrayOf(), byteArrayOf()), end,
            fn(byteArrayOf(), byteArrayOf())).append(status).append(fn(byteArrayOf(-69), byteArrayOf())).toString()

    /**
     * Decoding changes bytes, so the String is built only after subDecrypt returns. intern()
     * returns the JVM's pooled instance, so equal pieces share one String object.
     */
    private fun fn(bytes: ByteArray, key: ByteArray): String {
        subDecrypt(bytes, key)
        return String(bytes, StandardCharsets.UTF_8).intern()
    }

    // Decodes an obfuscated string buffer in place with the given key, four bytes at a time
    // and then the remaining tail bytes.
    private fun subDecrypt(bytes: ByteArray, key: ByteArray) {
        val source = bytes
        var target: ByteArray? = null
        var tailIndex = 0
        var wordIndex = 0
        var tailPos = 0
        // On each pass state is scrambled into mixed and then into the when selector, so the
        // branch taken depends only on the state left by the branch before.
        var state = -894652659
        var keyBytes: ByteArray? = null
        while (true) {
            val highMix = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val merged = shifted + highMix - (shifted and highMix)
            val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
            var nextState = 145880015
            // These are the defaults for the pass. A branch that calls continue without setting
            // state keeps this value, and one that falls out of the when has state overwritten
            // after it.
            state = 1298988808
            var flag = 1
            when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    // This step rewrites one key byte in place from two key bytes. Its indexes
                    // come from the tail position counted back from target.size, so the caller's
                    // key array changes as decoding goes on.
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val notNeg = negIndex.inv()
                    val pos = (length or negIndex) - (0x23ed3929 and notNeg and length) +
                            ((negIndex or 0x23ed3929) and length)
                    val keyByte = keyBytes!![pos]
                    val otherLength = target!!.size
                    val otherKeyByte = keyBytes!![(otherLength xor notNeg) + (negIndex or otherLength) * 2 + 1]
                    val negByte = 0 - keyByte
                    // 2*(a and b.inv()) - (a xor b) equals a - b. Here b is the negated key byte,
                    // so the stored value is otherKeyByte + keyByte cut down to a byte.
                    keyBytes!![pos] = ((2 * (otherKeyByte.toInt() and negByte.inv()).toByte()).toByte() -
                            (otherKeyByte.toInt() xor negByte).toByte()).toByte()
                    state = -34715366
                    continue
                }
                -1882653318 -> {
                    // Word step: hiIndex works out to wordIndex + 3 (for wordIndex 0 it is 0 - 1 -
                    // (-4) = 3) and midIndex to wordIndex + 2. The fourth index, lowIndex, comes
                    // from WordOffset.compute.
                    val hiIndex = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                    val keyHi = keyBytes!![hiIndex]
                    // For a sign-extended byte, this sum equals the byte times 0x1000000, which
                    // puts it in bits 24 to 31. The mid and low bytes below land in bits 16 and 8,
                    // because (b and 0xff).inv() always has bits 8 and 16 set.
                    val keyHiBits = (keyHi.toInt() and 0x1000000) * (keyHi.toInt() or 0x1000000) +
                            (keyHi.toInt() and 0xfeffffff.toInt()) * (keyHi.toInt().inv() and 0x1000000)
                    val midIndex = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                    val keyMid = keyBytes!![midIndex]
                    val keyMidBits = (keyMid.toInt() and 0xff) * ((keyMid.toInt() and 0xff).inv() and 0x10000)
                    val keyUpper = (((keyMidBits.inv() or 0x45bca602) or keyHiBits) -
                            ((keyMidBits and 0x45bca602) or keyHiBits)).inv()
                    val lowIndex = WordOffset.compute(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                    val keyLow = keyBytes!![lowIndex]
                    val keyPart = (keyUpper.inv() and
                            ((keyLow.toInt() and 0xff) * ((keyLow.toInt() and 0xff).inv() and 0x100))) + keyUpper
                    // a - 1 - (b.inv() or a) equals a or b. So the key byte at wordIndex fills the
                    // low eight bits of keyWord, above which sit the bytes at lowIndex, midIndex
                    // and hiIndex.
                    val keyWord = keyPart - 1 - ((keyBytes!![wordIndex].toInt() and 0xff).inv() or keyPart)
                    val dataHi = target!![hiIndex]
                    val dataHiBits = (dataHi.toInt() and 0x1000000) * (dataHi.toInt() or 0x1000000) +
                            (0xfeffffff.toInt() and dataHi.toInt()) * (dataHi.toInt().inv() and 0x1000000)
                    val dataMid = target!![midIndex]
                    val dataMidBits = (dataMid.toInt() and 0xff) * ((dataMid.toInt() and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataHiBits or (dataMidBits.inv() or 0xe56f6087.toInt())) -
                            ((dataMidBits and 0xe56f6087.toInt()) or dataHiBits)).inv()
                    val dataLow = target!![lowIndex]
                    val dataLowBits = (dataLow.toInt() and 0xff) * ((dataLow.toInt() and 0xff).inv() and 0x100)
                    val dataFirst = target!![wordIndex].toInt() and 0xff
                    // The data bytes are combined the same way, with the byte at wordIndex lowest.
                    val dataWord = ((dataLowBits + dataUpper - (dataLowBits and dataUpper)) and dataFirst.inv()) + dataFirst
                    val probe = keyWord.toDouble()
                    // For any Double, probe < NaN and probe == NaN are both false, so the
                    // expression is 1 and ushr 31 gives 0. keyWord is therefore shifted by zero
                    // places.
                    val shiftedKey = keyWord shl
                            ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                    // a + b - 2*(a and b) is a xor b, so mixedWord is the data word XORed with the
                    // key word.
                    val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    val result = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                    // The result is written back in the order it was read: the low byte to
                    // wordIndex, then lowIndex, midIndex and hiIndex.
                    target!![wordIndex] = result.toByte()
                    target!![lowIndex] = (result ushr 8).toByte()
                    target!![midIndex] = (result ushr 16).toByte()
                    target!![hiIndex] = (result ushr 24).toByte()
                    // (x xor 4) + (x and 4)*2 is x + 4, and the limit below is size minus size %
                    // 4. A 10-byte buffer therefore gets words at 0 and 4 and leaves bytes 8 and 9
                    // to the tail steps.
                    wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                    val length = target!!.size
                    val negRemainder = 0 - target!!.size % 4
                    val current = wordIndex.toLong()
                    val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                    val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                    if (more != 0) {
                        nextState = 196573321
                    }
                    if (more != 0) {
                        state = -826922365
                        continue
                    }
                    state = nextState
                    continue
                }
                -625567707 -> return
                // Tail check: this reads the key at target.size - tailPos. The NaN comparison
                // again yields 1, so flag stays 1, and tailIndex takes tailPos for the next tail
                // step.
                172635213 -> {
                    val length = target!!.size
                    val negPos = 0 - tailPos
                    val probe = keyBytes!![(length xor negPos) + (length and negPos) * 2].toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -34715366
                    } else {
                        state = 196573321
                    }
                    tailIndex = tailPos
                    continue
                }
                // Tail step: this XORs the data byte at target.size - tailIndex with the key byte
                // at the same index, using (k + d) - 2*(k and d), and stores the result at the
                // slot SlotOffset.compute returns.
                614184219 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val offset = TailOffset.compute(negIndex, -4, 1, length)
                    val dataLength = target!!.size
                    val dataByte = target!![(dataLength xor negIndex) + (dataLength and negIndex) * 2]
                    val keyLength = target!!.size
                    val back = 0 - negIndex
                    val keyByte = keyBytes!![(back.inv() and keyLength) * 2 - (keyLength xor back)]
                    target!![SlotOffset.compute(0, (length and 2) or offset, negIndex * 3, 1)] =
                        ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    // The two constants are bitwise complements, so this sum is tailIndex - 1. For
                    // a 10-byte buffer tailIndex runs 2 and then 1, covering bytes 8 and 9.
                    tailPos = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                    val current = tailIndex.toLong()
                    val belowLimit = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                    if (belowLimit != 0) {
                        state = 196573321
                    }
                    if (belowLimit == 0) {
                        continue
                    }
                }
                // Setup: (a xor b) - 2*(a.inv() and b) is a - b, so this tests whether size minus
                // size % 4 is positive. For a buffer of 0 to 3 bytes there is no whole word, which
                // clears flag and picks a different next state. target and keyBytes alias the
                // caller's arrays.
                835516413 -> {
                    val length = bytes.size
                    val remainder = 0 - (0 - bytes.size % 4)
                    if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        nextState = 196573321
                    }
                    if (flag != 0) {
                        state = -826922365
                    } else {
                        state = nextState
                    }
                    keyBytes = key
                    target = source
                    wordIndex = 0
                    continue
                }
                1888416065 -> {
                    // tailPos is the count of bytes after the last whole word, and belowLimit is 1
                    // only when that count is zero.
                    tailPos = target!!.size % 4
                    val current = tailPos.toLong()
                    val belowLimit = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                    if (belowLimit != 0) {
                        state = 196573321
                    }
                    if (belowLimit == 0) {
                        continue
                    }
                }
                else -> {
                    state = 196573321
                    continue
                }
            }
            state = -518432968
        }
    }
}
