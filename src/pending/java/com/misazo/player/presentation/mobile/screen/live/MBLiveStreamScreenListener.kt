/*
 * Connects the live-stream screen's error-dialog and sport-selection callbacks to the view model.
 * Choosing a sport forwards its id, and dismissing the error dialog rewrites a constant byte array
 * in place with a constant key and logs the result. The rewrite is a private extension in the
 * companion object that loops on an integer state. On each pass it derives a case selector from
 * the state, runs one step on shared locals (key, data, offset, remainder, tail) and assigns the
 * next state. It handles whole 4-byte little-endian words and, separately, the one to three bytes
 * left after them.
 */
package com.misazo.player.presentation.mobile.screen.live

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.ByteIndexMath
import unnamed.ErrorDialogFragment
import unnamed.Logger

class MBLiveStreamScreenListener(private val viewModel: LiveStreamViewModel): ErrorDialogFragment.Listener {
    override fun onErrorDialogDismiss() {
        // These 14 bytes are only meaningful after dec_ASC_0 has rewritten them in place with the
        // key below.
        val bytes = byteArrayOf(
            -25,
            -10,
            58,
            95,
            72,
            83,
            -37,
            64,
            -117,
            -116,
            -126,
            -18,
            -66,
            97,
        )
        // The key has the same length (14) as the data, and the routine also writes into the key
        // array. Passing a fresh literal on every call keeps each dismissal starting from the same
        // key.
        bytes.dec_ASC_0(
            byteArrayOf(
                -49,
                -115,
                -51,
                -83,
                -125,
                39,
                109,
                -25,
                70,
                9,
                -103,
                57,
                -51,
                18,
            )
        )
        val charset: Charset = StandardCharsets.UTF_8
        // The rewritten bytes are read as UTF-8, and the interned string is what gets logged.
        Logger.log(String(bytes, charset).intern())
    }

    override fun onPlaySport(id: Int) {
        // The id goes to the view model unchanged, with no range or validity check here.
        viewModel.getSportStream(id)
    }

