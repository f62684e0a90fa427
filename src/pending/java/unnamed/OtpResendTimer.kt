/*
 * Runs a resend countdown on a fragment's views: a CountDownTimer set to 60000 ms with 1000 ms
 * ticks decrements a counter held in a Ref.IntRef it shares with its creator. Each tick writes
 * that counter between two text pieces into the countdown view. When the timer ends, and only
 * while the fragment is attached to a live activity, it re-enables the resend button, hides the
 * countdown, installs click and focus handlers, resets the shared counter to 60 and tells the
 * fragment the countdown is over. The companion helper turns small byte arrays into those text
 * pieces in place, before they are read as UTF-8.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The counter is passed by reference so the fragment and the timer read and write the same value;
 * the caller sets its starting value, and onFinish resets it to 60 to match the 60000 ms span at
 * one tick per 1000 ms.
 */
class OtpResendTimer(private val time: Ref.IntRef, private val fragment : SignUpVerifyOtpFragment) : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Decrements the shared value, so anyone else holding the same IntRef sees the countdown
        // move.
        time.element = time.element - 1;
        // Called on every tick, so the fragment keeps seeing the countdown as running until
        // onFinish clears the flag.
        fragment.setCheckReSendOTPCountDown(true)
        fragment.mCountDownTextView.let {
            // New arrays are built and converted on every tick because the conversion overwrites
            // its input; reusing one array would convert it twice.
            val prefix = byteArrayOf(-23)
            decryptInPlace(prefix, byteArrayOf())
            val suffix = byteArrayOf(123, 25)
            decryptInPlace(suffix, byteArrayOf())
            // For example, with the counter at 42 the text is the first piece, then "42", then the
            // second piece; intern() returns the shared pooled instance of each piece.
            it.text = String(prefix, Charsets.UTF_8).intern() + time.element + String(suffix, Charsets.UTF_8).intern()
        }
    }

    override fun onFinish() {
        // onFinish can fire after the user has left the screen; requireContext and requireActivity
        // throw when the fragment is detached, so every view change sits behind these checks.
        // Because the tests use != true, a null activity still passes.
        if (fragment.isAdded) {
            if (fragment.activity?.isFinishing != true) {
                if (fragment.activity?.isDestroyed != true) {
                    fragment.mResendButton.let {
                        // The button is made focusable again so keyboard or remote focus can reach
                        // it and trigger the focus listener installed below.
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                    }
                    fragment.mCountDownTextView.let {
                        it.visibility = View.GONE
                    }
                    fragment.mResendTextView.let {
                        it.setTextColor(
                            fragment.requireContext().getColor(
                                R.color.black_3A3A3AF
                            )
                        )
                    }
                    fragment.mResendButton.let {
                        // An 8f radius on a white background is the unfocused look; the focus
                        // listener below switches between this look and the orange focused one.
                        FocusEffects.setRadiusForView(
                            it,
                            fragment.requireActivity(),
                            8f,
                            R.color.white
                        )
                    }
                    // The click handler is only attached here, so presses during the countdown do
                    // nothing through this timer.
                    fragment.mResendButton.setOnClickListener {
                        fragment.onResendButtonPressed()
                    }
                    // Resetting here means the next start of a timer with this IntRef counts down
                    // from 60 again.
                    time.element = 60
                    fragment.setCheckReSendOTPCountDown(false)
                    // This listener can run long after onFinish has returned, so it checks the
                    // fragment and activity state again on each focus change. Focused gives white
                    // text on orange; unfocused gives dark text on white.
                    fragment.mResendButton.setOnFocusChangeListener { _, hasFocus ->
                        if (fragment.isAdded) {
                            // Here a null activity gives false for both tests, so the styling
                            // below still runs.
                            if (fragment.activity?.isFinishing == true || fragment.activity?.isDestroyed == true) {
                                return@setOnFocusChangeListener
                            }
                            if (hasFocus) {
                                fragment.mResendTextView.let {
                                    it.setTextColor(
                                        fragment.requireContext().getColor(
                                            R.color.white
                                        )
                                    )
                                }
                                fragment.mResendButton.let {
                                    FocusEffects.setRadiusForView(
                                        it,
                                        fragment.requireActivity(),
                                        8f,
                                        R.color.orangeColor
                                    )
                                }
                            } else {
                                fragment.mResendTextView.let {
                                    it.setTextColor(
                                        fragment.requireContext().getColor(
                                            R.color.black_3A3A3AF
                                        )
                                    )
                                }
                                fragment.mResendButton.let {
                                    FocusEffects.setRadiusForView(
                                        it,
                                        fragment.requireActivity(),
                                        8f,
                                        R.color.white
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Decodes an encoded string constant in place, mixing its bytes with the given key bytes
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Works as a state machine: each pass derives a dispatch key from state, runs one
            // branch, and that branch picks the next state. source and buffer refer to the
            // caller's data array, so all writes change it directly. 4-byte words are handled
            // first, then any leftover bytes one at a time.
            val source = data
            lateinit var buffer: ByteArray
            var remainder = 0
            var offset = 0
            var tail = 0
            // The starting value decides the first branch; the branch that assigns buffer and
            // keyBytes must run before any branch that reads them, or lateinit access throws.
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            loop@ while (true) {
                // The dispatch key is computed only from state, through BitMixer and fixed masks,
                // so one state value always leads to the same branch.
                val maskedState = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                var flag = 1
                val mixedState = BitMixer.combine(shiftedState, maskedState, 1, (-1 - shiftedState) or (-1 - maskedState))
                val stateKey = (mixedState xor 0xf3f8baed.toInt()) + (mixedState and 0xf3f8baed.toInt()) * 2
                // This default holds for branches that continue without setting state; branches
                // that fall out of the when get 1621215041 at the loop end instead.
                state = 986083301
                when (stateKey - 814310662 - (stateKey and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer.size
                        // Double negation leaves remainder unchanged, so the index below works out
                        // to buffer size minus remainder, the first leftover byte.
                        val tailCount = 0 - (0 - remainder)
                        val keyValue = keyBytes[(length and tailCount.inv()) * 2 - (length xor tailCount)].toDouble()
                        // Every comparison with NaN is false, so this gives 1, the test fails,
                        // flag stays 1 and the next state is 1565752577.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tail = remainder
                        continue@loop
                    }
                    -870579640 -> {
                        // With offset a multiple of 4, offset or 0xfffffffc equals -4, so this is
                        // offset + 3; for example offset 8 gives index 11.
                        val byte3Index = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[byte3Index]
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        // For offset 8, ~8 or 0xfffffffd equals -1, so the index is 8 + 3 - 1 =
                        // 10, the third byte of the word.
                        val byte2Index = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[byte2Index]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) - ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                        val byte1Index = IndexMixer.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes[byte1Index]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyPart1 + keyHigh - (keyPart1 and keyHigh)) and keyPart0.inv()) + keyPart0
                        val dataByte3 = buffer[byte3Index]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[byte2Index]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) - ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                        val dataByte1 = buffer[byte1Index]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataMixed = BitMixer.combine(dataPart1, dataHigh, 1, (-1 - dataPart1) or (-1 - dataHigh))
                        val dataWord = dataMixed - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataMixed)
                        val keyWordValue = keyWord.toDouble()
                        // The NaN comparison yields 1 and 1 ushr 31 is 0, so the shift is zero and
                        // shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // By the identities (a xor c) + 2(a and c) = a + c and a + d - 2(a and d)
                        // = a xor d, the result is dataWord xor (keyWord + 0xe715d017).
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // The result is written back lowest byte first, at the same four positions
                        // it was read from.
                        buffer[offset] = result.toByte()
                        buffer[byte1Index] = (result ushr 8).toByte()
                        buffer[byte2Index] = (result ushr 16).toByte()
                        buffer[byte3Index] = (result ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, so this moves to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val tailSize = SizeMixer.combine(buffer.size, 4, 0, 0)
                        val position = offset.toLong()
                        // Same identity as elsewhere: the limit is buffer size minus the SizeMixer
                        // value, and words are processed while offset is below it.
                        val limit = ((length and tailSize.inv()) * 2 - (length xor tailSize)).toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue@loop
                        }
                    }
                    -97532338 -> {
                        // remainder counts bytes after the last whole word; zero and non-zero lead
                        // to different next states.
                        remainder = buffer.size % 4
                        val remainderValue = remainder.toLong()
                        val belowOne = ((if (remainderValue < 1L) -1 else if (remainderValue == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue@loop
                        }
                        state = -1138188205
                        continue@loop
                    }
                    298177592 -> {
                        val length = buffer.size
                        val negatedTail = 0 - tail
                        val keyIndex = OffsetMixer.combine(0, (length and 2) or MaskMixer.combine(negatedTail, -4, 1, length), negatedTail * 3, 1)
                        val keyByte = keyBytes[keyIndex]
                        val bufferSize = buffer.size
                        val tailOffset = 0 - negatedTail
                        val combinedSize = tailOffset or bufferSize
                        val otherKeyByte = keyBytes[KeyOffsetMixer.combine(tailOffset, 2, combinedSize, bufferSize xor tailOffset xor combinedSize)]
                        // xor plus twice and is the byte sum, so a key byte is replaced by the sum
                        // of two key bytes; keyBytes is the caller's key array, which is changed
                        // too.
                        keyBytes[keyIndex] = ((otherKeyByte.toInt() xor keyByte.toInt()).toByte() + (2 * (otherKeyByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue@loop
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = buffer.size
                        val negatedTail = 0 - tail
                        val lengthForData = buffer.size
                        val invertedTail = negatedTail.inv()
                        val dataByte = buffer[(lengthForData or negatedTail) - (0xd8e528c6.toInt() and invertedTail and lengthForData) + ((negatedTail or 0xd8e528c6.toInt()) and lengthForData)]
                        val lengthForKey = buffer.size
                        val keyByte = keyBytes[(lengthForKey xor invertedTail) + (lengthForKey or negatedTail) * 2 + 1]
                        // The target index is size - tail (for example, size 6 and tail 2 gives
                        // 4), and the stored value reduces to keyByte xor dataByte.
                        buffer[(length or negatedTail) * 2 - (length xor negatedTail)] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // ~tail + 2*tail equals tail - 1, so each pass through this branch
                        // consumes one leftover byte; tail 2 gives remainder 1.
                        remainder = tail.inv() + tail * 2
                        val tailValue = tail.toLong()
                        // A tail below 2 means the byte just written was the last leftover one,
                        // which picks a different next state.
                        val belowTwo = ((if (tailValue < 2L) -1 else if (tailValue == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue@loop
                        }
                        state = -1138188205
                        continue@loop
                    }
                    1548321255 -> {
                        val length = data.size
                        // This is just size % 4; the test below computes size minus that, which is
                        // the byte count in whole words: size 2 gives 0 and skips the word loop,
                        // size 6 gives 4.
                        val tailCount = 0 - (0 - data.size % 4)
                        if ((length and tailCount.inv()) - (length.inv() and tailCount) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // Both references alias the caller's arrays rather than copying them,
                        // which is why the changes above persist.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue@loop
                    }
                    else -> {}
                }
                // Reached by any branch that does not continue, including the word branch once
                // offset reaches its limit and any unmatched key.
                state = 1621215041
            }
        }
    }
}
