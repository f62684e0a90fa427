/*
 * Adapts the offline download activity to the Disposable2 contract, so that disposing it clears
 * the activity's listener. The companion holds a private in-place byte-array rewrite built on the
 * same state loop. On each pass it derives a selector from the state, and one case updates shared
 * locals and picks the next state, while a single case returns. Whole 4-byte words are combined
 * through RemoteHashUtils.mix and written back little-endian. Each leftover byte is XORed with a
 * key byte, and the key array itself is also changed.
 */
package com.misazo.player.presentation.mobile.screen.live

import com.misazo.player.data.datasource.remote.RemoteHashUtils

import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.ByteIndexMath
import unnamed.Disposable2
import unnamed.IndexArithmetic
import unnamed.IntArithmeticHelper
import unnamed.OfflineDownloadActivity

class MBLiveStreamDisposable(private val activity: OfflineDownloadActivity) : Disposable2 {
    override fun dispose() {
        // Disposal delegates entirely to the activity, and no state is kept in this class.
        activity.clearListener()
    }

    companion object {
        // Decodes the receiver in place with the given key, driven by a state machine.
        private fun ByteArray.dec_ASC_1(key: ByteArray) {
            // source aliases the receiver, so writes through data change the caller's array.
            val source = this
            var data: ByteArray? = null
            var offset = 0
            var tail = 0
            var remainder = 0
            var state = -1389089525
            var keyBytes: ByteArray? = null

            while (true) {
                val high = state ushr 8
                var flag = 1
                // The product sum equals state shl 24, since whichever bit 24 holds, one product
                // vanishes and the other gives state * 0x1000000.
                val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val folded = (mixed and 2) or (-2104218099 - mixed)
                // This is a placeholder next state. Cases that continue without assigning keep it,
                // and fall-through cases get -90985124 at the loop bottom.
                state = 1522413725
                when (1911905970 - folded + ((1643061898 - folded).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val keys = keyBytes!!
                        val target = data!!
                        val idx3 = IntArithmeticHelper.combine(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keys[idx3].toInt()
                        val negOffset = -1 - offset
                        // For an offset that is a multiple of 4, idx2 is offset + 2 and idx1 below
                        // is offset + 1. idx3 comes from IntArithmeticHelper.combine.
                        val idx2 = offset + 3 + (negOffset or 0xfffffffd.toInt())
                        val keyByte2 = keys[idx2].toInt() and 0xff
                        val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
                        // Bits 24 to 31 (keyByte3 shl 24) and bits 16 to 23 (keyMid) do not
                        // overlap, so this reduces to their bitwise or.
                        val keyUpper = keyMid - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyMid)
                        val idx1 = offset + 2 + (negOffset or 0xfffffffe.toInt())
                        val keyByte1 = keys[idx1].toInt() and 0xff
                        val keyLow = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyUpper3 = ((keyLow.inv() or 0x7003ce98 or keyUpper) - ((keyLow and 0x7003ce98) or keyUpper)).inv()
                        val keyByte0 = keys[offset].toInt() and 0xff
                        val keyWord = ArithmeticHelper.combine(keyUpper3, keyByte0, 1, (-1 - keyUpper3) or (-1 - keyByte0))
                        val dataByte3 = target[idx3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[idx2].toInt() and 0xff
                        val dataMid = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0x6d04865b)) - ((dataMid and 0x6d04865b) or dataHigh)).inv()
                        val dataByte1 = target[idx1].toInt() and 0xff
                        val dataLow = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataUpper3 = IntArithmeticHelper.combine(
                            dataUpper.inv() and 0xa2169ab9.toInt() and dataLow,
                            dataLow,
                            dataUpper,
                            (dataUpper or 0xa2169ab9.toInt()) and dataLow
                        )
                        val dataByte0 = target[offset].toInt() and 0xff
                        val dataWord = ((dataUpper3.inv() or 0xcb4557bf.toInt() or dataByte0) -
                            ((dataUpper3 and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyWordValue = keyWord.toDouble()
                        // Comparisons with NaN are false, so the shift amount is 1 ushr 31, which
                        // is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // The mixed word is written back little-endian across offset, idx1, idx2
                        // and idx3.
                        val mixedWord = RemoteHashUtils.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        target[offset] = mixedWord.toByte()
                        target[idx1] = (mixedWord ushr 8).toByte()
                        target[idx2] = (mixedWord ushr 16).toByte()
                        target[idx3] = (mixedWord ushr 24).toByte()
                        // This is offset + 4, because xor plus twice the and is the sum.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val current = offset.toLong()
                        val limit = ByteIndexMath.offset(
                            0,
                            (length and 2) or BitMath.mask(negTail, -4, 1, length),
                            negTail * 3,
                            1
                        ).toLong()
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        // If offset has reached the limit, the -1993570078 set here is replaced by
                        // 2143844109. Otherwise the loop continues with the placeholder state.
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below != 0) {
                            continue
                        }
                        state = 2143844109
                        continue
                    }

                    -1116522636 -> {
                        val target = data!!
                        val keys = keyBytes!!
                        val length = target.size
                        val tailIndex = 0 - (0 - tail)
                        val inverted = tailIndex.inv()
                        // Both key indices reduce to size - tail. The byte is therefore combined
                        // with itself as (x xor x) + 2 * (x and x), which is 2x truncated, so 0x50
                        // becomes -96.
                        val position = (length and inverted) * 2 - (length xor tailIndex)
                        val current = keys[position]
                        val length1 = target.size
                        val other = keys[(inverted and length1) - (tailIndex and length1.inv())]
                        keys[position] = ((other.toInt() xor current.toInt()).toByte() +
                            ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        state = -2024148284
                        continue
                    }

                    -743683086 -> {
                        val length = data!!.size
                        val negRemainder = 0 - remainder
                        // The index reduces to size - remainder. The NaN comparison keeps flag at
                        // 1, so the next state is -2024148284.
                        val probe = keyBytes!![(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length) +
                            ((negRemainder or 0x62a9adf9) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -2024148284 else -1993570078
                        if (flag == 0) {
                            state = 805318515
                        }
                        tail = remainder
                        continue
                    }

                    52657964 -> {
                        // When remainder is 0 the state goes to -1993570078. Otherwise control
                        // falls through to the loop bottom.
                        remainder = data!!.size % 4
                        val current = remainder.toLong()
                        if ((((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }

                    82963314 -> {
                        val length = source.size
                        val negTail = 0 - source.size % 4
                        // The expression equals size - size % 4, which is at most 0 only below 4
                        // bytes. For example, size 2 gives state 2143844109, because the second
                        // assignment overrides the first, while larger arrays keep the
                        // placeholder.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // The key and data are bound and offset is reset, so words are always
                        // processed from index 0.
                        keyBytes = key
                        data = source
                        offset = 0
                        continue
                    }

                    773710557 -> {
                        // This is the only exit from the loop.
                        return
                    }

                    1276874167 -> {
                        val target = data!!
                        val length = target.size
                        val negTail = 0 - tail
                        val tailIndex = 0 - negTail
                        val length1 = target.size
                        val combined = tailIndex or length1
                        val current = target[IndexArithmetic.offset(tailIndex, 2, combined, length1 xor tailIndex xor combined)]
                        val length2 = target.size
                        val keyByte = keyBytes!![ByteIndexMath.offset(
                            0,
                            BitMath.mask(negTail, -4, 1, length2) or (length2 and 2),
                            negTail * 3,
                            1
                        )]
                        // The write index reduces to size - tail. (k or c) * 2 - k - c equals k
                        // xor c, so the byte becomes the key byte xor the current byte.
                        target[(length and tailIndex.inv()) * 2 - (length xor tailIndex)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // The two constants are bitwise complements, and with the third they
                        // cancel, leaving remainder = tail - 1.
                        remainder = (0xc8b636a xor tail) + (tail or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tail.toLong()
                        // When tail is below 2 the state goes to -1993570078. Otherwise control
                        // falls through to the loop bottom.
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }

                    else -> {
                        // Any selector that no case matches sends the loop to state -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                // This is reached only by cases that leave the when without a continue.
                state = -90985124
            }
        }
    }
}
