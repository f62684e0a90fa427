/*
 * Collects a one-time code typed into six EditText boxes, checks that each box is filled, and
 * sends the joined code with the numeric reference mRef to AccountApi. Whether the e-mail or the
 * SMS route is used depends on how mMethod compares with strings decoded at run time. Results come
 * back through the public success and failure methods. On failure they hide the loading view, show
 * the warning row and grey out the submit button. On success they store auth tokens in
 * SessionStore and start MBRegisterAIOCreatePasswordActivity. Resending goes through the same
 * mMethod choice and restarts a CountDownTimer, and a help-center bottom sheet opens e-mail, chat
 * or web pages.
 */
package com.misazo.activity.mobile.ui.auth.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.ColorResources
import androidx.core.content.ContextCompat as ContextColors
import unnamed.DrawableIds
import unnamed.EditableCheck
import unnamed.OfflineDownloadActivity
import android.net.ConnectivityManager
import unnamed.CodeTextJoin
import unnamed.Logger4
import unnamed.StringResources
import unnamed.TextJoin
import unnamed.ViewUtils
import android.content.Intent
import android.widget.Toast
import com.misazo.activity.SessionStore
import unnamed.MessageFormatter
import unnamed.ResendOTPResponse
import unnamed.VerifyTelNoResponse
import unnamed.AnimRes
import unnamed.DeviceUtils
import unnamed.CountdownConfig
import kotlin.jvm.internal.Ref.ObjectRef
import android.net.Uri
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.net.toUri
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.AccountApi
import unnamed.BuyPackageClickListener
import unnamed.CancelPackageClickListener
import unnamed.CannotPlayClickListener
import unnamed.DismissDialogClickListener
import unnamed.ErrorWatchingClickListener
import unnamed.HelpCenterClickListener
import unnamed.OtpClickListener
import unnamed.OtpVerifyClickListener
import unnamed.OtpVerifyClickListener2
import unnamed.ResourceIds
import unnamed.StyleRes
import unnamed.ViewIds
import unnamed.BitMixer4
import unnamed.IndexMath4
import unnamed.OffsetMath
import unnamed.BitMixer3
import unnamed.BitOps

class MBRegisterAIOVerifyOTPActivity : OfflineDownloadActivity() {

    /**
     * These three views are not private, unlike the other views, so code outside this class can
     * reach them; onResendButtonPressed disables mResendButton, greys mResendTextView and reveals
     * mCountDownTextView.
     */
    lateinit var mCountDownTextView : TextView
    lateinit var mResendTextView : TextView
    lateinit var mResendButton : RelativeLayout
    /**
     * Every lateinit view here must be assigned before any method below reads it; reading one
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var mToolbar : Toolbar
    private lateinit var mRegisterVerifyOTPImageView : ImageView
    private lateinit var mUserTextview : TextView
    private lateinit var mTitleTextView : TextView
    private lateinit var mSentOTPTextView : TextView
    private lateinit var mHelpTextView : TextView
    /**
     * One box per code position; validateInput joins them in order 1 to 6, and checkEnableButton
     * tests them in the same order.
     */
    private lateinit var mVerifyOTP1 : EditText
    private lateinit var mVerifyOTP2 : EditText
    private lateinit var mVerifyOTP3 : EditText
    private lateinit var mVerifyOTP4 : EditText
    private lateinit var mVerifyOTP5 : EditText
    private lateinit var mVerifyOTP6 : EditText
    private lateinit var mSubmitButton : Button
    /**
     * mWrongingRelativeLayout is the warning row and mWrongingTextView its message; failure paths
     * make the row visible and set the text, and checkEnableButton hides it again.
     */
    private lateinit var mWrongingTextView : TextView
    private lateinit var mEnterCodeTextView : TextView
    private lateinit var mWrongingRelativeLayout : RelativeLayout
    private lateinit var mProgressView : View

    /**
     * Filled by determineHintText from string resources chosen by mMethod.
     */
    private var mHintText = ""
    private var mEntercodeText = ""
    private var mSendOTPText = ""
    /**
     * The joined six-character code sent to both verify calls; only validateInput assigns it, so a
     * verify request must follow a successful validateInput.
     */
    private var mNumberEditText = ""

    /**
     * mRef is parsed as an Int by every send and verify call, and onSendSuccess replaces it with
     * the ref from the resend response; mMethod selects the e-mail or SMS path; mUser is forwarded
     * to the create-password screen.
     */
    private var mRef       = ""
    private var mMethod    = ""
    private var mUser      = ""

    /**
     * Nullable Boolean compared with == true, so both null and false skip cancelling the resend
     * timer in the verify-success paths.
     */
    private var checkReSendOTPCountDown : Boolean? = false

