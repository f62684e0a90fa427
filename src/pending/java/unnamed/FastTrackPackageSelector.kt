/*
 * Finds the first unexpired extra package whose type text matches a string decoded at call time,
 * ignoring case. The decoder is a dispatch loop. On each pass the integer state is hashed into a
 * selector that picks one branch, and that branch sets the next state. One branch binds the data
 * and key and chooses the word loop or the tail, one rewrites four bytes per pass, the tail
 * branches handle the last size % 4 bytes one at a time, and one returns. Data and key are both
 * changed in place, and the key must be at least as long as the data, because every read uses a
 * data index.
 */
package unnamed

import java.nio.charset.StandardCharsets

object FastTrackPackageSelector {

    /** Decodes [data] in place with [key]. */
    private fun decrypt(data: ByteArray, key: ByteArray) {
        // target and keyBytes stay null until the binding branch runs, so that branch has to be
        // dispatched before any other, or the !! operators throw.
        val source = data
        var target: ByteArray? = null
        var tailCount = 0
        var offset = 0
        var tailIndex = 0
        var state = 1180709023
        var keyBytes: ByteArray? = null
        while (true) {
            // stateHigh equals state shl 24: if bit 24 is set, the first product is 0x1000000
            // times state and the second is zero, and otherwise the reverse. stateShifted is state
            // ushr 8, so the two cover disjoint bits.
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            var flag = 1
            val stateMerged = BitUnion.of(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
            // (x xor c) + 2(x and c) is x + c, so selector is stateMerged plus the constant mod
            // 2^32; any changed constant or state value reroutes the loop.
            val selector = (stateMerged xor 0xf3f8baed.toInt()) + (stateMerged and 0xf3f8baed.toInt()) * 2
            // Default next state for a branch that continues without assigning one.
            state = 986083301
            when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                -2000520841 -> {
                    // Reads the key byte at size − tailCount, since (a and b.inv())·2 − (a xor b)
                    // is a − b; with size 7 and tailCount 3 that is index 4.
                    val length = target!!.size
                    val index = 0 - (0 - tailCount)
                    val value = keyBytes!![(length and index.inv()) * 2 - (length xor index)].toDouble()
                    // Every comparison with NaN is false, so this expression yields 1 and the flag
                    // stays 1 whatever the byte is.
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    state = if (flag != 0) 1565752577 else 1621215041
                    if (flag == 0) {
                        state = -1164716566
                    }
                    // Copies the count into tailIndex, which the later tail branches read and
                    // count down.
                    tailIndex = tailCount
                    continue
                }

                -870579640 -> {
                    // With offset a multiple of 4, offset or 0xfffffffc is −4, so index3 is offset
                    // + 3; at offset 8 it is 11.
                    val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyByte3 = keyBytes!![index3].toInt()
                    // keyPart3 is keyByte3 shl 24 for both negative and non-negative bytes, by the
                    // same two-product form used on the state.
                    val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                        (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    // (−1 − offset) has its low two bits set when offset is a multiple of 4, so
                    // the or gives −1 and index2 is offset + 2.
                    val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                    val keyByte2 = keyBytes[index2].toInt()
                    // The inverted low byte always has bit 16 set, so keyPart2 is the unsigned
                    // byte shifted left by 16.
                    val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) -
                        ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                    val index1 = IndexSum.of(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                    val keyByte1 = keyBytes[index1].toInt()
                    val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyByte0 = keyBytes[offset].toInt() and 0xff
                    // The key word is the or of all four parts, read little-endian: the byte at
                    // offset is lowest and the byte at index3 is highest. The data word is
                    // assembled the same way.
                    val combinedKey = ((keyPart1 + keyUpper - (keyPart1 and keyUpper)) and keyByte0.inv()) + keyByte0
                    val dataByte3 = target!![index3].toInt()
                    val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                        (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = target[index2].toInt()
                    val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) -
                        ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                    val dataByte1 = target[index1].toInt()
                    val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataWithByte1 = BitUnion.of(dataPart1, dataUpper, 1, (-1 - dataPart1) or (-1 - dataUpper))
                    val combinedData = dataWithByte1 - 1 - ((target[offset].toInt() and 0xff).inv() or dataWithByte1)
                    val keyAsDouble = combinedKey.toDouble()
                    // The NaN comparison gives 1, and 1 ushr 31 is 0, so the key word is not
                    // shifted.
                    val shiftedKey = combinedKey shl
                        ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    // offsetKey is shiftedKey plus 0xe715d017 mod 2^32, by the xor/and sum
                    // identity.
                    val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                    // a + b − 2(a and b) is a xor b, so the word is the offset key xored with the
                    // data word.
                    val word = offsetKey + combinedData - (offsetKey and combinedData) * 2
                    // Written back little-endian into the data array; key byte i only affects the
                    // word that holds data byte i.
                    target[offset] = word.toByte()
                    target[index1] = (word ushr 8).toByte()
                    target[index2] = (word ushr 16).toByte()
                    target[index3] = (word ushr 24).toByte()
                    // Adds 4, since (o xor 4) + 2(o and 4) is o + 4.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = target.size
                    val negRemainder = NegativeRemainder.of(target.size, 4, 0, 0)
                    val offsetLong = offset.toLong()
                    val limit = ((length and negRemainder.inv()) * 2 - (length xor negRemainder)).toLong()
                    // Loops back while offset is below the limit; otherwise the branch falls out
                    // of the when to the state set after it.
                    if ((((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1) != 0) {
                        state = 1910359311
                        continue
                    }
                }

                -97532338 -> {
                    // tailCount is the number of bytes left after the whole words, 0 to 3. When it
                    // is 0 the branch continues with the default state; otherwise it moves to the
                    // tail state.
                    tailCount = target!!.size % 4
                    val countLong = tailCount.toLong()
                    val below = ((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = 1621215041
                    }
                    if (below != 0) {
                        continue
                    }
                    state = -1138188205
                    continue
                }

                // Changes the key in place. The byte at index becomes other + current mod 256,
                // since (x xor y) + 2(x and y) is x + y. Both positions come from the helper calls
                // on tailIndex.
                298177592 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val index = TailIndex.of(0, (length and 2) or TailOffset.of(negIndex, -4, 1, length), negIndex * 3, 1)
                    val current = keyBytes!![index]
                    val length1 = target.size
                    val posIndex = 0 - negIndex
                    val upper = posIndex or length1
                    val other = keyBytes[KeyTailIndex.of(posIndex, 2, upper, length1 xor posIndex xor upper)]
                    keyBytes[index] = ((other.toInt() xor current.toInt()).toByte() +
                        (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                    state = 1565752577
                    continue
                }

                373627814 -> {
                    return
                }

                // Both reads and the write use index size − tailIndex, because the or/and forms
                // reduce to size + negIndex; with size 7 and tailIndex 3 that is byte 4. (k − d) +
                // 2(k.inv() and d) is k xor d.
                975213712 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val length1 = target.size
                    val notNegIndex = negIndex.inv()
                    val dataByte = target[(length1 or negIndex) - (0xd8e528c6.toInt() and notNegIndex and length1) +
                        ((negIndex or 0xd8e528c6.toInt()) and length1)]
                    val length2 = target.size
                    val keyByte = keyBytes!![(length2 xor notNegIndex) + (length2 or negIndex) * 2 + 1]
                    target[(length or negIndex) * 2 - (length xor negIndex)] =
                        ((keyByte - dataByte).toByte() +
                            ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    // tailCount becomes tailIndex − 1, because −t − 1 + 2t is t − 1.
                    tailCount = tailIndex.inv() + tailIndex * 2
                    val indexLong = tailIndex.toLong()
                    // The test uses the old tailIndex. When it is 2 or more, state becomes
                    // −1138188205; when it is below 2, the branch continues with the default
                    // state. With 3 tail bytes, tailIndex runs 3, 2, 1.
                    val below = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = 1621215041
                    }
                    if (below != 0) {
                        continue
                    }
                    state = -1138188205
                    continue
                }

                1548321255 -> {
                    val length = data.size
                    val remainder = 0 - (0 - data.size % 4)
                    // (a and r.inv()) − (a.inv() and r) is a − r, the number of bytes in whole
                    // words. For 3-byte data it is 0, so the flag drops and the word loop is
                    // skipped.
                    if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 1910359311
                    } else {
                        state = 1621215041
                    }
                    // Binds the arrays and resets offset after choosing the next state; both
                    // happen before the next dispatch.
                    keyBytes = key
                    target = source
                    offset = 0
                    continue
                }

                else -> {
                }
            }
            // Reached when a branch neither continues nor returns, such as the word branch after
            // its last word.
            state = 1621215041
        }
    }

    /**
     * Returns the first extra package whose type text matches the decoded type, ignoring case,
     * and whose [Entitlement.isExpired2] flag is false; null when there is none.
     */
    fun getFastTrackUnlimitedPackageFromExtraPackage(extraPackagesList: List<Entitlement?>?): Entitlement? {
        // A null or empty list gives null. Null elements never match, because a null typeText is
        // not equal to a String and a null isExpired2 is not false.
        return extraPackagesList?.takeIf {
            it.isNotEmpty()
        }?.firstOrNull {
            val typeText = it?.packages2?.typeText
            // The comparison string is decoded again from fresh arrays for every element tried,
            // because decrypt rewrites its input in place.
            val encoded = byteArrayOf()
            decrypt(encoded, byteArrayOf())
            typeText.equals(
                String(encoded, StandardCharsets.UTF_8).intern(),
                ignoreCase = true
            ) && it?.isExpired2 == false
        }
    }
}