    companion object {
        // Decodes the receiver in place with the given key, driven by a state machine.
        private fun ByteArray.dec_ASC_0(key: ByteArray) {
            // source aliases the receiver, so every write through data lands in the caller's
            // array.
            val source = this
            var keyBytes: ByteArray? = null
            var state = -1003175592
            var remainder = 0
            var tail = 0
            var offset = 0
            var data: ByteArray? = null

            while (true) {
                // For any int, this expression equals state shl 24. If bit 24 is set, only the
                // first product survives and gives state * 0x1000000. If bit 24 is clear, only the
                // second product survives and gives the same value.
                val shifted = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val mixed = ((high.inv() or 0xbeb383ec.toInt() or shifted) - ((high and 0xbeb383ec.toInt()) or shifted)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                // This is a placeholder next state. A case that continues without assigning state
                // keeps it, and a case that leaves the when is overwritten at the bottom of the
                // loop.
                state = -1216566512
                var flag = 1
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        // This case sets tail from remainder before the leftover bytes are
                        // handled.
                        val length = data!!.size
                        val negRemainder = 0 - remainder
                        val probe = keyBytes!![ByteIndexMath.offset(
                            0,
                            (length and 2) or BitMath.mask(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        )].toDouble()
                        // Any comparison with NaN is false, so the inner expression is always 1
                        // and the next state is always 935800592.
                        state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            -1671996003
                        } else {
                            935800592
                        }
                        tail = remainder
                        continue
                    }

                    -1486048729 -> {
                        val length = source.size
                        // The double negation leaves tailSize equal to source.size % 4.
                        val tailSize = 0 - (0 - source.size % 4)
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so this tests whether
                        // size minus size % 4 is at most 0, meaning there is no whole word. For
                        // example, size 3 gives 0, so flag is 0 and the state becomes -10521562.
                        // Size 14 gives 12, so the state becomes -1515449616.
                        if ((length and tailSize.inv()) - (length.inv() and tailSize) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1515449616 else 935800592
                        if (flag == 0) {
                            state = -10521562
                        }
                        // The key and data are bound and offset is reset, so word processing
                        // always starts at index 0.
                        keyBytes = key
                        data = source
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        val target = data!!
                        val keys = keyBytes!!
                        val length = target.size
                        val negTail = 0 - tail
                        // position reduces to size - tail, and the index computed for other
                        // reduces to the same value. Both reads therefore hit one key byte.
                        val position = (length or negTail) * 2 - (length xor negTail)
                        val current = keys[position]
                        val length1 = target.size
                        val other = keys[(negTail or length1) - (0x45569591 and negTail.inv() and length1) +
                            ((negTail or 0x45569591) and length1)]
                        // With both operands equal to x, (x xor x.inv()) + 2 * (x or x) + 1 is 2x.
                        // The key byte becomes twice itself truncated to a byte, so 0x50 becomes
                        // -96.
                        keys[position] = ((((other.toInt() xor current.toInt().inv()).toByte() +
                            ((other.toInt() or current.toInt()).toByte() * 2).toByte()).toByte() + 1).toByte())
                        state = 935800592
                        continue
                    }

                    256719606 -> {
                        val keys = keyBytes!!
                        val target = data!!
                        // For an offset that is a multiple of 4, idx3 is offset + 3, idx2 is
                        // offset + 2 and idx1 is offset + 1. For example, offset 8 gives 11, 10
                        // and 9.
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keys[idx3].toInt()
                        // As with the state at the top of the loop, this is keyByte3 shl 24, which
                        // puts the sign-extended high byte in bits 24 to 31.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val offsetPlus2 = offset + 2
                        val idx2 = offsetPlus2 - (offset and 2)
                        val keyByte2 = keys[idx2].toInt() and 0xff
                        // keyByte2 is at most 255, so bit 16 of its inverse is always set and
                        // keyMid is keyByte2 shl 16. keyLow below is keyByte1 shl 8 by the same
                        // reasoning.
                        val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ArithmeticHelper.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val idx1 = offsetPlus2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keys[idx1].toInt() and 0xff
                        val keyLow = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyUpper3 = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keys[offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyUpper3.inv() or 0xd2faa664.toInt())) -
                            ((keyUpper3 and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataByte3 = target[idx3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[idx2].toInt() and 0xff
                        val dataMid = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataByte1 = target[idx1].toInt() and 0xff
                        val dataLow = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = target[offset].toInt() and 0xff
                        val keyWordValue = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val dataTop = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataUpper = (dataTop xor dataMid.inv()) + (dataTop or dataMid) * 2 + 1
                        val dataLower = (dataUpper xor dataByte0) + (dataUpper and dataByte0) * 2
                        val dataWord = (dataLower or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataLower) +
                            ((dataLow or 0x8249843b.toInt()) and dataLower)
                        // The mixed word is stored back little-endian, with the lowest byte at
                        // offset and the highest at idx3.
                        val mixedWord = BitMixer3.mix(shiftedKey or dataWord, shiftedKey, dataWord)
                        target[offset] = mixedWord.toByte()
                        target[idx1] = (mixedWord ushr 8).toByte()
                        target[idx2] = (mixedWord ushr 16).toByte()
                        target[idx3] = (mixedWord ushr 24).toByte()
                        // (a xor 4) + (a and 4) * 2 equals a + 4, which advances to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val current = offset.toLong()
                        // limit is size - size % 4. For size 14 that is 12, so the words at 0, 4
                        // and 8 are processed and the state then moves to -10521562.
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -1515449616 else 935800592
                        if (below != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }

                    1429728656 -> {
                        // below is set only when remainder is 0, and then the placeholder state is
                        // kept. Otherwise the 935800592 assigned here is replaced at the loop
                        // bottom.
                        remainder = data!!.size % 4
                        val current = remainder.toLong()
                        val below = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                    }

                    1870596681 -> {
                        // This is the only exit from the loop.
                        return
                    }

                    1879000533 -> {
                        val target = data!!
                        val length = target.size
                        val negTail = 0 - tail
                        val tailSize = 0 - negTail
                        val combined = tailSize or length
                        val length1 = target.size
                        // The read index, the key index and the write index all reduce to size -
                        // tail. For size 14 with tail 2, that is index 12.
                        val current = target[(tailSize xor length1) - (length1.inv() and tailSize) * 2]
                        val length2 = target.size
                        val keyByte = keyBytes!![(negTail or length2) * 2 - (length2 xor negTail)]
                        // k.inv() + 2 * (k or 1) equals k xor 1, and the trailing xor 1 cancels
                        // it. The data byte therefore becomes current xor the key byte.
                        target[combined - tailSize * 2 + (length xor tailSize xor combined)] =
                            ((keyByte.toInt().inv().toByte() + ((keyByte.toInt() or 1).toByte() * 2).toByte()) xor
                                current.toInt() xor 1).toByte()
                        // k.inv() + 2k is k - 1, so remainder becomes tail - 1. When tail is below
                        // 2, the continue keeps the placeholder state.
                        remainder = tail.inv() + tail * 2
                        val position = tail.toLong()
                        val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                    }

                    else -> {
                        // Any selector that no case matches sends the loop to state 935800592.
                        state = 935800592
                        continue
                    }
                }
                // This is reached only by cases that leave the when without a continue.
                state = -1058029970
            }
        }
    }
}
