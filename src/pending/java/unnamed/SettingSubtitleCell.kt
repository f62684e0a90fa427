/*
 * A FrameLayout cell that inflates its own layout, exposes the subtitle TextView for callers to
 * fill, and on each selection change logs a message decoded at runtime with the new selected flag
 * appended. The decoding is done by decryptInPlace, a loop over an integer state: each pass
 * derives a case selector from the current state, runs one branch that picks the next state, and
 * repeats until the returning branch is reached. The branches share the locals target, keyBytes,
 * offset, tail and remainder, so the setup branch that assigns them has to run before any branch
 * that dereferences them with !!.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class SettingSubtitleCell(context: Context) : FrameLayout(context) {
    /**
     * Declared without an initializer and assigned in init, so it is set before any caller can
     * read it.
     */
    var settingSubtitleTextView: TextView

    init {
        // attachToRoot is true, so the inflated views become children of this cell; this has to
        // happen before the lookup below can find the text view.
        LayoutInflater.from(context).inflate(R.layout.cell_tv_setting_sebtitle, this, true)
        // If the layout lacks this id, the lookup yields null and the cast to TextView throws
        // during construction.
        settingSubtitleTextView = findViewById<View>(R.id.cell_tv_setting_subtitle_text_view) as TextView
    }

    override fun setSelected(selected: Boolean) {
        // The superclass call runs first, so the view's selected state is updated before the log
        // call.
        super.setSelected(selected)
        val message = byteArrayOf()
        decryptInPlace(message, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // The decoded text is interned and joined with "true" or "false" from the selected flag
        // before it is passed to Logger.log.
        Logger.log(String(message, charset).intern() + selected)
    }

    companion object {
        // Decodes data in place with key; the steps run as a flattened state machine.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source refers to the same array as data, so every write through target changes the
            // caller's bytes.
            val source = data
            var target: ByteArray? = null
            var tail = 0
            var offset = 0
            var remainder = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // For either value of bit 24 this sum reduces to state shl 24. For example, state
                // 1 gives 0 + 1 * 0x1000000 = 0x1000000.
                val mixedState = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val combined = MaskArith.combine(
                    0x26cc2060 and mixedState.inv() and shiftedState,
                    shiftedState,
                    mixedState,
                    (mixedState or 0x26cc2060) and shiftedState
                )
                // (a xor K) + (a and K) * 2 equals a + K, so selector is combined plus 0x264c5215.
                val selector = (combined xor 0x264c5215) + (combined and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                // selector.inv() + (selector or 1) * 2 equals selector xor 1; for example, 6 gives
                // -7 + 14 = 7. That value is then xored with 0x3962f1ef to choose the branch.
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        // (a xor b) + (a and b) * 2 equals a + b, so keyPos is length - tail.
                        val keyPos = (length xor negTail) + (length and negTail) * 2
                        val low = keyBytes!![keyPos]
                        val length1 = target!!.size
                        val tailPos = 0 - negTail
                        val joined = tailPos or length1
                        val high = keyBytes!![IndexArith.combine(tailPos, 2, joined, length1 xor tailPos xor joined)]
                        // 2 * (h or l) - (h xor l) equals h + l, so the key byte at keyPos becomes
                        // the sum of the two key bytes, truncated to a byte.
                        keyBytes!![keyPos] = ((2 * (high.toInt() or low.toInt()).toByte()).toByte() -
                            (high.toInt() xor low.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // remainder is the count of bytes left over after the whole 4-byte words.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        if ((((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val topPos = MaskArith.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes!![topPos].toInt()
                        // Reduces to keyTop shl 24 by the same bit-24 identity used for
                        // mixedState.
                        val keyTopWord = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val prevOffset = offset - 1
                        val upperPos = prevOffset - (offset or 0xfffffffd.toInt())
                        val keyUpper = keyBytes!![upperPos].toInt() and 0xff
                        val keyUpperWord = keyUpper * (keyUpper.inv() and 0x10000)
                        val keyHigh = WordArith.combine(keyUpperWord, keyTopWord, 1, (-1 - keyUpperWord) or (-1 - keyTopWord))
                        val lowerPos = prevOffset - (offset or 0xfffffffe.toInt())
                        val keyLower = keyBytes!![lowerPos].toInt() and 0xff
                        val keyLowerWord = keyLower * (keyLower.inv() and 0x100)
                        val keyMid = keyLowerWord - 1 - (keyHigh.inv() or keyLowerWord)
                        val keyLowest = keyBytes!![offset].toInt() and 0xff
                        val keyWord = WordArith.combine(keyMid, keyLowest, 1, (-1 - keyMid) or (-1 - keyLowest))
                        val dataTop = target!![topPos].toInt()
                        val dataTopWord = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataUpper = target!![upperPos].toInt() and 0xff
                        val dataHigh = ((dataUpper * (dataUpper.inv() and 0x10000)) and dataTopWord.inv()) + dataTopWord
                        val dataLower = target!![lowerPos].toInt() and 0xff
                        val dataLowerWord = dataLower * (dataLower.inv() and 0x100)
                        val dataMid = ((dataLowerWord.inv() or 0x3652d953 or dataHigh) -
                            ((dataLowerWord and 0x3652d953) or dataHigh)).inv()
                        val dataLowest = target!![offset].toInt() and 0xff
                        val dataWord = ((dataMid.inv() or 0x557285b4 or dataLowest) -
                            ((dataMid and 0x557285b4) or dataLowest)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the three-way test yields 1, and 1
                        // ushr 31 is 0, which leaves keyWord unshifted.
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - (a and b) * 2 equals a xor b, so the data word is xored with the
                        // key-derived mask.
                        val result = maskedKey + dataWord - (maskedKey and dataWord) * 2
                        // The result is stored little-endian, with the lowest byte at offset and
                        // the highest at offset + 3.
                        target!![offset] = result.toByte()
                        target!![lowerPos] = (result ushr 8).toByte()
                        target!![upperPos] = (result ushr 16).toByte()
                        target!![topPos] = (result ushr 24).toByte()
                        // This equals offset + 4 for the offsets used here; for example, 4 becomes
                        // 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val offsetLong = offset.toLong()
                        val limit = BoundArith.combine(
                            0,
                            (length and 2) or LengthArith.combine(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        val below = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to length - length % 4. A 3-byte array gives 0, so
                        // flag is cleared and the word branch is skipped, while a 10-byte array
                        // gives 8 and the word loop runs.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        val tailPos = 0 - negTail
                        val length1 = target!!.size
                        val dataByte = target!![(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = target!!.size
                        val keyByte = keyBytes!![(negTail xor length2) + (length2 and negTail) * 2]
                        // The index reduces to length - tail, and (k - d) + 2 * (k.inv() and d)
                        // equals k xor d, so each trailing byte is xored with the key byte at the
                        // same position.
                        target!![(length xor tailPos) - (length.inv() and tailPos) * 2] =
                            ((keyByte - dataByte).toByte() +
                                ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = StepArith.combine(tail, 3, tail.inv() * 2, 1)
                        val tailLong = tail.toLong()
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) +
                            ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                        // Any comparison with NaN is false, so the result is 1 and flag stays 1,
                        // which sends control to state -746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tail = remainder
                        continue
                    }
                    else -> {}
                }
                // Branches that fall out of the when statement without continuing come back to
                // this default state.
                state = -365117735
            }
        }
    }
}
