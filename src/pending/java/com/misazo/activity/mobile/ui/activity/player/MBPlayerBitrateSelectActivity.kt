/*
 * Shows a full-screen list of video formats so the user can pick a maximum playback height, then
 * either saves that height to AppSettings or drops it. The caller fills the companion's
 * mFormatArrayList before the activity starts. onCreate builds a BitRateAdapter from that list and
 * passes the activity in as its OnMaxHeightSetListener. Each pick lands in onMaxHeightSet, which
 * stores it in mSelectedMaxHeight and refreshes the adapter; only the Apply button writes it
 * through applyMaxHeight, sets RESULT_OK and finishes, while Cancel just finishes. Log prefixes
 * and kFormatArray come from decodeString, which runs TEA_Mini_Dec_01 over a byte array in place.
 */
package com.misazo.activity.mobile.ui.activity.player

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.nio.charset.StandardCharsets

import com.misazo.activity.AppSettings

import unnamed.ActivityTransitions
import unnamed.AnimResources
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.BitRateAdapter
import unnamed.BitwiseMixer
import unnamed.BitwiseSelector
import unnamed.FullScreenHelper
import unnamed.IdResources
import unnamed.IndexMixer
import unnamed.IndexSelector
import unnamed.IntShuffler
import unnamed.LayoutResources
import unnamed.ModularIndexHelper
import unnamed.OnMaxHeightSetListener
import unnamed.VideoFormat

/**
 * Implements OnMaxHeightSetListener so onCreate can hand the activity itself to BitRateAdapter as
 * the listener whose onMaxHeightSet records each pick.
 */
class MBPlayerBitrateSelectActivity : BaseActivity(), OnMaxHeightSetListener {
    private lateinit var mCancelButton: Button
    private lateinit var mApplyButton: Button

    /**
     * Assigned only when mFormatArrayList has entries; with a null or empty list it stays
     * uninitialized, so no code may read it unless the list had entries.
     */
    private lateinit var mRecyclerview: RecyclerView
    /**
     * Null until onCreate builds it from a non-empty mFormatArrayList; onMaxHeightSet checks for
     * null before each use.
     */
    private var mBitRateAdapter: BitRateAdapter? = null
    /**
     * Read through AppSettings.instanceRef when the activity object is built, so pressing Apply
     * without any pick writes back the height read here.
     */
    private var mSelectedMaxHeight: Int = AppSettings.instanceRef.playbackMaxHeight



    /**
     * Wires both buttons first, then builds the list only when there are formats to show; the
     * layout must contain the three view ids used here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_mb_player_bitrate_select)

        // Cancel
        mCancelButton = findViewById(IdResources.mb_player_bitrate_select_cancel_button)
        // The listener is built through newInstance because its constructor is private; it holds
        // this activity and forwards clicks to the companion.
        mCancelButton.setOnClickListener(CancelClickListener.newInstance(this))

        // Apply
        mApplyButton = findViewById(IdResources.mb_player_bitrate_select_apply_button)
        mApplyButton.setOnClickListener(ApplyClickListener.newInstance(this))

        // List
        if(!Companion.mFormatArrayList.isNullOrEmpty()) {
            for (videoFormat in Companion.mFormatArrayList!!) {
                // Writes one log line per format, each prefixed with a decodeString result, before
                // the list is built.
                AppLogger.log(decodeString(byteArrayOf(), byteArrayOf()) + videoFormat)
            }

            // Set up recyclerview
            mRecyclerview = findViewById(IdResources.mb_player_bitrate_select_recycler_view)
            // Vertical and not reversed, so formats appear top to bottom in list order.
            mRecyclerview.setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false))

            // Set up custom adapter
            mBitRateAdapter = BitRateAdapter(
                Companion.mFormatArrayList!!,
                this,
                AppSettings.getInstance(this).playbackMaxHeight
            )
            // The adapter gets the same list object, this activity as listener and the saved
            // playbackMaxHeight, read through getInstance(this) rather than the instanceRef used
            // for mSelectedMaxHeight.
            mRecyclerview.setAdapter(mBitRateAdapter)
        }
    }



    /**
     * The chosen height is kept only in memory here; nothing reaches AppSettings until
     * applyMaxHeight runs, so Cancel leaves the saved setting untouched.
     */
    override fun onMaxHeightSet(maxHeight: Int) {
        AppLogger.log(decodeString(byteArrayOf(), byteArrayOf()) + maxHeight)
        if(mBitRateAdapter != null) {
            // The height goes to the adapter first, then notifyDataSetChanged rebinds every row so
            // they can reflect the new selection.
            mBitRateAdapter!!.setSelectedMaxHeight(maxHeight)
        }
        if(mBitRateAdapter != null) {
            mBitRateAdapter!!.notifyDataSetChanged()
        }
        // applyMaxHeight reads this field when Apply is pressed, so the last pick before Apply is
        // the one saved.
        mSelectedMaxHeight = maxHeight

        AppLogger.log(decodeString(byteArrayOf(), byteArrayOf()) + maxHeight)
    }



