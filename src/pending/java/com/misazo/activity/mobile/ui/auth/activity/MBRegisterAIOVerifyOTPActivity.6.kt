package com.misazo.activity.mobile.ui.auth.activity

import android.os.CountDownTimer
import unnamed.AccountApi
import unnamed.BitMixer4
import unnamed.IndexMath4
import unnamed.OffsetMath
import unnamed.OfflineDownloadActivity
import unnamed.ViewUtils

class MBRegisterAIOVerifyOTPActivity : OfflineDownloadActivity() {

    private var mRef = "" // OTP reference
    private var mNumberEditText = "" // OTP number
    var reSendOTPCountDown: CountDownTimer? = null
        private set

    var checkReSendOTPCountDown: Boolean? = false
        private set

    private fun verifyEmailOTP() {
        ViewUtils.showLoadingProgressViewForActivity(this)
        AccountApi.verifyEmail(
            mRef.toInt(),
            mNumberEditText,
            VerifyEmailOtpSuccessFunction(this@MBRegisterAIOVerifyOTPActivity),
            VerifyEmailOtpFailedFunction(this@MBRegisterAIOVerifyOTPActivity)
        )
    }

    private fun verifySMSOTP() {
        ViewUtils.showLoadingProgressViewForActivity(this)
        AccountApi.verifyTelNo(
            mRef.toInt(),
            mNumberEditText,
            VerifySmsOtpSuccessFunction(this@MBRegisterAIOVerifyOTPActivity),
            MBRegisterAIOVerifyOTPActivityVerifyFailedAdapter(this)
        )
    }

    companion object {
        // Decodes data in place with key, driven by a state machine.
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            var target: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                val mixed = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val combined = shifted + mixed - (shifted and mixed)
                val dispatch = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (dispatch - 1434379843 + (dispatch.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val buffer = target!!
                        val keys = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val invNegTail = negTail.inv()
                        val keyIndex = (length or negTail) - (0x23ed3929 and invNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val keyByte = keys[keyIndex]
                        val length1 = buffer.size
                        val prevKeyByte = keys[(length1 xor invNegTail) + (negTail or length1) * 2 + 1]
                        val negKeyByte = 0 - keyByte
                        keys[keyIndex] = ((2 * (prevKeyByte.toInt() and negKeyByte.inv()).toByte()).toByte() -
                            (prevKeyByte.toInt() xor negKeyByte).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val buffer = target!!
                        val keys = keyBytes!!
                        val byte3Index = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyB3 = keys[byte3Index].toInt()
                        val keyHi = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) +
                            (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        val byte2Index = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyB2 = keys[byte2Index]
                        val keyMid = (keyB2.toInt() and 0xff) * ((keyB2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHi) -
                            ((keyMid and 0x45bca602) or keyHi)).inv()
                        val byte1Index = BitMixer4.mix(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val keyB1 = keys[byte1Index]
                        val keyWithB1 = (keyUpper.inv() and
                            (keyB1.toInt() and 0xff) * ((keyB1.toInt() and 0xff).inv() and 0x100)) + keyUpper
                        val keyWord = keyWithB1 - 1 - ((keys[wordIndex].toInt() and 0xff).inv() or keyWithB1)
                        val dataB3 = buffer[byte3Index].toInt()
                        val dataHi = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) +
                            (0xfeffffff.toInt() and dataB3) * (dataB3.inv() and 0x1000000)
                        val dataB2 = buffer[byte2Index]
                        val dataMid = (dataB2.toInt() and 0xff) * ((dataB2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHi or (dataMid.inv() or 0xe56f6087.toInt())) -
                            ((dataMid and 0xe56f6087.toInt()) or dataHi)).inv()
                        val dataB1 = buffer[byte1Index]
                        val dataB1Shifted = (dataB1.toInt() and 0xff) * ((dataB1.toInt() and 0xff).inv() and 0x100)
                        val dataB0 = buffer[wordIndex].toInt() and 0xff
                        val dataWord = ((dataB1Shifted + dataUpper - (dataB1Shifted and dataUpper)) and dataB0.inv()) + dataB0
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        buffer[wordIndex] = result.toByte()
                        buffer[byte1Index] = (result ushr 8).toByte()
                        buffer[byte2Index] = (result ushr 16).toByte()
                        buffer[byte3Index] = (result ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val current = wordIndex.toLong()
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val hasMore = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        if (hasMore != 0) {
                            nextState = 196573321
                        }
                        if (hasMore != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val buffer = target!!
                        val keys = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tailCount
                        val tailKey = keys[(length xor negTail) + (length and negTail) * 2].toDouble()
                        if ((if (tailKey < Double.NaN) -1 else if (tailKey == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = tailCount
                        continue
                    }
                    614184219 -> {
                        val buffer = target!!
                        val keys = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val offset = IndexMath4.offset(negTail, -4, 1, length)
                        val length1 = buffer.size
                        val dataByte = buffer[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = buffer.size
                        val posTail = 0 - negTail
                        val keyByte = keys[(posTail.inv() and length2) * 2 - (length2 xor posTail)]
                        buffer[OffsetMath.index(0, (length and 2) or offset, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val current = tailIndex.toLong()
                        val more = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = 196573321
                        }
                        if (more != 0) {
                            state = -518432968
                            continue
                        }
                        continue
                    }
                    835516413 -> {
                        val length = data.size
                        val negRemainder = 0 - (0 - data.size % 4)
                        if ((length xor negRemainder) - (length.inv() and negRemainder) * 2 <= 0) {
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
                        target = input
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        tailCount = target!!.size % 4
                        val current = tailCount.toLong()
                        val more = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = 196573321
                        }
                        if (more != 0) {
                            state = -518432968
                            continue
                        }
                        continue
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
            }
        }
    }
}
