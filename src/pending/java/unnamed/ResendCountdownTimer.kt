/*
 * Runs a sixty-second countdown, ticking once per second, for the OTP resend control of a
 * ForgetPasswordOtpFragment. Each tick decrements the IntRef shared with the caller and writes the
 * remaining seconds into the fragment's countdown text, between two strings decoded from byte
 * literals by the companion routine. When the timer finishes, it hides the countdown, resets the
 * shared counter to 60, clears the fragment's countdown flag and installs the resend button's
 * click and focus listeners. Both callbacks first check isAdded, so a detached fragment's views
 * and requireContext are never touched.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import java.nio.charset.StandardCharsets

/**
 * Counts down until the OTP may be resent, then re-enables the resend button.
 */
class ResendCountdownTimer(
    private val fragment: ForgetPasswordOtpFragment,
    private val time: IntRef
) : CountDownTimer(60000L, INTERVAL) {
    /**
     * Runs on each 1000 ms interval of the 60000 ms total; millisUntilFinished is ignored, and the
     * shared counter alone drives the displayed seconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        // A tick on a detached fragment does nothing at all, so the counter is not decremented
        // either.
        if (fragment.isAdded) {
            // Decremented before display, so a counter at 60 shows 59 on the first tick.
            time.value--

            fragment.checkReSendOTPCountDown = true
            // With a null context, the counter and flag still change but the text keeps its
            // previous value.
            if (fragment.context != null) {
                val countDownView = fragment.mCountDownTextView
                val remainingSeconds = time.value
                // The prefix and suffix are decoded in place again on every tick, then interned so
                // that equal results map to one canonical String.
                val prefixBytes = byteArrayOf(60)
                TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
                val prefix = String(prefixBytes, StandardCharsets.UTF_8).intern()
                val suffixBytes = byteArrayOf(124, -88)
                TEA_Mini_Dec_01(suffixBytes, byteArrayOf())
                // The integer is placed between the two decoded strings: with remainingSeconds 42,
                // the digits 42 sit between prefix and suffix.
                countDownView.text = prefix + remainingSeconds + String(suffixBytes, StandardCharsets.UTF_8).intern()
            }
        }
    }

    /**
     * Skipped entirely if the fragment has been detached, which leaves the counter and flag as the
     * last tick set them.
     */
    override fun onFinish() {
        if (!fragment.isAdded) {
            return
        }
        // Makes the resend button focusable again, including in touch mode, so it can take focus
        // and reach the focus listener installed below.
        fragment.mResendButton.isFocusable = true
        fragment.mResendButton.isFocusableInTouchMode = true
        // GONE rather than INVISIBLE, so the countdown no longer takes layout space.
        fragment.mCountDownTextView.visibility = View.GONE
        // Sets the unfocused look: dark text here and a white 8f background through FocusEffects
        // below, the same pair the focus listener restores on focus loss.
        fragment.mResendTextView.setTextColor(
            fragment.requireContext().getColor(
                ColorRes.black_3A3A3AF
            )
        )

        fragment.mResendButton.let { resendButton ->
            FocusEffects.setRadiusForView(
                resendButton,
                fragment.requireActivity(),
                8f,
                ColorRes.white
            )
        }

        // Presses delegate to the fragment's onResendButtonPressed; setOnClickListener replaces
        // any listener set earlier on the button.
        fragment.mResendButton.setOnClickListener { fragment.onResendButtonPressed() }
        // Resets the shared counter so a new timer on the same IntRef counts down from 59 again;
        // it must stay in step with the 60000 ms total and the 1000 ms interval.
        time.value = 60

        // Clears the flag that every tick sets to true, so the fragment reads false once the
        // countdown has ended.
        fragment.checkReSendOTPCountDown = false

        // On focus gain the button shows white text on an orange 8f background; on focus loss it
        // returns to the dark-text, white-background pair set above.
        fragment.mResendButton.onFocusChangeListener =
            View.OnFocusChangeListener { v, gainFocus ->
                if (gainFocus) {
                    fragment.mResendTextView.setTextColor(
                        fragment.requireContext().getColor(
                            ColorRes.white
                        )
                    )

                    fragment.mResendButton.let { resendButton ->
                        FocusEffects.setRadiusForView(
                            resendButton,
                            fragment.requireActivity(),
                            8f,
                            ColorRes.orangeColor
                        )
                    }
                } else {
                    fragment.mResendTextView.setTextColor(
                        fragment.requireContext().getColor(
                            ColorRes.black_3A3A3AF
                        )
                    )

                    fragment.mResendButton.let { resendButton ->
                        FocusEffects.setRadiusForView(
                            resendButton,
                            fragment.requireActivity(),
                            8f,
                            ColorRes.white
                        )
                    }
                }
            }
    }

    private companion object {
        /**
         * Tick period in milliseconds; with the 60000 ms total it gives the one-second decrements
         * that the reset to 60 in onFinish matches.
         */
        private const val INTERVAL = 1000L

        // Decrypts string bytes in place: whole four-byte words first, then the trailing bytes.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var remaining = 0
            // state selects the branch: each pass rotates it, mixes it into a switch value, and
            // each branch either sets state and continues or falls through to the shared
            // assignment at the end of the loop.
            var state = -1389089525
            var target: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                // state ushr 8 and state shl 24 have no set bits in common, so this sum is state
                // rotated right by 8 bits.
                val rotated = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val mixed = (rotated and 2) or (-2104218099 - rotated)
                // Default next state for branches that assign state only conditionally, such as
                // the word branch while words remain and the setup branch when at least one whole
                // word exists.
                state = 1522413725
                when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val keys = keyBytes!!
                        val bytes = target!!
                        val index3 = OffsetMix.merge(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val key3 = keys[index3]
                        val notOffset = -1 - offset
                        // notOffset or 0xfffffffd is the inverse of (offset and 2), so this is
                        // offset + 2 - (offset and 2); for offset 4 it gives 6.
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2 = keys[index2]
                        // After masking to 0..255, the inverse keeps bit 16 set, so the product is
                        // key2 shl 16; the same form with bit 8 below yields key1 shl 8.
                        val key2Shifted = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val key23 = key2Shifted - 1 - (((key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)).inv() or key2Shifted)
                        // Same form with mask 1, giving offset + 1 for the even offsets this loop
                        // produces.
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1 = keys[index1]
                        val key1Shifted = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val key123 = ((key1Shifted.inv() or 0x7003ce98 or key23) - ((key1Shifted and 0x7003ce98) or key23)).inv()
                        val key0 = keys[offset].toInt() and 0xff
                        val keyWord = WordJoin.join(key123, key0, 1, (-1 - key123) or (-1 - key0))
                        val data3 = bytes[index3]
                        // For a sign-extended byte exactly one of the two products is nonzero, and
                        // either equals data3 times 0x1000000, so this is data3 shl 24.
                        val data3Shifted = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = bytes[index2]
                        val data2Shifted = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val data23 = ((data3Shifted or (data2Shifted.inv() or 0x6d04865b)) - ((data2Shifted and 0x6d04865b) or data3Shifted)).inv()
                        val data1 = bytes[index1]
                        val data1Shifted = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val data123 = OffsetMix.merge(data23.inv() and 0xa2169ab9.toInt() and data1Shifted, data1Shifted, data23, (data23 or 0xa2169ab9.toInt()) and data1Shifted)
                        val data0 = bytes[offset].toInt() and 0xff
                        val dataWord = ((data123.inv() or 0xcb4557bf.toInt() or data0) - ((data123 and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the sign expression is 1, 1 ushr
                        // 31 is 0, and keyWord is used unshifted.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = WordCombine.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Writes the word back low byte first at offset, up to the high byte at
                        // index3.
                        bytes[offset] = word.toByte()
                        bytes[index1] = (word ushr 8).toByte()
                        bytes[index2] = (word ushr 16).toByte()
                        bytes[index3] = (word ushr 24).toByte()
                        // (a xor b) + 2(a and b) equals a + b, so offset advances by 4; for
                        // example, 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val current = offset.toLong()
                        val limit = AlignedLength.compute(0, (length and 2) or AlignMask.apply(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // The comparison yields -1 only when offset is below limit, and -1 ushr 31
                        // is 1, so before is 1 while offset < limit; when before is 0, the second
                        // assignment overrides the first.
                        val before = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        if (before == 0) {
                            state = -1993570078
                        }
                        if (before == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val keys = keyBytes!!
                        val length = target!!.size
                        // 0 - (0 - tailIndex) is tailIndex itself.
                        val position = 0 - (0 - tailIndex)
                        val notPosition = position.inv()
                        // (a and not b) times 2 minus (a xor b) equals a - b, so keyIndex is
                        // length - tailIndex.
                        val keyIndex = (length and notPosition) * 2 - (length xor position)
                        val current = keys[keyIndex]
                        val lengthAgain = target!!.size
                        val other = keys[(notPosition and lengthAgain) - (position and lengthAgain.inv())]
                        keys[keyIndex] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = target!!.size
                        val negRemaining = 0 - remaining
                        val keyValue = keyBytes!![(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) + ((negRemaining or 0x62a9adf9) and length)].toDouble()
                        // keyValue compared with NaN gives 1, never -1 or less, so flag stays 1
                        // and state becomes -2024148284 before tailIndex takes remaining.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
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
                        tailIndex = remaining
                        continue
                    }
                    52657964 -> {
                        // Count of bytes after the whole words; 6 bytes give 2. With none, the
                        // branch sets its own state instead of falling through.
                        remaining = target!!.size % 4
                        val count = remaining.toLong()
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor not b) + 2(a or b) + 1 equals a + b, that is, length - length %
                        // 4. For 3 bytes this is 0, so flag drops and the later state assignment
                        // applies; for 6 bytes it is 4.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Binds the working arrays and starts the word offset at 0 before any word
                        // is processed.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    // The only return from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val keys = keyBytes!!
                        val bytes = target!!
                        val length = bytes.size
                        val negIndex = 0 - tailIndex
                        val position = 0 - negIndex
                        val lengthAgain = bytes.size
                        val combined = position or lengthAgain
                        val dataValue = bytes[TailOffset.compute(position, 2, combined, lengthAgain xor position xor combined)]
                        val lengthThird = bytes.size
                        val keyValue = keys[AlignedLength.compute(0, AlignMask.apply(negIndex, -4, 1, lengthThird) or (lengthThird and 2), negIndex * 3, 1)]
                        // The index reduces to length - tailIndex. ((k or d) * 2) - k - d equals k
                        // xor d, so k 5 and d 3 give 14 - 8 = 6, and byte truncation keeps those
                        // low eight bits.
                        bytes[(length and position.inv()) * 2 - (length xor position)] =
                            ((((keyValue.toInt() or dataValue.toInt()).toByte() * 2).toByte() - keyValue).toByte() - dataValue).toByte()
                        // 0xf3749c95 is the inverse of 0xc8b636a, and 210461547 is that constant
                        // plus one, so this reduces to tailIndex - 1: tailIndex 2 gives remaining
                        // 1.
                        remaining = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val count = tailIndex.toLong()
                        // When tailIndex is below 2 the branch sets its own next state; otherwise
                        // control falls to the shared assignment at the end of the loop.
                        if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Unmatched switch values go to a fixed state rather than ending the loop.
                        state = -1993570078
                        continue
                    }
                }
                // Common next state for branches that leave the when without continuing.
                state = -90985124
            }
        }
    }
}