    companion object {
        private val TAG: String
        @JvmField
        val kOTPUser: String
        @JvmField
        val kOTPMethod: String
        @JvmField
        val kOTPRef: String

        /**
         * Each key is produced by running xorDecryptInPlace over a byte array and then building an
         * interned UTF-8 String from the result.
         */
        init {
            val bs = byteArrayOf()
            xorDecryptInPlace(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            kOTPUser = String(bs, charset).intern()
            val bs1 = byteArrayOf()
            xorDecryptInPlace(bs1, byteArrayOf())
            kOTPMethod = String(bs1, charset).intern()
            val bs2 = byteArrayOf()
            xorDecryptInPlace(bs2, byteArrayOf())
            kOTPRef = String(bs2, charset).intern()
            val bs3 = byteArrayOf()
            xorDecryptInPlace(bs3, byteArrayOf())
            // This fourth decoded string is interned but not stored in any field.
            String(bs3, charset).intern()
            // TAG is the only value here set from a plain literal.
            TAG = "MBRegisterAIOVerifyOTPActivity"
        }

        /**
         * Closes the help-center bottom sheet; the view argument is not read.
         */
        private fun showBottomSheetHandleInsideHelpCenterLambda1(
            dialog: BottomSheetDialog,
            view: View
        ) {
            dialog.dismiss()
        }

        /**
         * Forwards to the activity's openMassageFaceBook, which has a fallback intent if the first
         * launch throws.
         */
        private fun showBottomSheetHandleInsideHelpCenterLambda2(
            activity: MBRegisterAIOVerifyOTPActivity,
            view: View
        ) {
            activity.openMassageFaceBook()
        }

        /**
         * Decodes a URL with xorInplace_SUB_Decrypt_06 and opens it through openWebView, so the
         * screen transition is applied too.
         */
        private fun showBottomSheetHandleInsideHelpCenterLambda3(
            activity: MBRegisterAIOVerifyOTPActivity,
            view: View
        ) {
            val urlBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(urlBytes, byteArrayOf())
            val url = String(urlBytes, StandardCharsets.UTF_8).intern()
            activity.openWebView(url)
        }
        // Decodes data in place with key, driven by a state machine.
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // data is aliased into target once the entry branch runs, so every write lands in the
            // caller's array; the key array can be rewritten as well.
            val input = data
            var target: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // By the identity x*y = (x and y)*(x or y) + (x and not y)*(not x and y), mixed
                // equals state shl 24; joined with state ushr 8, this rotates state right by eight
                // bits.
                val mixed = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                // a + b - (a and b) equals a or b, so combined is the rotated state.
                val combined = shifted + mixed - (shifted and mixed)
                // (a xor b) + 2*(a and b) equals a + b, so dispatch is the rotated state plus
                // 0x56e7650f; the when selector is then derived from dispatch.
                val dispatch = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
                var nextState = 145880015
                // state is reset on every pass, so each branch must assign its own next state
                // before continuing.
                state = 1298988808
                var flag = 1
                when (dispatch - 1434379843 + (dispatch.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one byte of the key array, not of the data, which changes the
                        // key for any later use.
                        val buffer = target!!
                        val keys = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val invNegTail = negTail.inv()
                        val keyIndex = (length or negTail) - (0x23ed3929 and invNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val keyByte = keys[keyIndex]
                        val length1 = buffer.size
                        // (len xor not n) + 2*(n or len) + 1 reduces to len + n, so with n =
                        // -tailIndex this reads the key at length - tailIndex.
                        val prevKeyByte = keys[(length1 xor invNegTail) + (negTail or length1) * 2 + 1]
                        val negKeyByte = 0 - keyByte
                        // 2*(p and not q) - (p xor q) equals p - q; with q = -keyByte the stored
                        // value is prevKeyByte + keyByte, truncated to a byte.
                        keys[keyIndex] = ((2 * (prevKeyByte.toInt() and negKeyByte.inv()).toByte()).toByte() -
                            (prevKeyByte.toInt() xor negKeyByte).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // Processes one four-byte word starting at wordIndex, which is always a
                        // multiple of four here.
                        val buffer = target!!
                        val keys = keyBytes!!
                        // wordIndex or 0xfffffffc equals -4 + (wordIndex and 3), so the index is
                        // wordIndex + 3; for wordIndex 4 that is byte 7.
                        val byte3Index = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyB3 = keys[byte3Index].toInt()
                        val keyHi = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) +
                            (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        // (-1 - w) or 0xfffffffd equals -1 - (w and 2), so this index is w + 2 -
                        // (w and 2), which is w + 2 when w is a multiple of four.
                        val byte2Index = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyB2 = keys[byte2Index]
                        // (b and 0xff) is below 256, so its inverse always has bit 16 set and the
                        // product is b shl 16; the same trick gives shl 8 and shl 24, building a
                        // little-endian word.
                        val keyMid = (keyB2.toInt() and 0xff) * ((keyB2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHi) -
                            ((keyMid and 0x45bca602) or keyHi)).inv()
                        val byte1Index = BitMixer4.mix(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val keyB1 = keys[byte1Index]
                        val keyWithB1 = (keyUpper.inv() and
                            (keyB1.toInt() and 0xff) * ((keyB1.toInt() and 0xff).inv() and 0x100)) + keyUpper
                        val keyWord = keyWithB1 - 1 - ((keys[wordIndex].toInt() and 0xff).inv() or keyWithB1)
                        val dataB3 = buffer[byte3Index].toInt()
                        val dataHi = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) +
                            (0xfeffffff.toInt() and dataB3) * (dataB3.inv() and 0x1000000)
                        val dataB2 = buffer[byte2Index]
                        val dataMid = (dataB2.toInt() and 0xff) * ((dataB2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHi or (dataMid.inv() or 0xe56f6087.toInt())) -
                            ((dataMid and 0xe56f6087.toInt()) or dataHi)).inv()
                        val dataB1 = buffer[byte1Index]
                        val dataB1Shifted = (dataB1.toInt() and 0xff) * ((dataB1.toInt() and 0xff).inv() and 0x100)
                        val dataB0 = buffer[wordIndex].toInt() and 0xff
                        val dataWord = ((dataB1Shifted + dataUpper - (dataB1Shifted and dataUpper)) and dataB0.inv()) + dataB0
                        val keyAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the inner value is 1, 1 ushr 31 is
                        // 0, and keyWord is shifted by zero bits.
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so key and data words are xored
                        // before the final step.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The result goes back little-endian: low byte at wordIndex, then bits 8,
                        // 16 and 24 at the three higher indices.
                        buffer[wordIndex] = result.toByte()
                        buffer[byte1Index] = (result ushr 8).toByte()
                        buffer[byte2Index] = (result ushr 16).toByte()
                        buffer[byte3Index] = (result ushr 24).toByte()
                        // (w xor 4) + 2*(w and 4) equals w + 4, moving to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val current = wordIndex.toLong()
                        // limit is length minus length % 4; for a 10-byte array it is 8, so words
                        // start at 0 and 4 and bytes 8 and 9 are left for the tail branches.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // The sign-bit trick yields 1 only when current is below limit, which
                        // keeps the word loop going.
                        val hasMore = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        if (hasMore != 0) {
                            nextState = 196573321
                        }
                        if (hasMore != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    // Starts tail processing; tailKey is compared with NaN, which is never true,
                    // so flag stays 1 and the first state is always chosen.
                    172635213 -> {
                        val buffer = target!!
                        val keys = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tailCount
                        // The same identity gives length - tailCount, so this reads the key byte
                        // aligned with the first tail byte.
                        val tailKey = keys[(length xor negTail) + (length and negTail) * 2].toDouble()
                        if ((if (tailKey < Double.NaN) -1 else if (tailKey == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = tailCount
                        continue
                    }
                    // Handles one trailing byte: the data byte at length - tailIndex is combined
                    // with the key byte at the same position.
                    614184219 -> {
                        val buffer = target!!
                        val keys = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val offset = IndexMath4.offset(negTail, -4, 1, length)
                        val length1 = buffer.size
                        val dataByte = buffer[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = buffer.size
                        val posTail = 0 - negTail
                        // 2*(not y and x) - (x xor y) equals x - y, so this key index is length -
                        // tailIndex too.
                        val keyByte = keys[(posTail.inv() and length2) * 2 - (length2 xor posTail)]
                        buffer[OffsetMath.index(0, (length and 2) or offset, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // 0xebda5001 and 0x1425affe are bitwise complements, so (t or c) + (t or
                        // not c) equals t - 1.
                        tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val current = tailIndex.toLong()
                        // more is 1 when tailIndex is below 2, meaning the final tail byte at
                        // length - 1 has just been handled.
                        val more = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = 196573321
                        }
                        if (more != 0) {
                            state = -518432968
                            continue
                        }
                        continue
                    }
                    // Entry branch: the double negation leaves size % 4, and the expression
                    // reduces to length - size % 4; arrays shorter than four bytes skip the word
                    // loop.
                    835516413 -> {
                        val length = data.size
                        val negRemainder = 0 - (0 - data.size % 4)
                        if ((length xor negRemainder) - (length.inv() and negRemainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // The key and data arrays are bound only here, so this branch must run
                        // before any branch that dereferences target or keyBytes.
                        keyBytes = key
                        target = input
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        // Number of bytes after the last whole word, 0 to 3; zero means no tail
                        // work.
                        tailCount = target!!.size % 4
                        val current = tailCount.toLong()
                        // more is 1 only for a tail count of 0.
                        val more = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = 196573321
                        }
                        if (more != 0) {
                            state = -518432968
                            continue
                        }
                        continue
                    }
                    else -> {
                        // Unknown selector values fall back to a fixed state instead of leaving
                        // the loop.
                        state = 196573321
                        continue
                    }
                }
            }
        }
        // Flattened in-place decoding of data with key: four-byte words first, then the trailing bytes.
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // Same contract as decryptInPlace: data is changed in place, key must be at least as
            // long as data, and the key array can be rewritten during tail handling.
            lateinit var buffer: ByteArray
            var tailCount = 0
            var tailStep = 0
            var position = 0
            var state = -1003175592
            lateinit var keyBuffer: ByteArray
            while (true) {
                // The shl 24 identity again; together with stateHigh this rotates state right by
                // eight bits before constants are mixed in.
                val stateLow = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val rotated = ((stateHigh.inv() or 0xbeb383ec.toInt() or stateLow) -
                        ((stateHigh and 0xbeb383ec.toInt()) or stateLow)).inv()
                val selector = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
                // Reset on every pass; branches that end without continue reach the assignment at
                // the bottom of the loop.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negCount = 0 - tailCount
                        // The index is built by OffsetMath and IndexMath4, and the probe is
                        // compared with NaN, which is always false, so the first state is always
                        // chosen.
                        val probe = keyBuffer[OffsetMath.offset(
                            0,
                            (length and 2) or IndexMath4.index(negCount, -4, 1, length),
                            negCount * 3,
                            1
                        )].toDouble()
                        state = if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            935800592
                        } else {
                            -1671996003
                        }
                        tailStep = tailCount
                        continue
                    }
                    -1486048729 -> {
                        // Entry branch: binds key and data and picks the word loop when at least
                        // one full word exists.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // (x and not y) - (not x and y) equals x - y, so this tests length - size
                        // % 4 > 0.
                        val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            // For arrays under four bytes this overrides the state chosen just
                            // above.
                            state = -10521562
                        }
                        keyBuffer = key
                        buffer = data
                        position = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer.size
                        val negStep = 0 - tailStep
                        // (len or n)*2 - (len xor n) equals len + n, here length - tailStep.
                        val index = (length or negStep) * 2 - (length xor negStep)
                        val current = keyBuffer[index].toInt()
                        val length1 = buffer.size
                        val other = keyBuffer[(negStep or length1) - (0x45569591 and negStep.inv() and length1) +
                                ((negStep or 0x45569591) and length1)].toInt()
                        // (o xor not c) + 2*(o or c) + 1 reduces to o + c, so the key byte becomes
                        // the byte sum of the two key bytes.
                        keyBuffer[index] = (((other xor current.inv()).toByte() +
                                (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // Indices for the word at position: index3 = position + 3, index2 =
                        // position + 2 and index1 = position + 1 when position is a multiple of
                        // four.
                        val index3 = position - 1 - (position or 0xfffffffc.toInt())
                        val keyB3 = keyBuffer[index3].toInt()
                        val keyHigh = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) +
                                (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        val index2 = position + 2 - (position and 2)
                        val keyB2 = keyBuffer[index2].toInt()
                        val keyByte2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyUpper = BitMixer3.merge(keyByte2, keyHigh, 1, (-1 - keyByte2) or (-1 - keyHigh))
                        val index1 = position + 2 + ((-1 - position) or 0xfffffffe.toInt())
                        val keyB1 = keyBuffer[index1].toInt()
                        // As in the other routine, each multiply stands for a shift by 8, 16 or 24
                        // bits, giving little-endian words for key and data.
                        val keyByte1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyPartial = keyByte1 - 1 - (keyUpper.inv() or keyByte1)
                        val keyByte0 = keyBuffer[position].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) -
                                ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataB3 = buffer[index3].toInt()
                        val dataB2 = buffer[index2].toInt()
                        val dataByte2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataB1 = buffer[index1].toInt()
                        val dataByte1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataByte0 = buffer[position].toInt() and 0xff
                        val dataByte3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) +
                                (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val shiftProbe = keyWord.toDouble()
                        // The NaN comparison makes the shift amount zero, so shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl
                                ((if (shiftProbe < Double.NaN) -1 else if (shiftProbe == Double.NaN) 0 else 1) ushr 31)
                        val dataHigh = -659933419 - ((1983400305 - dataByte3) or (dataByte3 and 2))
                        val sum1 = (dataHigh xor dataByte2.inv()) + (dataHigh or dataByte2) * 2 + 1
                        val sum2 = (sum1 xor dataByte0) + (sum1 and dataByte0) * 2
                        val dataWord = (sum2 or dataByte1) - (0x8249843b.toInt() and dataByte1.inv() and sum2) +
                                ((dataByte1 or 0x8249843b.toInt()) and sum2)
                        val mixed = BitOps.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        buffer[position] = mixed.toByte()
                        buffer[index1] = (mixed ushr 8).toByte()
                        buffer[index2] = (mixed ushr 16).toByte()
                        buffer[index3] = (mixed ushr 24).toByte()
                        // Advances by four bytes.
                        position = (position xor 4) + (position and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val current = position.toLong()
                        // limit reduces to length - length % 4; for a 7-byte array only the word
                        // at 0 is processed and bytes 4 to 6 form the tail.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Count of trailing bytes, 0 to 3; with none, the loop heads for exit.
                        tailCount = buffer.size % 4
                        val count = tailCount.toLong()
                        val none = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (none == 0) {
                            state = 935800592
                        }
                        if (none != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    // Tail byte step: reads data and key at length - tailStep and writes the
                    // result back at the same index.
                    1879000533 -> {
                        val length = buffer.size
                        val negStep = 0 - tailStep
                        val step = 0 - negStep
                        val combined = step or length
                        val length1 = buffer.size
                        // (s xor l) - 2*(not l and s) equals l - s, the position of this tail
                        // byte.
                        val dataByte = buffer[(step xor length1) - (length1.inv() and step) * 2].toInt()
                        val length2 = buffer.size
                        val keyByte = keyBuffer[(negStep or length2) * 2 - (length2 xor negStep)].toInt()
                        // combined - 2s + (l xor s xor combined) reduces to l - s; not k + 2*(k or
                        // 1) equals k xor 1, so the stored byte is k xor d.
                        buffer[combined - step * 2 + (length xor step xor combined)] =
                            ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                        // not t + 2t equals t - 1, so tail bytes run from length - tailCount up to
                        // length - 1; for 10 bytes, 8 then 9.
                        tailCount = tailStep.inv() + tailStep * 2
                        val stepValue = tailStep.toLong()
                        val last = ((if (stepValue < 2L) -1 else if (stepValue == 2L) 0 else 1) ushr 31) and 1
                        if (last == 0) {
                            state = 935800592
                        }
                        if (last != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Reached by branches that do not continue, such as the key-byte rewrite and
                // unknown selectors.
                state = 935800592
            }
        }
    }

    /**
     * Created and started by countDownResentOTP, restarted by onResendButtonPressed, and cancelled
     * in the verify-success paths only when checkReSendOTPCountDown is true.
     */
    private var reSendOTPCountDown : CountDownTimer? = null


    // Enables the submit button only when every OTP box passes the check
    private fun checkEnableButton() {
        // Any edit hides the warning row before the button state is chosen again.
        mWrongingRelativeLayout.visibility = View.GONE

        val charset: Charset = StandardCharsets.UTF_8
        val text = mVerifyOTP1.text
        val bs = byteArrayOf()
        xorDecryptInPlace(bs, byteArrayOf())
        // EditableCheck.compare must be nonzero for every box in turn; the first box that yields
        // zero falls through to the disabled style below.
        if (EditableCheck.compare(String(bs, charset), text) != 0) {
            val text1 = mVerifyOTP2.text
            val bs1 = byteArrayOf()
            xorDecryptInPlace(bs1, byteArrayOf())
            if (EditableCheck.compare(String(bs1, charset), text1) != 0) {
                val text2 = mVerifyOTP3.text
                val bs2 = byteArrayOf()
                xorDecryptInPlace(bs2, byteArrayOf())
                if (EditableCheck.compare(String(bs2, charset), text2) != 0) {
                    val text3 = mVerifyOTP4.text
                    val bs3 = byteArrayOf()
                    xorDecryptInPlace(bs3, byteArrayOf())
                    if (EditableCheck.compare(String(bs3, charset), text3) != 0) {
                        val text4 = mVerifyOTP5.text
                        val bs4 = byteArrayOf()
                        xorDecryptInPlace(bs4, byteArrayOf())
                        if (EditableCheck.compare(String(bs4, charset), text4) != 0) {
                            val text5 = mVerifyOTP6.text
                            val bs5 = byteArrayOf()
                            xorDecryptInPlace(bs5, byteArrayOf())
                            if (EditableCheck.compare(String(bs5, charset), text5) != 0) {
                                mSubmitButton.setBackgroundResource(DrawableIds.bg_round_orange_redius)
                                mSubmitButton.setTextColor(ContextColors.getColor(this, ColorResources.white))
                                // Moves focus to the button once all six boxes pass.
                                mSubmitButton.requestFocus()

                                mSubmitButton.isEnabled = true
                                return
                            }
                        }
                    }
                }
            }
        }

        // Grey style and disabled state are shared with the verify-failure paths.
        mSubmitButton.setBackgroundResource(DrawableIds.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextColors.getColor(this, ColorResources.gray_B0B0B0))

        mSubmitButton.isEnabled = false
    }

    /**
     * Picks the icon and three texts from mMethod; each comparison decodes its string again
     * instead of reusing an earlier one.
     */
    private fun determineHintText() {
        val refPrefixBytes = byteArrayOf()
        xorDecryptInPlace(refPrefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val refPrefix = String(refPrefixBytes, charset).intern()
        val methodPrefixBytes = byteArrayOf()
        xorDecryptInPlace(methodPrefixBytes, byteArrayOf())
        // Logs the reference and method joined with two decoded labels.
        Logger4.log(TextJoin.join(refPrefix, mRef, String(methodPrefixBytes, charset).intern(), mMethod))

        val iconMethodBytes = byteArrayOf()
        xorDecryptInPlace(iconMethodBytes, byteArrayOf())
        // The first matching string selects the mail icon; every other method, matched or not,
        // gets the SMS icon.
        if (mMethod == String(iconMethodBytes, charset).intern()) {
            mRegisterVerifyOTPImageView.setImageDrawable(ContextColors.getDrawable(this, DrawableIds.ic_mail_inbox))
        } else {
            val otherIconMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherIconMethodBytes, byteArrayOf())
            if (mMethod == String(otherIconMethodBytes, charset).intern()) {
                mRegisterVerifyOTPImageView.setImageDrawable(ContextColors.getDrawable(this, DrawableIds.ic_sms))
            } else {
                mRegisterVerifyOTPImageView.setImageDrawable(ContextColors.getDrawable(this, DrawableIds.ic_sms))
            }
        }

        val hintMethodBytes = byteArrayOf()
        xorDecryptInPlace(hintMethodBytes, byteArrayOf())
        // Same three-way choice: the first string gives the e-mail text, and every other value
        // gives the phone text.
        mHintText = if (mMethod == String(hintMethodBytes, charset).intern()) {
            getString(StringResources.forget_password_email_enter_otp)
        } else {
            val otherHintMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherHintMethodBytes, byteArrayOf())
            if (mMethod == String(otherHintMethodBytes, charset).intern()) {
                getString(StringResources.forget_password_telno_enter_otp)
            } else {
                getString(StringResources.forget_password_telno_enter_otp)
            }
        }

        val entercodeMethodBytes = byteArrayOf()
        xorDecryptInPlace(entercodeMethodBytes, byteArrayOf())
        // Draws on the same two resources as mHintText, so the two fields always hold equal text.
        mEntercodeText = if (mMethod == String(entercodeMethodBytes, charset).intern()) {
            getString(StringResources.forget_password_email_enter_otp)
        } else {
            val otherEntercodeMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherEntercodeMethodBytes, byteArrayOf())
            if (mMethod == String(otherEntercodeMethodBytes, charset).intern()) {
                getString(StringResources.forget_password_telno_enter_otp)
            } else {
                getString(StringResources.forget_password_telno_enter_otp)
            }
        }

        val sendOTPMethodBytes = byteArrayOf()
        xorDecryptInPlace(sendOTPMethodBytes, byteArrayOf())
        // The sent-notice text follows the same rule, with the mobile version as the default.
        mSendOTPText = if (mMethod == String(sendOTPMethodBytes, charset).intern()) {
            getString(StringResources.forget_password_otp_sent_your_email)
        } else {
            val otherSendOTPMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherSendOTPMethodBytes, byteArrayOf())
            if (mMethod == String(otherSendOTPMethodBytes, charset).intern()) {
                getString(StringResources.forget_password_otp_sent_your_mobile)
            } else {
                getString(StringResources.forget_password_otp_sent_your_mobile)
            }
        }
    }

    /**
     * mMethod matching the first decoded string resends by e-mail; every other value resends by
     * SMS.
     */
    internal fun onResendButtonPressed() {
        val resendMethodBytes = byteArrayOf()
        xorDecryptInPlace(resendMethodBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        if (mMethod == String(resendMethodBytes, charset).intern()) {
            sendEmailOTP()
        } else {
            val otherResendMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherResendMethodBytes, byteArrayOf())
            if (mMethod == String(otherResendMethodBytes, charset).intern()) {
                sendSMSOTP()
            } else {
                sendSMSOTP()
            }
        }

        if (reSendOTPCountDown != null) {
            // An Android CountDownTimer's start() begins the countdown from its full length again;
            // when no timer exists yet, nothing restarts.
            reSendOTPCountDown!!.start()
        }

        // The resend button stays disabled until something else re-enables it; nothing here does.
        mResendButton.setBackgroundResource(DrawableIds.bg_round_gray_6b6b6b_radius10)
        mResendButton.isEnabled = false
        mResendTextView.setTextColor(getColor(ColorResources.gray_B0B0B0))
        mCountDownTextView.visibility = android.view.View.VISIBLE

        // The loading view is hidden by onSendSuccess or onSendFailed.
        ViewUtils.showLoadingProgressViewForActivity(this)
    }

    internal fun onSendFailed(errorCode: Int, errorDescription: String?) {
        // Code 429 gets the frequently-used message; any other code uses errorDescription, and !!
        // throws NullPointerException when that is null.
        var description: String = (if (errorCode == 429) {
            getString(StringResources.register_api_error_frequently_used)
        } else {
            errorDescription
        })!!

        // Handle no internet
        val serviceNameBytes = byteArrayOf()
        xorDecryptInPlace(serviceNameBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // The service name is decoded at run time and the result is cast to ConnectivityManager; a
        // wrong name fails the cast.
        val connectivityManager = getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager

        // No active network replaces any earlier message, including the 429 one.
        if (connectivityManager.activeNetwork == null) {
            description = getString(StringResources.cannot_connect_system)
        }
        val logTextBytes = byteArrayOf()
        xorDecryptInPlace(logTextBytes, byteArrayOf())
        Logger4.log(CodeTextJoin.join(errorCode, String(logTextBytes, charset).intern()))

        // Hides the loading view shown by onResendButtonPressed before showing the warning.
        ViewUtils.hideLoadingProgressViewForActivity(this)
        mWrongingRelativeLayout.visibility = android.view.View.VISIBLE
        mWrongingTextView.text = description
    }
    fun onSendSuccess(resendOTPResponse: ResendOTPResponse?) {
        val charset: Charset = StandardCharsets.UTF_8
        // Logs a decoded prefix followed by the response's toString.
        Logger4.logger.log(
            String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern() + resendOTPResponse
        )
        ViewUtils.hideLoadingProgressViewForActivity(this)
        // The !! throws NullPointerException for a null response, after the loading view is
        // already hidden; otherwise later sends and verifies use the new ref.
        mRef = resendOTPResponse?.let { it.ref.toString() }!!
        // This uses the Toast.makeText overload that takes a string resource id.
        Toast.makeText(
            this,
            StringResources.tv_forget_password_telno_otp_sent,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Logging runs even when the activity is finishing; the UI updates do not.
     */
    fun onVerifyEmailOTPFailed(code: Int, message: String?) {
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.logger.log(
            MessageFormatter.format(
                String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                message,
                code
            )
        )
        var errorMessage = getString(StringResources.forget_password_invalid_otp)

        // Touching views of a finishing or destroyed activity is avoided; in that case the loading
        // view is not hidden either.
        if (!(isFinishing || isDestroyed)) {
            val connectivityManager = getSystemService(
                String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern()
            ) as ConnectivityManager
            // No network replaces the invalid-OTP message with the connection message.
            if (connectivityManager.activeNetwork == null) {
                errorMessage = getString(StringResources.cannot_connect_system)
            }
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = errorMessage

            ViewUtils.hideLoadingProgressViewForActivity(this)
            // The submit button goes grey and disabled; checkEnableButton enables it again when
            // the boxes change.
            mSubmitButton.apply {
                setBackgroundResource(DrawableIds.bg_round_gray_6b6b6b_radius10)
                setTextColor(getColor(ColorResources.gray_B0B0B0))
                isEnabled = false
            }
        }
    }

    fun onVerifyEmailOTPSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.logger.log(
            String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern() + verifyTelNoResponse
        )
        if (!(isFinishing || isDestroyed)) {
            // A null response or null data shows a not-found message; the loading view stays
            // visible on this path.
            if (verifyTelNoResponse == null || verifyTelNoResponse.data == null) {
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text =
                    getString(StringResources.tv_forget_password_telno_otp_data_not_found)
            } else {
                // Tokens are saved before navigation, so the next screen can rely on them.
                SessionStore.getInstance(this@MBRegisterAIOVerifyOTPActivity)
                    .setNewAuthTokens(
                        verifyTelNoResponse.data.accessToken,
                        verifyTelNoResponse.data.refreshToken,
                        verifyTelNoResponse.data.expiresIn
                    )
                ViewUtils.hideLoadingProgressViewForActivity(this)
                // The timer is cancelled only when the flag is exactly true.
                if (checkReSendOTPCountDown == true) {
                    reSendOTPCountDown?.cancel()

                }
                // The next screen receives the password token and mUser under two decoded extra
                // keys; this activity is not finished.
                val intent = Intent(
                    this@MBRegisterAIOVerifyOTPActivity,
                    MBRegisterAIOCreatePasswordActivity::class.java
                )
                intent.putExtra(
                    String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                    verifyTelNoResponse.data.passwordToken
                )
                intent.putExtra(
                    String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                    mUser
                )
                startActivity(intent)
                // Applies the slide-in and scale-down animations after starting the next screen.
                DeviceUtils.applyActivityTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down,
                    4
                )
            }
        }
    }

    /**
     * Same flow as the e-mail failure, except the loading view is hidden before the log line is
     * written.
     */
    fun onVerifySMSOTPFailed(code: Int, message: String?) {
        val charset: Charset = StandardCharsets.UTF_8
        var errorMessage = getString(StringResources.forget_password_invalid_otp)
        if (!(isFinishing || isDestroyed)) {
            ViewUtils.hideLoadingProgressViewForActivity(this)
            Logger4.logger.log(
                MessageFormatter.format(
                    String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                    String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                    message,
                    code
                )
            )

            val connectivityManager = getSystemService(
                String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern()
            ) as ConnectivityManager
            if (connectivityManager.activeNetwork == null) {
                errorMessage = getString(StringResources.cannot_connect_system)
            }
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = errorMessage
            mSubmitButton.apply {
                setBackgroundResource(DrawableIds.bg_round_gray_6b6b6b_radius10)
                setTextColor(getColor(ColorResources.gray_B0B0B0))
                isEnabled = false
            }
        }
    }

    internal fun onVerifySMSOTPSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.Companion.log(String(bs, charset).intern() + verifyTelNoResponse)
        // Stops at once when the activity is finishing or destroyed, so neither the loading view
        // nor the tokens are touched.
        if (isFinishing || isDestroyed) return
        // Hidden before the null check, so a missing payload also clears the loading view.
        ViewUtils.hideLoadingProgressViewForActivity(this)
        if (verifyTelNoResponse == null || verifyTelNoResponse.data == null) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringResources.tv_forget_password_telno_otp_data_not_found)
            return
        }
        // Mirrors the e-mail success path: store tokens, cancel the timer when the flag is true,
        // then open the create-password screen with the same two extras.
        SessionStore.getInstance(this)
            .setNewAuthTokens(verifyTelNoResponse.data.accessToken, verifyTelNoResponse.data.refreshToken, verifyTelNoResponse.data.expiresIn)
        if (checkReSendOTPCountDown == true) {
            if (reSendOTPCountDown != null) {
                reSendOTPCountDown!!.cancel()
            }
        }
        val intent = Intent(this, MBRegisterAIOCreatePasswordActivity::class.java)
        val bs1 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
        intent.putExtra(String(bs1, charset).intern(), verifyTelNoResponse.data.passwordToken)
        val bs2 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs2, byteArrayOf())
        intent.putExtra(String(bs2, charset).intern(), mUser)
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down, 4)

    }

    /**
     * Returns false and shows the invalid-OTP message when any box fails the check; otherwise
     * stores the joined code and returns true.
     */
    private fun validateInput(): Boolean {
        val verifyOTP1 = this.mVerifyOTP1.text
        val verifyOTP2 = this.mVerifyOTP2.text
        val verifyOTP3 = this.mVerifyOTP3.text
        val verifyOTP4 = this.mVerifyOTP4.text
        val verifyOTP5 = this.mVerifyOTP5.text
        val verifyOTP6 = this.mVerifyOTP6.text
        val charset: Charset = StandardCharsets.UTF_8
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        // m1 becomes true if any box compares equal to its decoded string, so one failing box out
        // of six is enough to reject.
        var m1 = EditableCheck.compare(String(bs, charset), verifyOTP1) == 0
        val bs1 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs1, charset), verifyOTP2) == 0)
        val bs2 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs2, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs2, charset), verifyOTP3) == 0)
        val bs3 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs3, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs3, charset), verifyOTP4) == 0)
        val bs4 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs4, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs4, charset), verifyOTP5) == 0)
        val bs5 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs5, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs5, charset), verifyOTP6) == 0)
        if (m1) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringResources.forget_password_invalid_otp)
            return false
        }
        // Boxes holding 1, 2, 3, 4, 5 and 6 give "123456"; each box's whole text is appended, so
        // multi-character boxes lengthen the code.
        mNumberEditText =
            "" + mVerifyOTP1.text + mVerifyOTP2.text + mVerifyOTP3.text + mVerifyOTP4.text + mVerifyOTP5.text + mVerifyOTP6.text
        return true
    }

    /**
     * Builds a 60-second CountdownConfig and an ObjectRef holding an empty string, then hands both
     * with this activity to ResendCountDownTimer.
     */
    private fun countDownResentOTP() {
        val countdown = CountdownConfig()
        countdown.seconds = 60
        val timerText = ObjectRef<String>()
        timerText.value = ""
        // The previous timer reference is overwritten without being cancelled.
        reSendOTPCountDown = ResendCountDownTimer(timerText, countdown, this)
        reSendOTPCountDown!!.start()
    }

    /**
     * Click adapter: forwards to onSubmitButtonPressed and ignores the view.
     */
    private fun onSubmitClicked(activity: MBRegisterAIOVerifyOTPActivity, view: View) {
        activity.onSubmitButtonPressed()
    }

    /**
     * Click adapter: opens the help-center bottom sheet and ignores the view.
     */
    private fun onHelpClicked(activity: MBRegisterAIOVerifyOTPActivity, view: View) {
        activity.showBottomSheetHandleInsideHelpCenter()
    }

    private fun onSubmitButtonPressed() {

        // Nothing is sent unless all six boxes pass and mNumberEditText is set.
        if (!validateInput()) return

        val mMethod = this.mMethod
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // A match with the first decoded string verifies by e-mail and returns.
        if (mMethod == String(bs, charset).intern()) {
            verifyEmailOTP()
            return
        }
        val bs1 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
        // This comparison's result is discarded and does not change the path taken.
        mMethod == String(bs1, charset).intern()
        // Any method other than the e-mail one is verified by SMS
        verifySMSOTP()

    }
    /**
     * Builds an e-mail intent with recipient and subject and shows a chooser limited by a selector
     * intent.
     */
    private fun openEMail() {
        // Each string is stored encrypted and decoded in place before use.
        val actionBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(actionBytes, byteArrayOf())
        val action =
            String(actionBytes, StandardCharsets.UTF_8).intern()
        // The selector carries only the action and a URI, so the chooser offers apps that handle
        // that URI.
        val selectorIntent = Intent(action)
        val operatorBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(operatorBytes, byteArrayOf())
        // Each URI part is percent-encoded by Uri.encode before being joined.
        val encodedOperator = Uri.encode(String(operatorBytes, StandardCharsets.UTF_8).intern())
        val domainBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(domainBytes, byteArrayOf())
        val encodedDomain = Uri.encode(
            String(
                domainBytes,
                StandardCharsets.UTF_8
            ).intern()
        )
        val schemeBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(schemeBytes, byteArrayOf())
        val scheme = String(schemeBytes, StandardCharsets.UTF_8).intern()
        val atBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(atBytes, byteArrayOf())
        val at = String(atBytes, StandardCharsets.UTF_8).intern()
        // The URI is scheme + encoded local part + separator + encoded domain, converted with
        // toUri.
        selectorIntent.data = (scheme + encodedOperator + at + encodedDomain).toUri()

        val intentActionBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(intentActionBytes, byteArrayOf())
        val intentAction =
            String(
                intentActionBytes,
                StandardCharsets.UTF_8
            ).intern()
        val intent = Intent(intentAction)

        val toExtraBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(toExtraBytes, byteArrayOf())
        val toExtra =
            String(
                toExtraBytes,
                StandardCharsets.UTF_8
            ).intern()
        val recipientBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(recipientBytes, byteArrayOf())
        val recipient = String(recipientBytes, StandardCharsets.UTF_8).intern()
        // The to extra is passed as a String array holding one recipient.
        intent.putExtra(toExtra, arrayOf(recipient))

        val subjectExtraBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(subjectExtraBytes, byteArrayOf())
        val subjectExtra =
            String(
                subjectExtraBytes,
                StandardCharsets.UTF_8
            ).intern()

        val subjectBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(subjectBytes, byteArrayOf())
        val subject =
            String(
                subjectBytes,
                StandardCharsets.UTF_8
            ).intern()
        intent.putExtra(subjectExtra, subject)

        // Setting the selector makes the system match on selectorIntent, while intent still
        // supplies the extras.
        intent.selector = selectorIntent

        val chooserTitleBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(chooserTitleBytes, byteArrayOf())
        val chooserTitle =
            String(
                chooserTitleBytes,
                StandardCharsets.UTF_8
            ).intern()
        // Opens the system chooser titled with the decoded string.
        startActivity(Intent.createChooser(intent, chooserTitle))
    }

    /**
     * Tries one view intent and, if starting it throws any Exception, launches a second intent
     * built from other decoded strings.
     */
    private fun openMassageFaceBook() {
        try {
            val actionBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            val uriBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(uriBytes, byteArrayOf())
            val uri =
                String(
                    uriBytes,
                    StandardCharsets.UTF_8
                ).intern().toUri()
            startActivity(Intent(action, uri))
        } catch (ex: Exception) {
            val actionBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            val uriBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(uriBytes, byteArrayOf())
            val uri =
                String(
                    uriBytes,
                    StandardCharsets.UTF_8
                ).intern().toUri()
            // The fallback launch is not wrapped, so a failure here propagates to the caller.
            startActivity(Intent(action, uri))
        }
    }

    /**
     * Opens the shared web view screen with uri and applies the slide-in transition.
     */
    private fun openWebView(uri: String) {
        MBCommonWebViewActivity.openWebView(this, uri)
        DeviceUtils.applyActivityTransition(
            this,
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            4
        )
    }

    /** Gửi lại OTP (retry) */
    private fun sendEmailOTP() {
        // Integer.parseInt throws NumberFormatException when mRef is not a decimal integer,
        // including its initial empty value.
        AccountApi.resendOTP2(
            Integer.parseInt(mRef),
            OnSendSuccessFunction(this),
            SendFailedCallback(
                this
            )
        )
    }

    /**
     * SMS counterpart of sendEmailOTP, with the same mRef precondition; this activity is handed to
     * both callbacks.
     */
    private fun sendSMSOTP() {
        AccountApi.resendOTP(Integer.parseInt(mRef), SendSuccessCallback(this), SendFailedFunction(
                this
            ))
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated with a null parent because BottomSheetDialog.setContentView supplies the
        // container.
        val view = layoutInflater.inflate(ResourceIds.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, StyleRes.BottomSheetDialogHandleInside)
        dialog.setContentView(view)

        val closeButton: ImageButton = view.findViewById(ViewIds.mb_close_imageButton)
        val chatButton: LinearLayout = view.findViewById(ViewIds.mb_chat_button)
        val forgotPasswordButton: Button = view.findViewById(ViewIds.mb_forget_password_button)
        val cancelPackageButton: Button = view.findViewById(ViewIds.mb_cancel_package_button)
        val errorWatchingButton: Button = view.findViewById(ViewIds.mb_error_watching_button)
        val cannotPlayButton: Button = view.findViewById(ViewIds.mb_cannot_play_button)
        val buyPackageButton: Button = view.findViewById(ViewIds.mb_buy_package_button)
        val helpCenterTextView: TextView = view.findViewById(ViewIds.mb_help_center_textView)

        val helpCenterEmailTextView: TextView =
            view.findViewById(ViewIds.mb_help_center_email_textView)
        // The dialog is shown before the listeners are attached; all of this runs on the main
        // thread, so no tap can arrive in between.
        dialog.show()
        // Each listener receives this activity or the dialog plus the value 1.
        closeButton.setOnClickListener(
            DismissDialogClickListener(
                1,
                dialog
            )
        )
        chatButton.setOnClickListener(
            OtpClickListener(
                1,
                this
            )
        )
        forgotPasswordButton.setOnClickListener(
            OtpVerifyClickListener2(
                this,
                1
            )
        )
        cancelPackageButton.setOnClickListener(
            CancelPackageClickListener(
                this,
                1
            )
        )
        errorWatchingButton.setOnClickListener(
            ErrorWatchingClickListener(
                this,
                1
            )
        )
        cannotPlayButton.setOnClickListener(
            CannotPlayClickListener(
                this,
                1
            )
        )
        buyPackageButton.setOnClickListener(
            BuyPackageClickListener(
                this,
                1
            )
        )
        helpCenterTextView.setOnClickListener(
            HelpCenterClickListener(
                this,
                1
            )
        )
        helpCenterEmailTextView.setOnClickListener(
            OtpVerifyClickListener(
                this,
                1
            )
        )
    }

    /**
     * Shows the loading view, then sends the ref and the joined code; mRef.toInt() throws
     * NumberFormatException for a non-integer ref.
     */
    private fun verifyEmailOTP() {
        ViewUtils.showLoadingProgressViewForActivity(this)
        AccountApi.verifyEmail(
            mRef.toInt(),
            mNumberEditText,
            VerifyEmailOtpSuccessFunction(this@MBRegisterAIOVerifyOTPActivity),
            VerifyEmailOtpFailedFunction(this@MBRegisterAIOVerifyOTPActivity)
        )
    }

    /**
     * SMS counterpart of verifyEmailOTP, with the same loading view and ref precondition.
     */
    private fun verifySMSOTP() {
        ViewUtils.showLoadingProgressViewForActivity(this)
        AccountApi.verifyTelNo(
            mRef.toInt(),
            mNumberEditText,
            VerifySmsOtpSuccessFunction(this@MBRegisterAIOVerifyOTPActivity),
            MBRegisterAIOVerifyOTPActivityVerifyFailedAdapter(this)
        )
    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Finishes with a fade transition and returns true to report the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        DeviceUtils.applyActivityTransition(this, AnimRes.fade_in, AnimRes.fade_out, 4)
        return true
    }
}
