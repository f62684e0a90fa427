/*
 * Runs the countdown on a match detail screen. A one-second CountDownTimer splits the remaining
 * time into hours, minutes and seconds and writes them, with plural unit labels, straight into
 * views owned by the MatchDetailActivity it was given. Once at most 30 minutes remain and the
 * second component is zero, it restyles the match button and routes its clicks to the activity's
 * onClickPlayer. onFinish replaces the digits, swaps the title and date views for the live view,
 * and rebinds the button. Every string it shows or passes comes from decodeString, which rewrites
 * a byte array in place with a key through decryptInPlace.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View

/**
 * Keeps strong references to the activity and the response for its whole life, and each callback
 * writes the activity's views directly.
 */
class MatchCountdownTimer(
    millisInFuture: Long,
    private val matchDetailActivity: MatchDetailActivity,
    private val sportMatchDetailResponse: MatchDetailResponse
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates each unit, e.g. 5,430,000 ms gives 5430000/3600000 = 1 hour,
        // 90 % 60 = 30 minutes and 5430 % 60 = 30 seconds; hours is not reduced modulo 24.
        val hours = millisUntilFinished / (1000 * 60 * 60)
        val minutes = millisUntilFinished / (1000 * 60) % 60
        val seconds = millisUntilFinished / 1000 % 60

        // Each unit is formatted through a pattern produced by decodeString, decoded again on
        // every tick.
        val formattedHours = decodeString(byteArrayOf(), byteArrayOf()).format(hours)
        val formattedMinutes = decodeString(byteArrayOf(), byteArrayOf()).format(minutes)
        val formattedSeconds = decodeString(byteArrayOf(), byteArrayOf()).format(seconds)

        matchDetailActivity.mCountdownHoursTextView.text = formattedHours
        // getQuantityString picks the plural form that matches the count, and replaceFirstChar
        // titlecases only the first character of the label.
        matchDetailActivity
            .countdownHourQuantityTextView.text =
            matchDetailActivity.resources.getQuantityString(AppPlurals.hours, hours.toInt())
                .replaceFirstChar { it.titlecase() }

        matchDetailActivity.mCountdownMinutesTextView.text = formattedMinutes
        matchDetailActivity
            .countdownMinuteQuantityTextView
            .text = matchDetailActivity.resources
            .getQuantityString(AppPlurals.minutes_wording, minutes.toInt())
            .replaceFirstChar { it.titlecase() }

        matchDetailActivity.mCountdownSecondTextView.text = formattedSeconds
        matchDetailActivity
            .countdownSecondQuantityTextView
            .text = matchDetailActivity.resources
            .getQuantityString(AppPlurals.seconds, seconds.toInt()).replaceFirstChar { it.titlecase() }

        // For non-negative time, seconds is never below 0, so this matches only ticks with no
        // hours, at most 30 minutes and exactly 0 seconds. For example, 1,800,000 ms (0:30:00)
        // matches, while 1,799,000 ms (0:29:59) does not.
        if (hours.toInt() == 0 && minutes <= 30 && seconds <= 0) {

            matchDetailActivity
                .mMatchButton.setTextColor(matchDetailActivity.getColor(ColorRes.white))

            FocusEffects
                .setStrokeRadiusForView(
                    matchDetailActivity.mMatchButton,
                    matchDetailActivity,
                    8f,
                    ColorRes.orange_EB3606,
                    ColorRes.white,
                    1
                )

            // setOnClickListener replaces any earlier listener, so repeated matching ticks leave a
            // single handler bound.
            matchDetailActivity.mMatchButton.setOnClickListener {
                onTickClick(
                    matchDetailActivity,
                    sportMatchDetailResponse,
                    it
                )
            }
        }
    }

    override fun onFinish() {
        // Fixed decoded values overwrite whatever the last tick displayed.
        matchDetailActivity.mCountdownHoursTextView.text = decodeString(byteArrayOf(-86, -45), byteArrayOf())
        matchDetailActivity.mCountdownMinutesTextView.text = decodeString(byteArrayOf(69, -20), byteArrayOf())
        matchDetailActivity.mCountdownSecondTextView.text = decodeString(byteArrayOf(119, 76), byteArrayOf())
        // The title and date are removed from layout (GONE, not INVISIBLE) while the live
        // indicator appears in their place.
        matchDetailActivity.mTitleTextView.visibility = View.GONE
        matchDetailActivity.mMatchDateTextView.visibility = View.GONE
        matchDetailActivity
            .mMatchLiveTextView.visibility = View.VISIBLE
        // This binding happens whether or not any tick met the 30-minute condition, so after the
        // end the button always leads to onFinishClick.
        matchDetailActivity.mMatchButton.setOnClickListener {
            onFinishClick(
                matchDetailActivity,
                sportMatchDetailResponse,
                it
            )
        }
    }

    companion object {
        private fun onTickClick(
            matchDetailActivity: MatchDetailActivity,
            sportMatchDetailResponse: MatchDetailResponse,
            view: View
        ) {
            // A null data object or null id falls back to 0, so onClickPlayer gets a non-null id.
            matchDetailActivity.onClickPlayer(
                sportMatchDetailResponse.data?.id ?: 0,
                decodeString(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Makes the same call as onTickClick with the same arguments; the two differ only in which
         * timer callback installs them.
         */
        private fun onFinishClick(
            matchDetailActivity: MatchDetailActivity,
            sportMatchDetailResponse: MatchDetailResponse,
            view: View
        ) {
            matchDetailActivity.onClickPlayer(
                sportMatchDetailResponse.data?.id ?: 0,
                decodeString(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * decryptInPlace mutates the array it is given before it is read, and intern() makes equal
         * decoded results share one pooled String instance.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, Charsets.UTF_8).intern()
        }

        // Decodes obfuscated string bytes in place with the given key, driven by a flattened state machine.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source, and later target, alias the caller's array, so every write below lands in
            // the array that decodeString then turns into a String.
            val source = data
            var target: ByteArray? = null
            var remainder = 0
            var tailPos = 0
            var offset = 0
            // On each pass, state is scrambled into a selector for the when below. Every branch
            // either sets the next state itself or falls through to the reset after the when.
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = (((shifted.inv() or 0xbeb383ec.toInt()) or stateHigh) -
                    ((shifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val keyByte = keyBytes!![KeyIndexMath.keyIndex(
                            0,
                            (length and 2) or TailLengthMath.tailLength(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        )].toDouble()
                        val order = if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1
                        state = if ((if (order <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tailPos = remainder
                        continue
                    }
                    -1486048729 -> {
                        // (length and tail.inv()) - (length.inv() and tail) equals length - tail,
                        // so hasBody means at least one whole 4-byte word exists. For example,
                        // length 3 gives no word and length 10 gives 8 word bytes.
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        val hasBody = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 0 else 1
                        state = if (hasBody != 0) -1515449616 else 935800592
                        if (hasBody == 0) {
                            state = -10521562
                        }
                        // keyBytes aliases key, so any write to keyBytes also changes the caller's
                        // key array.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        // (length or negTail) * 2 - (length xor negTail) equals length - tailPos.
                        // This branch rewrites that key byte from two key bytes, then falls
                        // through to the reset after the when.
                        val length = target!!.size
                        val negTail = 0 - tailPos
                        val index = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBytes!![index].toInt()
                        val lengthForKey = target!!.size
                        val other = keyBytes!![(negTail or lengthForKey) -
                            ((0x45569591 and negTail.inv()) and lengthForKey) +
                            ((negTail or 0x45569591) and lengthForKey)].toInt()
                        keyBytes!![index] = (((other xor current.inv()).toByte() +
                            (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, these expressions give offset +
                        // 3, offset + 2 and offset + 1; at offset 4 that means bytes 7, 6 and 5.
                        // The key is indexed at the same positions as the data, so it must be at
                        // least as long as the whole-word part of the data.
                        val byte3Pos = offset - 1 - (offset or -4)
                        val keyByte3 = keyBytes!![byte3Pos].toInt()
                        // For byte-range values this equals keyByte3 shl 24, and keyMid and keyLow
                        // are the unsigned bytes shifted left by 16 and 8, so bytes are assembled
                        // little-endian.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val byte2Pos = offset + 2 - (offset and 2)
                        val keyByte2 = keyBytes!![byte2Pos].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ByteMergeMath.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val byte1Pos = offset + 2 + ((-1 - offset) or -2)
                        val keyByte1 = keyBytes!![byte1Pos].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) -
                            ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataByte3 = target!![byte3Pos].toInt()
                        val dataByte2 = target!![byte2Pos].toInt()
                        val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataByte1 = target!![byte1Pos].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataByte0 = target!![offset].toInt() and 0xff
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                        else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataStep1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataStep2 = (dataStep1 xor dataMid.inv()) + (dataStep1 or dataMid) * 2 + 1
                        val dataStep3 = (dataStep2 xor dataByte0) + (dataStep2 and dataByte0) * 2
                        val dataWord = (dataStep3 or dataLow) -
                            ((0x8249843b.toInt() and dataLow.inv()) and dataStep3) +
                            ((dataLow or 0x8249843b.toInt()) and dataStep3)
                        val result = WordMergeMath.merge(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The 32-bit result is written back little-endian into the same four
                        // positions it was read from.
                        target!![offset] = result.toByte()
                        target!![byte1Pos] = (result ushr 8).toByte()
                        target!![byte2Pos] = (result ushr 16).toByte()
                        target!![byte3Pos] = (result ushr 24).toByte()
                        // (offset xor 4) + (offset and 4) * 2 equals offset + 4. The limit is
                        // length - length % 4, so length 10 processes words at offsets 0 and 4 and
                        // stops at 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val negTail = 0 - target!!.size % 4
                        val position = offset.toLong()
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // remainder is the count of trailing bytes outside whole words, from 0 to
                        // 3; noTail is set only when it is 0.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        val noTail = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val length = target!!.size
                        val negTail = 0 - tailPos
                        val tailIndex = 0 - negTail
                        val combined = tailIndex or length
                        val lengthForData = target!!.size
                        // Both the data index and the write index reduce to length - tailPos, so
                        // the tail byte is replaced in place. With length 10 and remainder 2, the
                        // bytes at positions 8 and 9 are rewritten.
                        val dataByte = target!![(tailIndex xor lengthForData) -
                            (lengthForData.inv() and tailIndex) * 2].toInt()
                        val lengthForKey = target!!.size
                        val keyByte = keyBytes!![(negTail or lengthForKey) * 2 - (lengthForKey xor negTail)].toInt()
                        target!![combined - tailIndex * 2 + ((length xor tailIndex) xor combined)] =
                            (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte) xor 1).toByte()
                        // tailPos.inv() + tailPos * 2 equals tailPos - 1, and tail processing ends
                        // once tailPos is below 2, when the last byte has just been rewritten.
                        remainder = tailPos.inv() + tailPos * 2
                        val tailLong = tailPos.toLong()
                        val lastTail = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (lastTail == 0) {
                            state = 935800592
                        }
                        if (lastTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Reached from the key-update branch and from unmatched selectors; it resets state
                // before the next scramble.
                state = 935800592
            }
        }
    }
}
