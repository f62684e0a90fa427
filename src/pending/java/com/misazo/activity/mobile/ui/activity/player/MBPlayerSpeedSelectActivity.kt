/*
 * Shows a list of playback speeds and lets the user stage a choice that is written to
 * PlayerPreferences only when Apply is pressed. The staged speed starts from the stored preference
 * and changes through the SpeedSelectionListener callback, which also refreshes the list. Cancel
 * finishes with RESULT_CANCELED and leaves the preference untouched, while Apply stores the staged
 * value and finishes with RESULT_OK. Both exits run through the overridden finish, which adds the
 * fade transition, and full-screen mode is reapplied on resume and whenever focus returns. Before
 * each log call, the companion's xorInplace turns the log prefix bytes into text.
 */
package com.misazo.activity.mobile.ui.activity.player

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.PlayerPreferences
import unnamed.ActivityTransitions
import unnamed.AnimResources
import unnamed.BaseActivity
import unnamed.BitwiseMixer
import unnamed.BitwiseSelector
import unnamed.DebugLog
import unnamed.FullScreenHelper
import unnamed.IdResources
import unnamed.IndexMixer
import unnamed.IndexSelector
import unnamed.IntHelper
import unnamed.LayoutResources
import unnamed.ModularIndexHelper
import unnamed.RecyclerViewHelper
import unnamed.SpeedAdapter
import unnamed.SpeedSelectionListener

/**
 * Serves as its own SpeedSelectionListener, and onSpeedSelected is the only place where the staged
 * speed changes.
 */
