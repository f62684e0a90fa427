/*
 * Shows a TV screen for choosing an audio track and a subtitle, then returns the choice to the
 * caller as a RESULT_OK intent. startData reads the audio name list and the subtitle JSON array
 * from the launching intent and re-encodes them into two fields. startWork passes those fields to
 * a Compose AudioSubtitleScreen, whose onDone callback packs the selection into the result and
 * finishes. The companion builds its string constants once, at class initialization, by combining
 * pairs of byte arrays, and it also holds helpers that combine a buffer with a key in place. A
 * local broadcast receiver is registered only between onResume and onPause, and it finishes the
 * screen when a matching close action arrives.
 */
package com.misazo.player.presentation.tv.screen.movieseries.component.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Base64
import androidx.compose.ui.platform.ComposeView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misazo.player.data.datasource.mock.MockDataSource
import com.misazo.player.data.model.movieseries.SubtitleElement
import com.misazo.player.presentation.tv.screen.movieseries.TVPlayerViewModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity2
import unnamed.BitMixer
import unnamed.BitUtils
import unnamed.IndexUtils
import unnamed.IntMixer
import unnamed.IntUtils
import unnamed.QuadIntCombiner
import unnamed.QuadLongCombiner
import unnamed.TriIntCombiner
import unnamed.ai8

/**
 * The startData, startWork and startObservers hooks below are overrides of BaseActivity2 members.
 */
class TVPlayerAudioSubtitleSelectActivity : BaseActivity2() {

    /**
     * Resolved lazily by Koin's viewModel delegate on first access and scoped to this activity, so
     * nothing is created until the property is read.
     */
    private val viewModel: TVPlayerViewModel by viewModel()

    /**
     * Starts empty and stays empty when the subtitle extra is missing or empty. Otherwise
     * startData fills it with the parsed entries, whose non-empty file fields are Base64-encoded.
     */
    private var autoSubtitleList: List<SubtitleElement> = listOf()
    /**
     * Holds one "(Base64)" string per incoming audio name. It stays empty unless startData finds a
     * non-empty list extra, and startWork reads it when it builds the screen.
     */
    private var autoAudioList: List<String> = listOf()

