/*
 * Implements CmcdConfig.RequestConfig with fixed answers: the same throughput value whatever is
 * passed in, an empty custom-data map, and every key allowed. The companion object holds a private
 * routine that rewrites a byte array in place against a key array. It works four bytes at a time
 * and then byte by byte over any leftover tail, keeping all of its progress in local variables, so
 * separate calls share no state. Its loop recomputes a case value from phase on every pass, and
 * the branch that runs sets the phase for the next pass.
 */
package com.misazo.player.domain.util

import com.google.common.collect.l
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.CmcdConfig
import unnamed.EmptyDataMap
import unnamed.LengthRounder
import unnamed.SettingsProvider

class CmcdRequestConfig : CmcdConfig.RequestConfig {
    /**
     * Ignores throughputKbps and returns Int.MIN_VALUE + 1 (-2147483647), so every request gets
     * the same value whatever throughput was measured.
     */
    override fun getRequestedMaximumThroughputKbps(throughputKbps: Int): Int {
        return Int.MIN_VALUE + 1
    }

    /**
     * Returns the shared EmptyDataMap.EMPTY instance, so this configuration contributes no custom
     * entries.
     */
    override fun getCustomData(): l {
        return EmptyDataMap.EMPTY
    }

    /**
     * Every key passes, including empty or repeated names; no filtering happens at this level.
     */
    override fun isKeyAllowed(key: String): Boolean {
        return true
    }

