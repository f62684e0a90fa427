/*
 * Turns an EpisodeProgress position (second) and its duration into a watched percentage, a watched
 * fraction, and a localized remaining-minutes string. The remaining-minutes path also logs its
 * inputs, joined with labels from decodeString, which transforms a data array in place with a key
 * and reads the result as UTF-8. That transform is a loop driven by one state integer: each pass
 * mixes the state into a selector, a when picks a branch, and the branch sets the next state, so
 * the order of steps lives in those state values.
 */
package unnamed

import android.content.Context
import java.nio.charset.StandardCharsets

object ProgressFormatter {
    val TAG: String = this::class.java.simpleName

    /**
     * Formats a watch progress percentage relative to the total duration as an Int percentage.
     * Example: 50% of the way through returns 50.
     */
    fun getProgressPercentageInt(progressElement: EpisodeProgress): Int {
        // A null second counts as 0 and a null duration as 1; for example second 1800 and duration
        // 3600 give 0.5, times 100, truncated to 50.
        return ((progressElement.second?.toFloat() ?: 0f) / (progressElement.duration?.toFloat() ?: 1f) * 100).toInt()
    }

    /**
     * Formats a watch progress percentage relative to the total duration as a Float fraction.
     * Example: 50% of the way through returns 0.5.
     */
    fun getProgressPercentageFloat(progressElement: EpisodeProgress): Float {
        return ((progressElement.second?.toFloat() ?: 0f) / (progressElement.duration?.toFloat() ?: 1f)).toFloat()
    }

    fun getProgressRemainingMinutes(context: Context, progressElement: EpisodeProgress): String {
        // Integer division drops partial minutes and the result is clamped at 0: duration 3600 and
        // second 3000 give 600 / 60 = 10, while 59 seconds left give 0.
        val remainingMinutes =
            (((progressElement.duration ?: 0) - (progressElement.second ?: 0)) / 60).coerceAtLeast(0)

        // The plural quantity is never below 1
        val safeMinutes = if (remainingMinutes > 1) {
            remainingMinutes
        } else {
            1
        }
        // Logs the duration, the position, the raw remaining seconds and the minute count, each
        // preceded by a label string from decodeString.
        Logger.log(
            decodeString(byteArrayOf(), byteArrayOf()) + progressElement.duration +
                decodeString(byteArrayOf(), byteArrayOf()) + progressElement.second +
                decodeString(byteArrayOf(), byteArrayOf()) +
                ((progressElement.duration ?: 0) - (progressElement.second ?: 0)) +
                decodeString(byteArrayOf(), byteArrayOf()) + remainingMinutes
        )
        // Only the plural form is chosen from safeMinutes; the number shown is still
        // remainingMinutes, so 0 minutes left picks the quantity-1 form but prints 0.
        return context.resources.getQuantityString(R.plurals.minutes, safeMinutes, remainingMinutes)
    }

