/*
 * Runs the second step of a password reset, where the user types a six-digit one-time code and can
 * ask for a new code. newInstance puts ref, method and user into the fragment arguments, and
 * onCreate reads them back. onCreateView builds the screen and attaches a TextWatcher that enables
 * submit only at exactly six characters. Submitting sends the current ref and the code to
 * AccountApi.verifyForgetPassword2: success moves TVAuthActivity to step three, and failure shows
 * a banner. Resending calls requestForgetPassword2, and its success replaces ref, so the next
 * verify uses the newest reference. A 60-second CountDownTimer, created in onResume, sets when the
 * resend control becomes focusable again.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.nio.charset.StandardCharsets

/**
 * Its callbacks can run after the view is gone. So each network callback first returns early if
 * the fragment is not added or the activity is finishing or destroyed, and only then touches any
 * lateinit view.
 */
class ForgetPasswordOtpFragment2 : Fragment() {
    /**
     * Reference sent with each verify call. It is first read from the arguments, and onSendSuccess
     * overwrites it with the reference from a resend response, which may be null.
     */
    private var ref: String? = null
    /**
     * Selects the icon and the hint text in determineHintText by equality with decoded strings. A
     * null value matches none of them.
     */
    private var method: String? = null
    /**
     * Sent on resend as user.toString(). By Kotlin's rules a null here becomes the text "null".
     */
    private var user: String? = null
    /**
     * Only onVerifySuccess reads this, and only a true value makes it cancel the timer. This class
     * never assigns it, so it stays false unless other code sets it.
     */
    var checkReSendOTPCountDown: Boolean? = false
    /**
     * Holds the timer most recently created by countDownResentOTP. onResendButtonPressed restarts
     * it, and onDestroyView cancels it.
     */
    private var reSendOTPCountDown: CountDownTimer? = null

    private lateinit var mVerifyOTPImageView: ImageView
    private lateinit var mTitleTextView: TextView
    private lateinit var mCodeEditText: EditText
    private lateinit var mSubmitButton: Button
    /**
     * The countdown's onFinish makes this focusable. A resend press makes it unfocusable again and
     * turns it back to grey.
     */
    internal lateinit var mResendButton: RelativeLayout
    internal lateinit var mResendTextView: TextView
    internal lateinit var mCountDownTextView: TextView
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView
    private lateinit var mProgressView: View
    /**
     * Filled by determineHintText, which must run before the title text is set from it.
     */
    private var mHintText: String = ""