    companion object {
        // In-place transform of data with key, written as a flattened state machine.
        private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
            // data is aliased as source and later as buffer, so writes through buffer land in the
            // caller's array; key becomes keyBytes and is written to as well.
            val source = data
            var buffer: ByteArray? = null
            // phase is the only input to the case computation at the top of the loop, so this
            // starting value decides which branch runs first.
            var phase = -585497720
            var remaining = 0
            var offset = 0
            var nextRemaining = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // Each pass turns phase into a case value through this bit arithmetic and
                // BitMixer3.mix; offset, remaining and nextRemaining carry the progress between
                // passes.
                val low = (phase and 0x1000000) * (phase or 0x1000000) + (phase and 0xfeffffff.toInt()) * (phase.inv() and 0x1000000)
                val high = phase ushr 8
                val folded = ((high.inv() or 0xf1cb17fb.toInt() or low) - ((high and 0xf1cb17fb.toInt()) or low)).inv()
                val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val state = BitMixer3.mix(mixed or 0xe67a7917.toInt(), mixed, -428181225)
                // flag is reset to 1 on every pass and only the setup branch clears it, when the
                // whole-word length test fails.
                var flag = 1
                when (state) {
                    -1819084085 -> {
                        // Tail step: (a and b.inv()) - (a.inv() and b) equals a - b, so it reads
                        // the byte at size - remaining; for a 10-byte array it handles index 8
                        // when remaining is 2 and index 9 when remaining is 1.
                        val length = buffer!!.size
                        val negIndex = 0 - remaining
                        val length1 = buffer!!.size
                        val index = 0 - negIndex
                        val current = buffer!![(length1 and index.inv()) - (length1.inv() and index)]
                        val length2 = buffer!!.size
                        val keyByte = keyBytes!![(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                        buffer!![(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // For remaining values 3, 2 and 1 this gives 2, 1 and 0, so each tail step
                        // counts down by one.
                        nextRemaining = 4 - ((5 - remaining) or (remaining and 2))
                        val pos = remaining.toLong()
                        // The comparison yields -1, 0 or 1, and ushr 31 keeps only the sign bit,
                        // so more is 1 only while remaining is below 2, that is, on the last tail
                        // byte.
                        val more = 1 and ((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31)
                        if (more != 0) {
                            phase = 2100390411
                        } else {
                            phase = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup: by the same identity the test computes data.size - data.size % 4,
                        // the number of bytes covered by whole words; for sizes 0 to 3 this is 0,
                        // so flag drops to 0.
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        phase = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            phase = -1469476344
                        }
                        // The arrays are bound and offset reset here, before any word or tail
                        // branch dereferences buffer or keyBytes with !!.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // Rewrites keyBytes at index size - remaining in place, so the caller's
                        // key array can differ after the call.
                        val length = buffer!!.size
                        val negIndex = 0 - remaining
                        val index = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val current = keyBytes!![index]
                        val length1 = buffer!!.size
                        val other = keyBytes!![(negIndex or length1) * 2 - (length1 xor negIndex)]
                        val negated = 0 - current
                        val merged = negated or other.toInt()
                        keyBytes!![index] = ((merged.toByte() - (negated.toByte() * 2).toByte()).toByte() +
                                (other.toInt() xor negated xor merged).toByte()).toByte()
                        phase = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // Word step: with offset a multiple of 4 these give offset + 3, offset + 2
                        // and offset + 1, so the four bytes at offset..offset+3 of each array are
                        // combined into one int.
                        val pos3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![pos3].toInt()
                        val keyPart3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val bit2 = offset and 2
                        val pos2 = offset + 2 - bit2
                        val keyByte2 = keyBytes!![pos2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val pos1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBytes!![pos1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = BitMath.fold(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataTop = buffer!![pos3].toInt()
                        val dataPart3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buffer!![pos2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataHigh = SettingsProvider.adjust(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataByte1 = buffer!![pos1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataByte0 = buffer!![offset].toInt() and 0xff
                        val dataWord = BitMath.fold(dataUpper, dataByte0, 1, (-1 - dataUpper) or (-1 - dataByte0))
                        val keyValue = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the expression yields 1,
                        // ushr 31 makes it 0, and shifted equals keyWord.
                        val shifted = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - (a and b) * 2 equals a xor b, so result is keyWord xor dataWord.
                        val result = shifted + dataWord - (shifted and dataWord) * 2
                        // The result goes back least significant byte first, at offset through
                        // offset + 3.
                        buffer!![offset] = result.toByte()
                        buffer!![pos1] = (result ushr 8).toByte()
                        buffer!![pos2] = (result ushr 16).toByte()
                        buffer!![pos3] = (result ushr 24).toByte()
                        // bit2 is 0 for an offset that is a multiple of 4, so this is offset + 4,
                        // the next whole word.
                        offset = -11 - ((-15 - offset) or bit2)
                        val length = buffer!!.size
                        val tail = LengthRounder.remainder(buffer!!.size)
                        val pos = offset.toLong()
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so limit is the size minus
                        // LengthRounder.remainder of it; another word is done only while offset
                        // stays below that.
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        val more = 1 and ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31)
                        if (more != 0) {
                            phase = -897645243
                        } else {
                            phase = 1251644638
                        }
                        if (more != 0) {
                            phase = -1469476344
                        }
                        continue
                    }
                    // Reads the key byte at size - nextRemaining only to compare it with NaN; that
                    // comparison gives 1, so the else assignment is the one that runs, and
                    // remaining then takes nextRemaining.
                    1758587480 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - nextRemaining
                        val value = keyBytes!![(length or negIndex) - (0x310b7971 and negIndex.inv() and length) + ((negIndex or 0x310b7971) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            phase = -897645243
                        } else {
                            phase = -1057239115
                        }
                        remaining = nextRemaining
                        continue
                    }
                    2013813686 -> {
                        // Starts the tail: nextRemaining is the count of bytes past the last whole
                        // word, 0 to 3, and more is 1 only when that count is 0.
                        nextRemaining = buffer!!.size % 4
                        val pos = nextRemaining.toLong()
                        val more = 1 and ((if (pos < 1L) -1 else if (pos == 1L) 0 else 1) ushr 31)
                        if (more != 0) {
                            phase = 2100390411
                        } else {
                            phase = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Case values that match no branch reset phase and go round again.
                        phase = -897645243
                        continue
                    }
                }
                // Branches that end without continue reach this shared assignment, which replaces
                // any phase they set.
                phase = -2079636786
            }
        }
    }
}
