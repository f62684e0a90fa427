/*
 * Lets the user pick one of several accounts after OTP verification and then logs in with the
 * chosen one. The candidate list, OTP token and user value arrive as intent extras in initView.
 * The list fills SelectAccountAdapter, and each pick enables the submit button, which sends the
 * token and account id to LoginOtpService. On success the tokens are stored and
 * AuthViewModel.getProfile runs. Its result comes back through the profileData observer, which may
 * set the buy-package flag and then opens the main screen. On failure a SessionAlertDialog is
 * shown, and this class gets its Listener callbacks. Every extra key, log prefix and link is built
 * at run time by xorInplaceDecrypt02.
 */
package com.misazo.activity.mobile.ui.auth.selectaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.misazo.activity.AuthTokenManager
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AccountCandidate
import unnamed.ActivityTransitions
import unnamed.AnimResources
import unnamed.AppLogger
import unnamed.AuthActivityMode
import unnamed.AuthResponse
import unnamed.AuthViewModel
import unnamed.BaseActivity
import unnamed.BottomSheetHelper
import unnamed.ColorResources
import unnamed.ErrorData
import unnamed.IdResources
import unnamed.JsonConverter
import unnamed.LayoutResources
import unnamed.LoadingProgressHelper
import unnamed.LoginOtpService
import unnamed.MbaByteMerge
import unnamed.MbaIndexMix
import unnamed.MbaOffsetMix
import unnamed.MbaRemainder
import unnamed.MbaStateMix
import unnamed.MbaSumMix
import unnamed.MbaWordJoin
import unnamed.MbaXorMix
import unnamed.MessageFormatter
import unnamed.ProfileElement
import unnamed.SelectAccountAdapter
import unnamed.SelectAccountBinding
import unnamed.SelectAccountModel
import unnamed.SelectAccountModelMapper
import unnamed.SessionAlertDialog
import unnamed.StringResources
import unnamed.StyleResources
import unnamed.WebViewNavigator

/**
 * เลือก account หลัง verify OTP
 */
class MBLoginOTPSelectAccountActivity : BaseActivity(), SessionAlertDialog.Listener {

