/*
 * Shows a vertical list of sections for one origin or one genre, chosen by an int mode extra, and
 * loads that list through AccountApi. onCreate binds the views and then copies the mode, title,
 * type and value extras into fields. The first onResume posts loadData 500 ms later, and
 * pull-to-refresh calls loadData again. loadData picks loadOrigin or loadGenre by mCurrentMode;
 * both turn the refresh spinner on and pass onLoadSuccess and onLoadFailed as callbacks, which
 * turn it off and either install a new HomeSectionAdapter or show a toast. Intent-extra names and
 * log texts are built at the point of use by running byte arrays through the companion's in-place
 * decoder.
 */
package com.misazo.activity.mobile.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Objects

import unnamed.AccountApi
import unnamed.AnalyticsEvent
import unnamed.AnimRes
import unnamed.ApiBody
import unnamed.BitMixer3
import unnamed.BitMixer4
import unnamed.BitOps
import unnamed.ContentItem
import unnamed.DeviceUtils
import unnamed.EventBuilder2
import unnamed.GridListMode
import unnamed.HomeSectionAdapter
import unnamed.HomeSectionRearranger
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.LogMessages
import unnamed.Logger4
import unnamed.MessageFormatter2
import unnamed.MovieHistory
import unnamed.NavigationHelper
import unnamed.NavigationListener
import unnamed.OffsetMath
import unnamed.OfflineDownloadActivity
import unnamed.OriginGenreMode
import unnamed.PosterDelegate
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.ViewIds
import unnamed.WatchEntry
import unnamed.WordMixer

/**
 * Implements PosterDelegate and NavigationListener itself, and onLoadSuccess hands this activity
 * to the adapter, so the callback overrides at the bottom of the class are where list interactions
 * arrive.
 */
class MBOriginGenreHomeActivity : OfflineDownloadActivity() , PosterDelegate, NavigationListener{
    private lateinit var mToolbar: Toolbar
    private lateinit var mSwipeRefreshLayout : SwipeRefreshLayout
    private lateinit var mRecyclerView : RecyclerView
    /**
     * Starts in origin mode. deterMineMode replaces it only when the mode extra equals one of the
     * two enum values, so any other int, including the 0 read for a missing extra, leaves this
     * value in place.
     */
    private var mCurrentMode = OriginGenreMode.OriginMode
    /**
     * Filled from intent extras in deterMineMode, with a missing extra stored as an empty string.
     * This value is also the prefix of the title passed on in onViewAllSelect.
     */
    private var titleName : String = ""
    /**
     * mTitleType and originGenreValue are the two query arguments sent by both AccountApi calls
     * and written into their log lines.
     */
    private var mTitleType : String = ""
    private var originGenreValue : String = ""
    private lateinit var mTitle : TextView
    /**
     * Set on the first onResume so that later resumes schedule no further load; finish clears it.
     * After the first load, new requests come only from pull-to-refresh.
     */
    private var isAlreadyLoad : Boolean = false

