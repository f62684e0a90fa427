/*
 * Shows the buy-package category screen: on first resume it asks ProfileViewModel for the customer
 * profile, fills a header from the result, and then always requests the category list. The
 * profileData observer drives the flow: Loading shows the swipe spinner, Success fills the header,
 * and Failed shows a toast; both Success and Failed then call loadPackageCategory. The category
 * request reports back through onLoadSuccess, which installs a PackageCategoryAdapter, or
 * onLoadFailed, which opens MBMainActivity with extras. Every literal text comes from a byte array
 * that is decoded in place by a companion helper and then read as UTF-8.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.mobile.ui.activity.main.MBMainActivity
import java.nio.charset.StandardCharsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AccountApi2
import unnamed.AnimIds
import unnamed.ApiResult
import unnamed.BitCombiner
import unnamed.ByteIndex
import unnamed.ColorIds
import unnamed.CustomerProfile
import unnamed.DateFormatHelper
import unnamed.ErrorFactory2
import unnamed.FocusEffects
import unnamed.IndexMath
import unnamed.IndexMixer
import unnamed.IntMixer
import unnamed.LayoutIds
import unnamed.LengthMath
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.PackageCategoryAdapter
import unnamed.PackageCategoryDelegate
import unnamed.PackagesCategoryResponse
import unnamed.ProfileViewModel
import unnamed.ShiftMixer
import unnamed.StateMixer
import unnamed.StringResourceIds
import unnamed.SystemUtils
import unnamed.ViewIds

/**
 * Acts as its own PackageCategoryDelegate, so taps in the adapter created in onLoadSuccess come
 * back to onClicked.
 */
class MBBuyPackageCategoryActivity : OfflineDownloadActivity(), PackageCategoryDelegate {

    private lateinit var mToolbar: Toolbar
    private lateinit var mPackageUsernameLinearLayout: LinearLayout
    private lateinit var mPackageTileTextView: TextView
    private lateinit var mPackageUsernameTextView: TextView
    private lateinit var mPackageNameTextView: TextView
    private lateinit var mPackageExpiredDateTextView: TextView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Set from the latest profile result and read only in onLoadSuccess, so the username block
     * shows only after a profile with a registered package has loaded.
     */
    private var isPackageUsername: Boolean = false
    /**
     * Makes the profile fetch in onResume run once per activity instance; later loads come only
     * from swipe-to-refresh.
     */
    private var isLoadOnce: Boolean = false

    private val buyPackageViewModel: ProfileViewModel by viewModel()

