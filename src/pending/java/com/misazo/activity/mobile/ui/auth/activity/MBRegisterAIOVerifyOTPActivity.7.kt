package com.misazo.activity.mobile.ui.auth.activity

import android.os.CountDownTimer
import unnamed.AnimRes
import unnamed.BitMixer3
import unnamed.BitOps
import unnamed.DeviceUtils
import unnamed.IndexMath4
import unnamed.OffsetMath
import unnamed.OfflineDownloadActivity

class MBRegisterAIOVerifyOTPActivity : OfflineDownloadActivity() {

    var reSendOTPCountDown : CountDownTimer? = null
    var checkReSendOTPCountDown : Boolean? = false

    companion object {
        val TAG = MBRegisterAIOVerifyOTPActivity::class.java.simpleName

        // Flattened in-place decoding of data with key: four-byte words first, then the trailing bytes.
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            lateinit var buffer: ByteArray
            var tailCount = 0
            var tailStep = 0
            var position = 0
            var state = -1003175592
            lateinit var keyBuffer: ByteArray
            // A state machine: each pass derives a selector from state, runs one branch and sets
            // the next state; the 1870596681 branch is the only return.
            while (true) {
                val stateLow = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val rotated = ((stateHigh.inv() or 0xbeb383ec.toInt() or stateLow) -
                        ((stateHigh and 0xbeb383ec.toInt()) or stateLow)).inv()
                val selector = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negCount = 0 - tailCount
                        val probe = keyBuffer[OffsetMath.offset(
                            0,
                            (length and 2) or IndexMath4.index(negCount, -4, 1, length),
                            negCount * 3,
                            1
                        )].toDouble()
                        // Any comparison with NaN is false, so the inner result is 1 and this
                        // branch always moves on to state 935800592 whatever probe holds.
                        state = if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            935800592
                        } else {
                            -1671996003
                        }
                        tailStep = tailCount
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // This is data.size % 4, the number of tail bytes outside whole four-byte
                        // words.
                        val remainder = 0 - (0 - data.size % 4)
                        // Nonzero when at least one whole word exists; for a size of 3 there is
                        // none and the word loop is skipped.
                        val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBuffer = key
                        buffer = data
                        position = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer.size
                        val negStep = 0 - tailStep
                        // (a or b) * 2 - (a xor b) equals a + b, so this index is buffer.size -
                        // tailStep, counting back from the end.
                        val index = (length or negStep) * 2 - (length xor negStep)
                        val current = keyBuffer[index].toInt()
                        val length1 = buffer.size
                        val other = keyBuffer[(negStep or length1) - (0x45569591 and negStep.inv() and length1) +
                                ((negStep or 0x45569591) and length1)].toInt()
                        // The key byte at that index is replaced here, so later tail steps read
                        // the updated key byte.
                        keyBuffer[index] = (((other xor current.inv()).toByte() +
                                (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // With position a multiple of 4 these three indexes are position + 3, + 2
                        // and + 1, so each word is read in little-endian order.
                        val index3 = position - 1 - (position or 0xfffffffc.toInt())
                        val keyB3 = keyBuffer[index3].toInt()
                        val keyHigh = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) +
                                (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        val index2 = position + 2 - (position and 2)
                        val keyB2 = keyBuffer[index2].toInt()
                        val keyByte2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyUpper = BitMixer3.merge(keyByte2, keyHigh, 1, (-1 - keyByte2) or (-1 - keyHigh))
                        val index1 = position + 2 + ((-1 - position) or 0xfffffffe.toInt())
                        val keyB1 = keyBuffer[index1].toInt()
                        val keyByte1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyPartial = keyByte1 - 1 - (keyUpper.inv() or keyByte1)
                        val keyByte0 = keyBuffer[position].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) -
                                ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataB3 = buffer[index3].toInt()
                        val dataB2 = buffer[index2].toInt()
                        val dataByte2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataB1 = buffer[index1].toInt()
                        val dataByte1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataByte0 = buffer[position].toInt() and 0xff
                        val dataByte3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) +
                                (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val shiftProbe = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (shiftProbe < Double.NaN) -1 else if (shiftProbe == Double.NaN) 0 else 1) ushr 31)
                        val dataHigh = -659933419 - ((1983400305 - dataByte3) or (dataByte3 and 2))
                        val sum1 = (dataHigh xor dataByte2.inv()) + (dataHigh or dataByte2) * 2 + 1
                        val sum2 = (sum1 xor dataByte0) + (sum1 and dataByte0) * 2
                        val dataWord = (sum2 or dataByte1) - (0x8249843b.toInt() and dataByte1.inv() and sum2) +
                                ((dataByte1 or 0x8249843b.toInt()) and sum2)
                        val mixed = BitOps.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The result is written back little-endian into the same four bytes it was
                        // read from.
                        buffer[position] = mixed.toByte()
                        buffer[index1] = (mixed ushr 8).toByte()
                        buffer[index2] = (mixed ushr 16).toByte()
                        buffer[index3] = (mixed ushr 24).toByte()
                        // With position a multiple of 4 this is position + 4.
                        position = (position xor 4) + (position and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val current = position.toLong()
                        // This limit is length - length % 4; for a length of 10 it is 8, so the
                        // loop stops before the two tail bytes.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Tail handling begins here; a count below 1 means there are no leftover
                        // bytes.
                        tailCount = buffer.size % 4
                        val count = tailCount.toLong()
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
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer.size
                        val negStep = 0 - tailStep
                        val step = 0 - negStep
                        val combined = step or length
                        val length1 = buffer.size
                        // Both indexes reduce to buffer.size - tailStep, so tail bytes are
                        // processed from the last byte backwards.
                        val dataByte = buffer[(step xor length1) - (length1.inv() and step) * 2].toInt()
                        val length2 = buffer.size
                        val keyByte = keyBuffer[(negStep or length2) * 2 - (length2 xor negStep)].toInt()
                        buffer[combined - step * 2 + (length xor step xor combined)] =
                            ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                        // ~x + 2x equals x - 1, so the remaining tail count drops by one per byte.
                        tailCount = tailStep.inv() + tailStep * 2
                        val stepValue = tailStep.toLong()
                        // Continues while tailStep is below 2, that is, after the last tail byte.
                        val last = ((if (stepValue < 2L) -1 else if (stepValue == 2L) 0 else 1) ushr 31) and 1
                        if (last == 0) {
                            state = 935800592
                        }
                        if (last != 0) {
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
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // The transition is applied after finish() so that the closing activity fades out rather
        // than using the default animation.
        DeviceUtils.applyActivityTransition(this, AnimRes.fade_in, AnimRes.fade_out, 4)
        return true
    }
}