    companion object {
        @JvmField
        val ACTION_CLOSE_SELECTOR: String
        @JvmField
        val SELECTED_SUBTITLE_KEY: String
        @JvmField
        val SELECTED_AUDIO_KEY: String
        @JvmField
        val EXTRA_AUTO_SUBTITLE_JSON: String
        @JvmField
        val EXTRA_AUTO_AUDIO_LIST: String

        init {
            // Each constant is kept as two byte arrays that xorInplace_ADD_Decrypt_05 combines in place
            val charset: Charset = StandardCharsets.UTF_8

            // Data half of the close action name. After the call below it holds the decoded bytes,
            // and those bytes are then read as UTF-8.
            val closeActionData = byteArrayOf(
                40, -106, 28, 29, 1, 79, -72, 63, 123, -55, 16, -29, 54, -85, 112, -109, -36, -111,
                80, -37, -78, 105, -97, -59, -65, -19, -8, 3, -99, -2, 61, 114, -66, -8, 39, -30
            )
            // Two entries are computed with QuadIntCombiner and TriIntCombiner while the class
            // initializes. The array is still a literal of the same length as closeActionData,
            // which the combiner needs because it indexes the mask by each data position.
            val closeActionMask = byteArrayOf(
                -115, -64, -38, 54, -22, 114, 117, -31, 83, -8, -47, 0, -123, -39, -73, -79, -55,
                QuadIntCombiner.combine(-1, 2, 48, 2).toByte(),
                -99, 110, 3, 21,
                (TriIntCombiner.combine(0x68050040, -38829209, -1783987418) xor 0x6a557c9d).toByte(),
                97, 55, -105, 47, 57, 18, -87, -29, -111, 33, -78, -42, 22
            )
            xorInplace_ADD_Decrypt_05(closeActionData, closeActionMask)
            // intern returns the pooled instance of the string, so every reader of the constant
            // shares a single String object.
            ACTION_CLOSE_SELECTOR = String(closeActionData, charset).intern()

            val subtitleKeyData = byteArrayOf(
                29, -39, 40, -30, -55, -69, 41, -66, -51, -20, -79, 81, 108, 86, -33, -60, -90, 77, 54, 31, -37
            )
            // The mask is passed inline. It has 21 entries, which matches the 21-byte data array,
            // so every data index has a mask byte.
            xorInplace_ADD_Decrypt_05(
                subtitleKeyData,
                byteArrayOf(-110, -125, -42, 1, 46, -3, -34, 100, 46, -119, 118, -10, 68, 13, 5, 107, 15, 100, -29, -60, -126)
            )
            SELECTED_SUBTITLE_KEY = String(subtitleKeyData, charset).intern()

            val audioKeyData = byteArrayOf(
                14, -53, -69, -98, 54, -77, -11, 127, 110, -73, -121, -75, -82, -81, 21, 31, 25, 115
            )
            val audioKeyMask = byteArrayOf(
                -31, -3, 97, 68, -103, -12, 34, -90, 77, -28, -84, 83, 27, -46, -40, -54, 92, 42
            )
            xorInplace_ADD_Decrypt_05(audioKeyData, audioKeyMask)
            SELECTED_AUDIO_KEY = String(audioKeyData, charset).intern()

            val subtitleJsonData = byteArrayOf(
                125, 5, 116, 9, -75, -37, -66, -13, 79, 123, 112, -113, -114, 0, -106, 63, -119, 91,
                -113, 11, 61, -106, -48, 4
            )
            val subtitleJsonMask = byteArrayOf(
                100, -85, -79, 57, 24, -106, 113, 3, -89, 39, -67, -94, 103, -84, 83, -21, 121, 5,
                68, 49, -85, -48, 13, 41
            )
            xorInplace_ADD_Decrypt_05(subtitleJsonData, subtitleJsonMask)
            EXTRA_AUTO_SUBTITLE_JSON = String(subtitleJsonData, charset).intern()

            val audioListData = byteArrayOf(
                -66, 65, 76, 24, 0, -53, 98, -76, 117, 116, -126, 116, 75, 38, -120, 61, 105, 110, -7, -36, 89
            )
            // Before combining, one byte of the data is replaced with 58. Its index comes from a
            // sum that includes QuadLongCombiner's result, so that index must fall within the
            // array's 21 entries.
            audioListData[0xc0dfe98 xor (67411988 +
                    (QuadLongCombiner.combine(0xFF0000L, 0xFF000000L, 0xFF00L, 0xFFL).toInt() or -134286849) +
                    134831753)] = 58
            val audioListMask = byteArrayOf(
                39, 119, -22, 40, -97, -25, -107, 67, 77, 45, -85, -105, -70, 87, -77, -48, 82, 16, 34, 108, 13
            )
            xorInplace_ADD_Decrypt_05(audioListData, audioListMask)
            EXTRA_AUTO_AUDIO_LIST = String(audioListData, charset).intern()
        }

        // Rewrites every byte of dst in place from that byte, the mask byte at the same index, and
        // a second mask byte chosen by (i*3+7) mod src.size. src must be at least as long as dst,
        // and an empty dst leaves nothing to do. For example, with i=1, d=0x10, s=0x03 and a=0x5A:
        // x=0x13, plus=0x16, a xor 0x5A=0 so plusAlt=0x16, rot is 0x5A rotated left by one bit,
        // giving 0xB4, and the result is 0x16 xor 0xB4 = 0xA2.
        private fun xorInplace_ADD_Decrypt_05(dst: ByteArray, src: ByteArray) {
            for (i in dst.indices) {
                // The mask byte is taken as unsigned 0..255. The data byte stays sign-extended,
                // but every later sum is masked with 0xFF, so the sign bits never reach the
                // result.
                val s = src[i].toInt() and 0xFF
                val d = dst[i].toInt()
                val x = d xor s
                val plus = (x + s) and 0xFF
                // The second mask index walks the mask with stride 3 starting at 7, wrapping by
                // src.size. A mask of 21 bytes gives index 7 for i=0, 10 for i=1 and 13 for i=2.
                val a = src[(i * 3 + 7) % src.size].toInt() and 0xFF
                val plusAlt = (plus + (a xor 0x5A)) and 0xFF
                // This is an 8-bit left rotation of a by i mod 4 bits. When i&3 is 0, a shr 8 is 0
                // for a value up to 255, so rot equals a.
                val rot = ((a shl (i and 3)) or (a shr (8 - (i and 3)))) and 0xFF
                dst[i] = (plusAlt xor rot).toByte()
            }
        }
    

        // Decodes data in place with key, word by word and then the trailing bytes.
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_05_2(data: ByteArray, key: ByteArray) {
            val input = data
            lateinit var keyBuffer: ByteArray
            // The state value drives a dispatcher loop. Each pass derives a selector from state,
            // runs one branch, and the branch either sets the next state and continues or falls to
            // the reset at the bottom.
            var state = -1003175592
            var tailNext = 0
            var tailIndex = 0
            var wordIndex = 0
            lateinit var buffer: ByteArray
            while (true) {
                // This equals state shl 24. If bit 24 of state is set, the first product is
                // 0x1000000*state and the second is zero. If it is clear, the second product is
                // state*0x1000000.
                val stateBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateBit) - ((stateShifted and 0xbeb383ec.toInt()) or stateBit)).inv()
                val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // The expression ~m + 2*(m or 1) equals m xor 1, because an odd m gives m-1 and an
                // even m gives m+1. So the selector is 0xbdd888e4 xor (mixed xor 1).
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailNext
                        val value = keyBuffer[IndexUtils.combine((length and 2) or IntUtils.combine(negIndex, length), negIndex * 3)].toDouble()
                        // Any comparison with NaN is false, so the three-way result is 1 for every
                        // key byte. The condition is therefore false and the else branch picks the
                        // state.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            state = -1671996003
                        } else {
                            state = 935800592
                        }
                        tailIndex = tailNext
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // 0 - (0 - x) is x, so this is just data.size % 4.
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // (a and not b) - (not a and b) equals a - b, so this tests size - size%4
                        // <= 0, meaning there is no whole 4-byte word. A size of 3 gives 0, so it
                        // takes the tail path, while a size of 6 gives 4, so it takes the word
                        // path.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // Both buffers alias the caller's arrays, so every write below changes
                        // data, and the key branch changes key.
                        keyBuffer = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        // 2*(a or b) - (a xor b) equals a + b, so keyIndex is size - tailIndex.
                        // Tail positions are counted back from the end of the array.
                        val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                        val keyByte = keyBuffer[keyIndex]
                        val length1 = buffer.size
                        // This index also simplifies to length1 + negIndex, so otherByte is read
                        // from the same slot as keyByte.
                        val otherByte = keyBuffer[(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) + ((negIndex or 0x45569591) and length1)]
                        // (x xor not y) + 2*(x or y) + 1 equals x + y, so the key byte at size -
                        // tailIndex becomes twice its old value mod 256 and is written back into
                        // the caller's key array. The branch has no continue, so the state reset
                        // at the bottom of the loop runs next.
                        keyBuffer[keyIndex] = (((otherByte.toInt() xor keyByte.toInt().inv()).toByte()
                                + ((otherByte.toInt() or keyByte.toInt()).toByte() * 2).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For a wordIndex that is a multiple of 4, wordIndex or -4 is -4, so
                        // index3 is wordIndex+3. The next indices work out to wordIndex+2 and
                        // wordIndex+1 in the same way, giving the four bytes of one word.
                        val index3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyTop = keyBuffer[index3].toInt()
                        // By the same bit-24 case split used for stateBit, keyPart3 is keyTop shl
                        // 24. keyPart2 and keyPart1 are the unsigned bytes shifted left by 16 and
                        // 8, because bit 16 or bit 8 of a value up to 255 is always clear.
                        val keyPart3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val indexPlusTwo = wordIndex + 2
                        val index2 = indexPlusTwo - (wordIndex and 2)
                        val keyByte2 = keyBuffer[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyHigh = IntMixer.mix(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val index1 = indexPlusTwo + ((-1 - wordIndex) or 0xfffffffe.toInt())
                        val keyByte1 = keyBuffer[index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val keyByte0 = keyBuffer[wordIndex].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyUpper.inv() or 0xd2faa664.toInt())) - ((keyUpper and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataTop = buffer[index3].toInt()
                        val dataPart3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buffer[wordIndex].toInt() and 0xff
                        val keyValue = keyWord.toDouble()
                        // Comparing with NaN always gives 1, and 1 ushr 31 is 0, so shiftedKey is
                        // keyWord unchanged.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val dataHigh = -659933419 - ((dataPart3 and 2) or (1983400305 - dataPart3))
                        val dataUpper = (dataPart2.inv() xor dataHigh) + (dataHigh or dataPart2) * 2 + 1
                        val dataLow = (dataUpper xor dataByte0) + (dataUpper and dataByte0) * 2
                        val dataWord = (dataPart1 or dataLow) - (0x8249843b.toInt() and dataPart1.inv() and dataLow) + ((dataPart1 or 0x8249843b.toInt()) and dataLow)
                        // The combined word is split back into bytes with the lowest byte at
                        // wordIndex, so the array stays little-endian word by word.
                        val word = BitMixer.mix(shiftedKey or dataWord, shiftedKey, dataWord)
                        buffer[wordIndex] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // (w xor 4) + 2*(w and 4) is w + 4, which moves to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordIndex.toLong()
                        // 2*(a or b) - (a xor b) equals a + b, so limit is size - size%4, the end
                        // of the whole words. For a size of 6 the limit is 4, so only the word at
                        // 0 is processed.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        // A comparison result of -1 shifted right by 31 bits unsigned gives 1, so
                        // more is 1 exactly when another whole word remains.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = -1515449616
                        } else {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // This is the number of trailing bytes after the last whole word, 0 to 3.
                        // It becomes the first tail counter.
                        tailNext = buffer.size % 4
                        val position = tailNext.toLong()
                        // more is 1 only when tailNext is 0, meaning there are no trailing bytes
                        // to handle.
                        val more = 1 and ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31)
                        if (more != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val offset = 0 - negIndex
                        val mask = offset or length
                        val length1 = buffer.size
                        // (a xor b) - 2*(not a and b) equals a - b, so the data byte is read at
                        // size - tailIndex. The key index and the write index below resolve to
                        // that same slot.
                        val dataByte = buffer[(offset xor length1) - (length1.inv() and offset) * 2]
                        val length2 = buffer.size
                        val keyByte = keyBuffer[(negIndex or length2) * 2 - (length2 xor negIndex)]
                        // not k + 2*(k or 1) equals k xor 1, and xoring with 1 again cancels it,
                        // so the tail byte becomes data xor key. For a size of 6, with a tail of
                        // 2, the slots are 4 and then 5.
                        buffer[mask - offset * 2 + (length xor offset xor mask)] =
                            (((keyByte.toInt().inv().toByte() + ((keyByte.toInt() or 1).toByte() * 2).toByte()) xor dataByte.toInt()) xor 1).toByte()
                        // not t + 2*t equals t - 1, so the tail counter counts down. When
                        // tailIndex was 1, more becomes 1 and the tail is finished.
                        tailNext = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val more = 1 and ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31)
                        if (more != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that leave the when block without continue land here and take this
                // fixed next state.
                state = 935800592
            }
        }
    

        // XORs the buffer in place with the key at the same indices: whole
        // little-endian 4-byte words first, then the remaining tail bytes.
        private fun xorInplaceDecrypt02(buffer: ByteArray, key: ByteArray) {
            // This is the end of the whole words. For a size of 6 it is 4, so one word is handled
            // and then two trailing bytes.
            val wordEnd = buffer.size - buffer.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The top byte keeps its sign, but shl 24 pushes the sign bits out. The lower
                // bytes are masked so they cannot overwrite higher bits. key must be at least as
                // long as buffer.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                        ((key[offset + 2].toInt() and 0xff) shl 16) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or
                        (key[offset].toInt() and 0xff)
                val dataWord = (buffer[offset + 3].toInt() shl 24) or
                        ((buffer[offset + 2].toInt() and 0xff) shl 16) or
                        ((buffer[offset + 1].toInt() and 0xff) shl 8) or
                        (buffer[offset].toInt() and 0xff)
                // XOR acts bit by bit, so xoring whole words gives the same bytes as xoring each
                // byte with the key byte at the same index.
                val mixed = keyWord xor dataWord
                buffer[offset] = mixed.toByte()
                buffer[offset + 1] = (mixed ushr 8).toByte()
                buffer[offset + 2] = (mixed ushr 16).toByte()
                buffer[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }
            // The trailing bytes are visited from first to last: for a size of 6, remaining is 2
            // and then 1, which gives indices 4 and then 5. An empty buffer skips both loops.
            var remaining = buffer.size % 4
            while (remaining >= 1) {
                val index = buffer.size - remaining
                buffer[index] = (buffer[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }

        // Builds an intent that targets this activity and carries the audio list and subtitle JSON
        // as extras. It only returns the intent; starting the activity is up to the caller.
        fun start(context: Context, audioList: ArrayList<String>?, subtitleJson: String?): Intent {
            val initial = byteArrayOf()
            xorInplaceDecrypt02(initial, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            String(initial, charset).intern()
            return Intent(context, TVPlayerAudioSubtitleSelectActivity::class.java).apply {
                val s = byteArrayOf()
                xorInplaceDecrypt02(s, byteArrayOf())
                putStringArrayListExtra(String(s, charset).intern(), audioList)
                val sb = byteArrayOf()
                xorInplaceDecrypt02(sb, byteArrayOf())
                putExtra(
                    String(sb, charset).intern(),
                    subtitleJson
                )
            }
        }

    
    }

    // Closes the screen when the broadcast with the encoded action arrives.
    private val closeReceiver = object : BroadcastReceiver() {

        // Decodes data in place with key, word by word and then the trailing bytes.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            val input = data
            lateinit var buffer: ByteArray
            // This loop uses the same state-driven shape as the other helper, but a different
            // starting state and different constants. The selector comes from BitMixer.mix applied
            // to the folded state.
            var state = -585497720
            var tailIndex = 0
            var wordIndex = 0
            var tailNext = 0
            lateinit var keyBuffer: ByteArray
            while (true) {
                // As in the other helper, this expression equals state shl 24. It is combined with
                // state ushr 8 to derive the selector.
                val stateBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateBit) - ((stateShifted and 0xf1cb17fb.toInt()) or stateBit)).inv()
                val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val selector = BitMixer.mix(mixed or 0xe67a7917.toInt(), mixed, -428181225)
                // Preset on every pass, so any branch that continues without assigning state
                // resumes from this value.
                state = 2100390411
                // Reset on every pass. Only the setup branch clears it, when the data holds no
                // whole word.
                var hasWords = 1
                when (selector) {
                    -1819084085 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val length1 = buffer.size
                        val offset = 0 - negIndex
                        // (a and not b) - (not a and b) equals a - b, so the data byte is read at
                        // size - tailIndex. The key index and the write index both reduce to size
                        // + negIndex, the same slot.
                        val dataByte = buffer[(length1 and offset.inv()) - (length1.inv() and offset)]
                        val length2 = buffer.size
                        val keyByte = keyBuffer[(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2)
                                + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                        // 2*(k or d) - k - d equals k xor d, so each tail byte is combined with
                        // the key byte at the same index.
                        buffer[(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // Checked case by case, t = 1, 2 and 3 give 0, 1 and 2, so this is
                        // tailIndex - 1.
                        tailNext = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression reduces to size + negRemainder, which is size - size%4. A
                        // value of 0 or less means no whole word, so hasWords is cleared.
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            hasWords = 0
                        }
                        // This settles on -1469476344 when words exist and on 1251644638
                        // otherwise. The word branch later picks between these same two values.
                        state = if (hasWords != 0) -897645243 else 1251644638
                        if (hasWords != 0) {
                            state = -1469476344
                        }
                        keyBuffer = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        // Both key indices reduce to size - tailIndex, so otherByte and keyByte
                        // come from one slot.
                        val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val keyByte = keyBuffer[keyIndex]
                        val length1 = buffer.size
                        val otherByte = keyBuffer[(negIndex or length1) * 2 - (length1 xor negIndex)]
                        val negKey = 0 - keyByte
                        val merged = negKey or otherByte.toInt()
                        // With a = -keyByte and b = otherByte, (a or b) - 2a + (a and b) equals b
                        // - a, so the slot is doubled mod 256. The write goes into the caller's
                        // key array.
                        keyBuffer[keyIndex] = ((merged.toByte() - (negKey.toByte() * 2).toByte()).toByte()
                                + (otherByte.toInt() xor negKey xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For a wordIndex that is a multiple of 4, this is wordIndex+3. The index2
                        // and index1 lines below give wordIndex+2 and wordIndex+1.
                        val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyTop = keyBuffer[index3].toInt()
                        val keyPart3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = wordIndex and 2
                        val index2 = wordIndex + 2 - evenBit
                        val keyByte2 = keyBuffer[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val index1 = wordIndex + 1 - (wordIndex and 1)
                        val keyByte1 = keyBuffer[index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyByte0 = keyBuffer[wordIndex].toInt() and 0xff
                        val keyWord = IntMixer.mix(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataTop = buffer[index3].toInt()
                        val dataPart3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataHigh = BitUtils.combine(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataByte0 = buffer[wordIndex].toInt() and 0xff
                        val dataWord = IntMixer.mix(dataUpper, dataByte0, 1, (-1 - dataUpper) or (-1 - dataByte0))
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // s + d - 2*(s and d) equals s xor d, so each word is the key word xored
                        // with the data word.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer[wordIndex] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // With wordIndex a multiple of 4, evenBit is 0, so this is -11 + 15 +
                        // wordIndex, which is wordIndex + 4.
                        wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                        val length = buffer.size
                        val offset = MockDataSource.compute(buffer.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // (a and not b)*2 - (a xor b) equals a - b, so the limit is the buffer
                        // size minus the value returned by MockDataSource.compute.
                        val limit = ((length and offset.inv()) * 2 - (length xor offset)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = -897645243
                        } else {
                            state = 1251644638
                        }
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailNext
                        val value = keyBuffer[(length or negIndex) - (0x310b7971 and negIndex.inv() and length)
                                + ((negIndex or 0x310b7971) and length)].toDouble()
                        // The NaN comparison yields 1 for any key byte, so the else state is the
                        // one taken. tailIndex then takes the counter prepared earlier.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        tailIndex = tailNext
                        continue
                    }
                    2013813686 -> {
                        // This is the count of trailing bytes. more is 1 only when that count is
                        // 0.
                        tailNext = buffer.size % 4
                        val position = tailNext.toLong()
                        val more = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                // Branches that fall out of the when block without continue take this fixed state.
                state = -2079636786
            }
        }

        // A null intent gives a null action, which never equals the decoded name, so the screen
        // stays open. The expected action is decoded again on every delivery from fresh local
        // arrays, so the in-place key writes affect no shared data.
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            val actionBytes = byteArrayOf(72, 51, 3, -107, -74, 106, -73, 120, 99, -85, -9, -81, 89, 92, 41, 88, 14, -120, 17, -98,
                -118, -63, -43, 50, 26, -86, 6, -122, -118, -23, 7, 12, 29, 14, -110, -3)
            xorInplace_Decrypt_02(actionBytes,
                byteArrayOf(9, 112, 87, -36, -7, 36, -24, 59, 47, -28, -92, -22, 6, 29, 124, 28, 71, -57, 78,
                    -51, -33, -125, -127, 123, 78, -26, 67, -39, -39, -84, 75, 73, 94, 90, -35, -81))
            val charset: Charset = StandardCharsets.UTF_8
            // finish is called on the outer activity, not on the receiver, through the qualified
            // this.
            if (action == String(actionBytes, charset).intern()) {
                this@TVPlayerAudioSubtitleSelectActivity.finish()
            }
        }
    }

    /**
     * Registering here, with the matching unregister in onPause, keeps the receiver active only
     * while the screen is in the foreground. A close broadcast sent through LocalBroadcastManager
     * while paused is not delivered to it.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            closeReceiver,
            IntentFilter(ACTION_CLOSE_SELECTOR)
        )
    }

    /**
     * This must pair with the registration in onResume. Unregistering a receiver that was never
     * registered throws IllegalArgumentException.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            closeReceiver
        )
    }

    /**
     * The base teardown runs first, and then closeReceiver is passed to the object returned by
     * ai8.a for this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        ai8.a(this).d(closeReceiver)
    }

    /**
     * Left empty, so no view-model data is observed here.
     */
    override fun startObservers() {

    }

    override fun startData() {
        // Each name is encoded from its UTF-8 bytes and wrapped in parentheses, so "en" becomes
        // "(ZW4=)". NO_WRAP keeps each string on a single line.
        val extraAutoAudio = intent.getStringArrayListExtra(EXTRA_AUTO_AUDIO_LIST)

        if (!extraAutoAudio.isNullOrEmpty()){
            autoAudioList = extraAutoAudio.map {
                val base64 = Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
                "(${base64})"
            }
        }

        val extraAutoSubtitleJson = intent.getStringExtra(EXTRA_AUTO_SUBTITLE_JSON)

        if (!extraAutoSubtitleJson.isNullOrEmpty()){

            // The TypeToken keeps the generic List<SubtitleElement> type, which Gson needs in
            // order to build the element objects.
            val type = object : TypeToken<List<SubtitleElement>>() {}.type

            // Entries with a null or empty file are passed through unchanged. Others have file
            // replaced by its Base64 text. apply mutates the parsed object and returns it, so the
            // list holds the same instances.
            autoSubtitleList = Gson().fromJson<List<SubtitleElement>>(extraAutoSubtitleJson, type).map {
                if (it.file.isNullOrEmpty())
                    it
                else
                    it.apply {
                        it.file = Base64.encodeToString(it.file.toByteArray(), Base64.NO_WRAP)
                    }
            }
        }
    }

    override fun startWork() {
        // The Compose tree receives the two lists as they are when startWork runs, so startData
        // must already have filled them.
        val composeView = ComposeView(this).apply {
            setContent {
                // onDone receives s and a from the screen. s.first may be null, in which case no
                // subtitle map is built.
                AudioSubtitleScreen(
                    autoAudioList = autoAudioList,
                    autoSubtitlesList = autoSubtitleList,
                    onDone = { s,a ->
                        val resultIntent = Intent().apply {
                            // Get subtitle data
                            val subtitleData = s.first?.let { sub ->
                                mapOf(
                                    "label" to sub.label,
                                    "language" to sub.language,
                                    "file" to sub.file,
                                    "kind" to sub.kind
                                )
                            }

                            // Calling toString on a Map gives text in the form {label=...,
                            // language=..., file=..., kind=...}. When there is no subtitle, the
                            // nullable toString gives the text "null", so the extra is always
                            // present.
                            putExtra(SELECTED_SUBTITLE_KEY, subtitleData.toString())
                            // setResult runs before finishAffinity so the result is recorded
                            // before the activity finishes. finishAffinity also finishes the
                            // activities below this one in the task that share its affinity.
                            putExtra(SELECTED_AUDIO_KEY, a.second)
                        }
                        setResult(RESULT_OK, resultIntent)

                        finishAffinity()

                    }
                )
            }
        }

        // The Compose view becomes the whole content of the activity.
        setContentView(composeView)
    }
}