    companion object {
        // Lives on the companion, so one value is shared by every instance in the process; this
        // class only sets and clears it and never reads it.
        var shouldPushBuyPackageOnMainLoadFlag: Boolean = false

        fun setShouldPushBuyPackageOnMainLoadFlag() {
            shouldPushBuyPackageOnMainLoadFlag = true
        }

        fun clearShouldPushBuyPackageOnMainLoadFlag() {
            shouldPushBuyPackageOnMainLoadFlag = false
        }

        // Decodes data in place with the given key.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // Both arrays are used by reference, so every write to dataBytes or keyBytes changes
            // the caller's data and key arrays.
            val input = data
            lateinit var dataBytes: ByteArray
            var state = -585497720
            var tailIndex = 0
            var wordIndex = 0
            var tailStart = 0
            lateinit var keyBytes: ByteArray
            // Runs as a state loop: each pass derives a branch code from state, runs one branch,
            // and leaves when a branch returns.
            while (true) {
                val stateLow = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val rotated = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateLow) - ((stateHigh and 0xf1cb17fb.toInt()) or stateLow)).inv()
                val masked = -1081514022 - ((rotated and 2) or (-10362931 - rotated))
                val branch = StateMixer.mix(masked or 0xe67a7917.toInt(), 2, masked, -428181225)
                // This is the default next state; a branch that ends in continue keeps the state
                // it assigned, and one that falls out of the when has it replaced at the end of
                // the pass.
                state = 2100390411
                var proceed = 1
                when (branch) {
                    -1819084085 -> {
                        val length = dataBytes.size
                        val negTailIndex = 0 - tailIndex
                        val sourceLength = dataBytes.size
                        val tailOffset = 0 - negTailIndex
                        // The index expression reduces to length − tailIndex, since (a and
                        // b.inv()) − (a.inv() and b) equals a − b; with length 7 and tailIndex 2
                        // it reads byte 5.
                        val dataByte = dataBytes[(sourceLength and tailOffset.inv()) - (sourceLength.inv() and tailOffset)]
                        val keyLength = dataBytes.size
                        val keyByte = keyBytes[(keyLength or negTailIndex) - (0x9bfb9859.toInt() and negTailIndex.inv() and keyLength) + ((negTailIndex or 0x9bfb9859.toInt()) and keyLength)]
                        // (k or d) * 2 − k − d equals k xor d, so the tail byte is XORed with the
                        // key byte at the same index; k = 5 and d = 3 give 14 − 8 = 6.
                        dataBytes[(length or negTailIndex) * 2 - (length xor negTailIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        tailStart = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // The comparison gives −1, 0 or 1, and ushr 31 keeps only the sign bit, so
                        // the flag is 1 only when tailIndex < 2; position 1 gives 1 and position 2
                        // gives 0.
                        val lessThanTwo = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (lessThanTwo == 0) {
                            state = -897645243
                        }
                        if (lessThanTwo != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup branch: the test below reduces to size − size % 4, the byte count
                        // in whole 4-byte words, so data of 7 bytes gives 4 and data of 3 bytes
                        // gives 0, which clears proceed.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -897645243 else 1251644638
                        if (proceed != 0) {
                            state = -1469476344
                        }
                        // The working arrays and the word cursor are bound here, so this branch
                        // has to run before any branch that reads dataBytes or keyBytes.
                        keyBytes = key
                        dataBytes = input
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val length = dataBytes.size
                        val negTailIndex = 0 - tailIndex
                        // Both key indices here reduce to length − tailIndex, and the stored value
                        // reduces to source + target, so the key byte becomes twice its old value
                        // modulo 256; 100 becomes 200 and 200 becomes 144.
                        val targetIndex = (length or negTailIndex) - (0xe14783f0.toInt() and negTailIndex.inv() and length) + ((negTailIndex or 0xe14783f0.toInt()) and length)
                        val targetByte = keyBytes[targetIndex]
                        val sourceLength = dataBytes.size
                        val sourceByte = keyBytes[(negTailIndex or sourceLength) * 2 - (sourceLength xor negTailIndex)]
                        val negTarget = 0 - targetByte
                        val merged = negTarget or sourceByte.toInt()
                        keyBytes[targetIndex] =
                            ((merged.toByte() - (2 * negTarget.toByte()).toByte()).toByte() + (sourceByte.toInt() xor negTarget xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For a wordIndex that is a multiple of 4 the three indices reduce to
                        // wordIndex + 3, + 2 and + 1, so one pass reads four consecutive bytes
                        // from each array.
                        val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3].toInt()
                        val keyTop = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val evenBit = wordIndex and 2
                        val index2 = wordIndex + 2 - evenBit
                        val keyByte2 = keyBytes[index2].toInt()
                        // Since key and 0xff never has bit 16 set, its inverse does, so this
                        // product is the byte shifted left by 16; 0x12 gives 0x120000. The 0x100
                        // products below shift by 8 in the same way.
                        val keyByte2Shifted = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyTop or (keyByte2Shifted.inv() or 0x1bdaa809)) - ((keyByte2Shifted and 0x1bdaa809) or keyTop)).inv()
                        val index1 = wordIndex + 1 - (wordIndex and 1)
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyByte1Shifted = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpperMid = ((keyUpper or (keyByte1Shifted.inv() or 0x4f34c9ef)) - ((keyByte1Shifted and 0x4f34c9ef) or keyUpper)).inv()
                        val keyByte0 = keyBytes[wordIndex].toInt() and 0xff
                        // The word is built with byte 0 as the lowest byte, and the same order is
                        // used when result is written back, so words are read and stored
                        // little-endian.
                        val keyWord = BitCombiner.combine(keyUpperMid, keyByte0, 1, (-1 - keyUpperMid) or (-1 - keyByte0))
                        val dataByte3 = dataBytes[index3].toInt()
                        val dataTop = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = dataBytes[index2].toInt()
                        val dataByte2Shifted = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = IntMixer.mix(dataTop.inv() and 0x622bed86 and dataByte2Shifted, dataByte2Shifted, dataTop, (dataTop or 0x622bed86) and dataByte2Shifted)
                        val dataByte1 = dataBytes[index1].toInt()
                        val dataByte1Shifted = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpperMid = ((dataUpper or (dataByte1Shifted.inv() or 0x853f6546.toInt())) - ((dataByte1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataByte0 = dataBytes[wordIndex].toInt() and 0xff
                        val dataWord = BitCombiner.combine(dataUpperMid, dataByte0, 1, (-1 - dataUpperMid) or (-1 - dataByte0))
                        val keyWordValue = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1, 1 ushr
                        // 31 is 0, and the key word is shifted by zero places.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b − 2(a and b) equals a xor b; 6 and 3 give 9 − 4 = 5, so each data
                        // word is XORed with the key word at the same offset.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        dataBytes[wordIndex] = result.toByte()
                        dataBytes[index1] = (result ushr 8).toByte()
                        dataBytes[index2] = (result ushr 16).toByte()
                        dataBytes[index3] = (result ushr 24).toByte()
                        // When wordIndex is a multiple of 4, evenBit is 0 and this reduces to
                        // wordIndex + 4; 0 becomes 4.
                        wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                        val length = dataBytes.size
                        val adjustment = LengthMath.adjust(dataBytes.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // The limit reduces to length − adjustment, because 2(a and b.inv()) − (a
                        // xor b) equals a − b, and the flag below is 1 while wordIndex is still
                        // below it.
                        val limit = ((length and adjustment.inv()) * 2 - (length xor adjustment)).toLong()
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (hasMore != 0) -897645243 else 1251644638
                        if (hasMore != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = dataBytes.size
                        val negTailStart = 0 - tailStart
                        // The tail index resolves to length − tailStart. Because the NaN
                        // comparison is always false it gives 1, so proceed stays 1 and the next
                        // state is always -1057239115.
                        val tailByteValue = keyBytes[(length or negTailStart) - (0x310b7971 and negTailStart.inv() and length) + ((negTailStart or 0x310b7971) and length)].toDouble()
                        if ((if (tailByteValue < Double.NaN) -1 else if (tailByteValue == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailStart
                        continue
                    }
                    2013813686 -> {
                        // The tail covers the size % 4 bytes left after the whole words; with a
                        // 7-byte array tailStart is 3, and a remainder of 0 takes the continue
                        // below.
                        tailStart = dataBytes.size % 4
                        val remainder = tailStart.toLong()
                        val lessThanOne = ((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1
                        if (lessThanOne == 0) {
                            state = -897645243
                        }
                        if (lessThanOne != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any branch code not listed resets state and goes round again.
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }

        // Decodes data in place with the given key.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val input = data
            lateinit var keyBytes: ByteArray
            var wordIndex = 0
            var tailIndex = 0
            var tailStart = 0
            // Uses the same state-loop shape as xorInplace_Decrypt_02, with its own state
            // constants and branch codes, and changes data and key in place in the same way.
            var state = -1389089525
            lateinit var dataBytes: ByteArray
            while (true) {
                val stateHigh = state ushr 8
                var proceed = 1
                val rotated = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val masked = (rotated and 2) or (-2104218099 - rotated)
                state = 1522413725
                when (1911905970 - masked + ((1643061898 - masked).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // index3 comes from IntMixer, whose result is not shown here; index2 and
                        // index1 reduce to wordIndex + 2 − (wordIndex and 2) and wordIndex + 1 −
                        // (wordIndex and 1), which are + 2 and + 1 for a multiple of 4.
                        val index3 = IntMixer.mix(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                        val keyByte3 = keyBytes[index3].toInt()
                        val notIndex = -1 - wordIndex
                        val index2 = wordIndex + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        // This is the byte shifted left by 16, since bit 16 of the masked byte's
                        // inverse is always set; 0x7f gives 0x7f0000.
                        val keyByte2Shifted = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = keyByte2Shifted - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyByte2Shifted)
                        val index1 = wordIndex + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyByte1Shifted = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpperMid = ((keyByte1Shifted.inv() or 0x7003ce98 or keyUpper) - ((keyByte1Shifted and 0x7003ce98) or keyUpper)).inv()
                        val keyByte0 = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = BitCombiner.combine(keyUpperMid, keyByte0, 1, (-1 - keyUpperMid) or (-1 - keyByte0))
                        val dataByte3 = dataBytes[index3].toInt()
                        val dataTop = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = dataBytes[index2].toInt()
                        val dataByte2Shifted = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataTop or (dataByte2Shifted.inv() or 0x6d04865b)) - ((dataByte2Shifted and 0x6d04865b) or dataTop)).inv()
                        val dataByte1 = dataBytes[index1].toInt()
                        val dataByte1Shifted = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpperMid = IntMixer.mix(dataUpper.inv() and 0xa2169ab9.toInt() and dataByte1Shifted, dataByte1Shifted, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataByte1Shifted)
                        val dataByte0 = dataBytes[wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpperMid.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataUpperMid and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyWordValue = keyWord.toDouble()
                        // No shift happens here either, because the NaN comparison makes the shift
                        // count 1 ushr 31, which is 0.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // The combined word is written back low byte first into the same four
                        // positions it was read from.
                        val result = ShiftMixer.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        dataBytes[wordIndex] = result.toByte()
                        dataBytes[index1] = (result ushr 8).toByte()
                        dataBytes[index2] = (result ushr 16).toByte()
                        dataBytes[index3] = (result ushr 24).toByte()
                        // (w xor 4) + 2(w and 4) is w + 4, so the cursor moves one 4-byte word per
                        // pass; 8 becomes 12.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBytes.size
                        val negRemainder = 0 - dataBytes.size % 4
                        val position = wordIndex.toLong()
                        val limit = IndexMath.offset(0, (length and 2) or IndexMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        // Both checks test the same flag, so when no words remain the second
                        // assignment replaces the first and only 2143844109 takes effect.
                        if (hasMore == 0) {
                            state = -1993570078
                        }
                        if (hasMore == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = dataBytes.size
                        // tailOffset is just tailIndex, and both key indices resolve to length −
                        // tailIndex, so (s xor t) + 2(s and t), which is s + t, doubles that key
                        // byte modulo 256.
                        val tailOffset = 0 - (0 - tailIndex)
                        val notTailOffset = tailOffset.inv()
                        val targetIndex = (length and notTailOffset) * 2 - (length xor tailOffset)
                        val targetByte = keyBytes[targetIndex]
                        val sourceLength = dataBytes.size
                        val sourceByte = keyBytes[(notTailOffset and sourceLength) - (tailOffset and sourceLength.inv())]
                        keyBytes[targetIndex] =
                            ((sourceByte.toInt() xor targetByte.toInt()).toByte() + (2 * (sourceByte.toInt() and targetByte.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = dataBytes.size
                        val negTailStart = 0 - tailStart
                        // The NaN comparison is always false, so proceed stays 1 and the state
                        // becomes -2024148284; tailIndex is then taken from tailStart.
                        val tailByteValue = keyBytes[(length or negTailStart) - (0x62a9adf9 and negTailStart.inv() and length) + ((negTailStart or 0x62a9adf9) and length)].toDouble()
                        if ((if (tailByteValue < Double.NaN) -1 else if (tailByteValue == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (proceed == 0) {
                            state = 805318515
                        }
                        tailIndex = tailStart
                        continue
                    }
                    52657964 -> {
                        // Finds how many bytes trail the last whole word; the branch stops here
                        // with a continue when that count is below 1.
                        tailStart = dataBytes.size % 4
                        val remainder = tailStart.toLong()
                        if ((((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor n.inv()) + 2(a or n) + 1 reduces to a + n, that is size − size %
                        // 4; for a 5-byte array it is 4, and for an array shorter than 4 it is 0,
                        // which clears proceed.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = -1993570078
                        }
                        if (proceed == 0) {
                            state = 2143844109
                        }
                        // Binds the working arrays and resets the cursor before any word or tail
                        // branch can index into them.
                        keyBytes = key
                        dataBytes = input
                        wordIndex = 0
                        continue
                    }
                    // The only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBytes.size
                        val negTailIndex = 0 - tailIndex
                        val tailOffset = 0 - negTailIndex
                        val sourceLength = dataBytes.size
                        val combined = tailOffset or sourceLength
                        // The data index is resolved by ByteIndex and the key index by IndexMath;
                        // the write target below reduces to length − tailIndex.
                        val dataByte = dataBytes[ByteIndex.resolve(tailOffset, 2, combined, sourceLength xor tailOffset xor combined)]
                        val keyLength = dataBytes.size
                        val keyByte = keyBytes[IndexMath.offset(0, IndexMixer.mix(negTailIndex, -4, 1, keyLength) or (keyLength and 2), negTailIndex * 3, 1)]
                        // (k or d) * 2 − k − d is k xor d, with each step truncated to a byte, so
                        // the data byte is XORed with the key byte; k = 12 and d = 10 give 28 − 22
                        // = 6.
                        dataBytes[(length and tailOffset.inv()) * 2 - (length xor tailOffset)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        tailStart = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        // The flag is 1 only while tailIndex is below 2, and in that case the
                        // branch stops here with a continue.
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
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
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before initViews, because every findViewById call there depends
        // on it.
        setContentView(LayoutIds.activity_mb_buy_package_category)

        initViews()
        // Runs after initViews, because the observer writes to the lateinit views, and touching
        // them before they are assigned throws.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // The fetch is posted 200 ms later on the main thread, and the flag is checked when the
        // callback runs, so even if several resumes post callbacks, only the first one to run
        // calls getProfile.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isLoadOnce) {
                isLoadOnce = true
                buyPackageViewModel.getProfile()
            }
        }, 200)
    }

    private fun initViews() {
        val mainLayout = findViewById<RelativeLayout>(ViewIds.layout_mb_buy_package_category_main)
        setMainLayoutPadding(mainLayout)

        mToolbar = findViewById(ViewIds.mb_package_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The empty title keeps the action bar from showing text, while the home arrow still sends
        // taps to onSupportNavigateUp.
        supportActionBar?.title = ""

        mPackageTileTextView = findViewById(ViewIds.mb_buy_package_title_text_view)
        mPackageUsernameLinearLayout = findViewById(ViewIds.mb_buy_package_username_Linear_Layout)
        mPackageUsernameTextView = findViewById(ViewIds.mb_buy_package_username_text_view)
        mPackageNameTextView = findViewById(ViewIds.mb_buy_package_package_name_text_view)
        mPackageExpiredDateTextView = findViewById(ViewIds.mb_buy_package_package_expired_date_text_view)
        mSwipeRefreshLayout = findViewById(ViewIds.mb_package_swipe_refresh_layout)
        // A pull reloads the profile, and through the observer that also reloads the categories,
        // so one refresh always runs both requests.
        mSwipeRefreshLayout.setOnRefreshListener { buyPackageViewModel.getProfile() }
        mRecyclerView = findViewById(ViewIds.mb_package_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun observeViewModel() {
        // Observing with this activity as lifecycle owner means results arrive only while the
        // screen is started, and the observer is removed on destroy.
        buyPackageViewModel.profileData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    onLoadProfileSuccess(result.response)
                }
                is ApiResult.Failed -> {
                    onLoadProfileFailed()
                }
                is ApiResult.Loading -> {
                    // Only the category callbacks clear this spinner; a failed profile load still
                    // reaches loadPackageCategory, which ends in one of them.
                    mSwipeRefreshLayout.isRefreshing = true
                }
            }
        }
    }

    private fun loadPackageCategory() {
        // The bytes are decoded in place, then read as UTF-8 and interned, and the resulting text
        // is logged before the request.
        val logBytes = byteArrayOf()
        TEA_Mini_Dec_01(logBytes, byteArrayOf())
        Logger.log(String(logBytes, StandardCharsets.UTF_8).intern())
        // The results arrive through the onLoadSuccess and onLoadFailed callbacks, and the channel
        // comes from whichever service check in getIAPChannel succeeds first.
        AccountApi2.getPackagesCategory(this, getIAPChannel(), ::onLoadSuccess, ::onLoadFailed)
    }

    private fun onLoadProfileSuccess(profileElement: CustomerProfile?) {
        // Only a non-null packageRegistered switches to the change-package header; a null profile
        // or a null package takes the else branch.
        if (profileElement?.packageRegistered != null) {
            isPackageUsername = true
            mPackageTileTextView.text = getString(StringResourceIds.change_package)
            FocusEffects.setRadiusForView(mPackageUsernameLinearLayout, this, 24f, ColorIds.gray_242424)
            mPackageUsernameTextView.text = profileElement.username
            // A missing package element or name is formatted as an empty string, and a missing
            // expiry is passed to formatExpireDate as "".
            mPackageNameTextView.text = String.format(getString(StringResourceIds.packages), profileElement.packageRegistered?.packageElementValue?.name ?: "")
            mPackageExpiredDateTextView.text = String.format(getString(StringResourceIds.expired_date), DateFormatHelper.formatExpireDate(profileElement.packageRegistered?.expiresAtValue ?: ""))
        } else {
            isPackageUsername = false
            mPackageTileTextView.text = getString(StringResourceIds.package_category)
        }

        // Runs on both branches, so the category list loads whether or not the user already has a
        // package.
        loadPackageCategory()
    }

    private fun onLoadProfileFailed() {
        // The profile error is only toasted and the category load still goes ahead, so the screen
        // keeps the plain category title.
        Toast.makeText(this, StringResourceIds.general_load_failed, Toast.LENGTH_SHORT).show()
        loadPackageCategory()
    }

    private fun onLoadSuccess(packageCategoryResponse: PackagesCategoryResponse?) {
        // The spinner is cleared before the finishing check, so it stops even when the result is
        // then ignored.
        mSwipeRefreshLayout.isRefreshing = false

        // Stops a late callback from touching views or creating an adapter for an activity that is
        // closing.
        if (isFinishing || isDestroyed) {
            return
        }

        // A null response shows a decoded toast and leaves the current adapter and visibility as
        // they were.
        if (packageCategoryResponse == null) {
            val toastBytes = byteArrayOf()
            TEA_Mini_Dec_01(toastBytes, byteArrayOf())
            Toast.makeText(this, String(toastBytes, StandardCharsets.UTF_8).intern(), Toast.LENGTH_SHORT).show()
            return
        }

        // The username block is shown only when the last profile had a registered package, and the
        // title only after categories load; neither view is hidden again here.
        if (isPackageUsername) {
            mPackageUsernameLinearLayout.visibility = View.VISIBLE
        }
        mPackageTileTextView.visibility = View.VISIBLE

        // A new adapter is created on every successful load, with this activity as both context
        // and delegate.
        mRecyclerView.adapter = PackageCategoryAdapter(this, this, packageCategoryResponse)
    }

    private fun onLoadFailed(code: Int, message: String) {

        if (isFinishing || isDestroyed) {
            return
        }

        // Two decoded texts are combined with the server message and code by ErrorFactory2 and
        // logged.
        val firstLogBytes = byteArrayOf()
        TEA_Mini_Dec_01(firstLogBytes, byteArrayOf())
        val firstLogText = String(firstLogBytes, StandardCharsets.UTF_8).intern()
        val secondLogBytes = byteArrayOf()
        TEA_Mini_Dec_01(secondLogBytes, byteArrayOf())
        Logger.log(ErrorFactory2.create(firstLogText, String(secondLogBytes, StandardCharsets.UTF_8).intern(), message, code))

        mSwipeRefreshLayout.isRefreshing = false

        // On failure MBMainActivity is started with a boolean extra set to true, two string extras
        // whose keys and values are decoded below, and the server message; this activity is not
        // finished.
        val intent = Intent(this, MBMainActivity::class.java)
        val booleanKeyBytes = byteArrayOf()
        TEA_Mini_Dec_01(booleanKeyBytes, byteArrayOf())
        intent.putExtra(String(booleanKeyBytes, StandardCharsets.UTF_8).intern(), true)
        val secondKeyBytes = byteArrayOf()
        TEA_Mini_Dec_01(secondKeyBytes, byteArrayOf())
        val secondKey = String(secondKeyBytes, StandardCharsets.UTF_8).intern()
        val secondValueBytes = byteArrayOf()
        TEA_Mini_Dec_01(secondValueBytes, byteArrayOf())
        intent.putExtra(secondKey, String(secondValueBytes, StandardCharsets.UTF_8).intern())
        val thirdKeyBytes = byteArrayOf()
        TEA_Mini_Dec_01(thirdKeyBytes, byteArrayOf())
        val thirdKey = String(thirdKeyBytes, StandardCharsets.UTF_8).intern()
        val thirdValueBytes = byteArrayOf()
        TEA_Mini_Dec_01(thirdValueBytes, byteArrayOf())
        intent.putExtra(thirdKey, String(thirdValueBytes, StandardCharsets.UTF_8).intern())
        val messageKeyBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageKeyBytes, byteArrayOf())
        intent.putExtra(String(messageKeyBytes, StandardCharsets.UTF_8).intern(), message)
        startActivity(intent)
        // Applies the fade pair to the transition into MBMainActivity.
        SystemUtils.overrideTransition(this, AnimIds.fade_in, AnimIds.fade_out, false)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar arrow through the finish override, so it gets the same exit
        // transition.
        finish()
        return true
    }

    override fun finish() {
        super.finish()
        // Called after super.finish, so every close that goes through this method uses the
        // scale-up / slide-out animation.
        SystemUtils.overrideTransition(this, AnimIds.scale_up, AnimIds.slide_out_exit, false)
    }

    override fun onClicked(id: Int?) {
        // The loading overlay is shown before the list activity opens and is hidden 400 ms later
        // by the posted callback.
        showLoading()
        // A null id is sent as 0, and true is passed as the third argument.
        MBBuyPackageListActivity.openMBBuyPackageListActivity(this, id ?: 0, true)

        SystemUtils.overrideTransition(this, AnimIds.slide_in_enter, AnimIds.scale_down, false)

        Handler(Looper.getMainLooper()).postDelayed({
            hideLoading()
        }, 400)
    }

    private fun getIAPChannel() : String {
        // Google Play services are checked first, so when both Google Play and HMS are present,
        // the Google Play branch decides the channel; each branch decodes its own byte array.
        return when {
            DateFormatHelper.isGooglePlayServicesAvailable(this) -> {
                val channelBytes = byteArrayOf()
                TEA_Mini_Dec_01(channelBytes, byteArrayOf())
                String(channelBytes, StandardCharsets.UTF_8).intern()
            }
            DateFormatHelper.isHMSAvailable(this) -> {
                val channelBytes = byteArrayOf()
                TEA_Mini_Dec_01(channelBytes, byteArrayOf())
                String(channelBytes, StandardCharsets.UTF_8).intern()
            }
            else -> {
                val channelBytes = byteArrayOf()
                TEA_Mini_Dec_01(channelBytes, byteArrayOf())
                String(channelBytes, StandardCharsets.UTF_8).intern()
            }
        }
    }
}