    companion object {
        /**
         * onCreate reads the three values back by key, so each key built here must decode to the
         * same text as the key used there for the same value.
         */
        fun newInstance(ref: String?, method: String?, user: String?): ForgetPasswordOtpFragment2 {
            val fragment = ForgetPasswordOtpFragment2()
            val args =  Bundle()
            // Each key is made at call time by decoding a byte array in place, turning it into
            // UTF-8 text and interning it.
            args.putString(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), ref)
            args.putString(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), method)
            args.putString(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), user)
            // Fragment arguments are kept by the framework when the fragment is recreated, so
            // onCreate can read these values again after a restore.
            fragment.setArguments(args)
            return fragment
        }

        // Decodes the input bytes in place with the key; the control flow is a flattened state machine.
        @JvmStatic
        private fun TEA_Mini_Dec_01(input: ByteArray, key: ByteArray) {
            val source = input
            var keyBytes: ByteArray? = null
            var pos = 0
            var tailPos = 0
            var tailLen = 0
            // Each pass of the loop turns state into a selector through fixed bit arithmetic, and
            // the when runs one branch. A branch either sets the next state and continues, or
            // falls out to the assignment after the when.
            var state = -1389089525
            var dataBytes: ByteArray? = null
            while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val mixed = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // This is the default next state. It holds for any branch that continues without
                // assigning state itself.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // The four byte positions form one little-endian word starting at pos. For
                        // pos a multiple of 4, ~pos ends in binary 11, so idx2 works out to pos+2
                        // and idx1 to pos+1.
                        val idx3 = MaskMix.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val keyB3 = keyBytes!![idx3]
                        val negPos = -1 - pos
                        val idx2 = pos + 3 + (negPos or 0xfffffffd.toInt())
                        val keyB2 = keyBytes!![idx2]
                        // Since b and 0xff is below 256, its inverse always has bit 16 set. So
                        // this product is just the byte shifted left by 16, and the same pattern
                        // with 0x100 shifts it by 8.
                        val keyPart2 = (keyB2.toInt() and 0xff) * ((keyB2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = keyPart2 - 1 - (((keyB3.toInt() and 0x1000000) * (keyB3.toInt() or 0x1000000) + (keyB3.toInt() and 0xfeffffff.toInt()) * (keyB3.toInt().inv() and 0x1000000)).inv() or keyPart2)
                        val idx1 = pos + 2 + (negPos or 0xfffffffe.toInt())
                        val keyB1 = keyBytes!![idx1]
                        val keyPart1 = (keyB1.toInt() and 0xff) * ((keyB1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyB0 = keyBytes!![pos].toInt() and 0xff
                        val keyWord = OrMix.mix(keyUpper, keyB0, 1, (-1 - keyUpper) or (-1 - keyB0))
                        val dataB3 = dataBytes!![idx3]
                        val dataPart3 = (dataB3.toInt() and 0x1000000) * (dataB3.toInt() or 0x1000000) + (dataB3.toInt() and 0xfeffffff.toInt()) * (dataB3.toInt().inv() and 0x1000000)
                        val dataB2 = dataBytes!![idx2]
                        val dataPart2 = (dataB2.toInt() and 0xff) * ((dataB2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataB1 = dataBytes!![idx1]
                        val dataPart1 = (dataB1.toInt() and 0xff) * ((dataB1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = MaskMix.mix(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataB0 = dataBytes!![pos].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataB0) - ((dataUpper and 0xcb4557bf.toInt()) or dataB0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the ternary always gives 1. Then 1
                        // ushr 31 is 0, so the key word is used without shifting.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = SumMix.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The word goes back into the data array low byte first, at pos, pos+1,
                        // pos+2 and the fourth index. The input array is changed in place.
                        dataBytes!![pos] = word.toByte()
                        dataBytes!![idx1] = (word ushr 8).toByte()
                        dataBytes!![idx2] = (word ushr 16).toByte()
                        dataBytes!![idx3] = (word ushr 24).toByte()
                        // (a xor b) + 2*(a and b) equals a + b, so this advances pos by 4. For
                        // example, pos 4 gives 0 + 4*2 = 8.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val len = dataBytes!!.size
                        val negTail = 0 - dataBytes!!.size % 4
                        val posLong = pos.toLong()
                        val limit = OffsetMix.mix(0, (len and 2) or ModMix.mix(negTail, -4, 1, len), negTail * 3, 1).toLong()
                        // The sign bit of the comparison gives below = 1 only when pos is still
                        // under the limit worked out from the length and the tail size.
                        val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val len = dataBytes!!.size
                        // Negating twice leaves tailPos unchanged. Both key indices below reduce
                        // to len - tailPos, using a - b = 2*(a and not b) - (a xor b).
                        val tail = 0 - (0 - tailPos)
                        val tailInv = tail.inv()
                        val keyIndex = (len and tailInv) * 2 - (len xor tail)
                        val current = keyBytes!![keyIndex]
                        val lenAgain = dataBytes!!.size
                        val other = keyBytes!![(tailInv and lenAgain) - (tail and lenAgain.inv())]
                        // Both operands are the same byte x, so the xor is 0 and the and is x. The
                        // key byte is replaced by 2x truncated to a byte; for example, 0x41
                        // becomes 0x82. This changes the caller's key array.
                        keyBytes!![keyIndex] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val len = dataBytes!!.size
                        val negTail = 0 - tailLen
                        val keyAsDouble = keyBytes!![(len or negTail) - (0x62a9adf9 and negTail.inv() and len) + ((negTail or 0x62a9adf9) and len)].toDouble()
                        // The NaN comparison always gives 1, which is never <= -1. So flag stays 1
                        // and this branch always moves to -2024148284, while tailPos takes the
                        // current tailLen.
                        if ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) <= -1) {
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
                        tailPos = tailLen
                        continue
                    }
                    52657964 -> {
                        // The tail is the count of bytes left over after whole 4-byte words. A
                        // tail of 0 jumps away at once.
                        tailLen = dataBytes!!.size % 4
                        val tailLong = tailLen.toLong()
                        if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val len = input.size
                        val negTail = 0 - input.size % 4
                        // Using a xor not b = -(a xor b) - 1, this sum simplifies to len +
                        // negTail, the number of bytes in whole words. For len 10 that is 8; for
                        // len 3 it is 0, and flag 0 sends the loop down the other path.
                        if ((len xor negTail.inv()) + (len or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // The working arrays are bound here, so every other branch assumes this
                        // one ran first. Otherwise the !! reads would throw.
                        keyBytes = key
                        dataBytes = source
                        pos = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val len = dataBytes!!.size
                        val negTail = 0 - tailPos
                        val tail = 0 - negTail
                        val lenAgain = dataBytes!!.size
                        val merged = tail or lenAgain
                        val current = dataBytes!![IndexMix.mix(tail, 2, merged, lenAgain xor tail xor merged)]
                        val lenThird = dataBytes!!.size
                        val other = keyBytes!![OffsetMix.mix(0, ModMix.mix(negTail, -4, 1, lenThird) or (lenThird and 2), negTail * 3, 1)]
                        // 2*(a or b) - a - b equals a xor b, so the data byte at len - tailPos
                        // becomes a data byte xor a key byte, truncated to 8 bits.
                        dataBytes!![(len and tail.inv()) * 2 - (len xor tail)] = ((((other.toInt() or current.toInt()).toByte() * 2).toByte() - other).toByte() - current).toByte()
                        // The constant 0xf3749c95 is the bitwise inverse of 0xc8b636a, and the
                        // final offset is that constant plus 1. Together they reduce this to
                        // tailPos - 1; for example, tailPos 3 gives 2.
                        tailLen = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tailPos.toLong()
                        // Once tailPos is below 2, the last tail byte has been handled and the
                        // loop leaves the tail steps.
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue
                    }
                }
                state = -90985124
            }
        }

        // Decodes the input bytes in place with the key; the control flow is a flattened state machine.
        private fun xorInplace_ADD_Decrypt_03(input: ByteArray, key: ByteArray) {
            val source = input
            var dataBytes: ByteArray? = null
            var tailPos = 0
            var pos = 0
            var tailLen = 0
            // This uses the same loop-and-selector scheme as TEA_Mini_Dec_01, with different
            // constants and per-word arithmetic.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                val stateLow = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val mixed = MaskMix.mix(0x26cc2060 and stateLow.inv() and stateHigh, stateHigh, stateLow, (stateLow or 0x26cc2060) and stateHigh)
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val len = dataBytes!!.size
                        val negTail = 0 - tailPos
                        // (a xor b) + 2*(a and b) equals a + b, so keyIndex is len - tailPos.
                        val keyIndex = (len xor negTail) + (len and negTail) * 2
                        val current = keyBytes!![keyIndex]
                        val lenAgain = dataBytes!!.size
                        val tail = 0 - negTail
                        val merged = tail or lenAgain
                        val other = keyBytes!![IndexMix.mix(tail, 2, merged, lenAgain xor tail xor merged)]
                        // 2*(a or b) - (a xor b) equals a + b. So the key byte at len - tailPos
                        // becomes itself plus the key byte picked by IndexMix, wrapped to 8 bits.
                        keyBytes!![keyIndex] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        tailLen = dataBytes!!.size % 4
                        val tailLong = tailLen.toLong()
                        if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val idx3 = MaskMix.mix(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
                        val keyB3 = keyBytes!![idx3]
                        val keyPart3 = (keyB3.toInt() and 0x1000000) * (keyB3.toInt() or 0x1000000) + (keyB3.toInt() and 0xfeffffff.toInt()) * (keyB3.toInt().inv() and 0x1000000)
                        val posMinusOne = pos - 1
                        // For pos a multiple of 4, pos or 0xfffffffd is -3, so idx2 is pos + 2.
                        // The same step with 0xfffffffe gives idx1 = pos + 1.
                        val idx2 = posMinusOne - (pos or 0xfffffffd.toInt())
                        val keyB2 = keyBytes!![idx2]
                        val keyPart2 = (keyB2.toInt() and 0xff) * ((keyB2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = OrMix.mix(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val idx1 = posMinusOne - (pos or 0xfffffffe.toInt())
                        val keyB1 = keyBytes!![idx1]
                        val keyPart1 = (keyB1.toInt() and 0xff) * ((keyB1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val keyB0 = keyBytes!![pos].toInt() and 0xff
                        val keyWord = OrMix.mix(keyUpper, keyB0, 1, (-1 - keyUpper) or (-1 - keyB0))
                        val dataB3 = dataBytes!![idx3]
                        val dataPart3 = (dataB3.toInt() and 0x1000000) * (dataB3.toInt() or 0x1000000) + (dataB3.toInt() and 0xfeffffff.toInt()) * (dataB3.toInt().inv() and 0x1000000)
                        val dataB2 = dataBytes!![idx2]
                        val dataHigh = (((dataB2.toInt() and 0xff) * ((dataB2.toInt() and 0xff).inv() and 0x10000)) and dataPart3.inv()) + dataPart3
                        val dataB1 = dataBytes!![idx1]
                        val dataPart1 = (dataB1.toInt() and 0xff) * ((dataB1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = ((dataPart1.inv() or 0x3652d953 or dataHigh) - ((dataPart1 and 0x3652d953) or dataHigh)).inv()
                        val dataB0 = dataBytes!![pos].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0x557285b4 or dataB0) - ((dataUpper and 0x557285b4) or dataB0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // The NaN comparison always gives 1, and 1 ushr 31 is 0, so no shift
                        // happens here either.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2*(a and b) equals a xor b, so each data word is xored with the
                        // adjusted key word.
                        val word = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        dataBytes!![pos] = word.toByte()
                        dataBytes!![idx1] = (word ushr 8).toByte()
                        dataBytes!![idx2] = (word ushr 16).toByte()
                        dataBytes!![idx3] = (word ushr 24).toByte()
                        // Advances pos by one word, for example from 0 to 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val len = dataBytes!!.size
                        val negTail = 0 - dataBytes!!.size % 4
                        val posLong = pos.toLong()
                        val limit = OffsetMix.mix(0, (len and 2) or ModMix.mix(negTail, -4, 1, len), negTail * 3, 1).toLong()
                        val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                        // While pos is below the limit, the loop repeats this word step. Otherwise
                        // it sets the state that leads on to the tail.
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val len = input.size
                        val negTail = 0 - input.size % 4
                        // As in the other routine, the left side equals the number of bytes in
                        // whole words. Zero whole words skips the word loop.
                        if ((len xor negTail.inv()) + (len or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        dataBytes = source
                        pos = 0
                        continue
                    }
                    511524454 -> {
                        val len = dataBytes!!.size
                        val negTail = 0 - tailPos
                        val tail = 0 - negTail
                        val lenAgain = dataBytes!!.size
                        val current = dataBytes!![(lenAgain or negTail) * 2 - (lenAgain xor negTail)]
                        val lenThird = dataBytes!!.size
                        val other = keyBytes!![(negTail xor lenThird) + (lenThird and negTail) * 2]
                        // Both indices reduce to len - tailPos. (o - c) + 2*(not o and c) equals o
                        // xor c, so the data byte there becomes itself xor the key byte at the
                        // same index.
                        dataBytes!![(len xor tail) - (len.inv() and tail) * 2] = ((other - current).toByte() + ((other.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        tailLen = StepMix.mix(tailPos, 3, tailPos.inv() * 2, 1)
                        val tailLong = tailPos.toLong()
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val len = dataBytes!!.size
                        val negTail = 0 - tailLen
                        val keyAsDouble = keyBytes!![(len or negTail) - (0x9dab291 and negTail.inv() and len) + ((negTail or 0x9dab291) and len)].toDouble()
                        // A NaN comparison is never <= -1, so flag stays 1 and the next state is
                        // always -746753280.
                        if ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailPos = tailLen
                        continue
                    }
                }
                state = -365117735
            }
        }
    }

    /**
     * If the fragment has no arguments, the safe calls leave all three fields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ref = arguments?.getString(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        method = arguments?.getString(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        user = arguments?.getString(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container itself.
        val view = inflater.inflate(R.layout.fragment_tv_forget_password2_step2, container, false)
        mProgressView = view.findViewById(R.id.progressView)
        mVerifyOTPImageView = view.findViewById(R.id.tv_forget_password_image_view)

        // This must follow the image view lookup, because it sets that lateinit view's drawable.
        // It must also come before the title is set, because it fills mHintText.
        determineHintText()
        mTitleTextView = view.findViewById(R.id.tv_forget_password2_2_title_text_view)
        mTitleTextView.setText(mHintText)

        mCodeEditText = view.findViewById(R.id.tv_forget_password2_2_code_edit_text)
        mCodeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Done logs, moves focus to the submit button and returns true, which marks the action as
        // handled. Any other action returns false and gets the default handling.
        mCodeEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Logger.log(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                // mSubmitButton is only assigned further down, but this lambda runs only on a
                // later editor action, by which time onCreateView has returned.
                mSubmitButton.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        ViewUtils.setStrokeRadiusForView(
            mCodeEditText,
            requireActivity(),
            8f,
            R.color.gray_242424,
            R.color.gray_6B6B6B,
            2
        )
        ViewUtils.setFocusColorAndRadiusAndStrokeForView(
            mCodeEditText,
            requireActivity(),
            R.color.gray_242424,
            R.color.gray_242424,
            8f,
            R.color.gray_6B6B6B,
            R.color.white,
            2,
            2
        )

        mSubmitButton = view.findViewById(R.id.tv_forget_password2_2_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        ViewUtils.setRadiusForView(mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B)
        ViewUtils.setFocusColorAndRadiusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            R.color.gray_6B6B6B,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )
        // Clearing the transformation method stops a button's default all-caps transform, so the
        // label shows exactly as given.
        mSubmitButton.setTransformationMethod(null)
        // Submit starts disabled. The TextWatcher is what enables it.
        mSubmitButton.setEnabled(false)

        mResendButton = view.findViewById<RelativeLayout>(R.id.tv_otp_resend_button)
        ViewUtils.setRadiusForView(mResendButton, requireActivity(), 8f, R.color.gray_6B6B6B)
        mResendTextView = view.findViewById<TextView>(R.id.tv_otp_resend_text_view)
        mResendTextView.setTextColor(requireContext().getColor(R.color.gray_B0B0B0))

        mCountDownTextView = view.findViewById<TextView>(R.id.tv_countdown_text_view)

        mWrongingRelativeLayout = view.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = view.findViewById(R.id.tv_wronging_text_view)
        // The error banner stays hidden until validation, a failed resend or a failed verify shows
        // it.
        mWrongingRelativeLayout.setVisibility(View.GONE)

        mCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit clears an error shown earlier.
                mWrongingRelativeLayout.setVisibility(View.GONE)
                val codeLength = mCodeEditText.text.length
                // Only an exact length of 6 enables and highlights submit. Typing the fifth
                // character leaves it disabled, the sixth enables it, and a seventh, if the field
                // allows one, disables it again.
                if (codeLength == 6) {
                    mSubmitButton.setEnabled(true)

                    ViewUtils.setRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        8f,
                        R.color.white,
                        R.color.black_3A3A3AF
                    )
                    ViewUtils.setFocusColorAndRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        R.color.white,
                        R.color.orangeColor,
                        8f,
                        R.color.black_3A3A3AF,
                        R.color.white
                    )
                } else {
                    mSubmitButton.setEnabled(false)

                    ViewUtils.setRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        8f,
                        R.color.gray_6B6B6B,
                        R.color.gray_B0B0B0
                    )
                    ViewUtils.setFocusColorAndRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        R.color.gray_6B6B6B,
                        R.color.orangeColor,
                        8f,
                        R.color.gray_B0B0B0,
                        R.color.white
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        return view
    }

    /**
     * Only an empty code is rejected here. The six-character rule is enforced only through the
     * enabled state that the TextWatcher sets.
     */
    private fun validateInput(): Boolean {
        val code: Editable = mCodeEditText.getText()

        // An empty code is rejected
        if (code.length == 0) {
            mCodeEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.setText(getString(R.string.forget_password_invalid_otp))
            return false
        }

        return true
    }

    /**
     * Clears only the EditText's own error. The banner is hidden by the TextWatcher, not here.
     */
    private fun clearErrors() {
        mCodeEditText.setError(null)
    }

    private fun showLoading() {
        mProgressView.setVisibility(View.VISIBLE)
        // Disabling submit while a request is in flight stops a second verify call from the
        // button.
        mSubmitButton.setEnabled(false)
    }

    private fun hideLoading() {
        mProgressView.setVisibility(View.GONE)
        // Re-enables submit whatever the current code length is. onVerifyFailed disables it again
        // right afterwards.
        mSubmitButton.setEnabled(true)
    }

    /**
     * Each call builds a new 60-second timer that ticks every second and stores it in
     * reSendOTPCountDown. CountDownTimer.start returns the timer itself.
     */
    private fun countDownResentOTP() {
        var remainingSeconds = 60
        reSendOTPCountDown = object : CountDownTimer(remainingSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59,400 ms left shows as "(59)".
                remainingSeconds = (millisUntilFinished / 1000).toInt()

                mCountDownTextView.setText("($remainingSeconds)")
            }

            // When the countdown ends, resend becomes focusable, takes focus and turns orange.
            // Before that it was grey and could not take focus.
            override fun onFinish() {
                mCountDownTextView.visibility = View.GONE
                mResendButton.isFocusable = true
                mResendButton.isFocusableInTouchMode = true
                mResendButton.requestFocus()
                mResendTextView.setTextColor(requireContext().getColor(R.color.orangeColor))
            }
        }.start()
    }

    private fun determineHintText() {
        Logger.log(
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + ref +
                String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + method
        )
        // The mail icon is used only when method equals the first decoded string. Anything else,
        // including null, gets the SMS icon.
        if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) {
            mVerifyOTPImageView.setImageDrawable(requireContext().getDrawable(R.drawable.baseline_mail));
        } else {
            mVerifyOTPImageView.setImageDrawable(requireContext().getDrawable(R.drawable.baseline_sms_50));
        }
        // The email hint is used only for the first match. Both the second match and the fallback
        // give the phone-number hint.
        mHintText = if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) {
            getString(R.string.forget_password_email_enter_otp)
        } else if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) {
            getString(R.string.forget_password_telno_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick and onFinish from touching views, or calling
        // requireContext, after the view is destroyed.
        reSendOTPCountDown?.let { it.cancel() }
    }

    internal fun onResendButtonPressed() {
        // Restarting an existing CountDownTimer runs it again from the full 60 seconds. If the
        // timer is null because onResume has not run, no countdown happens.
        reSendOTPCountDown?.start()
        mCountDownTextView.visibility = View.VISIBLE
        mCodeEditText.requestFocus()
        mResendButton.isFocusable = false
        mResendButton.isFocusableInTouchMode = false
        mResendTextView.setTextColor(requireContext().getColor(R.color.gray_B0B0B0))
        ViewUtils.setRadiusForView(mResendButton, requireActivity(), 8f, R.color.gray_6B6B6B)

        // The request runs at once, regardless of the countdown. Its success replaces ref, and its
        // failure shows the banner.
        AccountApi.requestForgetPassword2(
            user.toString(),
            ::onSendSuccess,
            ::onSendFailed
        )
    }

    override fun onResume() {
        super.onResume()
        mCodeEditText.requestFocus()
        // Every resume creates and starts a fresh 60-second timer and replaces the stored one.
        countDownResentOTP()
    }

    internal fun onSendFailed(
        code: Int,
        response: ApiError?
    ) {
        if (!isAdded){
            return
        }
        if (getActivity() != null && getActivity()?.isFinishing() == true) {
            return
        }
        if (getActivity() != null && getActivity()?.isDestroyed == true) {
            return
        }
        // The message defaults to the response text. With a null response, toString on the null
        // message gives the text "null".
        var message: String? = response?.message.toString()
        when (code) {
            400 -> {
                message = getString(R.string.mb_register_invalid)
            }

            429 -> {
                message = getString(R.string.register_api_error_frequently_used)
            }
        }
        // The isAdded check above means a context is present here, so getContext is not null at
        // this point.
        val connectivityManager =
            getContext()?.getSystemService(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) as ConnectivityManager?
        if (connectivityManager!!.getActiveNetworkInfo() == null) {
            message = getString(R.string.cannot_connect_system)
        }

        Logger.log(LogMessages.code_message(code, String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()))
        mWrongingRelativeLayout.setVisibility(View.VISIBLE)
        mWrongingTextView.setText(message)
    }

    internal fun onSendSuccess(
        response: ApiError?
    ) {
        // The log runs before the lifecycle guards, so it is written even if the fragment is
        // already gone.
        Logger.log(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + response)
        if (!isAdded){
            return
        }
        if (getActivity() != null && getActivity()?.isFinishing() == true) {
            return
        }
        if (getActivity() != null && getActivity()?.isDestroyed == true) {
            return
        }
        // Later verify calls use this newer reference. A null response sets ref to null.
        ref = response?.ref
        Toast.makeText(
            requireContext(),
            R.string.tv_forget_password_telno_otp_sent,
            Toast.LENGTH_SHORT
        ).show()
    }

    internal fun onVerifyFailed(
        statusCode: Int,
        response: ResponseEnvelope?
    ) {
        if (!isAdded){
            return
        }
        if (getActivity() != null && getActivity()?.isFinishing() == true) {
            return
        }
        if (getActivity() != null && getActivity()?.isDestroyed == true) {
            return
        }
        // Submit is re-enabled here and disabled again below, so it ends disabled after a failure.
        hideLoading()
        Logger.log(
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + statusCode +
                String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + response
        )
        // The server message is shown only when it matches the decoded pattern. Otherwise the
        // generic invalid-code text is used.
        if (response?.message != null &&
            StringUtils2.matches(response.message, String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), true)
        ) {
            mWrongingTextView.setText(response.message)
        } else {
            mWrongingTextView.setText(getString(R.string.forget_password_invalid_otp))
        }
        val connectivityManager =
            getContext()?.getSystemService(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) as ConnectivityManager?
        if (connectivityManager?.getActiveNetworkInfo() == null) {
            mWrongingTextView.setText(getString(R.string.cannot_connect_system))
        }
        mCodeEditText.requestFocus()
        mWrongingRelativeLayout.setVisibility(View.VISIBLE)

        // The text does not change, so the TextWatcher does not run. The user must edit the code
        // back to six characters before submit is enabled again.
        mSubmitButton.setEnabled(false)

        ViewUtils.setRadiusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            8f,
            R.color.gray_6B6B6B,
            R.color.gray_B0B0B0
        )
        ViewUtils.setFocusColorAndRadiusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            R.color.gray_6B6B6B,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )
    }

    internal fun onVerifySuccess(response: ResponseEnvelope?) {
        if (!isAdded){
            return
        }
        if (getActivity() != null && getActivity()?.isFinishing() == true) {
            return
        }
        if (getActivity() != null && getActivity()?.isDestroyed == true) {
            return
        }
        hideLoading()
        // The timer is cancelled only when checkReSendOTPCountDown is true. Otherwise it keeps
        // running until onDestroyView.
        if (checkReSendOTPCountDown == true) {
            reSendOTPCountDown?.cancel()
        }
        Logger.log(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val token: String? = response?.data?.token
        val candidates: List<AccountCandidate>? = response?.data?.candidates
        (activity as TVAuthActivity).pushForgetPassword2Step3Fragment(
            false,
            token,
            candidates
        )
    }

    private fun onSubmitButtonPressed() {
        // Reset errors
        clearErrors()

        // The keyboard is hidden before validation, so a rejected empty code still closes it, and
        // focus then returns to the field.
        ViewUtils.hideKeyboard(requireActivity(), mCodeEditText)

        if (validateInput()) {
            sendVerifyForgetPassword2()
        }
    }

    private fun sendVerifyForgetPassword2() {
        // The reference is captured at call time. A resend finishing during this request does not
        // change what this call sends.
        val ref = ref
        Logger.log(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + ref)
        // Loading is shown before the request, and both verify callbacks hide it again.
        showLoading()
        AccountApi.verifyForgetPassword2(
            ref,
            mCodeEditText.getText().toString(),
            ::onVerifySuccess,
            ::onVerifyFailed
        )
    }
}
