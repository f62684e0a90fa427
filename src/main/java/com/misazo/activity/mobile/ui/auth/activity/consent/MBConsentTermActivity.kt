/*
 * Shows a Compose consent-terms screen for a ConsentPendingResponse passed in through the
 * launching intent, and posts the user's choices. openMBConsentTermActivity puts the model into an
 * intent extra. onCreate reads it back, logs it, registers the postConsentResult observer and
 * renders ConsentTermScreen. The screen's callback calls viewModel.postConsent, and the observed
 * ResultState either leads to the main screen through NavigationHandler or shows an error dialog.
 * Extra keys and the log prefix are byte arrays passed through the companion's in-place helpers
 * and decoded as UTF-8 at each use.
 */
package com.misazo.activity.mobile.ui.auth.activity.consent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.R
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.nio.charset.StandardCharsets
import unnamed.Logger
import com.misazo.ui.compose.theme.MonomaxTheme
import unnamed.BaseActivity
import unnamed.BitMixer
import com.misazo.ui.compose.theme.MonomaxColor
import unnamed.ConsentPendingResponse
import unnamed.ConsentTermScreen
import unnamed.ConsentTermViewModel
import unnamed.IndexMixer
import androidx.core.content.IntentCompat
import com.misazo.data.network.model.ResultState
import unnamed.LengthMixer
import unnamed.NavigationHandler
import unnamed.OffsetMixer
import unnamed.RemainderMixer
import unnamed.SumMixer
import unnamed.WordMixer

class MBConsentTermActivity : BaseActivity() {
    /**
     * Resolved lazily through Koin and kept in the activity's ViewModel store, so a configuration
     * change that recreates the activity gets back the same instance, still holding its
     * postConsentResult data.
     */
    private val viewModel by viewModel<ConsentTermViewModel>()
    /**
     * Injected lazily from Koin, so it is first resolved when a post succeeds and navigation runs.
     */
    private val navigationHandler: NavigationHandler by inject()

    /** Hands a finished call's answer to [onSuccess]; a failed one is told in a dialog and the screen stays. */
    private fun <T> handleResultState(resourceState: ResultState<T>?, onSuccess: (T?) -> Unit) {
        // A null state, and any state that is neither Success nor Error, falls to the empty branch
        // and changes nothing.
        when (resourceState) {
            is ResultState.Success -> onSuccess(resourceState.response)
            is ResultState.Error -> if (!isFinishing && !isDestroyed) {
                AlertDialog.Builder(this)
                    .setMessage(resourceState.errorModel.body?.message ?: getString(R.string.general_error_message))
                    .setPositiveButton(R.string.OK, null)
                    .show()
            }
            else -> {}
        }
    }

    private fun observeViewModel() {
        // Observation is bound to this activity's lifecycle, so values arrive only while it is at
        // least started. A value the LiveData already holds is delivered again to a recreated
        // activity, so a success stored before a rotation navigates once more.
        viewModel.postConsentResult.observe(this) {
            this.handleResultState(
                resourceState = it,
                onSuccess = {
                    navigationHandler.toMainActivity(this)
                }
            )
        }
    }