    /**
     * Holds the four intent-extra key names, computed once when the class is initialized, and the
     * two byte-array decoders used for them and for the activity's other strings.
     */
    companion object{
        @JvmField
        val ORIGIN_GENRE_VALUE_ARG: String
        @JvmField
        val TYPE_ARG: String
        @JvmField
        val TITLE_NAME_ARG: String
        @JvmField
        val MODE_ARG: String

        /**
         * Each name goes through the same three steps: decode its byte array in place with its
         * key, read the bytes as UTF-8, and intern the string. The fields are vals with no
         * initializer, so this block must assign each of them exactly once.
         */
        init {
            val originGenreValueBytes = byteArrayOf()
            TEA_Mini_Dec_01(originGenreValueBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            ORIGIN_GENRE_VALUE_ARG = String(originGenreValueBytes, charset).intern()
            val typeBytes = byteArrayOf()
            TEA_Mini_Dec_01(typeBytes, byteArrayOf())
            TYPE_ARG = String(typeBytes, charset).intern()
            val titleNameBytes = byteArrayOf()
            TEA_Mini_Dec_01(titleNameBytes, byteArrayOf())
            TITLE_NAME_ARG = String(titleNameBytes, charset).intern()
            val modeBytes = byteArrayOf()
            TEA_Mini_Dec_01(modeBytes, byteArrayOf())
            MODE_ARG = String(modeBytes, charset).intern()
        }

        val TAG = "MBOriginGenreHomeActivity"

        // Decodes data in place with the given key, driven by a state machine.
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // source keeps the caller's array. The setup branch binds buffer to it, so every write
            // into buffer lands in data itself, and the caller reads the result from the array it
            // passed in.
            val source = data
            // Bound to key in the setup branch. Key bytes are read at the same indices as data
            // bytes, so the key must be at least as long as the data. The tail-adjust branch also
            // writes into it, which means the caller's key array can change.
            lateinit var keyBuffer: ByteArray
            // offset is the start of the current 4-byte word. tailIndex counts the trailing bytes
            // back from the end, and remainder holds first data.size % 4 and then the next tail
            // count.
            var offset = 0
            var tailIndex = 0
            var remainder = 0
            // Initial state. Each pass derives its dispatch value from the state left by the
            // previous pass, so changing any state constant reroutes the whole machine.
            var state = -1389089525
            lateinit var buffer: ByteArray
            loop@ while (true) {
                val high = state ushr 8
                var flag = 1
                // The inner product-sum equals state * 0x1000000, that is, state shl 24, by the
                // identity (x and c)*(x or c) + (x and c.inv())*(x.inv() and c) = x*c. That value
                // is then folded together with state ushr 8.
                val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // Survives only in branches that continue without assigning state, which here
                // means the word branch while offset is still below its limit. Branches that leave
                // the when without continue are overwritten at the loop bottom.
                state = 1522413725
                // The when key is computed from selector, so the branch labels are not state
                // values themselves.
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val top = BitOps.combine(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyTop = keyBuffer[top].toInt()
                        val notOffset = -1 - offset
                        val third = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyThird = keyBuffer[third].toInt()
                        // (b and 0xff).inv() always has bit 16 set for a byte value, so the
                        // product is the byte shifted left by 16. The same pattern with 0x100
                        // shifts the second byte by 8, and the product-sum on the top byte shifts
                        // it by 24.
                        val keyThirdShifted = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                        val keyHigh = keyThirdShifted - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyThirdShifted)
                        val second = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keySecond = keyBuffer[second].toInt()
                        val keySecondShifted = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                        val keyUpper = ((keySecondShifted.inv() or 0x7003ce98 or keyHigh) - ((keySecondShifted and 0x7003ce98) or keyHigh)).inv()
                        val keyFirst = keyBuffer[offset].toInt() and 0xff
                        val keyWord = BitMixer3.combine(keyUpper, keyFirst, 1, (-1 - keyUpper) or (-1 - keyFirst))
                        val dataTop = buffer[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buffer[third].toInt()
                        val dataThirdShifted = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataThirdShifted.inv() or 0x6d04865b)) - ((dataThirdShifted and 0x6d04865b) or dataHigh)).inv()
                        val dataSecond = buffer[second].toInt()
                        val dataSecondShifted = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                        val dataMid = BitOps.combine(dataUpper.inv() and 0xa2169ab9.toInt() and dataSecondShifted, dataSecondShifted, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataSecondShifted)
                        val dataFirst = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataMid.inv() or 0xcb4557bf.toInt() or dataFirst) - ((dataMid and 0xcb4557bf.toInt()) or dataFirst)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the inner expression is 1,
                        // and 1 ushr 31 is 0. The shift is therefore by zero and shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = BitMixer4.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Writes the result low byte first, the same order in which the data word
                        // was read.
                        buffer[offset] = word.toByte()
                        buffer[second] = (word ushr 8).toByte()
                        buffer[third] = (word ushr 16).toByte()
                        buffer[top] = (word ushr 24).toByte()
                        // (a xor b) + 2*(a and b) equals a + b, so this is offset + 4. For
                        // example, offset 8 gives 12 + 0 = 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = IndexMath4.combine(0, (length and 2) or IndexMixer2.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        // Both checks test the same condition, so only the later value,
                        // 2143844109, takes effect once offset has reached limit. Below the limit,
                        // state keeps the value set before the when.
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        // index is simply tailIndex. Both keyBuffer indices reduce to length -
                        // tailIndex, because (a and b.inv())*2 - (a xor b) = a - b and (b.inv()
                        // and a) - (b and a.inv()) = a - b. The key byte there is therefore
                        // replaced by the low 8 bits of twice its value: 0x90 becomes 0x20.
                        val length = buffer.size
                        val index = 0 - (0 - tailIndex)
                        val notIndex = index.inv()
                        val target = (length and notIndex) * 2 - (length xor index)
                        val current = keyBuffer[target].toInt()
                        val size = buffer.size
                        val other = keyBuffer[(notIndex and size) - (index and size.inv())].toInt()
                        keyBuffer[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        // The index sums to length + negRemainder, which is length - remainder.
                        // Because the NaN comparison is false, flag stays 1 and the state becomes
                        // -2024148284. tailIndex then takes the count of bytes left after the last
                        // whole word.
                        val length = buffer.size
                        val negRemainder = 0 - remainder
                        val keyByte = keyBuffer[(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length) + ((negRemainder or 0x62a9adf9) and length)].toDouble()
                        if ((if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1) <= -1) {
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
                        tailIndex = remainder
                        continue@loop
                    }
                    // Stores size % 4. With no trailing bytes the state becomes -1993570078;
                    // otherwise the branch falls through to the loop-bottom state. For example, 10
                    // bytes leave a remainder of 2.
                    52657964 -> {
                        remainder = buffer.size % 4
                        val count = remainder.toLong()
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    // The test reduces to length + negRemainder, the number of bytes in whole
                    // words. For 3 bytes it is 0, so flag drops to 0 and the state becomes
                    // 2143844109, bypassing the word pass. For 10 bytes it is 8, so the state set
                    // before the when stays.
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
                        // Binds the working arrays and resets offset. Every other branch reads
                        // these lateinit locals, so this branch must run first; otherwise the
                        // access throws UninitializedPropertyAccessException.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue@loop
                    }
                    // The only exit from the loop.
                    773710557 -> return
                    // Rewrites one trailing byte. The target index (length and tail.inv())*2 -
                    // (length xor tail) equals length - tailIndex, and the new value is built from
                    // that byte and a key byte.
                    1276874167 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val size = buffer.size
                        val combined = tail or size
                        val current = buffer[OffsetMath.combine(tail, 2, combined, size xor tail xor combined)].toInt()
                        val size2 = buffer.size
                        val keyByte = keyBuffer[IndexMath4.combine(0, IndexMixer2.combine(negTail, -4, 1, size2) or (size2 and 2), negTail * 3, 1)].toInt()
                        buffer[(length and tail.inv()) * 2 - (length xor tail)] = ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // 0xc8b636a and 0xf3749c95 are bitwise complements, and 210461547 is
                        // 0xc8b636a + 1. The sum therefore reduces to tailIndex - 0xc8b636a - 2 +
                        // 0xc8b636a + 1, which is tailIndex - 1.
                        remainder = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val index = tailIndex.toLong()
                        // A tailIndex below 2 means this was the last trailing byte, and state
                        // -1993570078 follows. Otherwise the loop-bottom state applies.
                        if ((((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        // Any dispatch value without its own branch lands here.
                        state = -1993570078
                        continue@loop
                    }
                }
                // Reached only by branches that leave the when without continue or return.
                state = -90985124
            }
        }

        // Decodes data in place with the given key, driven by a state machine.
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // Follows the same shape as TEA_Mini_Dec_01: setup, a pass over whole 4-byte words, a
            // remainder check, then trailing bytes. It has its own state constants and mixing
            // helpers and is not marked @JvmStatic.
            val source = data
            lateinit var buffer: ByteArray
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            lateinit var keyBuffer: ByteArray
            loop@ while (true) {
                // Same product-sum as above, giving state shl 24. folded then combines it with
                // state ushr 8, and the when key is derived from the result.
                val mixed = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val folded = ((high.inv() or 0xbeb383ec.toInt() or mixed) - ((high and 0xbeb383ec.toInt()) or mixed)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // Kept by branches that continue without assigning state: the word branch below
                // its limit, the remainder branch with no trailing bytes, and the tail branch on
                // its last byte.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negRemainder = 0 - remainder
                        val keyByte = keyBuffer[IndexMath4.combine(0, (length and 2) or IndexMixer2.combine(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                        if ((if ((if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = remainder
                        continue@loop
                    }
                    -1486048729 -> {
                        // The test (a and b.inv()) - (a.inv() and b) equals a - b, giving length
                        // minus data.size % 4. hasRemainder is 1 only when at least one whole word
                        // exists. For 10 bytes the state becomes -1515449616; for 3 bytes the last
                        // assignment leaves -10521562.
                        val length = data.size
                        val dataRemainder = 0 - (0 - data.size % 4)
                        val hasRemainder: Int
                        if ((length and dataRemainder.inv()) - (length.inv() and dataRemainder) <= 0) {
                            hasRemainder = 0
                        } else {
                            hasRemainder = 1
                        }
                        state = if (hasRemainder != 0) -1515449616 else 935800592
                        if (hasRemainder == 0) {
                            state = -10521562
                        }
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue@loop
                    }
                    -497756741 -> {
                        // target is (a or b)*2 - (a xor b) = a + b, that is, length - tailIndex.
                        // The stored byte is other + current mod 256, since (a xor b.inv()) + 2*(a
                        // or b) + 1 = a + b. No state is assigned here, so the loop-bottom value
                        // follows.
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val target = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBuffer[target].toInt()
                        val size = buffer.size
                        val other = keyBuffer[(negTail or size) - (0x45569591 and negTail.inv() and size) + ((negTail or 0x45569591) and size)].toInt()
                        keyBuffer[target] = (((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    // Word branch. top is offset + (offset.inv() and 3), which is offset+3 for a
                    // multiple of 4. third is offset+2 and second is offset+1, and the result goes
                    // back low byte first.
                    256719606 -> {
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBuffer[top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = offset + 2 - (offset and 2)
                        val keyThird = keyBuffer[third].toInt()
                        val keyThirdShifted = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                        val keyUpper = BitMixer3.combine(keyThirdShifted, keyHigh, 1, (-1 - keyThirdShifted) or (-1 - keyHigh))
                        val second = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keySecond = keyBuffer[second].toInt()
                        val keySecondShifted = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                        val keyMid = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                        val keyFirst = keyBuffer[offset].toInt() and 0xff
                        val keyWord = ((keyFirst or (keyMid.inv() or 0xd2faa664.toInt())) - ((keyMid and 0xd2faa664.toInt()) or keyFirst)).inv()
                        val dataTop = buffer[top].toInt()
                        val dataThird = buffer[third].toInt()
                        val dataThirdShifted = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                        val dataSecond = buffer[second].toInt()
                        val dataSecondShifted = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                        val dataFirst = buffer[offset].toInt() and 0xff
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        // As in TEA_Mini_Dec_01, the NaN comparison makes this a shift by zero.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataUpper = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        // These three lines are plain additions written as bit identities.
                        // dataWord is therefore dataUpper plus the third, first and second bytes
                        // placed at bits 16, 0 and 8.
                        val dataUpperThird = (dataUpper xor dataThirdShifted.inv()) + (dataUpper or dataThirdShifted) * 2 + 1
                        val dataLow = (dataUpperThird xor dataFirst) + (dataUpperThird and dataFirst) * 2
                        val dataWord = (dataLow or dataSecondShifted) - (0x8249843b.toInt() and dataSecondShifted.inv() and dataLow) + ((dataSecondShifted or 0x8249843b.toInt()) and dataLow)
                        val word = WordMixer.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        buffer[offset] = word.toByte()
                        buffer[second] = (word ushr 8).toByte()
                        buffer[third] = (word ushr 16).toByte()
                        buffer[top] = (word ushr 24).toByte()
                        // Advances to the next word, offset + 4, by the same xor/and identity as
                        // above.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        // (a or b)*2 - (a xor b) = a + b, so limit is length - length % 4. For 10
                        // bytes it is 8, so words start at 0 and 4, and bytes 8 and 9 are left for
                        // the tail branch.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        // Below the limit, the state becomes -1515449616 and the loop continues;
                        // at the limit it becomes -10521562.
                        state = if (below != 0) -1515449616 else 935800592
                        if (below != 0) {
                            continue@loop
                        }
                        state = -10521562
                        continue@loop
                    }
                    1429728656 -> {
                        remainder = buffer.size % 4
                        val count = remainder.toLong()
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        // This assignment is overwritten at once. With at least one trailing byte
                        // the result is -1058029970, and with none the loop-head state is kept.
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    // The only exit from the loop.
                    1870596681 -> return
                    // The byte read, the key byte and the write slot all index length - tailIndex;
                    // for example, (tail xor size) - 2*(size.inv() and tail) equals size - tail.
                    // Each trailing byte is therefore rewritten from itself and the key byte at
                    // the same position.
                    1879000533 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val combined = tail or length
                        val size = buffer.size
                        val current = buffer[(tail xor size) - (size.inv() and tail) * 2].toInt()
                        val size2 = buffer.size
                        val keyByte = keyBuffer[(negTail or size2) * 2 - (size2 xor negTail)].toInt()
                        buffer[combined - tail * 2 + (length xor tail xor combined)] = ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current xor 1).toByte()
                        // tailIndex.inv() + 2*tailIndex equals tailIndex - 1, the count for the
                        // next trailing byte. With 2 trailing bytes, index 8 of 10 is handled
                        // first and then index 9.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val index = tailIndex.toLong()
                        // Below 2, the last trailing byte is done and the loop-head state is kept.
                        // Otherwise the state becomes -1058029970.
                        val below = ((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    else -> {
                    }
                }
                // Loop-bottom state for the key-adjust branch and for unmatched dispatch values.
                state = 935800592
            }
        }
    }

    /**
     * Loads only on the first resume after creation, or after finish has cleared the flag.
     */
    override fun onResume() {
        super.onResume()
        if(!isAlreadyLoad){
            isAlreadyLoad = true
            // The flag is set before posting, so another resume within the 500 ms delay posts
            // nothing more. The runnable runs on the main looper, where loadData touches the
            // views.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                loadData()

            }, 500)


        }

    }

    /**
     * setContentView must come before initViews, whose findViewById calls need the inflated
     * layout. initViews must come before deterMineMode, which writes mTitle; swapping them would
     * read an unset lateinit and throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.activity_mb_origin_genre_home)

        initViews()
        deterMineMode()
    }

    /**
     * Opens MBMovieGridListActivity. The value and trackDataModel parameters are not read.
     */
    override fun onViewAllSelect(
        page:String,
        value: String,
        titleName: String,
        titleType: String,
        genre: String,
        origin: String,
        trackDataModel : AnalyticsEvent?
    ) {

        val intent = Intent(this, MBMovieGridListActivity::class.java)
        val pageBytes = byteArrayOf()
        TEA_Mini_Dec_01(pageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // Extras are added only when page matches this name. Any other page still starts the grid
        // screen, just without extras.
        if(page == String(pageBytes, charset).intern()){
            intent.apply {
                val modeNameBytes = byteArrayOf()
                TEA_Mini_Dec_01(modeNameBytes, byteArrayOf())
                // Always requests the origin/genre list mode, whichever mode this activity is in.
                putExtra(String(modeNameBytes, charset).intern(), GridListMode.OriginGenreListMode.value)
                val typeNameBytes = byteArrayOf()
                TEA_Mini_Dec_01(typeNameBytes, byteArrayOf())
                putExtra(String(typeNameBytes, charset).intern(), titleType)
                val titleNameBytes = byteArrayOf()
                TEA_Mini_Dec_01(titleNameBytes, byteArrayOf())
                val titleExtraName = String(titleNameBytes, charset).intern()
                // Inside the function the titleName parameter shadows the field, so the field
                // needs the explicit this@ qualifier. The extra becomes field + separator +
                // parameter.
                val currentTitleName = this@MBOriginGenreHomeActivity.titleName
                val separatorBytes = byteArrayOf(122)
                TEA_Mini_Dec_01(separatorBytes, byteArrayOf())
                putExtra(titleExtraName, currentTitleName + String(separatorBytes, charset).intern() + titleName)
                val genreNameBytes = byteArrayOf()
                TEA_Mini_Dec_01(genreNameBytes, byteArrayOf())
                putExtra(String(genreNameBytes, charset).intern(),genre)
                val originNameBytes = byteArrayOf()
                TEA_Mini_Dec_01(originNameBytes, byteArrayOf())
                putExtra(String(originNameBytes, charset).intern(),origin)
            }
        }
        // The enter transition is applied right after the start, so it covers the new screen.
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this,AnimRes.slide_in_enter,AnimRes.scale_down)

    }

    /**
     * The adapter is not set here. The list stays empty until onLoadSuccess attaches one.
     */
    private fun initViews(){
        val layout = findViewById<LinearLayout>(ViewIds.layout_mb_origin_genre_home_main)
        setMainLayoutPadding(layout)

        mToolbar = findViewById<Toolbar>(ViewIds.mb_movie_origin_genre_home_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.m(true)


        // Pull-to-refresh calls loadData directly, so each pull issues a fresh request in the
        // current mode.
        mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(ViewIds.mb_movie_origin_genre_home_swipe_refresh_layout).apply {
            setOnRefreshListener {
                loadData()
            }
        }
        // A vertical LinearLayoutManager with no reverse layout, so sections stack top to bottom.
        mRecyclerView = findViewById<RecyclerView>(ViewIds.mb_movie_origin_genre_home_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@MBOriginGenreHomeActivity, LinearLayoutManager.VERTICAL, false)
        }
        mTitle = findViewById<TextView>(ViewIds.mb_movie_origin_genre_home_title_text_view)


    }

    /**
     * Reads every launch argument from the intent into fields that loadData and onViewAllSelect
     * read later.
     */
    private fun deterMineMode(){
        val modeNameBytes = byteArrayOf()
        TEA_Mini_Dec_01(modeNameBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // An absent mode extra reads as 0.
        val mode = intent.getIntExtra(String(modeNameBytes, charset).intern(),0)
        val titleNameBytes = byteArrayOf()
        TEA_Mini_Dec_01(titleNameBytes, byteArrayOf())
        // getStringExtra returns null for an absent extra; the elvis operator turns that into an
        // empty string so the non-null fields never hold null.
        titleName = intent.getStringExtra(String(titleNameBytes, charset).intern()) ?: ""
        val typeNameBytes = byteArrayOf()
        TEA_Mini_Dec_01(typeNameBytes, byteArrayOf())
        mTitleType = intent.getStringExtra(String(typeNameBytes, charset).intern()) ?: ""
        val valueNameBytes = byteArrayOf()
        TEA_Mini_Dec_01(valueNameBytes, byteArrayOf())
        originGenreValue = intent.getStringExtra(String(valueNameBytes, charset).intern()) ?: ""


        // Only the two enum values change mCurrentMode; any other int keeps the current mode,
        // because this when has no else branch.
        when(mode){
            OriginGenreMode.OriginMode.value -> { mCurrentMode =
                OriginGenreMode.OriginMode
            }
            OriginGenreMode.GenreMode.value -> { mCurrentMode =
                OriginGenreMode.GenreMode
            }
        }
        // The title view shows the raw extra, which is empty when the extra was absent.
        mTitle.text = titleName
    }

    /**
     * Runs from the delayed first load and from pull-to-refresh. Each call starts a new request
     * and replaces the adapter when it succeeds.
     */
    private fun loadData(){
        when (mCurrentMode) {
            OriginGenreMode.OriginMode -> loadOrigin()
            OriginGenreMode.GenreMode -> loadGenre()
        }

    }

    /**
     * Logs the type and the value joined by a separator, then requests the list by genre.
     */
    private fun loadGenre(){
        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf(18, 30)
        TEA_Mini_Dec_01(separatorBytes, byteArrayOf())
        Logger4.log(EventBuilder2.concat(prefix,mTitleType,String(separatorBytes, charset).intern(),originGenreValue))
        // The spinner is turned on before the request. Only onLoadSuccess or onLoadFailed turns it
        // off again.
        mSwipeRefreshLayout.isRefreshing = true

        // Sends the fixed arguments 1 and 200 on every call. The function references bind this
        // activity's callbacks.
        AccountApi.getProductListByGenre(this,mTitleType,originGenreValue,1,200,::onLoadSuccess,::onLoadFailed)


    }
    /**
     * Matches loadGenre except for getProductListByOrigin and its own separator bytes.
     */
    private fun loadOrigin(){
        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf(-25, 47)
        TEA_Mini_Dec_01(separatorBytes, byteArrayOf())
        Logger4.log(EventBuilder2.concat(prefix,mTitleType,String(separatorBytes, charset).intern(),originGenreValue))
        mSwipeRefreshLayout.isRefreshing = true

        AccountApi.getProductListByOrigin(this,mTitleType,originGenreValue,1,200,::onLoadSuccess,::onLoadFailed)


    }

    /**
     * Turns the spinner off first, so it stops even if building the adapter then throws.
     */
    private fun onLoadSuccess(response: ApiBody) {


        mSwipeRefreshLayout.isRefreshing = false
        // The response passes through HomeSectionRearranger before display, so the list shows the
        // rearranged sections rather than the raw response.
        val homeSectionList = HomeSectionRearranger.reArrangeHomeSectionList(response)
        // Objects.requireNonNull throws NullPointerException when the rearranged list or its data
        // is null. The third argument is fixed at false.
        val adapter = HomeSectionAdapter(
            Objects.requireNonNull(homeSectionList?.data),
            this,
            false
        )
        mRecyclerView.adapter = adapter
    }

    /**
     * code and error are not shown to the user. Every failure produces the same short
     * general_load_failed toast and keeps whatever adapter is already attached.
     */
    private fun onLoadFailed(code: Int, error: String) {
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, getString(StringResources.general_load_failed), Toast.LENGTH_SHORT).show()
    }
    /**
     * Clears the load flag and applies the scale_up/slide_out_exit pair after super.finish, the
     * reverse of the pair used when opening the grid screen.
     */
    override fun finish() {
        super.finish()
        isAlreadyLoad = false
        DeviceUtils.applyActivityTransition(this,AnimRes.scale_up,AnimRes.slide_out_exit)
    }

    /**
     * Only logs the page; no screen is opened.
     */
    override fun onViewAllActivity(page:String) {
        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(MessageFormatter2.concat(String(messageBytes, charset).intern(), page))
    }

    /**
     * Logs a fixed message; url is not read.
     */
    override fun onOpenWebView(url: String?) {
        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern())
    }

    /**
     * Log only; matchId and trackData are not read.
     */
    override fun onOpenMatchLive(matchId: Int, trackData: AnalyticsEvent?) {
        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern())
    }

    /**
     * Log only; matchId is not read.
     */
    override fun onOpenMatchDetail(matchId: Int) {
        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern())
    }

    /**
     * Log only; no login screen is opened from here.
     */
    override fun onGotoLogin() {
        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern())
    }

    /**
     * Log only; id is not read.
     */
    override fun onGotoBuyPackage(id: Int?) {
        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern())
    }

    /**
     * Logs the entry's string form, then opens product detail for its movieID through the handler
     * returned by getNavigationHandler.
     */
    override fun onPosterClick(moviePosterElement: WatchEntry) {
        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern() + moviePosterElement)
        NavigationHelper.openProductDetail(getNavigationHandler(),this,moviePosterElement.movieID)

    }

    /**
     * Logs a fixed message only; the history entry is not read.
     */
    override fun onHistoryCheckChange(historyPosterElement: MovieHistory) {

        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern())
    }

    /**
     * Logs the message followed by the item's string form. Home items trigger no navigation.
     */
    override fun onHomeItemSelect(homeItem: ContentItem) {

        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern() + homeItem)
    }

    /**
     * Logs productID, then opens the same product detail route as onPosterClick. trackDataModel
     * and isCheckPlay are not read.
     */
    override fun onProductIDSelect(productID: Int, trackDataModel: AnalyticsEvent?, isCheckPlay: Boolean) {

        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(LogMessages.concat(productID, String(messageBytes, charset).intern()))
        NavigationHelper.openProductDetail(getNavigationHandler(),
            this,
            productID
        )
    }

    /**
     * Log only.
     */
    override fun onShortClipsClick() {
        val messageBytes = byteArrayOf()
        TEA_Mini_Dec_01(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.log(String(messageBytes, charset).intern())
    }

    /**
     * Sends the toolbar's up arrow through finish, so it gets the same flag reset and exit
     * transition. Returning true reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()

        return true
    }


}