    /////////////////////////////////////////////////////////////////////
    // Click handlers

    class CancelClickListener private constructor(private val mActivity: MBPlayerBitrateSelectActivity):View.OnClickListener {
        /**
         * Forwards to the companion's onCancelClick with the activity captured at construction.
         */
        override fun onClick(v: View) {
            onCancelClick(mActivity, v)
        }

        companion object {
            fun newInstance(activity: MBPlayerBitrateSelectActivity): CancelClickListener {
                return CancelClickListener(activity)
            }
        }

    }

    /**
     * Members here are shared by every instance of the activity, including mFormatArrayList, which
     * therefore outlives any single screen.
     */
    companion object {
        /**
         * No setResult call happens on this path, so the caller receives the Activity default
         * result, RESULT_CANCELED.
         */
        private fun onCancelClick(activity: MBPlayerBitrateSelectActivity, sender: View?) {
            closeActivity(activity, sender)
        }

        /**
         * Nested in the companion, so onCreate reaches it by its simple name; like
         * CancelClickListener it can be built only through newInstance.
         */
        class ApplyClickListener private constructor(private val mActivity: MBPlayerBitrateSelectActivity):
            View.OnClickListener {
            override fun onClick(v: View) {
                onApplyClick(mActivity, v)
            }
            companion object {
                fun newInstance(activity: MBPlayerBitrateSelectActivity): ApplyClickListener {
                    return ApplyClickListener(activity)
                }
            }
        }

        private fun onApplyClick(activity: MBPlayerBitrateSelectActivity, sender: View?) {
            applyMaxHeight(activity, sender)
        }



        /**
         * Order matters: the height is written and savePersistence is called before setResult and
         * finish, so by the time the caller sees RESULT_OK the save has already been attempted.
         */
        private fun applyMaxHeight(activity: MBPlayerBitrateSelectActivity, sender: View?) {
            AppLogger.log(decodeString(byteArrayOf(), byteArrayOf()) + activity.mSelectedMaxHeight)

            // Save setting to preferences
            val instance: AppSettings = AppSettings.getInstance(activity)
            instance.playbackMaxHeight = activity.mSelectedMaxHeight
            // Without this call the new value would only be set on the settings object and not
            // persisted.
            instance.savePersistence()

            activity.setResult(Activity.RESULT_OK)
            // This is the overridden finish, so the fade transition applies here too.
            activity.finish()
        }



        /////////////////////////////////////////////////////////////////////
        // Close activity

        private fun closeActivity(activity: MBPlayerBitrateSelectActivity, sender: View?) {
            // Finishes without a result; the fade transition comes from the finish override.
            activity.finish()
        }

        /**
         * Exposes kFormatArray to Java callers as a plain static field with no getter.
         */
        @JvmField
        val kFormatArray: String
        /**
         * Runs once, when the companion is first initialized, so the decode cost is paid a single
         * time.
         */
        init {
            kFormatArray = decodeString(byteArrayOf(), byteArrayOf())
        }
        /**
         * Must be assigned before the activity starts; onCreate reads it once and hands the same
         * list object to the adapter.
         */
        var mFormatArrayList: java.util.ArrayList<VideoFormat>? = null

        // Decodes an encrypted string literal in place and returns it as interned UTF-8 text
        private fun decodeString(encoded: ByteArray, key: ByteArray): String {
            // Each call site passes arrays made by byteArrayOf(), which creates a fresh array
            // every time, so the in-place decode never alters a shared array.
            TEA_Mini_Dec_01(encoded, key)
            // intern() returns the pooled instance, so equal decoded strings share one String
            // object.
            return String(encoded, StandardCharsets.UTF_8).intern()
        }

        // Decodes the data buffer in place with the key; the control flow is a flattened state machine
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // buffer is later bound to this same array, so every write in the loop lands in the
            // caller's data, and writes to keyBytes land in the caller's key.
            val source = data
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tailOffset = 0
            var tailCount = 0
            var state = -1389089525
            lateinit var buffer: ByteArray
            // Runs until the branch for 773710557 returns; each pass derives a dispatch value from
            // state, resets state to a default and then runs one branch.
            while (true) {
                val high = state ushr 8
                var proceed = 1
                val folded = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val selector = (folded and 2) or (-2104218099 - folded)
                // Default next state for any branch that continues without assigning its own.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Word pass: reads four key bytes and four data bytes at offset and its
                        // next positions, packs each group into an int with offset's byte lowest,
                        // combines the two ints and writes the result back low byte first.
                        val idx3 = IntShuffler.mix(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes[idx3]
                        val notOffset = -1 - offset
                        // With offset a multiple of 4, ~offset has its two low bits set, so the or
                        // yields -1; idx2 is offset + 2, and the same step gives idx1 offset + 1.
                        // For offset 8 that is idx1 9 and idx2 10.
                        val idx2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[idx2]
                        // For a value in 0..255, ~value & 0x10000 is always 0x10000, so this
                        // shifts the byte left by 16; keyPart1 does the same with 0x100, a shift
                        // of 8.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = keyPart2 - 1 - (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyPart2)
                        val idx1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[idx1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpperMid = ((keyPart1.inv() or 0x7003ce98 or keyUpper) - ((keyPart1 and 0x7003ce98) or keyUpper)).inv()
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = BitwiseMixer.mix(keyUpperMid, keyLow, 1, (-1 - keyUpperMid) or (-1 - keyLow))
                        val dataByte3 = buffer[idx3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[idx2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = buffer[idx1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpperMid = IntShuffler.mix(dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataPart1)
                        val dataLow = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataUpperMid.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataUpperMid and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = BitwiseSelector.select(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The four bytes overwrite the ones just read, so each word is decoded in
                        // place.
                        buffer[offset] = result.toByte()
                        buffer[idx1] = (result ushr 8).toByte()
                        buffer[idx2] = (result ushr 16).toByte()
                        buffer[idx3] = (result ushr 24).toByte()
                        // Adds 4: for offset 8, (8 xor 4) + (8 and 4) * 2 = 12 + 0 = 12; for
                        // offset 4, 0 + 4 * 2 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negTail = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = IndexMixer.mix(0, (length and 2) or IndexSelector.select(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        // belowLimit is 1 while offset is still below limit; only when it is 0 is
                        // state overwritten, otherwise the default set at the top of the pass
                        // stands.
                        val belowLimit = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (belowLimit == 0) {
                            state = -1993570078
                        }
                        if (belowLimit == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = buffer.size
                        val back = 0 - (0 - tailOffset)
                        val notBack = back.inv()
                        // (x and ~y) * 2 - (x xor y) equals x - y, so target is buffer.size -
                        // tailOffset. The next index works out the same way, and the stored sum
                        // doubles that key byte, wrapping as a byte, in the caller's key array.
                        val target = (length and notBack) * 2 - (length xor back)
                        val current = keyBytes[target]
                        val length1 = buffer.size
                        val other = keyBytes[(notBack and length1) - (back and length1.inv())]
                        keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = buffer.size
                        val negTailCount = 0 - tailCount
                        val probe = keyBytes[(length or negTailCount) - (0x62a9adf9 and negTailCount.inv() and length) + ((negTailCount or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
                        // The tail counter is copied into tailOffset here, and the tail branches
                        // index from it.
                        tailOffset = tailCount
                        continue
                    }
                    52657964 -> {
                        // Counts the bytes left after the last whole word; a 10-byte buffer leaves
                        // 2. With none, state is overwritten and the loop continues; otherwise
                        // control falls to the state set after the when.
                        tailCount = buffer.size % 4
                        val position = tailCount.toLong()
                        if ((((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // (x xor ~y) + (x or y) * 2 + 1 equals x + y, here size minus size % 4,
                        // the number of bytes covered by whole words. A 3-byte array gives 0, so
                        // proceed drops to 0.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = -1993570078
                        }
                        if (proceed == 0) {
                            state = 2143844109
                        }
                        // Binds the working arrays and resets offset whatever proceed was, after
                        // the next state has already been chosen.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    // This is the only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val length = buffer.size
                        val negTail = 0 - tailOffset
                        val tail = 0 - negTail
                        val length1 = buffer.size
                        val combined = tail or length1
                        val dataByte = buffer[ModularIndexHelper.combine(tail, 2, combined, length1 xor tail xor combined)]
                        val length2 = buffer.size
                        val keyByte = keyBytes[IndexMixer.mix(0, IndexSelector.select(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)]
                        // (k or d) * 2 - k - d equals k xor d, so the byte at buffer.size -
                        // tailOffset becomes the XOR of a data byte and a key byte.
                        buffer[(length and tail.inv()) * 2 - (length xor tail)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // The two constants are bitwise complements, so this works out to
                        // tailOffset - 1; tailOffset 3 gives 2.
                        tailCount = (0xc8b636a xor tailOffset) + (tailOffset or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailOffset.toLong()
                        // Once tailOffset is below 2, the last tail byte has been handled and
                        // state is overwritten to leave this step.
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any dispatch value with no branch of its own is sent to one fixed state.
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by branches that end without continue, which is how they hand on to
                // the next state.
                state = -90985124
            }
        }

        // Decodes the data buffer in place with the key; the control flow is a flattened state machine
        private fun xorInplace_SUB_Decrypt_06(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var buffer: ByteArray
            var tailOffset = 0
            var offset = 0
            var tailCount = 0
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val folded = high + spread - (high and spread)
                val selector = (folded xor 0x56e7650f) + (folded and 0x56e7650f) * 2
                var fallbackState = 145880015
                state = 1298988808
                var proceed = 1
                when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = buffer.size
                        val negTail = 0 - tailOffset
                        val notNegTail = negTail.inv()
                        val target = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val current = keyBytes[target]
                        val length1 = buffer.size
                        val other = keyBytes[(length1 xor notNegTail) + (negTail or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes[target] = ((2 * (other.toInt() and negCurrent.inv()).toByte()).toByte() - (other.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[idx3]
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val idx2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[idx2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyPart2.inv() or 0x45bca602 or keyPart3) - ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                        val idx1 = IntShuffler.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyByte1 = keyBytes[idx1]
                        val keyUpperMid = (keyUpper.inv() and ((keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100))) + keyUpper
                        val keyWord = keyUpperMid - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyUpperMid)
                        val dataByte3 = buffer[idx3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (0xfeffffff.toInt() and dataByte3.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[idx2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) - ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                        val dataByte1 = buffer[idx1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataLow = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataPart1 + dataUpper - (dataPart1 and dataUpper)) and dataLow.inv()) + dataLow
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        buffer[offset] = result.toByte()
                        buffer[idx1] = (result ushr 8).toByte()
                        buffer[idx2] = (result ushr 16).toByte()
                        buffer[idx3] = (result ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negTail = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        val belowLimit = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (belowLimit != 0) {
                            fallbackState = 196573321
                        }
                        if (belowLimit != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallbackState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = buffer.size
                        val negTailCount = 0 - tailCount
                        val probe = keyBytes[(length xor negTailCount) + (length and negTailCount) * 2].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailOffset = tailCount
                        continue
                    }
                    614184219 -> {
                        val length = buffer.size
                        val negTail = 0 - tailOffset
                        val lowBits = IndexSelector.select(negTail, -4, 1, length)
                        val length1 = buffer.size
                        val dataByte = buffer[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = buffer.size
                        val tail = 0 - negTail
                        val keyByte = keyBytes[(tail.inv() and length2) * 2 - (length2 xor tail)]
                        buffer[IndexMixer.mix(0, (length and 2) or lowBits, negTail * 3, 1)] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = (0xebda5001.toInt() or tailOffset) + (0x1425affe or tailOffset)
                        val position = tailOffset.toLong()
                        val belowTwo = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val tailLength = 0 - (0 - data.size % 4)
                        if ((length xor tailLength) - (length.inv() and tailLength) * 2 <= 0) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            fallbackState = 196573321
                        }
                        if (proceed != 0) {
                            state = -826922365
                        } else {
                            state = fallbackState
                        }
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        tailCount = buffer.size % 4
                        val position = tailCount.toLong()
                        val belowOne = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne != 0) {
                            state = 196573321
                        }
                        if (belowOne == 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                state = -518432968
            }
        }

    }

    /**
     * The transition is set after super.finish, so every close, whether from Apply or Cancel,
     * fades out with fade_in and fade_out.
     */
    override fun finish() {
        super.finish()
        ActivityTransitions.overrideTransition(
            this,
            AnimResources.fade_in,
            AnimResources.fade_out
        )
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so returning from another screen restores full-screen mode.
        FullScreenHelper.setFullScreenForActivity(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied only when the window gains focus, not when it loses it.
        if(hasFocus){
            FullScreenHelper.setFullScreenForActivity(this)
        }
    }
}
