/*
 * Holds an optional list of MediaSummary, with equality and hashing based on that list alone.
 * toString stores its text pieces as byte arrays and decodes them with a key on every call. The
 * private extension rewrites a byte array in place, handling whole four-byte words and the
 * trailing bytes in separate steps. Its loop picks each next step from iLoc.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ProductListResponse (
    val data: List<MediaSummary>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListResponse) return false
        
        if (!Objects2.areEqual(this.data, other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        // 0 * 31 leaves only the list's hash, or 0 for a null list, so values that are equal under
        // equals get equal hashes.
        val result = 0 * 31 + (this.data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val data = this.data
        // Fresh arrays are built on each call, so the in-place decode never runs twice over the
        // same array.
        val prefixBytes = byteArrayOf(-79, 117, 111, -86, -18, -3, 45, -45, -124, -71, 109, -8, -36, -3, 35, 20, -44, 68, 29, -40, -25,
            -128, 75, -31, -11, -52, -54, -67, -60, 14, -86)
        prefixBytes.xorInplaceDecrypt02(
            byteArrayOf(-30, 16, 14, -40, -115, -107, 125, -95, -21, -35, 24, -101, -88, -79, 74, 103, -96, 22, 120,
                -85, -105, -17, 37, -110, -112, -28, -82, -36, -80, 111, -105))
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(59)
        suffixBytes.xorInplaceDecrypt02(byteArrayOf(18))
        return ToStringHelper.build(prefix, String(suffixBytes, charset).intern(), data)
    }
}

// Decodes the bytes in place with the given key; the steps run as a flattened state machine.
private fun ByteArray.xorInplaceDecrypt02(key: ByteArray) {
    val source = this
    var data: ByteArray? = null
    var iLoc = -585497720
    var tailIndex = 0
    var offset = 0
    var nextTail = 0
    var keyBytes: ByteArray? = null
    while (true) {
        // Each pass derives step from iLoc through this arithmetic and BitMixer.mix, and then iLoc
        // is reset to a fixed value. A case picks the following step by setting iLoc before
        // continue.
        val masked = (iLoc and 0x1000000) * (iLoc or 0x1000000) + (iLoc and 0xfeffffff.toInt()) * (iLoc.inv() and 0x1000000)
        val shifted = iLoc ushr 8
        val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or masked) - ((shifted and 0xf1cb17fb.toInt()) or masked)).inv()
        val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
        val step = BitMixer.mix(mixed or 0xe67a7917.toInt(), 2, mixed, -428181225)
        iLoc = 2100390411
        // flag starts at 1 on every pass and is cleared only when a case's test fails.
        var flag = 1
        when (step) {
            -1819084085 -> {
                // Every index here reduces to size - tailIndex, and the new byte is 2*(k or d) - k
                // - d, which equals k xor d. For example, with size 10 and tailIndex 2, byte 8
                // becomes data[8] xor key[8].
                val target = data!!
                val keyData = keyBytes!!
                val length = target.size
                val negIndex = 0 - tailIndex
                val length1 = target.size
                val index = 0 - negIndex
                val dataByte = target[(length1 and index.inv()) - (length1.inv() and index)]
                val length2 = target.size
                val keyByte = keyData[(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                target[(length or negIndex) * 2 - (length xor negIndex)] =
                    ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                // nextTail is tailIndex - 1: 3 gives 4 - (2 or 2) = 2, 2 gives 4 - (3 or 2) = 1,
                // and 1 gives 4 - (4 or 0) = 0. below is 1 only when tailIndex is under 2.
                nextTail = 4 - ((5 - tailIndex) or (tailIndex and 2))
                val current = tailIndex.toLong()
                val below = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    iLoc = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            -1350640889 -> {
                // The test reduces to size - size % 4, the number of bytes in whole words. A size
                // of 10 gives 8. A size of 3 gives 0, which clears flag because there is no whole
                // word to process.
                val length = size
                val negRemainder = 0 - size % 4
                if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                    flag = 0
                }
                iLoc = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    iLoc = -1469476344
                }
                keyBytes = key
                data = source
                offset = 0
                continue
            }
            -477594107 -> {
                val target = data!!
                val keyData = keyBytes!!
                val length = target.size
                val negIndex = 0 - tailIndex
                val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                val keyByte = keyData[keyIndex]
                val length1 = target.size
                val otherByte = keyData[(negIndex or length1) * 2 - (length1 xor negIndex)]
                val negated = 0 - keyByte
                val combined = negated or otherByte.toInt()
                keyData[keyIndex] = ((combined.toByte() - (2 * negated.toByte()).toByte()).toByte() + (otherByte.toInt() xor negated xor combined).toByte()).toByte()
                iLoc = -1057239115
                continue
            }
            // The only exit from the loop.
            769572960 -> return
            783648904 -> {
                // Reads bytes offset through offset+3. With offset 0, index1 is 1 - 0 = 1, index2
                // is 2 - 0 = 2 and index3 is 0 + 4 + (-1 or -4) = 3.
                val target = data!!
                val keyData = keyBytes!!
                val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                val keyByte3 = keyData[index3].toInt()
                val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                val bit1 = offset and 2
                val index2 = offset + 2 - bit1
                val keyByte2 = keyData[index2].toInt()
                val keyMid2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                val keyUpper = ((keyHigh or (keyMid2.inv() or 0x1bdaa809)) - ((keyMid2 and 0x1bdaa809) or keyHigh)).inv()
                val index1 = offset + 1 - (offset and 1)
                val keyByte1 = keyData[index1].toInt()
                val keyMid1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                val keyPartial = ((keyUpper or (keyMid1.inv() or 0x4f34c9ef)) - ((keyMid1 and 0x4f34c9ef) or keyUpper)).inv()
                val keyLow = keyData[offset].toInt() and 0xff
                val keyWord = BitMixer2.mix(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
                val dataByte3 = target[index3].toInt()
                val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                val dataByte2 = target[index2].toInt()
                val dataMid2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                val dataUpper = BitMixer3.mix(dataHigh.inv() and 0x622bed86 and dataMid2, dataMid2, dataHigh, (dataHigh or 0x622bed86) and dataMid2)
                val dataByte1 = target[index1].toInt()
                val dataMid1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                val dataPartial = ((dataUpper or (dataMid1.inv() or 0x853f6546.toInt())) - ((dataMid1 and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataLow = target[offset].toInt() and 0xff
                val dataWord = BitMixer2.mix(dataPartial, dataLow, 1, (-1 - dataPartial) or (-1 - dataLow))
                val keyWordValue = keyWord.toDouble()
                // Both comparisons against NaN are false, so the sign value is 1. 1 ushr 31 is 0,
                // and the key word is shifted by nothing.
                val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2*(a and b) equals a xor b. The result is written back low byte first,
                // starting at offset.
                val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                target[offset] = xored.toByte()
                target[index1] = (xored ushr 8).toByte()
                target[index2] = (xored ushr 16).toByte()
                target[index3] = (xored ushr 24).toByte()
                // With bit1 at 0 this adds 4: offset 0 gives -11 - (-15) = 4, and offset 4 gives
                // -11 - (-19) = 8.
                offset = -11 - ((-15 - offset) or bit1)
                val length = target.size
                val rounded = LengthMixer.mix(target.size, 4, 0, 0)
                val current = offset.toLong()
                // limit reduces to size minus the value LengthMixer.mix returns, since 2*(a and
                // not b) - (a xor b) equals a - b. below is 1 while offset is still under it.
                val limit = ((length and rounded.inv()) * 2 - (length xor rounded)).toLong()
                val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                iLoc = if (below != 0) -897645243 else 1251644638
                if (below != 0) {
                    iLoc = -1469476344
                }
                continue
            }
            1758587480 -> {
                val target = data!!
                val keyData = keyBytes!!
                val length = target.size
                val negTail = 0 - nextTail
                // The index reduces to size - nextTail. Both NaN comparisons are false, so the
                // sign is 1 and flag stays set, which makes iLoc -1057239115 every time. tailIndex
                // then takes nextTail.
                val keyValue = keyData[(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toDouble()
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    iLoc = -1057239115
                } else {
                    iLoc = -897645243
                }
                tailIndex = nextTail
                continue
            }
            2013813686 -> {
                // size % 4 counts the bytes after the last whole word. below is 1 when that count
                // is 0, as with size 8, and 0 for size 10, where two bytes remain.
                nextTail = data!!.size % 4
                val current = nextTail.toLong()
                val below = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    iLoc = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            else -> {
                // Any step value not listed sends the next pass to -897645243.
                iLoc = -897645243
                continue
            }
        }
        // Reached only by cases that leave the when without continue or return. It replaces
        // whatever iLoc they set.
        iLoc = -2079636786
    }
}
