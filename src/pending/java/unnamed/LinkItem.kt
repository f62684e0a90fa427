/*
 * Pairs a title with a url. Its toString builds text from three byte arrays that
 * xorInplace_Decrypt_02 changes in place before they are decoded and joined with the two fields.
 * The transform loops on an int state: each pass derives a branch number from state through
 * StateMix.next, runs the matching case and leaves the next state, until the case that returns.
 * Its cases set up the arrays, XOR the data word by word with a word built from the key bytes at
 * the same positions, then XOR the data.size % 4 trailing bytes one at a time.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class LinkItem(
    val title: String?,
    val url: String?
) {
    // Transforms data in place with the key bytes, driven by a flattened state machine.
    private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
        // target ends up as this same array, so every write lands in the caller's data, and the
        // tail key step also writes into the caller's key.
        val source = data
        var target: ByteArray? = null
        var state = -585497720
        var tailIndex = 0
        var offset = 0
        var remainder = 0
        var keyBytes: ByteArray? = null
        while (true) {
            val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateHigh = state ushr 8
            val stateMixed = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateMask) - ((stateHigh and 0xf1cb17fb.toInt()) or stateMask)).inv()
            val stateSeed = -1081514022 - ((stateMixed and 2) or (-10362931 - stateMixed))
            val branch = StateMix.next(stateSeed or 0xe67a7917.toInt(), 2, stateSeed, -428181225)
            // Reset on every pass, so a case that assigns no state leads to state 2100390411 next,
            // and flag starts each case at 1.
            state = 2100390411
            var flag = 1
            when (branch) {
                -1819084085 -> {
                    val out = target!!
                    val keys = keyBytes!!
                    val size = out.size
                    val negTail = 0 - tailIndex
                    val posTail = 0 - negTail
                    // All three indices work out to size - tailIndex (size 7, tailIndex 3 gives
                    // 4), and (k or c) * 2 - k - c equals k xor c, so one trailing data byte is
                    // XORed with the key byte at its position.
                    val current = out[(size and posTail.inv()) - (size.inv() and posTail)]
                    val keyByte = keys[(size or negTail) - (0x9bfb9859.toInt() and negTail.inv() and size) + ((negTail or 0x9bfb9859.toInt()) and size)]
                    out[(size or negTail) * 2 - (size xor negTail)] =
                        ((((keyByte.toInt() or current.toInt()).toByte().toInt() * 2).toByte().toInt() - keyByte.toInt()).toByte().toInt() - current.toInt()).toByte()
                    // Works out to tailIndex - 1: tailIndex 3 gives 4 - (2 or 2) = 2.
                    remainder = 4 - ((5 - tailIndex) or (tailIndex and 2))
                    val tailLong = tailIndex.toLong()
                    // Sign bit of the comparison, which is 1 only when tailIndex < 2 and then
                    // keeps state 2100390411; otherwise the second assignment wins and state is
                    // -2079636786.
                    val belowTwo = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                    if (belowTwo == 0) {
                        state = -897645243
                    }
                    if (belowTwo == 0) {
                        state = -2079636786
                    }
                }
                -1350640889 -> {
                    val size = data.size
                    val negRemainder = 0 - data.size % 4
                    // The test expression equals size - size % 4, the bytes covered by whole
                    // four-byte words (size 10 gives 8); when it is 0, flag becomes 0 and state
                    // ends as 1251644638 instead of -1469476344.
                    if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -897645243 else 1251644638
                    if (flag != 0) {
                        state = -1469476344
                    }
                    keyBytes = key
                    target = source
                    offset = 0
                }
                -477594107 -> {
                    val out = target!!
                    val keys = keyBytes!!
                    val size = out.size
                    val negTail = 0 - tailIndex
                    // keyIndex and the mirror index both work out to size - tailIndex, so
                    // mirrorByte equals keyByte and the stored value reduces to twice that byte
                    // mod 256: key byte 5 becomes 10.
                    val keyIndex = (size or negTail) - (0xe14783f0.toInt() and negTail.inv() and size) + ((negTail or 0xe14783f0.toInt()) and size)
                    val keyByte = keys[keyIndex]
                    val mirrorByte = keys[(negTail or size) * 2 - (size xor negTail)]
                    val negKey = 0 - keyByte.toInt()
                    val mixed = negKey or mirrorByte.toInt()
                    keys[keyIndex] =
                        ((mixed.toByte().toInt() - (2 * negKey.toByte().toInt()).toByte().toInt()).toByte().toInt() + (mirrorByte.toInt() xor negKey xor mixed).toByte().toInt()).toByte()
                    state = -1057239115
                }
                // The loop's only exit.
                769572960 -> return
                783648904 -> {
                    val out = target!!
                    val keys = keyBytes!!
                    // For an offset that is a multiple of 4, index3, index2 and index1 are offset
                    // + 3, + 2 and + 1 (offset 8 gives 11, 10, 9).
                    val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                    val keyByte3 = keys[index3]
                    // Whichever way bit 24 is set, this equals the byte shl 24, the same pattern
                    // applied to state at the top of the loop; keyPart2 and keyPart1 are the
                    // unsigned bytes shl 16 and shl 8.
                    val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                    val offsetBit = offset and 2
                    val index2 = offset + 2 - offsetBit
                    val keyByte2 = keys[index2]
                    val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyHigh or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyHigh)).inv()
                    val index1 = offset + 1 - (offset and 1)
                    val keyByte1 = keys[index1]
                    val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                    val keyRest = ((keyUpper or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyUpper)).inv()
                    val keyLow = keys[offset].toInt() and 0xff
                    val keyWord = WordMix.combine(keyRest, keyLow, 1, (-1 - keyRest) or (-1 - keyLow))
                    val dataByte3 = out[index3]
                    val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                    val dataByte2 = out[index2]
                    val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                    val dataUpper = MaskMix.merge(dataHigh.inv() and 0x622bed86 and dataPart2, dataPart2, dataHigh, (dataHigh or 0x622bed86) and dataPart2)
                    val dataByte1 = out[index1]
                    val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                    val dataRest = ((dataUpper or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataUpper)).inv()
                    val dataLow = out[offset].toInt() and 0xff
                    val dataWord = WordMix.combine(dataRest, dataLow, 1, (-1 - dataRest) or (-1 - dataLow))
                    // Nothing compares below or equal to NaN, so the shift is 1 ushr 31 = 0 and
                    // shifted is keyWord; shifted + dataWord - 2 * (shifted and dataWord) is their
                    // XOR, stored low byte first.
                    val keyDouble = keyWord.toDouble()
                    val shifted = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                    val word = shifted + dataWord - (shifted and dataWord) * 2
                    out[offset] = word.toByte()
                    out[index1] = (word ushr 8).toByte()
                    out[index2] = (word ushr 16).toByte()
                    out[index3] = (word ushr 24).toByte()
                    // offsetBit is 0 here, so offset grows by 4 (8 becomes 12).
                    offset = -11 - ((-15 - offset) or offsetBit)
                    val size = out.size
                    val aligned = SizeMix.trim(out.size, 4, 0, 0)
                    val offsetLong = offset.toLong()
                    // limit is size minus SizeMix.trim(size, 4, 0, 0). While offset is below it,
                    // state returns to -1469476344, the state setup picks when a word exists;
                    // otherwise it goes to 1251644638.
                    val limit = ((size and aligned.inv()) * 2 - (size xor aligned)).toLong()
                    val more = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                    state = if (more != 0) -897645243 else 1251644638
                    if (more != 0) {
                        state = -1469476344
                    }
                }
                1758587480 -> {
                    val out = target!!
                    val keys = keyBytes!!
                    val size = out.size
                    val negRemainder = 0 - remainder
                    val keyValue = keys[(size or negRemainder) - (0x310b7971 and negRemainder.inv() and size) + ((negRemainder or 0x310b7971) and size)].toDouble()
                    // No comparison with NaN is true, so flag stays 1 and this case always moves
                    // to state -1057239115.
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -1057239115
                    } else {
                        state = -897645243
                    }
                    tailIndex = remainder
                }
                2013813686 -> {
                    // noRemainder is 1 only when no bytes trail the last word, which leaves state
                    // 2100390411; 1 to 3 trailing bytes give -2079636786.
                    remainder = target!!.size % 4
                    val remainderLong = remainder.toLong()
                    val noRemainder = (if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1
                    if (noRemainder == 0) {
                        state = -897645243
                    }
                    if (noRemainder == 0) {
                        state = -2079636786
                    }
                }
                else -> {
                    state = -897645243
                }
            }
        }
    }

    /**
     * Each piece goes through xorInplace_Decrypt_02 in place, is decoded as UTF-8 and interned.
     * head, title, middle, url and the last piece go to TextConcat.join in that order.
     */
    override fun toString(): String {
        val title = this.title
        val url = this.url
        val headBytes = byteArrayOf()
        xorInplace_Decrypt_02(headBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val head = String(headBytes, charset).intern()
        val middleBytes = byteArrayOf()
        xorInplace_Decrypt_02(middleBytes, byteArrayOf())
        val middle = String(middleBytes, charset).intern()
        val tailBytes = byteArrayOf(40)
        xorInplace_Decrypt_02(tailBytes, byteArrayOf())
        return TextConcat.join(head, title, middle, url, String(tailBytes, charset).intern())
    }
}
