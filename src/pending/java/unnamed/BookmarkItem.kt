/*
 * A bookmark with an optional title and URL whose toString builds its text from byte arrays that
 * decryptInPlace rewrites in place, each then read as UTF-8. decryptInPlace is a loop over a state
 * value. Each turn folds the state into a selector, and the chosen branch sets up the arrays,
 * mixes whole four-byte words of data with the key, handles leftover bytes one at a time, rewrites
 * a key byte, or returns. The branches share buffer, keyBytes and the index variables, so each
 * relies on values that earlier branches left there.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class BookmarkItem(
    val title: String?,
    val url: String?,
) {
    /**
     * The three literal pieces are decoded again on every call and interned. Title and url are
     * placed between them in that order.
     */
    override fun toString(): String {
        val title = this.title
        val url = this.url
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf()
        decryptInPlace(secondBytes, byteArrayOf())
        val second = String(secondBytes, charset).intern()
        // decryptInPlace only writes inside the array, so the last piece keeps its length of one
        // byte.
        val thirdBytes = byteArrayOf(60)
        decryptInPlace(thirdBytes, byteArrayOf())
        return StringConcat.concat(first, title, second, url, String(thirdBytes, charset).intern())
    }
}

// Decodes the bytes in place with the key: whole 4-byte words first, then the remaining bytes.
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    // buffer and keyBytes are bound to data and key only in the setup branch; every other branch
    // dereferences them with !!.
    var buffer: ByteArray? = null
    var remainder = 0
    var tailIndex = 0
    var wordIndex = 0
    // Each turn resets state to a fixed value before the when. A branch that changes state and
    // continues picks the next step; any branch that ends without continue, including unmatched
    // selectors, gets the value assigned at the end of the loop.
    var state = -1003175592
    var keyBytes: ByteArray? = null
    while (true) {
        // These lines compute the when subject from state alone, so the same state always selects
        // the same branch.
        val stateMix = ((state and 0x1000000) * (state or 0x1000000)) +
                ((state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))
        val stateShifted = state ushr 8
        val stateFolded = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateMix) -
                ((stateShifted and 0xbeb383ec.toInt()) or stateMix)).inv()
        val stateKey = -1171264002 - ((stateFolded and 2) or (-130029571 - stateFolded))
        state = -1216566512
        when (0xbdd888e4.toInt() xor (stateKey.inv() + (stateKey or 1) * 2)) {
            -1922532006 -> {
                val length = buffer!!.size
                val negated = 0 - remainder
                val value = keyBytes!![IndexMixer.mix(
                    0,
                    (length and 2) or IndexMasker.mask(negated, -4, 1, length),
                    negated * 3,
                    1
                )].toDouble()
                val order = if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1
                state = if ((if (order <= -1) 0 else 1) != 0) 935800592 else -1671996003
                tailIndex = remainder
                continue
            }
            -1486048729 -> {
                val length = data.size
                val rest = 0 - (0 - data.size % 4)
                val hasWords = if (((length and rest.inv()) - (length.inv() and rest)) <= 0) 0 else 1
                state = if (hasWords != 0) -1515449616 else 935800592
                if (hasWords == 0) {
                    state = -10521562
                }
                keyBytes = key
                buffer = data
                wordIndex = 0
                continue
            }
            -497756741 -> {
                // Rewrites one key byte from two key bytes. The first index equals buffer.size -
                // tailIndex, because (a or b) * 2 - (a xor b) equals a + b.
                val length = buffer!!.size
                val negated = 0 - tailIndex
                val index = ((length or negated) * 2) - (length xor negated)
                val current = keyBytes!![index].toInt()
                val length1 = buffer.size
                val other = keyBytes[((negated or length1) - (0x45569591 and negated.inv() and length1)) +
                        ((negated or 0x45569591) and length1)].toInt()
                keyBytes[index] = ((((other xor current.inv()).toByte() +
                        (2 * (other or current).toByte()).toByte()).toByte()) + 1).toByte()
            }
            // For a wordIndex that is a multiple of 4, top, third and second work out to wordIndex
            // + 3, + 2 and + 1. The key and data words are therefore read in little-endian order,
            // and the result is written back the same way.
            256719606 -> {
                val keyArray = keyBytes!!
                val dataArray = buffer!!
                val top = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                val keyTop = keyArray[top].toInt()
                val keyTopMix = ((keyTop and 0x1000000) * (keyTop or 0x1000000)) +
                        ((keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000))
                val third = wordIndex + 2 - (wordIndex and 2)
                val keyThird = keyArray[third].toInt() and 0xff
                val keyThirdMix = keyThird * (keyThird.inv() and 0x10000)
                val keyUpper = WordCombiner.combine(
                    keyThirdMix,
                    keyTopMix,
                    1,
                    (-1 - keyThirdMix) or (-1 - keyTopMix)
                )
                val second = wordIndex + 2 + ((-1 - wordIndex) or 0xfffffffe.toInt())
                val keySecond = keyArray[second].toInt() and 0xff
                val keySecondMix = keySecond * (keySecond.inv() and 0x100)
                val keyUpperMix = keySecondMix - 1 - (keyUpper.inv() or keySecondMix)
                val keyFirst = keyArray[wordIndex].toInt() and 0xff
                val keyWord = ((keyFirst or (keyUpperMix.inv() or 0xd2faa664.toInt())) -
                        ((keyUpperMix and 0xd2faa664.toInt()) or keyFirst)).inv()
                val dataTop = dataArray[top].toInt()
                val dataThird = dataArray[third].toInt() and 0xff
                val dataThirdMix = dataThird * (dataThird.inv() and 0x10000)
                val dataSecond = dataArray[second].toInt() and 0xff
                val dataSecondMix = dataSecond * (dataSecond.inv() and 0x100)
                val dataFirst = dataArray[wordIndex].toInt() and 0xff
                val dataTopMix = ((dataTop and 0x1000000) * (dataTop or 0x1000000)) +
                        ((dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000))
                val keyValue = keyWord.toDouble()
                val shiftedKey = keyWord shl
                        ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val partial = -659933419 - ((1983400305 - dataTopMix) or (dataTopMix and 2))
                val withThird = (partial xor dataThirdMix.inv()) + ((partial or dataThirdMix) * 2) + 1
                val withFirst = (withThird xor dataFirst) + ((withThird and dataFirst) * 2)
                val dataWord = ((withFirst or dataSecondMix) -
                        (0x8249843b.toInt() and dataSecondMix.inv() and withFirst)) +
                        ((dataSecondMix or 0x8249843b.toInt()) and withFirst)
                val result = WordMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                dataArray[wordIndex] = result.toByte()
                dataArray[second] = (result ushr 8).toByte()
                dataArray[third] = (result ushr 16).toByte()
                dataArray[top] = (result ushr 24).toByte()
                // The xor and and-times-two form adds 4. The loop keeps going while wordIndex is
                // below size - size % 4; with 10 bytes, the words at 0 and 4 are mixed and bytes 8
                // and 9 are left over.
                wordIndex = (wordIndex xor 4) + ((wordIndex and 4) * 2)
                val length = dataArray.size
                val negRest = 0 - dataArray.size % 4
                val position = wordIndex.toLong()
                val limit = (((length or negRest) * 2) - (length xor negRest)).toLong()
                val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                state = if (more != 0) -1515449616 else 935800592
                if (more != 0) {
                    continue
                }
                state = -10521562
                continue
            }
            // With no leftover bytes the state keeps the value set before the when; otherwise it
            // moves on to the per-byte step.
            1429728656 -> {
                remainder = buffer!!.size % 4
                val count = remainder.toLong()
                val none = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                if (none == 0) {
                    state = 935800592
                }
                if (none != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            // The only normal exit from the loop.
            1870596681 -> return
            // Both index expressions reduce to size - tailIndex. That position's data byte is
            // combined with the key byte at the same index, and remainder becomes tailIndex - 1.
            // With 10 bytes and tailIndex 2, byte 8 is handled and then byte 9. After tailIndex 1,
            // the state stays at its pre-when value.
            1879000533 -> {
                val dataArray = buffer!!
                val length = dataArray.size
                val negated = 0 - tailIndex
                val offset = 0 - negated
                val merged = offset or length
                val length1 = dataArray.size
                val current = dataArray[(offset xor length1) - ((length1.inv() and offset) * 2)].toInt()
                val length2 = dataArray.size
                val keyByte = keyBytes!![((negated or length2) * 2) - (length2 xor negated)].toInt()
                dataArray[(merged - offset * 2) + (length xor offset xor merged)] =
                    (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current) xor 1).toByte()
                remainder = tailIndex.inv() + tailIndex * 2
                val position = tailIndex.toLong()
                val early = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                if (early == 0) {
                    state = 935800592
                }
                if (early != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            else -> {
            }
        }
        state = 935800592
    }
}