    companion object {
        private val CONSENT_PENDING_ARG: String = run {
            val bytes = byteArrayOf()
            decryptInPlaceAdd(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * Callers start the screen through this method. onCreate reads the model back under a key
         * it builds with decryptInPlaceAdd, while the key here comes from decryptInPlaceSub. The
         * two must yield the same string, or consent is null and the screen shows an empty list.
         */
        fun openMBConsentTermActivity(context: Context, model: ConsentPendingResponse) {
            // The key starts as a fresh byte array that decryptInPlaceSub rewrites in place. It is
            // then read as UTF-8 and interned.
            val extraKey = byteArrayOf()
            decryptInPlaceSub(extraKey, byteArrayOf())
            val intent = Intent(context, MBConsentTermActivity::class.java).apply {
                putExtra(String(extraKey, StandardCharsets.UTF_8).intern(), model)
            }
            // Starting an activity from a context that is not an Activity normally needs
            // FLAG_ACTIVITY_NEW_TASK, and this intent does not set it.
            context.startActivity(intent)
        }

        // Decodes an obfuscated string in place; both the data and the key array are modified.
        private fun decryptInPlaceAdd(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val input = data
            var buffer: ByteArray? = null
            var tail = 0
            var tailIndex = 0
            var wordIndex = 0
            // The loop is a state machine. Each pass folds state into a selector with bit
            // arithmetic and presets state to a default, and the when then runs one step. A step
            // that assigns state and continues picks the next step; one that falls out of the when
            // gets 935800592 at the bottom. The loop ends only in the 1870596681 case.
            var state = -1003175592
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        // Every comparison with NaN is false, so the inner comparison yields 1,
                        // the test gives 1 and state always becomes 935800592. The key read still
                        // needs its computed index to be in range.
                        val sample = keyBuffer!![IndexMixer.mix(0, (length and 2) or LengthMixer.mix(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        state = if ((if ((if (sample < Double.NaN) -1 else if (sample == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            935800592
                        } else {
                            -1671996003
                        }
                        tailIndex = tail
                        continue
                    }
                    -1486048729 -> {
                        // (length and r.inv()) - (length.inv() and r) equals length - r. hasWords
                        // is therefore 1 only when at least one full 4-byte word exists. For
                        // example, size 6 gives 6 - 2 = 4 and the word step runs, while size 3
                        // gives 0 and it is skipped.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // buffer and keyBuffer are the caller's arrays themselves, so every write
                        // below changes data and key directly. wordIndex restarts at the first
                        // word.
                        keyBuffer = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    -497756741 -> {
                        // Both index expressions reduce to length - tailIndex, so current and
                        // other are the same key byte. (o xor c.inv()) + 2 * (o or c) + 1 equals o
                        // + c, so that byte is doubled modulo 256; for example, 3 becomes 6.
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val target = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keyBuffer!![target]
                        val otherLength = buffer.size
                        val other = keyBuffer[(negIndex or otherLength) - (0x45569591 and negIndex.inv() and otherLength) + ((negIndex or 0x45569591) and otherLength)]
                        keyBuffer[target] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For a wordIndex that is a multiple of 4, wordIndex or 0xfffffffc is -4,
                        // so index3 is wordIndex + 3. The next expressions give index2 = wordIndex
                        // + 2 and index1 = wordIndex + 1; wordIndex 4 gives 7, 6 and 5.
                        val index3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer!![index3]
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = wordIndex + 2 - (wordIndex and 2)
                        val keyByte2 = keyBuffer[index2]
                        // The low byte never reaches bit 16, so (b and 0xff) times ((b and
                        // 0xff).inv() and 0x10000) is (b and 0xff) shl 16, and the 0x100 form is
                        // shl 8. Key and data words are thus assembled little-endian, with the
                        // byte at wordIndex lowest.
                        val keyMid2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = BitMixer.mix(keyMid2, keyHigh, 1, (-1 - keyMid2) or (-1 - keyHigh))
                        val index1 = wordIndex + 2 + ((-1 - wordIndex) or 0xfffffffe.toInt())
                        val keyByte1 = keyBuffer[index1]
                        val keyMid1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpperMid = keyMid1 - 1 - (keyUpper.inv() or keyMid1)
                        val keyLow = keyBuffer[wordIndex].toInt() and 0xff
                        val keyWord = ((keyLow or (keyUpperMid.inv() or 0xd2faa664.toInt())) - ((keyUpperMid and 0xd2faa664.toInt()) or keyLow)).inv()
                        val dataByte3 = buffer!![index3]
                        val dataByte2 = buffer[index2]
                        val dataMid2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = buffer[index1]
                        val dataMid1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataLow = buffer[wordIndex].toInt() and 0xff
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val keyWordDouble = keyWord.toDouble()
                        // Both NaN comparisons are false, so the expression is 1, and 1 ushr 31 is
                        // 0. The shift is therefore zero and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val partial1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val partial2 = (partial1 xor dataMid2.inv()) + (partial1 or dataMid2) * 2 + 1
                        val partial3 = (partial2 xor dataLow) + (partial2 and dataLow) * 2
                        val dataWord = (partial3 or dataMid1) - (0x8249843b.toInt() and dataMid1.inv() and partial3) + ((dataMid1 or 0x8249843b.toInt()) and partial3)
                        // WordMixer's result is split back low byte first into the same four
                        // positions, so each word is replaced exactly where it was read.
                        val resultWord = WordMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        buffer[wordIndex] = resultWord.toByte()
                        buffer[index1] = (resultWord ushr 8).toByte()
                        buffer[index2] = (resultWord ushr 16).toByte()
                        buffer[index3] = (resultWord ushr 24).toByte()
                        // (w xor 4) + (w and 4) * 2 is w + 4, because xor plus twice the and is a
                        // sum; this advances to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordIndex.toLong()
                        // (a or b) * 2 - (a xor b) equals a + b, so limit is length - length % 4.
                        // With size 10, limit is 8: words at 0 and 4 are processed and the last 2
                        // bytes are left for the tail step.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // tail is the count of leftover bytes after the last full word, from 0 to
                        // 3. A tail below 1 means there is nothing left to process.
                        tail = buffer!!.size % 4
                        val tailLong = tail.toLong()
                        val noTail = (if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val combined = index or length
                        val sourceLength = buffer.size
                        // All three index expressions reduce to length - tailIndex. With size 10
                        // and tail 2, byte 8 is processed first and then byte 9 once tailIndex
                        // drops to 1.
                        val dataByte = buffer[(index xor sourceLength) - (sourceLength.inv() and index) * 2]
                        val keyLength = buffer.size
                        val keyByte = keyBuffer!![(negIndex or keyLength) * 2 - (keyLength xor negIndex)]
                        // keyByte.inv() + 2 * (keyByte or 1) equals keyByte xor 1, and the
                        // trailing xor 1 cancels that. Each leftover byte therefore becomes key
                        // byte xor data byte at the same position.
                        buffer[combined - index * 2 + (length xor index xor combined)] = ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                        // tailIndex.inv() + tailIndex * 2 equals tailIndex - 1. A tailIndex below
                        // 2 means the last leftover byte was just written, and that case takes the
                        // other branch.
                        tail = tailIndex.inv() + tailIndex * 2
                        val indexLong = tailIndex.toLong()
                        val done = (if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31 and 1
                        if (done == 0) {
                            state = 935800592
                        }
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                state = 935800592
            }
        }

        // Decodes an obfuscated string in place; both the data and the key array are modified.
        private fun decryptInPlaceSub(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val input = data
            var buffer: ByteArray? = null
            var tail = 0
            var wordIndex = 0
            var tailIndex = 0
            var state = 1180709023
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                var flag = 1
                // This loop has the same dispatch shape as decryptInPlaceAdd but its own state
                // values. Here the default written at the bottom is 1621215041, and the loop ends
                // only in the 373627814 case.
                val mixed = BitMixer.mix(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
                val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer!!.size
                        val index = 0 - (0 - tail)
                        // (length and index.inv()) * 2 - (length xor index) equals length - tail.
                        // Because the NaN comparison always yields 1, flag stays 1 and state
                        // always becomes 1565752577.
                        val sample = keyBuffer!![(length and index.inv()) * 2 - (length xor index)].toDouble()
                        if ((if (sample < Double.NaN) -1 else if (sample == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = tail
                        continue
                    }
                    -870579640 -> {
                        val index3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer!![index3]
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        // For a wordIndex that is a multiple of 4, (-1 - wordIndex) or 0xfffffffd
                        // is -1, so index2 is wordIndex + 2.
                        val index2 = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyByte2 = keyBuffer[index2]
                        val keyMid2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid2.inv() or 0xb46b5cf6.toInt())) - ((keyMid2 and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val index1 = OffsetMixer.mix(0xf821c5cc.toInt() and wordIndex, wordIndex, 1, 0xf821c5cd.toInt() and wordIndex)
                        val keyByte1 = keyBuffer[index1]
                        val keyMid1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyLow = keyBuffer[wordIndex].toInt() and 0xff
                        // m1 + u - (m1 and u) is m1 or u, and (x and low.inv()) + low is x or low.
                        // The key word is therefore the four shifted key bytes or-ed together.
                        val keyWord = ((keyMid1 + keyUpper - (keyMid1 and keyUpper)) and keyLow.inv()) + keyLow
                        val dataByte3 = buffer!![index3]
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2]
                        val dataMid2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid2.inv() or 0xaf2f3113.toInt())) - ((dataMid2 and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataByte1 = buffer[index1]
                        val dataMid1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpperMid = BitMixer.mix(dataMid1, dataUpper, 1, (-1 - dataMid1) or (-1 - dataUpper))
                        val dataWord = dataUpperMid - 1 - ((buffer[wordIndex].toInt() and 0xff).inv() or dataUpperMid)
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // (s xor C) + (s and C) * 2 is s + C, and the next line's a + b - 2 * (a
                        // and b) is a xor b. The result is therefore (keyWord plus the constant)
                        // xor dataWord, since the shift is zero as in decryptInPlaceAdd.
                        val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val resultWord = offsetKey + dataWord - (offsetKey and dataWord) * 2
                        buffer[wordIndex] = resultWord.toByte()
                        buffer[index1] = (resultWord ushr 8).toByte()
                        buffer[index2] = (resultWord ushr 16).toByte()
                        buffer[index3] = (resultWord ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        // limit reduces to length minus the value RemainderMixer returns, by the
                        // same and/xor identity used in decryptInPlaceAdd.
                        val remainder = RemainderMixer.mix(buffer.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        // While wordIndex is below limit, the word step repeats. Otherwise the
                        // step falls out of the when and gets the bottom default.
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        tail = buffer!!.size % 4
                        val tailLong = tail.toLong()
                        val noTail = (if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1
                        if (noTail == 0) {
                            state = 1621215041
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val target = IndexMixer.mix(0, (length and 2) or LengthMixer.mix(negIndex, -4, 1, length), negIndex * 3, 1)
                        val current = keyBuffer!![target]
                        val otherLength = buffer.size
                        val index = 0 - negIndex
                        val combined = index or otherLength
                        val other = keyBuffer[SumMixer.mix(index, 2, combined, otherLength xor index xor combined)]
                        // (o xor c) + 2 * (o and c) equals o + c, so the target key byte becomes
                        // the sum of the two key bytes chosen by IndexMixer and SumMixer.
                        keyBuffer[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val sourceLength = buffer.size
                        val inverted = negIndex.inv()
                        // The data, key and target indexes all reduce to length - tailIndex, as in
                        // decryptInPlaceAdd.
                        val dataByte = buffer[(sourceLength or negIndex) - (0xd8e528c6.toInt() and inverted and sourceLength) + ((negIndex or 0xd8e528c6.toInt()) and sourceLength)]
                        val keyLength = buffer.size
                        val keyByte = keyBuffer!![(keyLength xor inverted) + (keyLength or negIndex) * 2 + 1]
                        // (k - d) + 2 * (k.inv() and d) equals k xor d, so each leftover byte
                        // becomes key byte xor data byte, the same rule as the tail step of
                        // decryptInPlaceAdd.
                        buffer[(length or negIndex) * 2 - (length xor negIndex)] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // tail becomes tailIndex - 1. A tailIndex below 2 marks the last leftover
                        // byte and takes the other branch.
                        tail = tailIndex.inv() + tailIndex * 2
                        val indexLong = tailIndex.toLong()
                        val done = (if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31 and 1
                        if (done == 0) {
                            state = 1621215041
                        }
                        if (done != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        // Same test as decryptInPlaceAdd: the word step is chosen only when size
                        // minus size % 4 is positive. For example, size 6 gives 4 and the word
                        // step runs, while size 2 gives 0 and it goes straight on.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        keyBuffer = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    else -> {}
                }
                state = 1621215041
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is applied only on devices below API level 35.
        if (Build.VERSION.SDK_INT < 35) {
            window.apply {
                statusBarColor = MonomaxColor.surfaceContainerHighest.hashCode()
            }
        }
        // The extra key is rebuilt here with decryptInPlaceAdd and must equal the one
        // openMBConsentTermActivity wrote.
        val extraKey = byteArrayOf()
        decryptInPlaceAdd(extraKey, byteArrayOf())
        // IntentCompat covers the API-level differences of the typed parcelable lookup. A missing
        // extra gives null, and the code below handles that case.
        val consent = IntentCompat.getParcelableExtra(
            intent,
            String(extraKey, StandardCharsets.UTF_8).intern(),
            ConsentPendingResponse::class.java
        )
        val logPrefix = byteArrayOf()
        decryptInPlaceAdd(logPrefix, byteArrayOf())
        // String concatenation renders a null consent as null, so this line is logged whether or
        // not the extra arrived.
        Logger.log(String(logPrefix, StandardCharsets.UTF_8).intern() + consent)

        // Registered before setContent, so a result the view model already holds is handled as
        // soon as the activity starts.
        observeViewModel()

        setContent {
            MonomaxTheme {
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    ConsentTermScreen(
                        modifier = Modifier.padding(innerPadding),
                        consents = consent?.data ?: emptyList()
                    ) { list ->
                        viewModel.postConsent(list)
                    }
                }
            }
        }
    }
}