    private fun decodeString(data: ByteArray, key: ByteArray): String {
        // The transform rewrites data and also writes into key, so each call needs its own arrays;
        // intern returns the pooled copy of an equal string.
        xorInplace_ADD_Decrypt_03(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    /** Decrypts [data] in place with [key]. */
    private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
        // target and keyBytes hold data and key once the start branch runs; offset walks whole
        // 4-byte words, while tail and remainder track the leftover bytes.
        var target: ByteArray? = null
        var tail = 0
        var offset = 0
        var remainder = 0
        var state = 1516727821
        var keyBytes: ByteArray? = null
        // Each pass computes the selector from state alone, then resets state and flag before the
        // branch, so a branch that sets no state continues with that default next step.
        while (true) {
            val high = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val mixed = StateMixer.mix(
                0x26cc2060 and high.inv() and shifted,
                shifted,
                high,
                (high or 0x26cc2060) and shifted
            )
            val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
            state = -365117735
            var flag = 1
            when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    // len xor negTail plus twice len and negTail equals len + negTail, so the key
                    // byte at size minus tail becomes the sum of itself and another key byte,
                    // changing the key for later steps.
                    val t = target!!
                    val k = keyBytes!!
                    val len = t.size
                    val negTail = 0 - tail
                    val keyIndex = (len xor negTail) + (len and negTail) * 2
                    val current = k[keyIndex]
                    val len1 = t.size
                    val tailPos = 0 - negTail
                    val bound = tailPos or len1
                    val other = k[IndexMixer.mix(tailPos, 2, bound, len1 xor tailPos xor bound)]
                    k[keyIndex] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                        (other.toInt() xor current.toInt()).toByte()).toByte()
                    state = -746753280
                }
                -1725904394 -> {
                    // Counts the bytes beyond the last whole word; when there are none, the
                    // comparison is -1, its sign bit is 1 and state is switched.
                    remainder = target!!.size % 4
                    val wide = remainder.toLong()
                    if ((((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -458924450
                    }
                }
                -1399959314 -> {
                    val t = target!!
                    val k = keyBytes!!
                    val top = StateMixer.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                    val keyTop = k[top].toInt()
                    val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                        (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    // For a word-aligned offset, offset or -3 is -3 and offset or -2 is -2, so
                    // second and third resolve to offset + 2 and offset + 1.
                    val before = offset - 1
                    val second = before - (offset or -3)
                    val keySecond = k[second].toInt() and 0xff
                    val keyMid = keySecond * (keySecond.inv() and 0x10000)
                    // Gathers the four key bytes and the four data bytes of the current word into
                    // two ints before combining them into one word.
                    val keyUpper = WordMixer.mix(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val third = before - (offset or -2)
                    val keyThird = k[third].toInt() and 0xff
                    val keyLow = keyThird * (keyThird.inv() and 0x100)
                    val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val keyFirst = k[offset].toInt() and 0xff
                    val keyWord = WordMixer.mix(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                    val dataTop = t[top].toInt()
                    val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                        (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataSecond = t[second].toInt() and 0xff
                    val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                    val dataThird = t[third].toInt() and 0xff
                    val dataLow = dataThird * (dataThird.inv() and 0x100)
                    val dataPartial =
                        ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                    val dataFirst = t[offset].toInt() and 0xff
                    val dataWord =
                        ((dataPartial.inv() or 0x557285b4 or dataFirst) - ((dataPartial and 0x557285b4) or dataFirst)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl
                        ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    val word = adjusted + dataWord - (adjusted and dataWord) * 2
                    // The result goes back with its lowest byte at offset and each higher byte one
                    // index further.
                    t[offset] = word.toByte()
                    t[third] = (word ushr 8).toByte()
                    t[second] = (word ushr 16).toByte()
                    t[top] = (word ushr 24).toByte()
                    // (offset xor 4) + (offset and 4) * 2 equals offset + 4, moving to the next
                    // word.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val len = t.size
                    val negRem = 0 - t.size % 4
                    val position = offset.toLong()
                    val limit = BoundMixer.mix(
                        0,
                        (len and 2) or LengthMixer.mix(negRem, -4, 1, len),
                        negRem * 3,
                        1
                    ).toLong()
                    val less = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                    // Chooses between two next states by whether offset is below a limit built
                    // from the length and its remainder.
                    state = if (less != 0) -1605440657 else -169475207
                }
                -1135475043 -> return
                180635757 -> {
                    val len = data.size
                    val negRem = 0 - data.size % 4
                    // The left side equals len - len % 4, the bytes in whole words, so flag is
                    // cleared when data is shorter than 4 bytes and a different next state is
                    // taken.
                    if ((len xor negRem.inv()) + (len or negRem) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -169475207
                    keyBytes = key
                    target = data
                    offset = 0
                }
                511524454 -> {
                    val t = target!!
                    val k = keyBytes!!
                    val len = t.size
                    val negTail = 0 - tail
                    val pos = 0 - negTail
                    val len1 = t.size
                    // Each index reduces to size minus tail for the data byte, the key byte and
                    // the written position, and the stored value equals keyByte xor dataByte.
                    val dataByte = t[(len1 or negTail) * 2 - (len1 xor negTail)]
                    val len2 = t.size
                    val keyByte = k[(negTail xor len2) + (len2 and negTail) * 2]
                    t[(len xor pos) - (len.inv() and pos) * 2] = ((keyByte - dataByte).toByte() +
                        ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    remainder = CountMixer.mix(tail, 3, tail.inv() * 2, 1)
                    val wide = tail.toLong()
                    // Compares tail with 2 and switches state when tail is smaller, so the count
                    // of trailing bytes decides the next step.
                    if ((((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -458924450
                    }
                }
                961838909 -> {
                    val len = target!!.size
                    val negRem = 0 - remainder
                    val keyValue = keyBytes!![(len or negRem) - (0x9dab291 and negRem.inv() and len) +
                        ((negRem or 0x9dab291) and len)].toDouble()
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    state = if (flag == 0) 1093626513 else -746753280
                    // tail takes the remainder, the count of leftover bytes, so the single-byte
                    // branches index from size minus tail.
                    tail = remainder
                }
                else -> {}
            }
        }
    }
}
