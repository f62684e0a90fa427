/*
 * Holds an optional starter UrlConfig and an optional ButtonConfig, and equality and hashing use
 * only those two values. toString builds its text from byte arrays that a private routine
 * transforms in place. That routine is a loop-driven state machine: each pass mixes the current
 * state into a dispatch value, and the matching branch does one step of work and sets the next
 * state, until the returning branch is reached. Its work steps XOR data with key four bytes at a
 * time and also process the trailing bytes past the last whole group one at a time.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class StarterButtonConfig (

    val starter: UrlConfig?,
    val button_a: ButtonConfig?
) {
    companion object {
        // Decrypts the given bytes in place with the given key.
        private fun xorInplace_Decrypt_02(bytes: ByteArray, keyBytes: ByteArray) {
            val source = bytes
            var data: ByteArray? = null
            // data and key stay null until the setup branch assigns them, so the branches that use
            // them depend on that branch running first.
            var state = -585497720
            var tailIndex = 0
            var wordOffset = 0
            var nextTail = 0
            var key: ByteArray? = null
            // The loop ends only through the returning branch; a dispatch value that matches no
            // branch sets a fixed state and loops again.
            while (true) {
                // For any int this equals state shl 24. Whatever bit 24 holds, one product is zero
                // and the other multiplies by 2^24 modulo 2^32.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or high) - ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val dispatch = StateHash.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // This reset happens before dispatch. A branch that neither continues nor returns
                // falls through to the fixed state set after the when.
                state = 2100390411
                var flag = 1
                when (dispatch) {
                    -1819084085 -> {
                        // These indices reduce to data.size - tailIndex, because (a or b) * 2 - (a
                        // xor b) equals a + b and (a and b.inv()) - (a.inv() and b) equals a - b.
                        val length = data!!.size
                        val negIndex = 0 - tailIndex
                        val length1 = data.size
                        val back = 0 - negIndex
                        val dataByte = data[(length1 and back.inv()) - (length1.inv() and back)]
                        val length2 = data.size
                        val keyByte = key!![(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                        // The stored byte is 2 * (k or d) - k - d, which in byte arithmetic is k
                        // xor d.
                        data[(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // Steps the tail index down by one: tailIndex 3, 2 and 1 give 2, 1 and 0.
                        nextTail = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val wide = tailIndex.toLong()
                        // A comparison result of -1 shifted right by 31 leaves 1, while 0 or 1
                        // leaves 0, so more is 1 only when tailIndex is below 2.
                        val more = (if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        // The left side is bytes.size - bytes.size % 4, the length covered by
                        // whole four-byte groups, because (a or b) - (C and b.inv() and a) + ((b
                        // or C) and a) equals a + b for any C. For example, 10 bytes give 8.
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // key is the caller's array itself, so key bytes written by other branches
                        // also change keyBytes for the caller.
                        key = keyBytes
                        data = source
                        wordOffset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = data!!.size
                        val negIndex = 0 - tailIndex
                        // By the same identities, both target and the index of other are data.size
                        // - tailIndex. The key byte there is therefore rebuilt from its own value
                        // and works out to twice that value modulo 256, so 3 becomes 6.
                        val target = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val current = key!![target]
                        val length1 = data.size
                        val other = key[(negIndex or length1) * 2 - (length1 xor negIndex)]
                        val negCurrent = 0 - current
                        val merged = negCurrent or other.toInt()
                        key[target] = ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                                (other.toInt() xor negCurrent xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For a wordOffset that is a multiple of 4, top, third and second are
                        // wordOffset + 3, + 2 and + 1, and the update at the end of this branch
                        // advances wordOffset by 4.
                        val top = wordOffset + 4 + ((-1 - wordOffset) or 0xfffffffc.toInt())
                        val keyTop = key!![top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = wordOffset and 2
                        val third = wordOffset + 2 - evenBit
                        val keyThird = key[third].toInt() and 0xff
                        // Bytes are masked to 0..255, so bit 16 of the inverse is always set and
                        // the product is a left shift by 16; the same holds for bit 8 below.
                        val keyThirdBits = keyThird * (keyThird.inv() and 0x10000)
                        val keyHigh = ((keyTopBits or (keyThirdBits.inv() or 0x1bdaa809)) - ((keyThirdBits and 0x1bdaa809) or keyTopBits)).inv()
                        val second = wordOffset + 1 - (wordOffset and 1)
                        val keySecond = key[second].toInt() and 0xff
                        val keySecondBits = keySecond * (keySecond.inv() and 0x100)
                        val keyMid = ((keyHigh or (keySecondBits.inv() or 0x4f34c9ef)) - ((keySecondBits and 0x4f34c9ef) or keyHigh)).inv()
                        val keyFirst = key[wordOffset].toInt() and 0xff
                        val keyWord = ByteJoin.join(keyMid, keyFirst, 1, (-1 - keyMid) or (-1 - keyFirst))
                        val dataTop = data!![top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = data[third].toInt() and 0xff
                        val dataThirdBits = dataThird * (dataThird.inv() and 0x10000)
                        val dataHigh = MaskBlend.blend(dataTopBits.inv() and 0x622bed86 and dataThirdBits, dataThirdBits, dataTopBits, (dataTopBits or 0x622bed86) and dataThirdBits)
                        val dataSecond = data[second].toInt() and 0xff
                        val dataSecondBits = dataSecond * (dataSecond.inv() and 0x100)
                        val dataMid = ((dataHigh or (dataSecondBits.inv() or 0x853f6546.toInt())) - ((dataSecondBits and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataFirst = data[wordOffset].toInt() and 0xff
                        val dataWord = ByteJoin.join(dataMid, dataFirst, 1, (-1 - dataMid) or (-1 - dataFirst))
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the chain yields 1 and 1 ushr 31
                        // is 0; shiftedKey therefore always equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) equals a xor b, so result is the key word XOR the
                        // data word.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Written back lowest byte first at wordOffset and highest byte at top.
                        data[wordOffset] = result.toByte()
                        data[second] = (result ushr 8).toByte()
                        data[third] = (result ushr 16).toByte()
                        data[top] = (result ushr 24).toByte()
                        wordOffset = -11 - ((-15 - wordOffset) or evenBit)
                        val length = data.size
                        val aligned = LengthAlign.align(data.size, 4, 0, 0)
                        val wide = wordOffset.toLong()
                        // limit is data.size minus the value from LengthAlign.align, by the
                        // identity (a and b.inv()) * 2 - (a xor b) = a - b; more is 1 while
                        // wordOffset is still below it.
                        val limit = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                        val more = (if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = data!!.size
                        val negTail = 0 - nextTail
                        val probe = key!![(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toInt().toDouble()
                        // probe is never below NaN, so the chain yields 1 and flag stays 1;
                        // tailIndex takes nextTail in either case.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -1057239115 else -897645243
                        tailIndex = nextTail
                        continue
                    }
                    2013813686 -> {
                        // more is 1 only when the length is a multiple of 4, leaving no trailing
                        // bytes. For example, size 10 gives nextTail 2 and more 0.
                        nextTail = data!!.size % 4
                        val wide = nextTail.toLong()
                        val more = (if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
  /**
   * Equal only to another StarterButtonConfig whose starter and button_a are both equal, where a
   * null field matches only a null field.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StarterButtonConfig) return false

    if (starter != other.starter) return false
    if (button_a != other.button_a) return false

    return true
  }
  override fun hashCode(): Int {
    // A null field counts as 0, so a config with both fields null hashes to 0; otherwise the hash
    // is 31 times the starter hash plus the button_a hash.
    var result = starter?.hashCode() ?: 0
    result = 31 * result + (button_a?.hashCode() ?: 0)
    return result
  }
  override fun toString(): String {
    val starter = this.starter
    val button_a = this.button_a
    // Each text piece is transformed in place, decoded as UTF-8 and interned. Null fields appear
    // as "null" through string concatenation.
    val prefix = byteArrayOf()
    xorInplace_Decrypt_02(prefix, byteArrayOf())
    val charset = StandardCharsets.UTF_8
    val prefixText = String(prefix, charset).intern()
    val separator = byteArrayOf()
    xorInplace_Decrypt_02(separator, byteArrayOf())
    val separatorText = String(separator, charset).intern()
    val suffix = byteArrayOf(6)
    xorInplace_Decrypt_02(suffix, byteArrayOf())
    val suffixText = String(suffix, charset).intern()
    return prefixText + starter + separatorText + button_a + suffixText
  }
}