class MBPlayerSpeedSelectActivity : BaseActivity(),
    SpeedSelectionListener {
    private lateinit var mCancelButton: Button
    private lateinit var mApplyButton: Button
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Staged speed, read once when the activity instance is constructed. Changes here reach
     * PlayerPreferences only through Apply.
     */
    private var mSelectedSpeed = PlayerPreferences.instanceRef.playbackSpeed

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_mb_player_speed_select)
        mCancelButton = findViewById(IdResources.mb_player_speed_select_cancel_button)
        // Finishing without writing PlayerPreferences discards any staged speed.
        mCancelButton.setOnClickListener { v: View? ->
            setResult(RESULT_CANCELED)
            finish()
        }

        mApplyButton = findViewById(IdResources.mb_player_speed_select_apply_button)
        mApplyButton.setOnClickListener { v: View? ->
            val message = byteArrayOf()
            // The message bytes are decoded in place before they become the log prefix, and
            // onSpeedSelected repeats the same pattern.
            xorInplace(message, byteArrayOf())
            DebugLog.log(String(message, Charsets.UTF_8).intern() + mSelectedSpeed)
            // The preference is written before setResult and finish, so the new speed is already
            // stored when the caller sees RESULT_OK.
            PlayerPreferences.instanceRef.playbackSpeed = mSelectedSpeed
            setResult(RESULT_OK)
            finish()
        }

        mRecyclerView =
            findViewById(IdResources.mb_player_speed_select_recycler_view)
        RecyclerViewHelper.configure(mRecyclerView, 1)
        mRecyclerView.setAdapter(
            SpeedAdapter(
                this
            )
        )
    }

    public override fun onResume() {
        super.onResume()
        FullScreenHelper.setFullScreenForActivity(this)
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus reapplies full screen. Losing focus changes nothing.
        if (hasFocus) {
            FullScreenHelper.setFullScreenForActivity(this)
        }
    }

    override fun onSpeedSelected(newSpeed: Float) {
        val message = byteArrayOf()
        xorInplace(message, byteArrayOf())
        DebugLog.log(String(message, Charsets.UTF_8).intern() + newSpeed)
        mSelectedSpeed = newSpeed
        // Rebinds every row so the list can show the new staged value. The safe call does nothing
        // if no adapter is set.
        mRecyclerView.getAdapter()?.notifyDataSetChanged()
    }

    override fun finish() {
        // Both the Cancel and Apply paths end here, so every exit gets the fade pair.
        super.finish()
        val fadeIn = AnimResources.fade_in
        val fadeOut = AnimResources.fade_out
        ActivityTransitions.applyTransition(this, fadeIn, fadeOut)
    }

    companion object {
        // Decodes data in place with the given key.
        private fun xorInplace(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var tailIndex = 0
            var wordOffset = 0
            var tailCount = 0
            // state drives the loop. Each pass derives a selector from it and runs the matching
            // branch, which either sets the next state and continues or falls through to the reset
            // at the end of the loop.
            var state = 1516727821
            lateinit var keyBytes: ByteArray
            while (true) {
                // stateBits equals state shl 24. If bit 24 is set, the first product keeps state
                // times 0x1000000 and the second is zero; otherwise only the second product does,
                // and both reduce mod 2^32.
                val stateBits = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val mixed = BitwiseMixer.mix(
                    0x26cc2060 and stateBits.inv() and stateHigh,
                    stateHigh,
                    stateBits,
                    (stateBits or 0x26cc2060) and stateHigh
                )
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // These are the default next state and flag for each pass, and branches overwrite
                // them.
                state = -365117735
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        // Because (a xor b) + 2(a and b) equals a + b, index is target.size -
                        // tailIndex.
                        val index = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes[index]
                        val size = target.size
                        val tail = 0 - negTail
                        val merged = tail or size
                        val other = keyBytes[IndexMixer.mix(tail, 2, merged, size xor tail xor merged)]
                        val doubled = (2 * (other.toInt() or current.toInt()).toByte()).toByte()
                        // 2(a or b) - (a xor b) equals a + b, so the key byte becomes the byte sum
                        // of other and current. This writes into the caller's key array.
                        keyBytes[index] = (doubled - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // tailCount is the number of bytes after the last whole four-byte word,
                        // for example 3 for a 7-byte array.
                        tailCount = target.size % 4
                        val count = tailCount.toLong()
                        // Long.compareTo is negative exactly when count < 1, and ushr 31 turns
                        // that into 1, so arrays whose size is a multiple of four take this jump.
                        if (((count.compareTo(1L) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val highIndex = BitwiseMixer.mix(
                            0xb82b9fa4.toInt() and wordOffset,
                            wordOffset,
                            3,
                            0xb82b9fa7.toInt() and wordOffset
                        )
                        val keyTop = keyBytes[highIndex].toInt()
                        // keyHigh is keyTop shl 24, by the same split on bit 24 as stateBits.
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val prev = wordOffset - 1
                        // wordOffset stays a multiple of four, so bits 0 and 1 are clear. That
                        // makes wordOffset or 0xfffffffd equal -3, so midHighIndex is wordOffset +
                        // 2, and midLowIndex below is wordOffset + 1 by the same reasoning.
                        val midHighIndex = prev - (wordOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[midHighIndex].toInt() and 0xff
                        // Each byte is masked to 0..255, so its inverse has bit 16 (or bit 8) set.
                        // Multiplying by that bit shifts the byte to bits 16 and 8, with the byte
                        // at wordOffset lowest.
                        val keyMidHigh = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyPart = BitwiseSelector.select(keyMidHigh, keyHigh, 1, (-1 - keyMidHigh) or (-1 - keyHigh))
                        val midLowIndex = prev - (wordOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[midLowIndex].toInt() and 0xff
                        val keyMidLow = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyPart2 = keyMidLow - 1 - (keyPart.inv() or keyMidLow)
                        val keyLow = keyBytes[wordOffset].toInt() and 0xff
                        val keyWord = BitwiseSelector.select(keyPart2, keyLow, 1, (-1 - keyPart2) or (-1 - keyLow))
                        val dataTop = target[highIndex].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = target[midHighIndex].toInt() and 0xff
                        val dataPart = ((dataByte2 * (dataByte2.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = target[midLowIndex].toInt() and 0xff
                        val dataMidLow = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataPart2 = ((dataMidLow.inv() or 0x3652d953 or dataPart) -
                                ((dataMidLow and 0x3652d953) or dataPart)).inv()
                        val dataLow = target[wordOffset].toInt() and 0xff
                        val dataWord = ((dataPart2.inv() or 0x557285b4 or dataLow) -
                                ((dataPart2 and 0x557285b4) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the sign is 1, 1 ushr 31 is 0,
                        // and shifted equals keyWord.
                        val shifted = keyWord shl ((if (keyWordDouble < Double.NaN) -1
                        else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shifted and 2) or (-1672003491 - shifted))
                        // (a + b) - 2(a and b) is a xor b, so word is adjusted XOR dataWord.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // Bytes are written back lowest first, matching the positions they were
                        // read from.
                        target[wordOffset] = word.toByte()
                        target[midLowIndex] = (word ushr 8).toByte()
                        target[midHighIndex] = (word ushr 16).toByte()
                        target[highIndex] = (word ushr 24).toByte()
                        // By the same identity, wordOffset advances by 4, for example from 0 to 4
                        // to 8.
                        wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                        val size = target.size
                        val negRemainder = 0 - target.size % 4
                        val offset = wordOffset.toLong()
                        val limit = IntHelper.combine(
                            0,
                            (size and 2) or IndexSelector.select(negRemainder, -4, 1, size),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // more is 1 only while the new offset is below limit. Otherwise the loop
                        // moves to state -169475207, the same state used when there are no whole
                        // words.
                        val more = (offset.compareTo(limit) ushr 31) and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to size - size % 4, the bytes covered by whole
                        // words. For a 3-byte array it is 0, so flag drops to 0 and the state
                        // becomes -169475207 instead of -1605440657.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // keyBytes and target must be assigned here, before any branch reads them.
                        keyBytes = key
                        // target is the caller's array itself, not a copy, so every write below
                        // changes data in place.
                        target = source
                        wordOffset = 0
                        continue
                    }
                    511524454 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val size = target.size
                        // Both indices reduce to target.size - tailIndex, so the data byte and key
                        // byte come from the same position.
                        val dataByte = target[(size or negTail) * 2 - (size xor negTail)]
                        val keySize = target.size
                        val keyByte = keyBytes[(negTail xor keySize) + (keySize and negTail) * 2]
                        val diff = (keyByte - dataByte).toByte()
                        val carry = ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()
                        // (key - data) + 2(~key and data) equals key xor data, so the byte at
                        // target.size - tailIndex receives their XOR.
                        target[(length xor tail) - (length.inv() and tail) * 2] = (diff + carry).toByte()
                        tailCount = ModularIndexHelper.compute(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val index = tailIndex.toLong()
                        if (((index.compareTo(2L) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBytes[(length or negCount) - (0x9dab291 and negCount.inv() and length) +
                                ((negCount or 0x9dab291) and length)].toDouble()
                        // Every comparison with NaN is false, so the sign is 1 and this test never
                        // passes. flag stays 1 and the next state is -746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = tailCount
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that do not continue, and selectors with no matching branch, reach this
                // line and reset the state.
                state = -365117735
            }
        }
    }
}