    /**
     * Holds the tag, three intent-key strings and two byte-transform routines. The keys and all
     * the inline strings in the activity come from these routines.
     */
    companion object {
        val TAG: String = "MBLoginOTPSelectAccountActivity"
        /**
         * Each key is built once, when the class is initialised: xorInplaceDecrypt02 transforms a
         * byte array in place, the bytes are read as UTF-8, and the string is interned so that
         * equal strings share one instance.
         */
        @JvmField
        val kUser: String = String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        @JvmField
        val kCandidates: String = String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        @JvmField
        val kToken: String = String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

        // Word-wise decoder for obfuscated byte data; not called anywhere
        private fun teaMiniDec01(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var wordIndex = 0
            var tailIndex = 0
            var nextTailIndex = 0
            var state = -1389089525
            var target: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val mixed = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val folded = (mixed and 2) or (-2104218099 - mixed)
                state = 1522413725
                when (1911905970 - folded + ((1643061898 - folded).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val keyData = keyBytes!!
                        val index3 = MbaByteMerge.compute(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                        val keyByte3 = keyData[index3]
                        val inverted = -1 - wordIndex
                        val index2 = wordIndex + 3 + (inverted or 0xfffffffd.toInt())
                        val keyByte2 = keyData[index2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = keyMid - 1 - (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                                (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyMid)
                        val index1 = wordIndex + 2 + (inverted or 0xfffffffe.toInt())
                        val keyByte1 = keyData[index1]
                        val keyLowMid = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyLowMid.inv() or 0x7003ce98 or keyUpper) - ((keyLowMid and 0x7003ce98) or keyUpper)).inv()
                        val keyLow = keyData[wordIndex].toInt() and 0xff
                        val keyWord = MbaWordJoin.compute(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
                        val bytes = target!!
                        val dataByte3 = bytes[index3]
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                                (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = bytes[index2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0x6d04865b)) - ((dataMid and 0x6d04865b) or dataHigh)).inv()
                        val dataByte1 = bytes[index1]
                        val dataLowMid = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = MbaByteMerge.compute(
                            dataUpper.inv() and 0xa2169ab9.toInt() and dataLowMid,
                            dataLowMid,
                            dataUpper,
                            (dataUpper or 0xa2169ab9.toInt()) and dataLowMid
                        )
                        val dataLow = bytes[wordIndex].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0xcb4557bf.toInt() or dataLow) -
                                ((dataPartial and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = MbaXorMix.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        bytes[wordIndex] = result.toByte()
                        bytes[index1] = (result ushr 8).toByte()
                        bytes[index2] = (result ushr 16).toByte()
                        bytes[index3] = (result ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val position = wordIndex.toLong()
                        val limit = MbaIndexMix.compute(
                            0,
                            (length and 2) or MbaOffsetMix.compute(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        val below = (position.compareTo(limit) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = target!!.size
                        val tail = 0 - (0 - tailIndex)
                        val invertedTail = tail.inv()
                        val index = (length and invertedTail) * 2 - (length xor tail)
                        val keyData = keyBytes!!
                        val first = keyData[index]
                        val lengthB = target!!.size
                        val second = keyData[(invertedTail and lengthB) - (tail and lengthB.inv())]
                        keyData[index] = ((second.toInt() xor first.toInt()).toByte() +
                                (2 * (second.toInt() and first.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = target!!.size
                        val negNext = 0 - nextTailIndex
                        val probe = keyBytes!![(length or negNext) - (0x62a9adf9 and negNext.inv() and length) +
                                ((negNext or 0x62a9adf9) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = nextTailIndex
                        continue
                    }
                    52657964 -> {
                        nextTailIndex = target!!.size % 4
                        val count = nextTailIndex.toLong()
                        if (((count.compareTo(1L) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val bytes = target!!
                        val length = bytes.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val lengthB = bytes.size
                        val combined = tail or lengthB
                        val current = bytes[MbaSumMix.compute(tail, 2, combined, lengthB xor tail xor combined)]
                        val lengthC = bytes.size
                        val keyByte = keyBytes!![MbaIndexMix.compute(
                            0,
                            MbaOffsetMix.compute(negTail, -4, 1, lengthC) or (lengthC and 2),
                            negTail * 3,
                            1
                        )]
                        bytes[(length and tail.inv()) * 2 - (length xor tail)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        nextTailIndex = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        if (((position.compareTo(2L) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue
                    }
                }
                state = -90985124
            }
        }

        // Decodes obfuscated string bytes in place
        private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
            // Runs as a state machine. Each pass derives a selector from state, runs one branch,
            // and that branch sets the next state. Branches set up the arrays, XOR each whole
            // 4-byte word of data with the key word at the same offset, handle the one to three
            // trailing bytes, and adjust key bytes. Key is indexed with the same positions as
            // data, so it must be at least as long as data or an ArrayIndexOutOfBoundsException is
            // thrown. Key bytes are also modified in place.
            val source = data
            var target: ByteArray? = null
            // Starting state; together with the selector arithmetic it fixes which branch runs
            // first.
            var state = -585497720
            var tailIndex = 0
            var wordIndex = 0
            var nextTailIndex = 0
            var keyBytes: ByteArray? = null
            // The only exit is the return branch; every other branch either continues or falls
            // through to the state assignment at the bottom.
            while (true) {
                // Works out to state shl 24. If bit 24 is set, the first product is 0x1000000 *
                // state and the second is zero. If it is clear, the second product is state *
                // 0x1000000. Either way the result is a left shift by 24.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                        ((shifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                // The selector depends on state through this arithmetic and MbaStateMix, and the
                // when below dispatches on it.
                val selector = MbaStateMix.compute(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // Default next state: any branch that continues without assigning state proceeds
                // with this value.
                state = 2100390411
                // Reset on every pass so a flag cleared in one branch cannot leak into the next.
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // Trailing-byte step. The index expressions reduce by bit identities to
                        // size - tailIndex, and that data byte is XORed with the key byte at the
                        // same index. Example: size 10 with tailIndex 2 touches byte 8, and the
                        // next pass with tailIndex 1 touches byte 9.
                        val bytes = target!!
                        val length = bytes.size
                        val negTail = 0 - tailIndex
                        val lengthB = bytes.size
                        val tail = 0 - negTail
                        val current = bytes[(lengthB and tail.inv()) - (lengthB.inv() and tail)]
                        val lengthC = bytes.size
                        val keyByte = keyBytes!![(lengthC or negTail) - (0x9bfb9859.toInt() and negTail.inv() and lengthC) +
                                ((negTail or 0x9bfb9859.toInt()) and lengthC)]
                        // (k or c) * 2 - k - c equals k xor c, so this writes current XOR keyByte
                        // back, truncated to a byte.
                        bytes[(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // For tailIndex 1, 2 or 3 this gives tailIndex - 1. For example, 2 gives 5
                        // - 2 = 3, 3 or 2 = 3, and 4 - 3 = 1.
                        nextTailIndex = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // When tailIndex is below 2 (the last trailing byte), the branch continues
                        // with the default state. Otherwise it falls out of the when, and the
                        // assignment at the bottom replaces -897645243.
                        val below = (position.compareTo(2L) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup branch. By the identity (a or b) - (c and b.inv() and a) + ((b or
                        // c) and a) = a + b, the test is size - size % 4 <= 0. So data shorter
                        // than four bytes, including an empty array, clears flag.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        // With at least one whole word the state ends as -1469476344, the same
                        // value the word branch picks when another word remains. Otherwise it is
                        // 1251644638.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Binds the working arrays and starts the word cursor at offset 0 before
                        // any word or tail step reads them.
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        // Key-adjust step. keyIndex and the second index both reduce to size -
                        // tailIndex, so first and second are the same byte.
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val keyIndex = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                                ((negTail or 0xe14783f0.toInt()) and length)
                        val keyData = keyBytes!!
                        val first = keyData[keyIndex]
                        val lengthB = target!!.size
                        val second = keyData[(negTail or lengthB) * 2 - (lengthB xor negTail)]
                        val negFirst = 0 - first
                        val combined = negFirst or second.toInt()
                        // By bit identities this is second - negFirst = second + first, kept to 8
                        // bits. With one index it doubles the key byte modulo 256, for example
                        // 0x41 becomes 0x82.
                        keyData[keyIndex] = ((combined.toByte() - (2 * negFirst.toByte()).toByte()).toByte() +
                                (second.toInt() xor negFirst xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // Ends the transform; data now holds the result.
                    769572960 -> return
                    783648904 -> {
                        // Word step. It reads four key bytes and four data bytes at
                        // wordIndex..wordIndex+3, joins each group into a 32-bit word, XORs them,
                        // and writes the result back.
                        val keyData = keyBytes!!
                        // Reduces to wordIndex + 3 - (wordIndex and 3), which is wordIndex + 3 for
                        // multiples of four. Example: 8 + 4 + (-9 or -4) = 8 + 4 - 1 = 11.
                        val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyByte3 = keyData[index3]
                        // Same shl-24 pattern as stateHigh: the sign-extended byte lands in bits
                        // 24 to 31.
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                                (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val evenBit = wordIndex and 2
                        // evenBit is zero for multiples of four, so index2 is wordIndex + 2 and
                        // index1 is wordIndex + 1.
                        val index2 = wordIndex + 2 - evenBit
                        val keyByte2 = keyData[index2]
                        // The inverted low byte always has bit 16 set, so this product is the
                        // unsigned byte times 0x10000, a shift by 16. The 0x100 form below is a
                        // shift by 8.
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = wordIndex + 1 - (wordIndex and 1)
                        val keyByte1 = keyData[index1]
                        val keyLowMid = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLowMid.inv() or 0x4f34c9ef)) - ((keyLowMid and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyData[wordIndex].toInt() and 0xff
                        // The four parts sit at bit offsets 0, 8, 16 and 24, so the word is read
                        // little-endian: byte wordIndex is the low byte.
                        val keyWord = MbaWordJoin.compute(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
                        val bytes = target!!
                        val dataByte3 = bytes[index3]
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                                (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = bytes[index2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = MbaByteMerge.compute(
                            dataHigh.inv() and 0x622bed86 and dataMid,
                            dataMid,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataMid
                        )
                        val dataByte1 = bytes[index1]
                        val dataLowMid = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLowMid.inv() or 0x853f6546.toInt())) -
                                ((dataLowMid and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = bytes[wordIndex].toInt() and 0xff
                        val dataWord = MbaWordJoin.compute(dataPartial, dataLow, 1, (-1 - dataPartial) or (-1 - dataLow))
                        val keyWordDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the inner expression is 1. Since 1
                        // ushr 31 is 0, the key word is shifted by zero.
                        val shiftedKey = keyWord shl
                                ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // Uses a + b - 2 * (a and b) = a xor b. Example: 0x0F and 0x05 give 15 + 5
                        // - 10 = 10 = 0x0A.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Written back little-endian in the same byte order it was read in.
                        bytes[wordIndex] = result.toByte()
                        bytes[index1] = (result ushr 8).toByte()
                        bytes[index2] = (result ushr 16).toByte()
                        bytes[index3] = (result ushr 24).toByte()
                        // For a multiple of four this is wordIndex + 4. For example, 0 gives -11 -
                        // (-15 or 0) = 4.
                        wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                        val length = bytes.size
                        val remainder = MbaRemainder.compute(bytes.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so limit is length minus
                        // the MbaRemainder result. A length of 10 with a result of 2 gives 8.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val below = (position.compareTo(limit) ushr 31) and 1
                        // While more words remain the state ends as -1469476344, the same as the
                        // setup branch. Otherwise it is 1251644638.
                        state = if (below != 0) -897645243 else 1251644638
                        if (below != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target!!.size
                        // The probe reads the key byte at size - nextTailIndex. Because NaN
                        // comparisons are false the test is never true, so flag stays 1 and the
                        // next state is -1057239115.
                        val negNext = 0 - nextTailIndex
                        val probe = keyBytes!![(length or negNext) - (0x310b7971 and negNext.inv() and length) +
                                ((negNext or 0x310b7971) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // Commits the tail position chosen earlier so the next byte step and key
                        // step use it.
                        tailIndex = nextTailIndex
                        continue
                    }
                    2013813686 -> {
                        // Counts the bytes after the last whole word, for example size 10 gives 2.
                        // When there are none, the branch continues with the default state.
                        nextTailIndex = target!!.size % 4
                        val count = nextTailIndex.toLong()
                        // When trailing bytes exist the branch falls through, so the bottom
                        // assignment overrides the -897645243 set here.
                        val below = (count.compareTo(1L) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector without its own branch is sent on with this state.
                        state = -897645243
                        continue
                    }
                }
                // Reached only by branches that leave the when without continue.
                state = -2079636786
            }
        }
    }

    /**
     * Null until onCreate inflates it; initView returns early if it is still null.
     */
    private var binding: SelectAccountBinding? = null
    /**
     * Injected through Koin. getProfile is called on it in onVerifySuccess, and its profileData is
     * observed in observeViewModel.
     */
    private val authViewModel: AuthViewModel by viewModel()
    /**
     * Read from the intent in initView and forwarded as an extra when redirecting to
     * MBAuthActivity.
     */
    private var mUser: String? = null
    /**
     * OTP token from the intent, sent with the chosen account id to verifyOTPToLoginChoose.
     */
    private var mToken: String = ""
    /**
     * Parsed from the candidate JSON extra and mapped into adapter models.
     */
    private var mCandidates: List<AccountCandidate> = emptyList()

    // Adapter สำหรับ RecyclerView
    private val accountAdapter: SelectAccountAdapter by lazy { SelectAccountAdapter() }

    // State
    private var currentAccountId: Int? = null
    /**
     * The last different account picked before currentAccountId; the adapter receives both so it
     * can update the old and new rows.
     */
    private var previousAccountId: Int? = null

    /**
     * The binding must exist before initView, which reads its views. The observer is registered
     * afterwards and is in place before any getProfile call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectAccountBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        initView()
        observeViewModel()
    }

    /**
     * Sets up the toolbar and help link, reads the intent extras, parses the candidates, and wires
     * the account list to the submit button.
     */
    private fun initView() {
        val b = binding ?: return

        // Toolbar
        setSupportActionBar(b.mbToolBar)
        // An empty title keeps the toolbar from showing the activity label.
        b.mbToolBar.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Help link
        b.mbHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }

        // Submit button
        b.mbSubmitButton.isEnabled = false

        // Intent data
        val intent = intent
        // Kotlin's toString on a null String? gives the text "null", so a missing extra becomes
        // that text, not null. The same holds for the token and candidate extras.
        mUser = intent.getStringExtra(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ).toString()
        mToken = intent.getStringExtra(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ).toString()
        val candidatesJson = intent.getStringExtra(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ).toString()

        // The JSON is read as an array of AccountCandidate and turned into a list, keeping the
        // order from the JSON.
        val mCandidatesArray = JsonConverter().fromJson(Array<AccountCandidate>::class.java, candidatesJson)
        mCandidates = mCandidatesArray.toList()

        // RecyclerView account list
        val rv = b.rvAccounts
        rv.layoutManager = LinearLayoutManager(rv.context)

        // The list is filled and the selection callback set before the adapter is attached at the
        // end.
        accountAdapter.onUpdateSelectAccount(SelectAccountModelMapper.convertToSelectAccountModel(mCandidates))
        // Tracks the selection. Picking 5 then 7 gives previous 5 and current 7. Picking 7 again
        // skips the update, so previous stays 5 and the adapter gets (7, 5).
        accountAdapter.setOnSelectAccountEvent { accountId, selectAccountModel ->
            if (currentAccountId == null || currentAccountId != accountId) {
                previousAccountId = currentAccountId
            }
            currentAccountId = accountId
            accountAdapter.onSelectAccount(accountId, previousAccountId)

            val submitButton = b.mbSubmitButton
            // The button starts disabled and is enabled on the first pick. No shown code disables
            // it again.
            submitButton.isEnabled = true
            submitButton.setTextColor(submitButton.context.getColor(ColorResources.white))

            // The listener is replaced on every pick, so a submit always uses the most recently
            // picked model.
            submitButton.setOnClickListener {
                verifyOTPLogin(selectAccountModel)
            }
        }

        rv.adapter = accountAdapter
    }

    /**
     * Shows the loading view before the request. If the model has no id, it returns without
     * calling the service.
     */
    private fun verifyOTPLogin(account: SelectAccountModel) {
        LoadingProgressHelper.showLoadingProgressViewForActivity(this)
        val accountId = account.getId() ?: return
        // Passes function references as callbacks: onVerifySuccess takes the response, and
        // onVerifyFailed takes a code and message.
        LoginOtpService.verifyOTPToLoginChoose(
            this,
            mToken,
            accountId,
            ::onVerifySuccess,
            ::onVerifyFailed
        )
    }

    private fun showForgetPasswordSelectAccountToast() {
        Toast.makeText(this, StringResources.tv_forget_password_select_account, 0).show()
    }

    /**
     * Hides the loading view, logs the response and stores the new tokens. If response or data is
     * null, the tokens are null and expiresIn falls back to 0.
     */
    private fun onVerifySuccess(response: AuthResponse?) {
        LoadingProgressHelper.hideLoadingProgressViewForActivity(this)
        AppLogger.log(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + response
        )
        AuthTokenManager.getInstance(this).setNewAuthTokens(
            response?.getData()?.getAccessToken(),
            response?.getData()?.getRefreshToken(),
            response?.getData()?.getExpiresIn() ?: 0L
        )
        // The profile result does not return here; it arrives through the profileData observer.
        authViewModel.getProfile()
    }

    /**
     * Hides the loading view, logs the message and code with MessageFormatter, then shows a
     * session-expired dialog with a Refresh action.
     */
    private fun onVerifyFailed(code: Int, msg: String?) {
        LoadingProgressHelper.hideLoadingProgressViewForActivity(this)
        AppLogger.log(
            MessageFormatter.format(
                String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                msg,
                code
            )
        )
        // This activity implements SessionAlertDialog.Listener; the overridden
        // onGotoOpenAppInPlayStore and onClickRedirectToLoginOtp below are those callbacks.
        val e = SessionAlertDialog(
            "",
            getString(StringResources.session_expired),
            getString(StringResources.Refresh),
            "",
            "",
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        e.show(
            supportFragmentManager,
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }

    /**
     * Bound to this activity's lifecycle. handleResultState splits each state into the error path
     * and the success path.
     */
    private fun observeViewModel() {
        authViewModel.profileData.observe(this) { state ->
            handleResultState(
                state,
                onErrorHandled = { onGetProfileFailed(it) },
                onSuccess = { onGetProfileSuccess(it) }
            )
        }
    }

    /**
     * Skips work if the activity is closing. It sets the buy-package flag when the profile or its
     * sub-profile is missing, when the sub-profile is canceled, or when the tier matches a fixed
     * value case-sensitively. In every case it then opens the main screen.
     */
    private fun onGetProfileSuccess(profile: ProfileElement?) {
        if (isDestroyed || isFinishing) return
        AppLogger.log(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + profile
        )

        if (profile?.getSubProfilesValue() == null ||
            profile.getSubProfilesValue()?.getIsCanceledValue() == true) {
            MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
        } else {
            val tier = profile.getSubProfilesValue()?.getTierValue()
            // A null tier compared with a non-null string is false under Kotlin's String?.equals,
            // so no flag is set.
            if (tier.equals(
                    String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    ignoreCase = false
                )
            ) {
                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
            }
        }
        gotoMainActivity()
    }

    /**
     * A profile error is only logged; navigation to the main screen still happens.
     */
    private fun onGetProfileFailed(error: ErrorData) {
        if (isDestroyed || isFinishing) return
        AppLogger.log(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + error
        )
        gotoMainActivity()
    }

    /**
     * Closes this screen without any other action.
     */
    override fun onGotoOpenAppInPlayStore() {
        finish()
    }

    /**
     * Returns true to report that up navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.c()
        return true
    }

    /**
     * The sheet is inflated with no parent, shown, and then passed to BottomSheetHelper.setup.
     * Each row below gets its own click action.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        val view = layoutInflater.inflate(LayoutResources.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, StyleResources.BottomSheetDialogHandleInside)
        dialog.setContentView(view)
        dialog.show()
        BottomSheetHelper.setup(dialog)

        // Only the close button dismisses the sheet; the other rows open content and leave it
        // showing.
        view.findViewById<ImageButton>(IdResources.mb_close_imageButton)
            .setOnClickListener { dialog.dismiss() }

        view.findViewById<LinearLayout>(IdResources.mb_chat_button)
            .setOnClickListener { openMassageFaceBook() }

        // Each help button opens its own fixed link through openWebView.
        view.findViewById<Button>(IdResources.mb_forget_password_button).setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }
        view.findViewById<Button>(IdResources.mb_cancel_package_button).setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }
        view.findViewById<Button>(IdResources.mb_error_watching_button).setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }
        view.findViewById<Button>(IdResources.mb_cannot_play_button).setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }
        view.findViewById<Button>(IdResources.mb_buy_package_button).setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }

        // The help-center text opens a link, and the email text below opens a mail chooser.
        view.findViewById<TextView>(IdResources.mb_help_center_textView).setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }
        view.findViewById<TextView>(IdResources.mb_help_center_email_textView).setOnClickListener {
            openEMail()
        }
    }

    /**
     * Starts the first intent. If that throws any exception, it starts the second one, which has
     * no catch, so a second failure propagates.
     */
    private fun openMassageFaceBook() {
        try {
            startActivity(
                Intent(
                    String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    Uri.parse(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    Uri.parse(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                )
            )
        }
    }

    /**
     * Opens MBAuthActivity in login mode and passes mUser back.
     */
    override fun onClickRedirectToLoginOtp() {
        val intent = Intent(this, MBAuthActivity::class.java)
        // Assigning flags replaces any flags already on the intent, rather than adding to them.
        intent.flags = 603979776
        // The mode is sent as the enum ordinal, so the receiver must map the integer back in the
        // same enum order.
        intent.putExtra(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            AuthActivityMode.MBAuthActivityModeLogin.ordinal
        )
        intent.putExtra(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        intent.putExtra(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            mUser
        )
        startActivity(intent)
        // Overrides the transition right after startActivity so the new screen uses these
        // animations.
        ActivityTransitions.overrideTransition(this, AnimResources.slide_in_enter, AnimResources.scale_down, false)
    }

    /**
     * Navigation goes through the navigationHandler inherited from BaseActivity, followed by the
     * same transition as the login redirect.
     */
    private fun openWebView(url: String) {
        WebViewNavigator.open(navigationHandler, this, url)
        ActivityTransitions.overrideTransition(this, AnimResources.slide_in_enter, AnimResources.scale_down, false)
    }

    /**
     * welcomeShown is set before navigating, so the main screen sees it already true.
     */
    private fun gotoMainActivity() {
        MBSubProfileActivity.welcomeShown = true
        navigationHandler.toMainActivity(this)
        ActivityTransitions.overrideTransition(this, AnimResources.fade_in, AnimResources.fade_out, false)
    }

    /**
     * Builds a URI from a prefix, a URI-encoded value, a separator and a second encoded value,
     * then attaches it to a bare intent.
     */
    private fun openEMail() {
        val intent = Intent(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val encodedFirst = Uri.encode(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val encodedSecond = Uri.encode(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val uriText = (String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                encodedFirst +
                String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                encodedSecond)
        val uri = Uri.parse(uriText)
        intent.data = uri

        val customIntent = Intent(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        customIntent.putExtra(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            arrayOf(String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        )
        customIntent.putExtra(
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        // As the selector, the URI intent decides which apps can handle the request, while the
        // array and string extras travel on customIntent.
        customIntent.selector = intent
        // Shows a chooser instead of launching one handler directly.
        startActivity(
            Intent.createChooser(
                customIntent,
                String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        )
    }
}
